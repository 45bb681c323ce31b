/*
 * Writes a book's chapters into its folder: makeTxt clears it, then saveTxt adds files, each
 * replacing any file of the same name and written as UTF-8 text.
 */
package callebex.fetch

import app.util.articleDir
import app.util.deleteBookFiles
import java.io.File

/** Empties the chapter folder of a book before its chapters are saved again. */
fun makeTxt(cardId: Int) {
    deleteBookFiles(cardId)
    articleDir(cardId)
}

/** Saves one chapter of a book under fileName. */
fun saveTxt(cardId: Int, fileName: String, html: String) {
    File(articleDir(cardId), fileName).writeText(html)
}
