/*
 * Describes one work as listed under an author: title, subtitle, card number, writer, kana type,
 * URL and a public flag. hashCode, equals and toString each cover these seven fields in
 * declaration order, and values are set by assigning the public fields after construction.
 */
package app.library.model;

import ba.i_2;

public final class AuthorArticle {

    /**
     * title, kanaType and url default to an empty string and are hashed with no null guard, so
     * nulling one of them makes hashCode throw. subtitle and writer are guarded.
     */
    public String title = "";
    public String subtitle = null;
    /**
     * -1 until a card number is assigned; equals compares it with == as a primitive.
     */
    public int cardId = -1;
    public String writer = null;
    public String kanaType = "";
    public String url = "";

    /**
     * Defaults to true; it enters the hash as 1 or 0 and is compared with == in equals.
     */
    public boolean isPublic = true;

    public AuthorArticle(int mask) {
    }

    public AuthorArticle() {
        this(0);
    }

    @Override
    public int hashCode() {
        // Folds the fields with a 31 multiplier. Example: title "A" and a null subtitle give 65 *
        // 31 + 0 = 2015, then cardId -1 gives 2015 * 31 - 1 = 62464.
        int result = title.hashCode() * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        result = result * 31 + Integer.hashCode(cardId);
        result = result * 31 + (writer == null ? 0 : writer.hashCode());
        result = result * 31 + kanaType.hashCode();
        result = result * 31 + url.hashCode();
        // The boolean becomes 1 for true and 0 for false, so two entries that differ only in
        // isPublic have hashes that differ by exactly 1.
        return result * 31 + (isPublic ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("AuthorArticle(title=").append(title).append(", subtitle=")
                .append(subtitle).append(", cardId=").append(cardId).append(", writer=")
                .append(writer).append(", kanaType=").append(kanaType).append(", url=")
                .append(url).append(", isPublic=").append(isPublic).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof AuthorArticle) {
            if(i_2.a(this.title, ((AuthorArticle) other).title)) {
                if(i_2.a(this.subtitle, ((AuthorArticle) other).subtitle)) {
                    // cardId sits third in the chain, after the two title checks, and is compared
                    // as an int rather than through i_2.a.
                    if(this.cardId == ((AuthorArticle) other).cardId) {
                        if(i_2.a(this.writer, ((AuthorArticle) other).writer)) {
                            if(i_2.a(this.kanaType, ((AuthorArticle) other).kanaType)) {
                                if(i_2.a(this.url, ((AuthorArticle) other).url)) {
                                    if(this.isPublic == ((AuthorArticle) other).isPublic) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed comparison, or an argument that is not an AuthorArticle, ends here.
        return false;
    }

}
