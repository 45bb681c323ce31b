/*
 * Holds a code and level, both defaulting to zero, plus an optional message.
 */
package me.soltatia.bunko.data

data class Version(val code: Int = 0, val level: Int = 0, val msg: String? = null)
