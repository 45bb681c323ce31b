/*
 * Binds one row of the bookshelf detail list. inflate creates the row from
 * list_item_bookshelf_detail, finds its ten child views by id, and returns a binding with mode set
 * to 1, or throws a NullPointerException naming the first id it could not find. All child fields
 * are typed as View, so callers cast them to the concrete types that inflate looked them up as.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.info.ViewUtils;

import me.soltatia.bunko.R;

public final class BookshelfDetailItemBinding {
      /**
       * inflate always passes 1. Other values can only come from calling the constructor directly,
       * and no value changes what getRoot returns.
       */
      public final int mode;

      public final ConstraintLayout root;

      /**
       * The concrete types seen in inflate are TextView for allRead, percent and visitedTime,
       * ShapeableImageView for cover, and AppCompatTextView for the rest. A cast to any other type
       * throws ClassCastException.
       */
      public final View allRead;

      public final View author;

      public final View cover;

      public final View coverAuthor;

      public final View coverTitle;

      public final View kanaType;

      public final View percent;

      public final View subtitle;

      public final View title;

      public final View visitedTime;

      /**
       * Both branches return the same root, so any mode value gives the row's ConstraintLayout.
       */
      public final ConstraintLayout getRoot() {
          switch (mode) {
              case 0: return root;
              default: return root;
          }
      }

      /**
       * mode comes last, after ten View parameters of identical type. Swapping two of those
       * arguments compiles and silently mislabels fields.
       */
      public BookshelfDetailItemBinding(@NonNull ConstraintLayout rootView,
                @NonNull View allRead, @NonNull View author, @NonNull View cover,
                @NonNull View coverAuthor, @NonNull View coverTitle, @NonNull View kanaType,
                @NonNull View percent, @NonNull View subtitle, @NonNull View title,
                @NonNull View visitedTime, int mode) {
            this.mode = mode;
            this.root = rootView;
            this.allRead = allRead;
            this.author = author;
            this.cover = cover;
            this.coverAuthor = coverAuthor;
            this.coverTitle = coverTitle;
            this.kanaType = kanaType;
            this.percent = percent;
            this.subtitle = subtitle;
            this.title = title;
            this.visitedTime = visitedTime;
        }

      /**
       * The parent is used only for layout parameters during inflation. Because attachToRoot is
       * false, the row is not added to the RecyclerView here; the RecyclerView attaches it itself
       * later.
       */
      public static BookshelfDetailItemBinding inflate(@NonNull LayoutInflater inflater,
              @NonNull RecyclerView parent) {
          View root = inflater.inflate(R.layout.list_item_bookshelf_detail, parent, false);
          int id;
          // Each lookup sets id before it tries the lookup, so a break leaves id naming the view
          // that was missing. Only a successful return leaves the block without reaching the
          // throw.
          missingId: {
              id = R.id.all_read;
              TextView allRead = (TextView) ViewUtils.findChildViewById(root, id);
              if (allRead == null) {
                  break missingId;
              }

              id = R.id.author;
              AppCompatTextView author = (AppCompatTextView) ViewUtils.findChildViewById(root, id);
              if (author == null) {
                  break missingId;
              }

              id = R.id.cover;
              ShapeableImageView cover = (ShapeableImageView) ViewUtils.findChildViewById(root, id);
              if (cover == null) {
                  break missingId;
              }

              id = R.id.cover_author;
              AppCompatTextView coverAuthor = (AppCompatTextView) ViewUtils.findChildViewById(root, id);
              if (coverAuthor == null) {
                  break missingId;
              }

              id = R.id.cover_title;
              AppCompatTextView coverTitle = (AppCompatTextView) ViewUtils.findChildViewById(root, id);
              if (coverTitle == null) {
                  break missingId;
              }

              id = R.id.kana_type;
              AppCompatTextView kanaType = (AppCompatTextView) ViewUtils.findChildViewById(root, id);
              if (kanaType == null) {
                  break missingId;
              }

              id = R.id.percent;
              TextView percent = (TextView) ViewUtils.findChildViewById(root, id);
              if (percent == null) {
                  break missingId;
              }

              id = R.id.subtitle;
              AppCompatTextView subtitle = (AppCompatTextView) ViewUtils.findChildViewById(root, id);
              if (subtitle == null) {
                  break missingId;
              }

              id = R.id.title;
              AppCompatTextView title = (AppCompatTextView) ViewUtils.findChildViewById(root, id);
              if (title == null) {
                  break missingId;
              }

              id = R.id.visited_time;
              TextView visitedTime = (TextView) ViewUtils.findChildViewById(root, id);
              if (visitedTime == null) {
                  break missingId;
              }

              // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
              return new BookshelfDetailItemBinding((ConstraintLayout) root, allRead, author, cover,
                  coverAuthor, coverTitle, kanaType, percent, subtitle, title, visitedTime, 1);
          }
          // As an example, a row missing visited_time yields a message ending in :id/visited_time.
          // An id with no resource name makes getResourceName throw Resources.NotFoundException
          // instead.
          String missingId = root.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
  }
