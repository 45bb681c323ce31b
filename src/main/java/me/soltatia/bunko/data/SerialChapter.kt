package me.soltatia.bunko.data

/**
 * Ids default to -1 and text fields to empty strings, never null.
 */
data class SerialChapter(
    val cardId: Int = -1,// 小说id
    val authorId: Int = -1,// 作者id
    val subtitle: String = "",// 子名
    val infoUrl: String = "",// 信息地址
    val contentUrl: String = ""// 内容地址
)
