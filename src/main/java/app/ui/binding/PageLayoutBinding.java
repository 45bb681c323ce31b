/*
 * Holds the views of a page built from either of two layouts. The first constructor takes a
 * LinearLayoutCompat root with image views, switches and a NestedScrollView. The second takes a
 * CoordinatorLayout root with Groups, a RecyclerView and the ErrorBinding and ProgressBinding
 * helpers. Fields are typed as ViewGroup, View or Object so that both argument sets fit. No field
 * records which constructor ran, so callers tell the variants apart by runtime type, such as
 * whether rootLayout is a CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.error.ErrorBinding;
import app.media.ProgressBinding;

public final class PageLayoutBinding {
      /**
       * Either a LinearLayoutCompat or a CoordinatorLayout, depending on the constructor.
       */
      public final ViewGroup rootLayout;

      public final AppCompatImageView coverImage;
      public final AppCompatImageView thumbnail;
      /**
       * favoriteIcon is an AppCompatImageView in the first variant and a TextView in the second.
       * shareIcon and menuIcon are image views in the first variant and Groups in the second.
       */
      public final View favoriteIcon;
      public final View shareIcon;
      public final View menuIcon;

      public final TextView titleView;
      public final TextView subtitleView;
      public final TextView timeView;

      public final AppCompatTextView headerText;
      /**
       * AppCompatTextView in the first variant. footerText, extraText and badgeText are Groups in
       * the second, so text calls need a cast and the first variant.
       */
      public final View footerText;
      public final View extraText;
      public final View badgeText;

      public final TextView countText;
      public final TextView statusText;

      /**
       * Object because the second variant stores an ErrorBinding here, which the shown constructor
       * does not treat as a View; the first variant stores a NestedScrollView.
       */
      public final Object scrollContent;
      /**
       * A SwitchCompat in the first variant and a RecyclerView in the second.
       */
      public final View toggleSwitch;
      /**
       * A SwitchCompat in the first variant and a ProgressBinding in the second, hence Object.
       */
      public final Object nightSwitch;

      public final RelativeLayout container;
      /**
       * Parameters follow field order, except that statusText comes after the two switches.
       * Several adjacent parameters share a type, so a swap compiles without error.
       */
      public PageLayoutBinding(
                @NonNull LinearLayoutCompat rootLayout,
                @NonNull AppCompatImageView coverImage,
                @NonNull AppCompatImageView thumbnail,
                @NonNull AppCompatImageView favoriteIcon,
                @NonNull AppCompatImageView shareIcon,
                @NonNull AppCompatImageView menuIcon,
                @NonNull TextView titleView,
                @NonNull TextView subtitleView,
                @NonNull TextView timeView,
                @NonNull AppCompatTextView headerText,
                @NonNull AppCompatTextView footerText,
                @NonNull AppCompatTextView extraText,
                @NonNull AppCompatTextView badgeText,
                @NonNull TextView countText,
                @NonNull NestedScrollView scrollContent,
                @NonNull SwitchCompat toggleSwitch,
                @NonNull SwitchCompat nightSwitch,
                @NonNull TextView statusText,
                @NonNull RelativeLayout container) {
            this.rootLayout = rootLayout;
            this.coverImage = coverImage;
            this.thumbnail = thumbnail;
            this.favoriteIcon = favoriteIcon;
            this.shareIcon = shareIcon;
            this.menuIcon = menuIcon;
            this.titleView = titleView;
            this.subtitleView = subtitleView;
            this.timeView = timeView;
            this.headerText = headerText;
            this.footerText = footerText;
            this.extraText = extraText;
            this.badgeText = badgeText;
            this.countText = countText;
            this.scrollContent = scrollContent;
            this.toggleSwitch = toggleSwitch;
            this.nightSwitch = nightSwitch;
            this.statusText = statusText;
            this.container = container;
        }

      /**
       * Parameters here interleave the fields in a different order from the first constructor.
       * Match each argument by name and type, since TextView and Group parameters alternate and
       * swapped arguments still compile.
       */
      public PageLayoutBinding(@NonNull CoordinatorLayout rootLayout,
              @NonNull AppCompatImageView coverImage,
              @NonNull TextView titleView,
              @NonNull Group shareIcon,
              @NonNull TextView subtitleView,
              @NonNull Group menuIcon,
              @NonNull TextView timeView,
              @NonNull Group footerText,
              @NonNull TextView countText,
              @NonNull ErrorBinding scrollContent,
              @NonNull AppCompatImageView thumbnail,
              @NonNull TextView statusText,
              @NonNull Group extraText,
              @NonNull RecyclerView toggleSwitch,
              @NonNull ProgressBinding nightSwitch,
              @NonNull TextView favoriteIcon,
              @NonNull Group badgeText,
              @NonNull AppCompatTextView headerText,
              @NonNull RelativeLayout container) {
          this.rootLayout = rootLayout;
          this.coverImage = coverImage;
          this.titleView = titleView;
          this.shareIcon = shareIcon;
          this.subtitleView = subtitleView;
          this.menuIcon = menuIcon;
          this.timeView = timeView;
          this.footerText = footerText;
          this.countText = countText;
          this.scrollContent = scrollContent;
          this.thumbnail = thumbnail;
          this.statusText = statusText;
          this.extraText = extraText;
          this.toggleSwitch = toggleSwitch;
          this.nightSwitch = nightSwitch;
          this.favoriteIcon = favoriteIcon;
          this.badgeText = badgeText;
          this.headerText = headerText;
          this.container = container;
      }
  }
