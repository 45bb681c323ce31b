/*
 * Room entity that stores one book and author pairing per row in the bunko table. The column names
 * are kept as constants in the companion, so the entity annotations and any queries can share the
 * same strings.
 */
package me.soltatia.bunko.data

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key combines card_id and author_id, so a book with several authors takes one row per author,
 * and a repeated pair counts as the same row.
 */
@Entity(tableName = BunkoBook.TABLE_NAME, primaryKeys = [BunkoBook.CARD_ID, BunkoBook.AUTHOR_ID])
data class BunkoBook(
	@ColumnInfo(name = CARD_ID) val cardId: Int = -1,
	@ColumnInfo(name = TITLE) val title: String = "",
	@ColumnInfo(name = TITLE_SORT) val titleSort: String = "",
	@ColumnInfo(name = SUBTITLE) val subtitle: String? = null,
	@ColumnInfo(name = NDC) val ndc: String? = null,
	@ColumnInfo(name = KANA_TYPE) val kanaType: Int = 0,
	@ColumnInfo(name = PUBLIC_DATE) val publicDate: Int = 0,
	@ColumnInfo(name = INFO_URL) val infoUrl: String = "",

	@ColumnInfo(name = AUTHOR_ID) val authorId: Int = 0,
	@ColumnInfo(name = AUTHOR_NAME) val authorName: String = "",
	@ColumnInfo(name = AUTHOR_TYPE) val authorType: Int = 0,
	@ColumnInfo(name = FIRST_NAME_SORT) val firstNameSort: String = "",
	@ColumnInfo(name = SECOND_NAME_SORT) val secondNameSort: String = ""
) {
	/**
	 * These are const values so they can be used inside annotation arguments such as ColumnInfo
	 * and Entity.
	 */
	companion object {
		// for Bunko tables
		const val TABLE_NAME = "bunko"
		const val CARD_ID = "card_id"
		const val TITLE = "title"
		const val TITLE_SORT = "title_sort"
		const val SUBTITLE = "subtitle"
		const val NDC = "ndc"
		const val KANA_TYPE = "kana_type"
		const val PUBLIC_DATE = "public_date"
		const val INFO_URL = "info_url"

		const val AUTHOR_ID = "author_id"
		const val AUTHOR_NAME = "author_name"
		const val AUTHOR_TYPE = "author_type"
		const val FIRST_NAME_SORT = "first_name_sort"
		const val SECOND_NAME_SORT = "second_name_sort"
	}
}
