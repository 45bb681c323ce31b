/*
 * Turns the page scripts' reply into the reader's scroll: the reply's content is ignored, and only
 * its arrival triggers scrollToPosition.
 */
package reader

import android.webkit.ValueCallback
import me.soltatia.bunko.ui.ReadActivity

/**
 * Runs once the page's scripts answer after a (re)load: it puts the chapter at the position the
 * reader is waiting for. The page's answer to scrollToPosition then reports the style as changed,
 * which shows the content.
 */
class JsResultCallback(private val activity: ReadActivity) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // pendingProgression is read when the reply arrives, not when the callback is built, so
        // its latest value is used.
        activity.binding.webView.scrollToPosition(activity.pendingProgression)
    }
}
