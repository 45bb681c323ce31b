// Stands for androidx.lifecycle.viewmodel.CreationExtras under another name: it reads from the real
// extras it is given; Empty.INSTANCE is CreationExtras.Empty.INSTANCE.
package app.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ModelExtras extends CreationExtras {
    private final CreationExtras extras;

    public ModelExtras(CreationExtras extras) {
        this.extras = extras;
    }

    @Override
    public <T> T get(Key<T> key) {
        return extras.get(key);
    }

    public static final class Empty {
        public static final CreationExtras.Empty INSTANCE = CreationExtras.Empty.INSTANCE;

        private Empty() {
        }
    }
}
