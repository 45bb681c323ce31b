/*
 * Collects uiState for the activity's whole lifetime and never returns, since a StateFlow
 * collection does not complete. Loading and Error each show one overlay with the current skin's
 * background, and hide the other and clear its background. Success marks content ready and loads
 * buildHtml's page into the WebView with the activity's resourceUrl as base, using the WebView's
 * own direction and scroll mode.
 */
package app.reader

import android.view.View
import app.state.UiState
import app.media.ResourcesKt
import me.soltatia.bunko.ui.ReadActivity

suspend fun SubscribeUiJob(activity: ReadActivity): Nothing = activity.viewModel.uiState.collect {
    if (it is UiState.Loading) {
        // Both flags are reset on every new load.
        activity.contentLoaded = false
        activity.contentReady = false
        activity.binding.loadingView.apply {
            setBackgroundResource( ResourcesKt.drawableByName(activity, "read_bg_" + AppSettings.currentSkin()) )
        }
        activity.binding.errorView.apply { setBackgroundResource(0) }
        activity.binding.loadingView.visibility = View.VISIBLE
        activity.binding.errorView.visibility = View.GONE
    } else if (it is UiState.Success) {
        activity.contentReady = true
        // The Success branch does not change view visibility.
        activity.binding.webView.loadDataWithBaseURL(
            activity.resourceUrl,
            activity.viewModel.buildHtml(
                activity.binding.webView.readingDirection,
                activity.binding.webView.scrollMode
            ),
            null, null, null
        )
    } else if (it is UiState.Error) {
        activity.binding.errorView.apply {
            setBackgroundResource( ResourcesKt.drawableByName(activity, "read_bg_" + AppSettings.currentSkin()) )
        }
        activity.binding.loadingView.apply { setBackgroundResource(0) }
        activity.binding.errorView.visibility = View.VISIBLE
        activity.binding.loadingView.visibility = View.GONE
    }
}
