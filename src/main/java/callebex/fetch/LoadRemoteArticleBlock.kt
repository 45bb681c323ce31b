/*
 * Fetches a page with Jsoup, splits its body into chapters at the "midashi_anchor" elements,
 * passes each chapter to saveTxt under cardId, and emits the chapter at index. Splitting walks the
 * headings from last to first, cutting the tail off one shrinking StringBuilder and prepending it
 * to a list, so the list ends up in document order. Any exception while splitting or saving is
 * logged to Crashlytics, and then the whole body is emitted and saved as "000.abk".
 */
package callebex.fetch

import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

// Stores every chapter of the page for cardId and emits the one at index;
// without headings, or when splitting fails, the whole body is emitted and stored instead.
suspend fun FlowCollector<String>.LoadRemoteArticleBlock(
    url: String,
    cardId: Int,
    index: Int,
) {
    val doc: Document = Jsoup.connect(url).get()
    val midashi = doc.getElementsByClass("midashi_anchor")
    if (midashi.size > 1) {
        val chapter = try {
            var htmlContent = StringBuilder(doc.body().html())
            val fileNameToContent = mutableListOf<String>()
            // cut the body from its end, one heading at a time
            for (m in (0..midashi.lastIndex).reversed()) {
                // For m = 0 the rest of the body is taken whole; otherwise the cut starts at the
                // last anchor still left in the text.
                var splitIndex =
                    if (m == 0) 0 else htmlContent.lastIndexOf("<a class=\"midashi_anchor\"")
                val parent = midashi[m].parent()
                if (m != 0 && parent != null) {
                    // When the anchor sits inside an h1–h6 heading, the cut moves back to the
                    // heading's opening tag, so the heading stays with its chapter.
                    if (parent.normalName().matches(Regex("h[1-6]"))) splitIndex = htmlContent.lastIndexOf("<h", splitIndex)
                    else {
                        splitIndex = htmlContent.lastIndexOf("<div", splitIndex)
                        val classMidashi = parent.attr("class").trim()
                        if (classMidashi == "dogyo-naka-midashi") {
                            // Stepping back one character makes the next search find the div
                            // before the one just found.
                            splitIndex--
                            splitIndex = htmlContent.lastIndexOf("<div", splitIndex)
                        }
                    }
                }
                val afterText = StringBuilder(htmlContent.substring(splitIndex))
                htmlContent.delete(splitIndex, htmlContent.length)
                if (m == 0) afterText.append("</div>")
                else if (m == midashi.lastIndex) afterText.insert(0, "<div>")
                fileNameToContent.add(0, afterText.toString())
            }

            makeTxt(cardId)
            for ((i, h) in fileNameToContent.withIndex()) {
                // Position i in the list matches heading i because the chapters were prepended.
                val parentMidashi = midashi[i].parent()
                val catMidashi = when (parentMidashi?.attr("class")?.trim()) {
                    "naka-midashi", "dogyo-naka-midashi" -> "bbk"
                    "ko-midashi" -> "cbk"
                    else -> "abk"
                }
                var midashiLabel = midashi[i].text().replace('/', '_').replace('\\', '_')
                midashiLabel = (if (midashiLabel.length > 60) midashiLabel.substring(0, 60) else midashiLabel)
                // For example, i = 3 with label "Intro" and parent class "ko-midashi" gives
                // "003Intro.cbk".
                val fileName = String.format("%03d%s", i, "$midashiLabel.$catMidashi")
                saveTxt(cardId, fileName, h)
            }
            // An index past the last chapter throws here and lands in the fallback, even though
            // every chapter has already been saved.
            fileNameToContent[index]
        } catch (ex: Exception) {
            val info = "e:${ex.message},url: $url, cardId: $cardId, os: ${Build.BRAND} - ${Build.MODEL} - ${Build.VERSION.RELEASE} - ${Build.VERSION.SDK_INT}"
            FirebaseCrashlytics.getInstance().log(info)
            null
        }
        // Emitted outside the try, so a failure or cancellation of the collector reaches it as it is.
        if (chapter != null) {
            emit(chapter)
            return
        }
    }
    emit(doc.body().html())
    makeTxt(cardId)
    saveTxt(cardId, "000.abk", doc.body().html())
}
