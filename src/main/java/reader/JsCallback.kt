/*
 * Adapts an optional Kotlin function to WebView's ValueCallback; with no block, the result is
 * dropped.
 */
package reader

import android.webkit.ValueCallback

/** Hands the result of evaluateJavascript (JSON text, "null" when there is none) to block, if any. */
class JsCallback(private val block: ((String) -> Unit)?) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        block?.invoke(value ?: "null")
    }
}
