/*
 * Maps one row of the read_record table through Room: a date string as primary key and a mutable
 * reading duration for that date. Equality and hashing use both fields.
 */
package app.library.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.support.v4.media.a_2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "read_record")
public final class ReadRecord {

    @NotNull
    @PrimaryKey
    @ColumnInfo(name = "date")
    public final String date;
    @ColumnInfo(name = "duration")
    public int duration;

    /**
     * Takes duration before date, the reverse of the field order, and a null date is rejected.
     */
    public ReadRecord(int duration, @NotNull String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.duration = duration;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadRecord)) {
            return false;
        }
        ReadRecord other2 = (ReadRecord) other;
        return Intrinsics.areEqual(this.date, other2.date) && this.duration == other2.duration;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so a date with hash h and duration 120 gives
        // 31h + 120, and int overflow wraps.
        return Integer.hashCode(this.duration) + (this.date.hashCode() * 31);
    }

    @NotNull
    public String toString() {
        return a_2.d("ReadRecord(date=").append(this.date).append(", duration=").append(this.duration).append(')').toString();
    }
}
