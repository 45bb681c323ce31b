/*
 * Holds a book's catalog fields together with its reading-progress fields in one flat value. These
 * are the ids, title, optional subtitle, a type code, author name, content and info URLs, then the
 * read flag, section index, progression and count, the shelf and history flags and two times. The
 * ids, title, subtitle and both URLs are final. The type code, author name and every progress
 * field are public and mutable. Equality, hashing and toString span all sixteen fields, so any
 * progress update changes the hash of an instance held in a hash-based set or map.
 */
package app.library.model;

import android.support.v4.media.a_2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShelfBook {
    public final int cardId;

    @NotNull
    public final String title;

    @Nullable
    public final String subtitle;
    public int kanaType;

    @NotNull
    public String authorName;
    public final int authorId;

    @NotNull
    public final String contentUrl;

    @NotNull
    public final String infoUrl;
    public int allRead;
    public int sectionIndex;
    public double sectionProgression;
    public int sectionCount;
    public int inShelf;
    public int inHistory;
    public long createdTime;
    public long visitedTime;

    /**
     * Only title, authorName and infoUrl go through the Kotlin null checks, and every other
     * argument is stored exactly as passed.
     */
    public ShelfBook(int cardId, @NotNull String title, @Nullable String subtitle, int kanaType, @NotNull String authorName, int authorId, @NotNull String contentUrl, @NotNull String infoUrl, int allRead, int sectionIndex, double sectionProgression, int sectionCount, int inShelf, int inHistory, long createdTime, long visitedTime) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(infoUrl, "infoUrl");
        this.cardId = cardId;
        this.title = title;
        this.subtitle = subtitle;
        this.kanaType = kanaType;
        this.authorName = authorName;
        this.authorId = authorId;
        this.contentUrl = contentUrl;
        this.infoUrl = infoUrl;
        this.allRead = allRead;
        this.sectionIndex = sectionIndex;
        this.sectionProgression = sectionProgression;
        this.sectionCount = sectionCount;
        this.inShelf = inShelf;
        this.inHistory = inHistory;
        this.createdTime = createdTime;
        this.visitedTime = visitedTime;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShelfBook)) {
            return false;
        }
        ShelfBook other2 = (ShelfBook) other;
        // Compares sectionProgression through boxed Doubles, so NaN equals NaN while 0.0 and -0.0
        // differ. This agrees with the Double.hashCode used in hashCode.
        return this.cardId == other2.cardId && Intrinsics.areEqual(this.title, other2.title) && Intrinsics.areEqual(this.subtitle, other2.subtitle) && this.kanaType == other2.kanaType && Intrinsics.areEqual(this.authorName, other2.authorName) && this.authorId == other2.authorId && Intrinsics.areEqual(this.contentUrl, other2.contentUrl) && Intrinsics.areEqual(this.infoUrl, other2.infoUrl) && this.allRead == other2.allRead && this.sectionIndex == other2.sectionIndex && Intrinsics.areEqual(Double.valueOf(this.sectionProgression), Double.valueOf(other2.sectionProgression)) && this.sectionCount == other2.sectionCount && this.inShelf == other2.inShelf && this.inHistory == other2.inHistory && this.createdTime == other2.createdTime && this.visitedTime == other2.visitedTime;
    }

    @Override
    public int hashCode() {
        int iHashCode = Integer.hashCode(this.cardId) * 31;
        int iC = a_2.c(this.title, iHashCode, 31);
        String str = this.subtitle;
        // A null subtitle adds 0 before the next multiply by 31, which matches equals treating two
        // null subtitles as equal.
        int iHashCode2 = (iC + (str == null ? 0 : str.hashCode())) * 31;
        int iB = a_2.b(this.allRead, a_2.c(this.infoUrl, a_2.c(this.contentUrl, a_2.b(this.authorId, a_2.c(this.authorName, a_2.b(this.kanaType, iHashCode2, 31), 31), 31), 31), 31), 31);
        // Double.hashCode folds the 64 bits of sectionProgression into an int. That value is added
        // and then multiplied by 31, like the fields before it.
        int iB2 = a_2.b(this.sectionCount, (Double.hashCode(this.sectionProgression) + a_2.b(this.sectionIndex, iB, 31)) * 31, 31);
        int iB3 = a_2.b(this.inHistory, a_2.b(this.inShelf, iB2, 31), 31);
        int iHashCode3 = (Long.hashCode(this.createdTime) + iB3) * 31;
        // visitedTime is added last, with no multiply after it. Long.hashCode XORs its upper and
        // lower 32 bits.
        return Long.hashCode(this.visitedTime) + iHashCode3;
    }

    @NotNull
    public String toString() {
        return "ShelfBook(cardId=" + this.cardId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", kanaType=" + this.kanaType + ", authorName=" + this.authorName + ", authorId=" + this.authorId + ", contentUrl=" + this.contentUrl + ", infoUrl=" + this.infoUrl + ", allRead=" + this.allRead + ", sectionIndex=" + this.sectionIndex + ", sectionProgression=" + this.sectionProgression + ", sectionCount=" + this.sectionCount + ", inShelf=" + this.inShelf + ", inHistory=" + this.inHistory + ", createdTime=" + this.createdTime + ", visitedTime=" + this.visitedTime + ')';
    }
}
