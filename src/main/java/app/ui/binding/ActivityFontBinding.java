/*
 * Inflates the font download screen and binds its back button, four font rows and progress area
 * through the one helper required(). Every lookup throws as soon as its view is missing, so a
 * binding is never built from a partial layout. The fields are final and set only by the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import me.soltatia.bunko.R;

/** The views of activity_font, the font download screen. */
public final class ActivityFontBinding {
  public final LinearLayout root;

  public final AppCompatImageView back;

  public final LinearLayout fontKGothic;

  public final LinearLayout fontMamelon;

  public final LinearLayout fontMincho;

  public final LinearLayout fontShippori;

  public final LinearLayout progressContainer;

  public final TextView progressText;

  public ActivityFontBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView back,
      @NonNull LinearLayout fontKGothic, @NonNull LinearLayout fontMamelon,
      @NonNull LinearLayout fontMincho, @NonNull LinearLayout fontShippori,
      @NonNull LinearLayout progressContainer, @NonNull TextView progressText) {
    this.root = root;
    this.back = back;
    this.fontKGothic = fontKGothic;
    this.fontMamelon = fontMamelon;
    this.fontMincho = fontMincho;
    this.fontShippori = fontShippori;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and not attached, so the caller must add root to a
    // window or parent itself.
    View view = inflater.inflate(R.layout.activity_font, null, false);
    // Arguments are evaluated left to right, so the first missing id in this order is the one
    // reported.
    return new ActivityFontBinding((LinearLayout) view, required(view, R.id.back),
        required(view, R.id.font_k_gothic), required(view, R.id.font_mamelon),
        required(view, R.id.font_mincho), required(view, R.id.font_shippori),
        required(view, R.id.progress_container), required(view, R.id.progress_text));
  }

  /**
   * T is inferred from the constructor parameter the result fills, so a view of another class
   * throws ClassCastException at that call.
   */
  private static <T extends View> T required(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      // getResourceName gives the id's full name in the form package:id/name, which is more useful
      // than the raw number.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
