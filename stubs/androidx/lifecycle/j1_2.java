// Stands for androidx.lifecycle.ViewModelStoreOwner under its obfuscated name: y() is getViewModelStore,
// given as the i1_2 that lives in the owner's real store.
package androidx.lifecycle;

public interface j1_2 extends ViewModelStoreOwner {
    default i1_2 y() {
        // Not getViewModelStore's own store.
        return i1_2.of(getViewModelStore());
    }
}
