/*
 * Holds a book's catalog entry as eight public fields: card and author ids, title, optional
 * subtitle, a type code, author name, info URL and a publication value. Only the eight-argument
 * constructor stores fields. The masked constructor and the no-argument one reach it after
 * swapping in defaults. Equality, hashing and toString cover all eight fields. Because the fields
 * are not final, changing one after the object is placed in a hash-based collection changes its
 * hash.
 */
package app.library.model;

import android.support.v4.media.a_2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BookSimple {
    public int cardId;

    @NotNull
    public String title;

    @Nullable
    public String subtitle;
    public int kataType;

    @NotNull
    public String authorName;
    public int authorId;

    @NotNull
    public String infoUrl;
    public int publicDate;

    public BookSimple() {
        // Passing 255 sets every mask bit, so this gives cardId 0, an empty title, author name and
        // info URL, a null subtitle and publicDate 0.
        this(0, null, null, null, null, 0, 255);
    }

    // Each set bit of i replaces the matching argument with its default value.
    public BookSimple(int cardId, String title, String subtitle, String authorName, String infoUrl, int publicDate, int i) {
        // Bits 8 and 32 are never read, so kataType and authorId are always 0 here whatever the
        // mask. Example: i = 6 keeps cardId but takes an empty title and a null subtitle.
        this((i & 1) != 0 ? 0 : cardId, (i & 2) != 0 ? "" : title, (i & 4) != 0 ? null : subtitle, 0, (i & 16) != 0 ? "" : authorName, 0, (i & 64) != 0 ? "" : infoUrl, (i & 128) != 0 ? 0 : publicDate);
    }

    /**
     * The Kotlin checks throw if title, authorName or infoUrl is null, while subtitle may be null.
     * The fields are public and mutable, so the checks hold only at construction.
     */
    public BookSimple(int cardId, @NotNull String title, @Nullable String subtitle, int kataType, @NotNull String authorName, int authorId, @NotNull String infoUrl, int publicDate) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(infoUrl, "infoUrl");
        this.cardId = cardId;
        this.title = title;
        this.subtitle = subtitle;
        this.kataType = kataType;
        this.authorName = authorName;
        this.authorId = authorId;
        this.infoUrl = infoUrl;
        this.publicDate = publicDate;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookSimple)) {
            return false;
        }
        BookSimple other2 = (BookSimple) other;
        return this.cardId == other2.cardId && Intrinsics.areEqual(this.title, other2.title) && Intrinsics.areEqual(this.subtitle, other2.subtitle) && this.kataType == other2.kataType && Intrinsics.areEqual(this.authorName, other2.authorName) && this.authorId == other2.authorId && Intrinsics.areEqual(this.infoUrl, other2.infoUrl) && this.publicDate == other2.publicDate;
    }

    @Override
    public int hashCode() {
        int iHashCode = Integer.hashCode(this.cardId) * 31;
        int iC = a_2.c(this.title, iHashCode, 31);
        String str = this.subtitle;
        // A null subtitle adds 0 before the next multiply by 31, which is consistent with equals
        // treating two null subtitles as equal.
        int iHashCode2 = (iC + (str == null ? 0 : str.hashCode())) * 31;
        return Integer.hashCode(this.publicDate) + a_2.c(this.infoUrl, a_2.b(this.authorId, a_2.c(this.authorName, a_2.b(this.kataType, iHashCode2, 31), 31), 31), 31);
    }

    @NotNull
    public String toString() {
        return "BookSimple(cardId=" + this.cardId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", kataType=" + this.kataType + ", authorName=" + this.authorName + ", authorId=" + this.authorId + ", infoUrl=" + this.infoUrl + ", publicDate=" + this.publicDate + ')';
    }
}
