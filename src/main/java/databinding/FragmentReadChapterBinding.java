/*
 * Holds the chapter sheet's views as final fields, set once by the constructor with no lookup.
 * emptyView is a ConstraintLayout Group, so setting its visibility shows or hides every view it
 * references at once; emptyMsg is a separate field for the message text.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_read_chapter, the reader's chapter list sheet. */
public final class FragmentReadChapterBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView emptyMsg;

  public final Group emptyView;

  public final View horizontalIndicator;

  public final RecyclerView list;

  public FragmentReadChapterBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView emptyMsg, @NonNull Group emptyView,
      @NonNull View horizontalIndicator, @NonNull RecyclerView list) {
    this.root = root;
    this.emptyMsg = emptyMsg;
    this.emptyView = emptyView;
    this.horizontalIndicator = horizontalIndicator;
    this.list = list;
  }
}
