// Stands for androidx.lifecycle.viewmodel.CreationExtras under another name: it holds the entries of the
// real extras it is given; Empty.INSTANCE is CreationExtras.Empty.INSTANCE.
package app.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ModelExtras extends CreationExtras {
    // Takes over the entries, as MutableCreationExtras(extras) does: ViewModelProvider copies extras by
    // their entries, not through get.
    public ModelExtras(CreationExtras extras) {
        getMap$lifecycle_viewmodel_release().putAll(extras.getMap$lifecycle_viewmodel_release());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }

    public static final class Empty {
        public static final CreationExtras.Empty INSTANCE = CreationExtras.Empty.INSTANCE;

        private Empty() {
        }
    }
}
