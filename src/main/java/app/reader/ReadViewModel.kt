/*
 * Backs a reader screen for one article. fetchArticle loads one chapter on the IO dispatcher,
 * either from the sorted files in the article's local directory or from loadRemoteArticle. It
 * stores the text in bodyHtml and the chapter count in pageCount, and reports Loading, Success or
 * Error through uiState. buildHtml then wraps bodyHtml in a full page whose stylesheet, script and
 * layout depend on the reading direction. The job functions read the repositories and startTime,
 * so startTime must be set before StopRecordTimeJob runs.
 */
package app.reader

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.BookShelfRepository
import app.dao.ReadRecordRepository
import app.state.UiState
import app.util.articleDir
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.util.Calendar
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.soltatia.bunko.db.AppDatabase

/**
 * cardId picks the local chapter directory and the progress row. url is both the remote source and
 * the page's base href, and inBookshelf is passed to the progress update as 1 or 0.
 */
class ReadViewModel(
    val cardId: Int,
    val url: String,
    val inBookshelf: Boolean
) : ViewModel() {
    val progressRepository = BookShelfRepository.getInstance(
        AppDatabase.getDatabase().bookShelfDao()
    )
    val dailyTimeRepository = ReadRecordRepository.companion.getInstance(
        AppDatabase.getDatabase().readRecordDao()
    )

    /**
     * Starts as Loading, and every fetchArticle call resets it to Loading before the new load
     * begins.
     */
    val uiState = MutableStateFlow<UiState>(UiState.Loading)
    var bodyHtml: String? = null
    /**
     * Stays 1 until a load finds chapter files; UpdateProgressionJob treats pageCount - 1 as the
     * last chapter.
     */
    var pageCount = 1
    lateinit var startTime: Calendar
    private var loadJob: Job? = null

    private fun buildFontFaces(): String {
        val s0 = "@font-face{" +
                "font-family: 'ipag';" +
                "src:url('file://${File(fontDir(),"0.ttf").canonicalPath}')" +
                " format('truetype');" +
                "}"
        val s1 = "@font-face{" +
                "font-family: 'ipam';" +
                "src:url('file://${File(fontDir(),"1.ttf").canonicalPath}')" +
                " format('truetype');" +
                "}"
        val s2 = "@font-face{" +
                "font-family: 'shippori';" +
                "src:url('file://${File(fontDir(),"2.otf").canonicalPath}')" +
                " format('truetype');" +
                "}"
        val s3 = "@font-face{" +
                "font-family: 'mamelon';" +
                "src:url('file://${File(fontDir(),"3.otf").canonicalPath}')" +
                " format('truetype');" +
                "}"
        val s4 = "@font-face{" +
                "font-family: 'k-gothic';" +
                "src:url('file://${File(fontDir(),"4.ttf").canonicalPath}')" +
                " format('truetype');" +
                "}"
        return "<style type='text/css'>$s0$s1$s2$s3$s4</style>"
    }

    /**
     * Returns the text of an html style attribute, including its opening and closing quotes, that
     * sets the --USER__ CSS variables, each value taken by index from an AppSettings array. For
     * vertical text the right-to-left line-height table is used. When mmkv is null the margin and
     * font indexes fall back to 1, and because null differs from 0 the font family is still
     * written.
     */
    fun buildStyle(
        vertical: Boolean,
        scroll: Boolean
    ): String {
        val sb = StringBuilder("style=\"")
        sb.apply {
            append("--USER__skin: ${AppSettings.skins[AppSettings.currentSkin()]};")
            append(
                "--USER__lineHeight: "
                        + (if (vertical) AppSettings.lineHeightsRtl else AppSettings.lineHeightsLtr)[AppSettings.lineHeight()]
                        + ";"
            )
            append("--USER__pageMargins: ${AppSettings.pageMargins[AppSettings.mmkv?.decodeInt("horizontal_margins", 1) ?: 1]};")
            append("--USER__fontSize: ${AppSettings.fontSize()}px;")
            if (AppSettings.mmkv?.decodeInt("custom_font", 1) != 0)
                append("--USER__fontFamily: ${AppSettings.fontFamilies[AppSettings.mmkv?.decodeInt("custom_font", 1) ?: 1]};")
            // The trailing escaped quote closes the attribute opened by the builder's initial
            // text, so with scroll false the result ends in scroll-off; followed by that quote.
            append("--USER__scroll: ${if (scroll) "scroll-on" else "scroll-off"};\"")
        }
        return sb.toString()
    }

    fun buildHtml(
        readingDirection: ReadingDirection,
        scrollEnable: Boolean
    ): String {
        // Every direction other than LTR takes the vertical branch. Both branches put the style
        // attribute on the html element and a base element set to url, so relative links and
        // images in bodyHtml resolve against the article's address.
        return if (readingDirection == ReadingDirection.LTR) {
            val sb = StringBuilder("<!doctype html><html ")
            sb.append(buildStyle(false, scrollEnable)).append(" lang='ja'>")
                    .append("<head>")
                    .append("<meta charset=\"UTF-8\" />")
                    .append(
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, " +
                                "maximum-scale=1, user-scalable=no\">"
                    )
                    .append("<link rel=\"stylesheet\" href=\"file:///android_asset/read/css/h.css\" />")
                    .append("<script type=\"text/javascript\" src=\"file:///android_asset/read/js/h.js\"></script>")
                    .append("<base href=\"").append(url).append("\" >")
                    .append(buildFontFaces()).append("</head>")
                    .append("<body>").append(bodyHtml).append("</body></html>")
            sb.toString()
        } else {
            // Vertical layout renders the body in three page boxes
            val sb = StringBuilder("<!doctype html><html ")
            sb.append(buildStyle(true, scrollEnable)).append(" lang='ja'>")
                    .append("<head>")
                    .append("<meta charset='UTF-8' />")
                    .append(
                        "<meta name='viewport' content='width=device-width, initial-scale=1, " +
                                "maximum-scale=1, user-scalable=no'>"
                    )
                    .append("<link rel='stylesheet' href='file:///android_asset/read/css/v.css' />")
                    .append("<script type='text/javascript' src='file:///android_asset/read/js/v.js'></script>")
                    .append("<base href='").append(url).append("' >")
                    .append(buildFontFaces()).append("</head>")
                    .append("<body><div class='page_container' id='page_container'>")
                    .append("<div class='text_box_inner' id='text_box_1'>")
                    .append(bodyHtml)
                    .append("</div>")
                    .append("<div class='text_box_inner' id='text_box_2'>")
                    .append(bodyHtml)
                    .append("</div>")
                    .append("<div class='text_box_inner' id='text_box_3'>")
                    .append(bodyHtml)
                    .append("</div></div>")
                    .append("</body></html>")
            sb.toString()
        }
    }

    fun fetchArticle(pageIndex: Int) {
        uiState.value = UiState.Loading
        // A new load cancels the one still running, so an earlier chapter cannot arrive last.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Cancellation is rethrown so a superseded or cleared load ends quietly instead of
            // showing Error. Any other exception sets Error and logs the message to Crashlytics
            // with url, cardId and device details.
            try { withContext(Dispatchers.IO) { loadArticle(pageIndex) } }
            catch (e: CancellationException) { throw e }
            catch (e: Exception) {
                uiState.value = UiState.Error
                val msg = "e:${e.message}" +
                        ",url: $url, cardId: $cardId" +
                        ", os: ${Build.BRAND} - " +
                        "${Build.MODEL} - ${Build.VERSION.RELEASE} - ${Build.VERSION.SDK_INT}"
                FirebaseCrashlytics.getInstance().log(msg)
            }
        }
    }

    /**
     * Uses File's natural ordering of the directory listing, so pageIndex selects by sorted path.
     * For example, three files with pageIndex 1 read the second file and set pageCount to 3. A
     * missing or empty directory, an index past the end or an unreadable file falls through to the
     * remote load.
     */
    private suspend fun loadArticle(pageIndex: Int) {
        val dirFiles = articleDir(cardId).listFiles()?.sorted()
        val localFile =
            if (!dirFiles.isNullOrEmpty() && pageIndex < dirFiles.size) dirFiles[pageIndex]
            else null
        if (localFile != null && localFile.canRead()) {
            pageCount = dirFiles!!.size
            // ensureActive runs after the read and before the assignment, so a load cancelled
            // during the read throws without replacing bodyHtml or emitting Success.
            bodyHtml = localFile.readText().also { coroutineContext.ensureActive() }
            uiState.value = UiState.Success
            return
        }
        // Every emitted value replaces the body and emits Success again.
        loadRemoteArticle(url, cardId, pageIndex).collect {
            bodyHtml = it
            uiState.value = UiState.Success
        }
        // Counted once the load has saved the chapter files (a page without headings saves its
        // single file after emitting it).
        pageCount = articleDir(cardId).listFiles()?.size ?: 1
    }
}
