/*
 * Holds the hint overlay's root and its three background views bg0, bg1 and bg2 as final fields,
 * stored as passed with no lookup.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of layout_reader_hint, the first-run hint laid over the reader. */
public final class ReaderHintBinding {
  public final ConstraintLayout root;

  public final View bg0;

  public final View bg1;

  public final View bg2;

  public ReaderHintBinding(@NonNull ConstraintLayout root, @NonNull View bg0, @NonNull View bg1,
      @NonNull View bg2) {
    this.root = root;
    this.bg0 = bg0;
    this.bg1 = bg1;
    this.bg2 = bg2;
  }
}
