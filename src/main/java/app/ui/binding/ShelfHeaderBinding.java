/*
 * Holds a shelf header's icon, label, Group and RecyclerView, each assigned once from the
 * constructor and then final.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

public final class ShelfHeaderBinding {
  public final AppCompatImageView icon;

  public final TextView label;

  /**
   * In ConstraintLayout, a Group applies its visibility to the views it references, so this one
   * field can show or hide several views at once.
   */
  public final Group group;

  public final RecyclerView list;

  public ShelfHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull TextView label, @NonNull Group group,
      @NonNull RecyclerView list) {
    this.icon = icon;
    this.label = label;
    this.group = group;
    this.list = list;
  }
}
