/*
 * Wraps a list of SerialChapter entries, empty by default so it can be built without arguments.
 */
package me.soltatia.bunko.data

data class SerialDetail(val list: List<SerialChapter> = emptyList())
