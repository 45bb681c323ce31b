// Stands for androidx.lifecycle.viewmodel.CreationExtras under another name: the same class as a1.a_2,
// holding the entries of the real extras it is given; Empty.INSTANCE is CreationExtras.Empty.INSTANCE.
package app.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ModelExtras extends a1.a_2 {
    public ModelExtras(CreationExtras extras) {
        super(extras);
    }

    public static final class Empty {
        public static final CreationExtras.Empty INSTANCE = CreationExtras.Empty.INSTANCE;

        private Empty() {
        }
    }
}
