// Stands for androidx.lifecycle.HasDefaultViewModelProviderFactory under its obfuscated name:
// s() is getDefaultViewModelProviderFactory, t() getDefaultViewModelCreationExtras.
package androidx.lifecycle;

import a1.a_2;

public interface q_2 extends HasDefaultViewModelProviderFactory {
    default ViewModelProvider.Factory s() {
        return getDefaultViewModelProviderFactory();
    }

    default a_2 t() {
        return new a_2(getDefaultViewModelCreationExtras());
    }
}
