/*
 * When run, hands a font failure code to the callback in the adapter's R field, or drops it if R
 * is null; callback must be a c0.e_2.a_2, or run throws ClassCastException.
 */
package fonts;

import androidx.fragment.app.x0_2;

public final class FontErrorRunnable implements Runnable {

  public FontErrorRunnable(x0_2 callback, int i) {
    this.callback = callback;
    this.code = i;
  }

  @Override
  public final void run() {
    x0_2 requestCallback = callback;
    int i = code;
    c0.e_2.a_2 adapter = (c0.e_2.a_2) requestCallback;
    b0.d_2.e_2 fontCallback = adapter.R;
    if (fontCallback != null) {
      fontCallback.c(i);
    }
  }

  public final int code;

  public final x0_2 callback;
}
