/*
 * Gives the reader its font folder, and a flow that loads one chapter of a remote book.
 */
package app.reader

import callebex.fetch.LoadRemoteArticleBlock
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import me.soltatia.bunko.App

/**
 * The folder of the downloaded reading fonts (1.ttf, 2.otf, 3.otf, 4.ttf; 0.ttf when present):
 * "fonts" under the external files directory, or under the internal one when there is none. It is
 * created when missing.
 */
fun fontDir(): File {
    // getExternalFilesDir returns null when shared storage is not available, and then the app's
    // internal files directory is used instead.
    val base = App.context.getExternalFilesDir(null) ?: App.context.filesDir
    return File(base, "fonts").apply { if (!isDirectory) mkdirs() }
}

/** Downloads the book page, saves its chapters and emits the one at index. */
fun loadRemoteArticle(url: String, cardId: Int, index: Int): Flow<String> = flow {
    // The flow builder is cold: nothing runs until a collector starts it, and each collection runs
    // the block again.
    LoadRemoteArticleBlock(url, cardId, index)
}
