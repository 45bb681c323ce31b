// Stands for androidx.lifecycle.viewmodel.CreationExtras under its obfuscated name: it holds the
// entries of the real extras it is given. a_3.b is CreationExtras.Empty.INSTANCE.
package a1;

import androidx.lifecycle.viewmodel.CreationExtras;

public class a_2 extends CreationExtras {
    // Takes over the entries, as MutableCreationExtras(extras) does: ViewModelProvider copies extras by
    // their entries, not through get.
    public a_2(CreationExtras extras) {
        getMap$lifecycle_viewmodel_release().putAll(extras.getMap$lifecycle_viewmodel_release());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }

    public static final class a_3 {
        public static final CreationExtras.Empty b = CreationExtras.Empty.INSTANCE;

        private a_3() {
        }
    }
}
