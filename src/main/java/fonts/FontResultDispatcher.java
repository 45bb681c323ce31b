/*
 * Routes a font load result to the matching runnable and posts it on the given Handler, so the
 * callback runs on that handler's thread rather than the caller's.
 */
package fonts;

import android.graphics.Typeface;
import android.os.Handler;

import androidx.fragment.app.x0_2;

public final class FontResultDispatcher {
  public FontResultDispatcher(c0.e_2.a_2 adapter, Handler handler) {
    this.callback = adapter;
    this.handler = handler;
  }

  public final x0_2 callback;

  public final Handler handler;

  // Posts either the loaded typeface or the failure code to the handler
  public final void dispatchResult(h0.k_2.a_2 result) {
    // A b of 0 takes the typeface path; any other value is forwarded as the code, so b = 3 posts a
    // FontErrorRunnable carrying 3.
    if ((result.b == 0 ? 1 : 0) != 0) {
      Typeface typeface = result.a;
      TypefaceResultRunnable typefaceResultRunnable = new TypefaceResultRunnable(callback, typeface);
      handler.post(typefaceResultRunnable);
    } else {
      int i = result.b;
      FontErrorRunnable fontErrorRunnable = new FontErrorRunnable(callback, i);
      handler.post(fontErrorRunnable);
    }
  }
}
