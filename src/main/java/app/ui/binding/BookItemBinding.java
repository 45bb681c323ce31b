/*
 * Holds the views of a book item built from one of two layouts: an edit form with two edit fields,
 * or a display item with text views and a shaped cover image. The int mode records which
 * constructor ran, and the shared fields are typed broadly enough to hold either set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class BookItemBinding {
  /** Which layout variant this binding was built from: 0 for the edit form, 1 for the display item. */
  public final int mode;

  public final ConstraintLayout root;

  /**
   * What these views are depends on mode. In mode 0, image and badge are AppCompatImageView and
   * cover is a TextView. In mode 1, image and badge are AppCompatTextView and cover is a
   * ShapeableImageView. Check mode before casting.
   */
  public final View image;
  public final View badge;
  public final TextView titleEdit;

  public final TextView authorEdit;

  /** titleEdit and authorEdit under the names the feedback send reads: the message and the contact. */
  public final TextView message;
  public final TextView contact;

  public final TextView subtitle;
  public final View cover;
  public final TextView status;

  /**
   * Java picks this overload when the second argument is an AppCompatImageView. The parameter
   * order differs from the other constructor, where badge comes third.
   */
  public BookItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
      @NonNull AppCompatEditText titleEdit, @NonNull AppCompatEditText authorEdit,
      @NonNull TextView subtitle, @NonNull TextView cover, @NonNull AppCompatImageView badge,
      @NonNull TextView status) {
    this.mode = 0;
    this.root = rootView;
    this.image = image;
    this.titleEdit = titleEdit;
    this.authorEdit = authorEdit;
    this.message = titleEdit;
    this.contact = authorEdit;
    this.subtitle = subtitle;
    this.cover = cover;
    this.badge = badge;
    this.status = status;
  }

  /**
   * Chosen when the second argument is an AppCompatTextView. Here titleEdit and authorEdit are
   * plain AppCompatTextView, so in mode 1 message and contact are not editable fields.
   */
  public BookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView image, @NonNull AppCompatTextView badge,
      @NonNull AppCompatTextView titleEdit, @NonNull AppCompatTextView authorEdit,
      @NonNull AppCompatTextView subtitle, @NonNull ShapeableImageView cover,
      @NonNull AppCompatTextView status) {
    this.mode = 1;
    this.root = rootView;
    this.image = image;
    this.badge = badge;
    this.titleEdit = titleEdit;
    this.authorEdit = authorEdit;
    this.message = titleEdit;
    this.contact = authorEdit;
    this.subtitle = subtitle;
    this.cover = cover;
    this.status = status;
  }
}
