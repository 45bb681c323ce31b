/*
 * Maps one row of the search_history table through Room. The searched text is the primary key, and
 * a long timestamp is stored in the time column. Both fields are final and set by the constructor.
 */
package app.library.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.support.v4.media.a_2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "search_history")
public final class SearchHistory {

    @NotNull
    @PrimaryKey
    @ColumnInfo(name = "content")
    public final String content;
    @ColumnInfo(name = "time")
    public final long timeStamp;

    /**
     * The timestamp comes first in the arguments, and a null content is rejected.
     */
    public SearchHistory(long timeStamp, @NotNull String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.timeStamp = timeStamp;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchHistory)) {
            return false;
        }
        SearchHistory other2 = (SearchHistory) other;
        // The timestamp is compared too, so the same search text at two times gives unequal
        // objects even though both map to one row key.
        return Intrinsics.areEqual(this.content, other2.content) && this.timeStamp == other2.timeStamp;
    }

    @Override
    public int hashCode() {
        int iHashCode = this.content.hashCode() * 31;
        // For example, timeStamp 5 adds exactly 5, since Long.hashCode XORs in an upper half that
        // is zero.
        return Long.hashCode(this.timeStamp) + iHashCode;
    }

    @NotNull
    public String toString() {
        return a_2.d("SearchHistory(content=").append(this.content).append(", timeStamp=").append(this.timeStamp).append(')').toString();
    }
}
