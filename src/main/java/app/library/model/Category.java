/*
 * Holds one classification entry as three public mutable fields: a non-null code string, plus an
 * optional URL and an optional count. Equality, hashing and the readable form cover all three
 * fields.
 */
package app.library.model;

import android.support.v4.media.a_2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Category {

    @NotNull
    public String ndc = "";

    @Nullable
    public String url = null;

    /**
     * The count is kept as text, so equals compares strings, and "5" and "05" count as different.
     */
    @Nullable
    public String count = null;

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category)) {
            return false;
        }
        Category other2 = (Category) other;
        if (!Intrinsics.areEqual(this.ndc, other2.ndc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other2.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.count, other2.count);
    }

    @Override
    public int hashCode() {
        int iHashCode = this.ndc.hashCode() * 31;
        String str = this.url;
        // A null url or count adds 0, which matches equals, where two nulls compare equal.
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.count;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return a_2.d("Category(ndc=").append(this.ndc).append(", url=").append(this.url).append(", count=").append(this.count).append(')').toString();
    }
}
