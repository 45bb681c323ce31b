// Stands for androidx.fragment.app.FragmentManager under its obfuscated name; it holds the real one.
package androidx.fragment.app;

public final class i0_2 {
    final FragmentManager manager;

    public i0_2(FragmentManager manager) {
        this.manager = manager;
    }
}
