// Stands for androidx.lifecycle.HasDefaultViewModelProviderFactory under its obfuscated name:
// s() is getDefaultViewModelProviderFactory, t() getDefaultViewModelCreationExtras.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import a1.a_2;

public interface q_2 extends HasDefaultViewModelProviderFactory {
    default g1_2.b_2 s() {
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        return new g1_2.b_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }

    default a_2 t() {
        return new a_2(getDefaultViewModelCreationExtras());
    }
}
