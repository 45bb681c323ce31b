package androidx.appcompat.widget;

import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The views of fragment_read_chapter_item, one row of the reader's chapter list, under the name
 * the obfuscated build gave this binding: r is the row, s its title.
 */
public final class k_2 {
  public final LinearLayoutCompat r;

  public final TextView s;

  public k_2(@NonNull LinearLayoutCompat r, @NonNull TextView s) {
    this.r = r;
    this.s = s;
  }
}
