/*
 * Immutable notice pairing a title and link, both nullable and defaulting to null.
 */
package me.soltatia.bunko.data

data class Notice(val title: String? = null, val link: String? = null)
