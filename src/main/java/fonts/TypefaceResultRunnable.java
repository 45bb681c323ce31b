/*
 * When run, hands a loaded Typeface to the callback in the adapter's R field, in the same way as
 * FontErrorRunnable. A null R drops the result, and a callback that is not a c0.e_2.a_2 makes run
 * throw ClassCastException.
 */
package fonts;

import android.graphics.Typeface;

import androidx.fragment.app.x0_2;

public final class TypefaceResultRunnable implements Runnable {

  public TypefaceResultRunnable(x0_2 callback, Typeface typeface) {
    this.callback = callback;
    this.typeface = typeface;
  }

  @Override
  public final void run() {
    x0_2 requestCallback = callback;
    Typeface result = typeface;
    c0.e_2.a_2 adapter = (c0.e_2.a_2) requestCallback;
    b0.d_2.e_2 fontCallback = adapter.R;
    if (fontCallback != null) {
      fontCallback.d(result);
    }
  }

  public final x0_2 callback;

  public final Typeface typeface;
}
