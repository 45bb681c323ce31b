/*
 * Data holder for the home screen's version, latest and hot books, notice and ranking info.
 */
package me.soltatia.bunko.data

import androidx.annotation.Keep

@Keep
data class BasicInfo(
	var version: Version = Version(),
	val latest: List<HomeBook> = emptyList(),
	val hot: List<HomeBook> = emptyList(),
	val notice: Notice = Notice(),
	val rankingDate: String = "2021,13",
	val date: Int = 0
)
