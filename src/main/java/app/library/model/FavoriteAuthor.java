/*
 * Maps one row of the favorite_author table through Room, keyed by author_id. The row holds the
 * author's name, kana reading, article count, link and a creation time. All fields are final and
 * set once by the constructor, which rejects a null name, kana or link. Equality and hashing cover
 * every column, so two instances with the same author_id but different counts or times are unequal
 * even though they address the same row.
 */
package app.library.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.support.v4.media.a_2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "favorite_author")
public final class FavoriteAuthor {
    @PrimaryKey
    @ColumnInfo(name = "author_id")
    public final int authorId;

    @NotNull
    @ColumnInfo(name = "author_name")
    public final String authorName;

    @NotNull
    @ColumnInfo(name = "name_kana")
    public final String nameKana;
    @ColumnInfo(name = "article_count")
    public final int articleCount;

    @NotNull
    @ColumnInfo(name = "link")
    public final String link;
    @ColumnInfo(name = "created_date")
    public final long createdDate;

    public FavoriteAuthor(int authorId, @NotNull String authorName, @NotNull String nameKana, int articleCount, @NotNull String link, long createdDate) {
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(nameKana, "nameKana");
        Intrinsics.checkNotNullParameter(link, "link");
        this.authorId = authorId;
        this.authorName = authorName;
        this.nameKana = nameKana;
        this.articleCount = articleCount;
        this.link = link;
        this.createdDate = createdDate;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteAuthor)) {
            return false;
        }
        FavoriteAuthor other2 = (FavoriteAuthor) other;
        // Checks fields in declaration order and stops at the first mismatch. The strings cannot
        // be null after construction, so areEqual acts here as plain equals.
        return this.authorId == other2.authorId && Intrinsics.areEqual(this.authorName, other2.authorName) && Intrinsics.areEqual(this.nameKana, other2.nameKana) && this.articleCount == other2.articleCount && Intrinsics.areEqual(this.link, other2.link) && this.createdDate == other2.createdDate;
    }

    @Override
    public int hashCode() {
        int hashCodeOfResult = Integer.hashCode(this.authorId);
        // Seeds with the author id times 31 and finishes by adding Long.hashCode of createdDate,
        // which XORs the long's upper and lower 32 bits into one int.
        return Long.hashCode(this.createdDate) + a_2.c(this.link, a_2.b(this.articleCount, a_2.c(this.nameKana, a_2.c(this.authorName, hashCodeOfResult * 31, 31), 31), 31), 31);
    }

    @NotNull
    public String toString() {
        return "FavoriteAuthor(authorId=" + this.authorId + ", authorName=" + this.authorName + ", nameKana=" + this.nameKana + ", articleCount=" + this.articleCount + ", link=" + this.link + ", createdDate=" + this.createdDate + ')';
    }
}
