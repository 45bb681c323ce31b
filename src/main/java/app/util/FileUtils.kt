/*
 * Kotlin helpers that Java sees as FileUtils methods; articleDir creates the folder on every call,
 * so deleteBookFiles creates it before removing it with its contents.
 */
@file:JvmName("FileUtils")

package app.util

import java.io.File
import me.soltatia.bunko.App

fun deleteRecursively(file: File): Boolean = file.deleteRecursively()

/** The chapter files of one book, as the reader saves them. */
fun articleDir(cardId: Int): File = File(App.context.filesDir, "article/$cardId").apply { mkdirs() }

fun deleteBookFiles(cardId: Int) {
    articleDir(cardId).deleteRecursively()
}
