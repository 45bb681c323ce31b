// Stands for androidx.lifecycle.ViewModelProvider under its obfuscated name; b_2 is its Factory.
package androidx.lifecycle;

public final class g1_2 {
    private g1_2() {
    }

    public interface b_2 extends ViewModelProvider.Factory {
    }
}
