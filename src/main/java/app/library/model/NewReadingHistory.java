/*
 * Maps one reading-progress row of the new_reading_history table through Room. The row is keyed
 * jointly by card_id and author_id, so one card may appear once per author. The constructor takes
 * only the keys, the content URL and the shelf and history flags. It starts every record unread,
 * at section 0 of 1 with zero progression, stamped with the current time. The keys and content URL
 * are final, while the progress, flag and time fields stay public and mutable for later updates.
 * Equality and hashing cover all eleven fields.
 */
package app.library.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.support.v4.media.a_2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "new_reading_history", primaryKeys = {"card_id", "author_id"})
public final class NewReadingHistory {
    @ColumnInfo(name = "card_id")
    public final int cardId;
    @ColumnInfo(name = "author_id")
    public final int authorId;

    @Nullable
    @ColumnInfo(name = "content_url")
    public final String contentUrl;
    @ColumnInfo(name = "all_read")
    public int allRead;
    @ColumnInfo(name = "section_index")
    public int sectionIndex;
    @ColumnInfo(name = "section_progression")
    public double sectionProgression;
    @ColumnInfo(name = "section_count")
    public int sectionCount;
    @ColumnInfo(name = "in_shelf")
    public int inShelf;
    @ColumnInfo(name = "in_history")
    public int inHistory;
    @ColumnInfo(name = "created_time")
    public long createdTime;
    @ColumnInfo(name = "visited_time")
    public long visitedTime;

    public NewReadingHistory(int cardId, int authorId, @Nullable String contentUrl, int inShelf, int inHistory) {
        // The two times come from separate clock reads, so visitedTime can be a millisecond later
        // than createdTime. Two objects built at different moments with the same keys therefore
        // usually compare unequal.
        long createdTime = System.currentTimeMillis();
        long visitedTime = System.currentTimeMillis();
        this.cardId = cardId;
        this.authorId = authorId;
        this.contentUrl = contentUrl;
        this.allRead = 0;
        this.sectionIndex = 0;
        this.sectionProgression = 0.0;
        // Starts at 1, not 0, so a new record counts as having a single section.
        this.sectionCount = 1;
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
        if (!(other instanceof NewReadingHistory)) {
            return false;
        }
        NewReadingHistory other2 = (NewReadingHistory) other;
        // sectionProgression is boxed, so the comparison follows Double.equals: NaN matches NaN,
        // and 0.0 differs from -0.0. This keeps equals consistent with Double.hashCode in
        // hashCode.
        return this.cardId == other2.cardId && this.authorId == other2.authorId && Intrinsics.areEqual(this.contentUrl, other2.contentUrl) && this.allRead == other2.allRead && this.sectionIndex == other2.sectionIndex && Intrinsics.areEqual(Double.valueOf(this.sectionProgression), Double.valueOf(other2.sectionProgression)) && this.sectionCount == other2.sectionCount && this.inShelf == other2.inShelf && this.inHistory == other2.inHistory && this.createdTime == other2.createdTime && this.visitedTime == other2.visitedTime;
    }

    @Override
    public int hashCode() {
        int iHashCode = Integer.hashCode(this.cardId) * 31;
        int iB = a_2.b(this.authorId, iHashCode, 31);
        String str = this.contentUrl;
        int iHashCode2 = (iB + (str == null ? 0 : str.hashCode())) * 31;
        int iB2 = a_2.b(this.sectionCount, (Double.hashCode(this.sectionProgression) + a_2.b(this.sectionIndex, a_2.b(this.allRead, iHashCode2, 31), 31)) * 31, 31);
        int iB3 = a_2.b(this.inHistory, a_2.b(this.inShelf, iB2, 31), 31);
        int iHashCode3 = (Long.hashCode(this.createdTime) + iB3) * 31;
        // Adds visitedTime last, with no further multiply. Long.hashCode XORs the upper and lower
        // halves of the long.
        return Long.hashCode(this.visitedTime) + iHashCode3;
    }

    @NotNull
    public String toString() {
        return "NewReadingHistory(cardId=" + this.cardId + ", authorId=" + this.authorId + ", contentUrl=" + this.contentUrl + ", allRead=" + this.allRead + ", sectionIndex=" + this.sectionIndex + ", sectionProgression=" + this.sectionProgression + ", sectionCount=" + this.sectionCount + ", inShelf=" + this.inShelf + ", inHistory=" + this.inHistory + ", createdTime=" + this.createdTime + ", visitedTime=" + this.visitedTime + ')';
    }
}
