/*
 * Holds the two views of one chapter row as final fields, set once by the constructor; it does no
 * lookup, so the caller finds both views first.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The views of fragment_read_chapter_item, one row of the reader's chapter list: root is the row,
 * title its title.
 */
public final class FragmentReadChapterItemBinding {
  public final LinearLayoutCompat root;

  public final TextView title;

  public FragmentReadChapterItemBinding(@NonNull LinearLayoutCompat root, @NonNull TextView title) {
    this.root = root;
    this.title = title;
  }
}
