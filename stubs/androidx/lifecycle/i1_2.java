// Stands for androidx.lifecycle.ViewModelStore under its obfuscated name. The real store's members are
// final, so an owner's i1_2 is kept inside the owner's real store: it is made once, kept across
// configuration changes and cleared when the real store is cleared.
package androidx.lifecycle;

public class i1_2 extends ViewModelStore {
    static i1_2 of(ViewModelStore store) {
        // Gives a Keeper-held store, not the owner's store itself.
        return new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(Keeper.class).store;
    }

    public static final class Keeper extends ViewModel {
        final i1_2 store = new i1_2();

        @Override
        protected void onCleared() {
            store.clear();
        }
    }
}
