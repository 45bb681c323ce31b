/*
 * Downloads an author page with Jsoup and builds an Author from its info table and its works. Each
 * tr holding a td.header cell is read as a label and value pair, and each li directly under an ol
 * becomes one AuthorArticle. The Jsoup fetch blocks the calling thread, and a network failure
 * throws out of the function.
 */
package app.callebex.fetch

import app.library.model.Author
import app.library.model.AuthorArticle
import app.library.model.AuthorInfo
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * Reads an author page (`person<ID>.html`): the author table (rows of a `td.header` label and its
 * value) and the lists of works. A work with a link to its card is public; one without is still
 * being prepared.
 */
fun AuthorFetcher(url: String): Author {
    val doc = Jsoup.connect(url).get()
    val info = AuthorInfo()
    for (row in doc.select("tr")) {
        val header = row.selectFirst("td.header") ?: continue
        val value = header.nextElementSibling()?.text()?.trim() ?: continue
        // Both full-width and ASCII colons are dropped, so 生年： and 生年: match alike; labels not
        // listed below are ignored.
        val label = header.text().trim().trimEnd('：', ':')
        when (label) {
            "作家名" -> info.searchName = value.replace(" ", "").replace("　", "")
            "作家名読み" -> info.nameKana = value
            "ローマ字表記" -> info.nameRoma = value
            "生年" -> info.birth = value
            "没年" -> info.death = value
            "人物について" -> info.describe = value
        }
    }
    val articles = ArrayList<AuthorArticle>()
    for (item in doc.select("ol > li")) {
        articles.add(parseArticle(item))
    }
    return Author(info, articles)
}

/**
 * One work: `<li><a href="…/card<ID>.html">title</a> subtitle （kana type、作品ID：ID） →writer</li>`.
 */
private fun parseArticle(item: Element): AuthorArticle {
    val article = AuthorArticle()
    val link = item.selectFirst("a")
    val own = item.ownText().trim()
    // For own text 'sub （K、作品ID：12） →W', group 1 is K and group 2 is 12, the subtitle is sub and
    // the writer is W; an unmatched optional group gives an empty string, hence the isNotEmpty
    // check below.
    val note = Regex("（([^、）]*)、?(?:作品ID：(\\d+))?）").find(own)
    if (link != null) {
        article.title = link.text()
        article.url = link.absUrl("href")
        // If href cannot be made absolute, absUrl gives an empty string and cardId becomes -1.
        article.cardId = Regex("card(\\d+)\\.html").find(article.url)?.groupValues?.get(1)?.toInt() ?: -1
    } else {
        article.title = own.substringBefore("（").trim()
        article.isPublic = false
        note?.groupValues?.get(2)?.takeIf { it.isNotEmpty() }?.let { article.cardId = it.toInt() }
    }
    if (note != null) {
        article.kanaType = note.groupValues[1]
        val subtitle = own.substring(0, note.range.first).trim()
        if (link != null && subtitle.isNotEmpty()) article.subtitle = subtitle
        val writer = own.substring(note.range.last + 1).trim().removePrefix("→").trim()
        if (writer.isNotEmpty()) article.writer = writer
    }
    return article
}
