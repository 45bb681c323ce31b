// Stands for androidx.lifecycle.viewmodel.CreationExtras under its obfuscated name: it reads from the
// real extras it is given. a_3.b is CreationExtras.Empty.INSTANCE.
package a1;

import androidx.lifecycle.viewmodel.CreationExtras;

public class a_2 extends CreationExtras {
    private final CreationExtras extras;

    public a_2(CreationExtras extras) {
        this.extras = extras;
    }

    @Override
    public <T> T get(Key<T> key) {
        return extras.get(key);
    }

    public static final class a_3 {
        public static final CreationExtras.Empty b = CreationExtras.Empty.INSTANCE;

        private a_3() {
        }
    }
}
