/*
 * Mutable record of one book: title, optional subtitle, author and tags, card id (-1 default),
 * link, description.
 */
package me.soltatia.bunko.data

data class HomeBook(
    var title: String = "",// 书名
    var subTitle: String? = null,// 副标题
    var author: String? = null,// 作者
    var tag1: String? = null,
    var tag2: String? = null,
    var cardId: Int = -1,// card id
    var link: String = "",
    var desc: String = ""
)
