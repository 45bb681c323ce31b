// Stands for androidx.fragment.app.BackStackRecord (the FragmentTransaction that new BackStackRecord(fm)
// is) under its obfuscated name: the constructor is beginTransaction, d(id, fragment, tag) replace and
// f() commit.
package androidx.fragment.app;

public final class c_2 {
    private final FragmentTransaction transaction;

    public c_2(i0_2 fragmentManager) {
        transaction = fragmentManager.manager.beginTransaction();
    }

    public void d(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    public int f() {
        return transaction.commit();
    }
}
