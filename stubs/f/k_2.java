// Stands for androidx.appcompat.app.AppCompatDialog under its obfuscated name, as the type the bottom
// sheet dialog (com.google.android.material.bottomsheet.b_2) is held under: dismiss is Dialog's.
package f;

public interface k_2 {
    void dismiss();
}
