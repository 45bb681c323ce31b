/*
 * Downloads one card page with Jsoup and fills a new Article from its tables; the fetch blocks, so
 * it belongs off the main thread. Fields with no matching row keep whatever Article starts with.
 */
package callebex.fetch

import app.library.model.Article
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

// Reads a book's card page: each data table holds rows of a "header" cell and a value cell. A table
// with an author-name row describes one author (the first is the author, the second the other
// author, such as a translator); the other tables describe the work, its source book and its
// workers. The text link is the XHTML file of the download table.
fun ArticleFetcher(infoUrl: String): Article {
    val doc = Jsoup.connect(infoUrl).get()
    val article = Article()
    // For example ".../cards/000879/card127.html" gives 127.
    article.cardId = infoUrl.substringAfterLast("card").substringBefore(".html").toIntOrNull() ?: -1
    var authors = 0
    for (table in doc.getElementsByTag("table")) {
        // LinkedHashMap keeps the rows in page order for the label loop below.
        val rows = LinkedHashMap<String, Element>()
        for (header in table.select("td.header")) {
            val value = header.nextElementSibling() ?: continue
            // Trimming and dropping the full-width colon lets a header such as 分類： match the key
            // 分類; putIfAbsent keeps the first value when a header repeats.
            rows.putIfAbsent(header.text().trim().removeSuffix("："), value)
        }
        val name = rows["作家名"]
        if (name != null) {
            val link = name.selectFirst("a")?.absUrl("href") ?: ""
            // Only the first two author tables are stored; a third one still counts but changes
            // nothing.
            if (authors == 0) {
                article.author = name.text()
                article.authorLink = link
            } else if (authors == 1) {
                article.authorAnother = name.text()
                article.authorAnotherLink = link
            }
            // The continue that follows means an author table never sets the title or any other
            // work field.
            authors++
            continue
        }
        for ((label, value) in rows) {
            // Empty cells are skipped, so they never overwrite a value set by an earlier table.
            val text = value.text().trim().ifEmpty { null } ?: continue
            when (label) {
                "作品名" -> article.title = text
                "作品名読み" -> article.titleKana = text
                "副題" -> article.subtitle = text
                "原題" -> article.originalTitle = text
                "初出" -> article.originalSource = text
                "分類" -> article.ndc = text
                "作品について" -> article.desc = text
                "文字遣い種別" -> article.kanaType = text
                "備考" -> article.note = text
                "底本" -> article.baseTitle = text
                "出版社" -> article.basePublisher = text
                "初版発行日" -> article.basePublic = text
                "入力に使用" -> article.baseInput = text
                "校正に使用" -> article.baseModify = text
                "入力" -> article.workerInput = text
                "校正" -> article.workerModify = text
                // The title table names the author too; the author tables, read above, win.
                "著者名" -> if (authors == 0 && article.authorLink.isEmpty()) {
                    article.author = text
                    article.authorLink = value.selectFirst("a")?.absUrl("href") ?: ""
                }
            }
        }
    }
    // The first download link whose URL, without any #fragment, ends in .html wins; with none,
    // contentUrl is null.
    article.contentUrl = doc.select("table.download a[href]")
        .map { it.absUrl("href") }
        .firstOrNull { it.substringBefore('#').endsWith(".html") }
    return article
}
