/*
 * Holds the views of a book grid row: one featured book with its own title, subtitle, author, two
 * tags and a description, plus five covers that each carry title, subtitle and author texts. bind
 * builds the binding from an inflated view tree. It resolves each id in turn, stops at the first
 * lookup that returns null and throws, so any binding it returns has every field set. The
 * constructor stores each of its 26 views twice, once under a primary field and once under an
 * alias, so both names reach the same view object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.info.ViewUtils;

import me.soltatia.bunko.R;

/**
 * Every field is final and assigned exactly once in the constructor, so a binding cannot be
 * re-pointed at other views after it is built.
 */
public final class BookGridItemBinding {
      /**
       * Comes from R.id.book_1st_author and is a plain TextView. It is the featured book's author
       * line and is aliased as mainAuthor, separate from the author text drawn on the first cover.
       */
      public final TextView firstBookAuthor;

      /**
       * Comes from R.id.book_1st_cover. It is the first of the five cover images and is aliased as
       * cover1.
       */
      public final ShapeableImageView firstBookCover;

      /**
       * The three AppCompatTextView fields of each cover (author, subtitle, title) come from ids
       * ending in _cover_author, _cover_subtitle and _cover_title. The same pattern repeats for
       * the 2nd to 5th covers.
       */
      public final AppCompatTextView firstBookCoverAuthor;

      public final AppCompatTextView firstBookCoverSubtitle;

      public final AppCompatTextView firstBookCoverTitle;

      /**
       * Comes from book_1st_subtitle and is aliased as mainSubtitle. Do not confuse it with
       * firstBookCoverSubtitle, which comes from book_1st_cover_subtitle and is aliased as
       * coverSubtitle1.
       */
      public final TextView firstBookSubtitle;

      /**
       * The two tag views come from book_1st_tag_primary and book_1st_tag_second and are aliased
       * as mainTag1 and mainTag2.
       */
      public final TextView firstBookTagPrimary;

      public final TextView firstBookTagSecond;

      public final TextView firstBookTitle;

      /**
       * Covers 2 to 5 have only an image and three cover texts. Only the first book also has
       * stand-alone title, subtitle, author and tag views.
       */
      public final ShapeableImageView secondBookCover;

      public final AppCompatTextView secondBookCoverAuthor;

      public final AppCompatTextView secondBookCoverSubtitle;

      public final AppCompatTextView secondBookCoverTitle;

      public final ShapeableImageView thirdBookCover;

      public final AppCompatTextView thirdBookCoverAuthor;

      public final AppCompatTextView thirdBookCoverSubtitle;

      public final AppCompatTextView thirdBookCoverTitle;

      public final ShapeableImageView fourthBookCover;

      public final AppCompatTextView fourthBookCoverAuthor;

      public final AppCompatTextView fourthBookCoverSubtitle;

      public final AppCompatTextView fourthBookCoverTitle;

      public final ShapeableImageView fifthBookCover;

      public final AppCompatTextView fifthBookCoverAuthor;

      public final AppCompatTextView fifthBookCoverSubtitle;

      public final AppCompatTextView fifthBookCoverTitle;

      /**
       * Comes from R.id.desc and is aliased as mainDesc. It is the only looked-up id that carries
       * no book number.
       */
      public final TextView description;

      /**
       * The same views under the names HomeFragment's bindBookList reads: main* are the first
       * book's texts and the row's description, and cover1 to cover5 with their title, subtitle
       * and author texts are the five covers.
       */
      public final TextView mainTitle;
      public final TextView mainSubtitle;
      public final TextView mainAuthor;
      public final TextView mainTag1;
      public final TextView mainTag2;
      public final TextView mainDesc;
      /**
       * An alias holds the same reference as its primary field, not a copy. Calling setText on
       * coverTitle1 therefore changes what firstBookCoverTitle shows.
       */
      public final ShapeableImageView cover1;
      public final AppCompatTextView coverTitle1;
      public final AppCompatTextView coverSubtitle1;
      public final AppCompatTextView coverAuthor1;
      public final ShapeableImageView cover2;
      public final AppCompatTextView coverTitle2;
      public final AppCompatTextView coverSubtitle2;
      public final AppCompatTextView coverAuthor2;
      public final ShapeableImageView cover3;
      public final AppCompatTextView coverTitle3;
      public final AppCompatTextView coverSubtitle3;
      public final AppCompatTextView coverAuthor3;
      public final ShapeableImageView cover4;
      public final AppCompatTextView coverTitle4;
      public final AppCompatTextView coverSubtitle4;
      public final AppCompatTextView coverAuthor4;
      public final ShapeableImageView cover5;
      public final AppCompatTextView coverTitle5;
      public final AppCompatTextView coverSubtitle5;
      public final AppCompatTextView coverAuthor5;

      public BookGridItemBinding(@NonNull TextView firstBookAuthor,
                @NonNull ShapeableImageView firstBookCover,
                @NonNull AppCompatTextView firstBookCoverAuthor,
                @NonNull AppCompatTextView firstBookCoverSubtitle,
                @NonNull AppCompatTextView firstBookCoverTitle, @NonNull TextView firstBookSubtitle,
                @NonNull TextView firstBookTagPrimary, @NonNull TextView firstBookTagSecond,
                @NonNull TextView firstBookTitle, @NonNull ShapeableImageView secondBookCover,
                @NonNull AppCompatTextView secondBookCoverAuthor,
                @NonNull AppCompatTextView secondBookCoverSubtitle,
                @NonNull AppCompatTextView secondBookCoverTitle,
                @NonNull ShapeableImageView thirdBookCover,
                @NonNull AppCompatTextView thirdBookCoverAuthor,
                @NonNull AppCompatTextView thirdBookCoverSubtitle,
                @NonNull AppCompatTextView thirdBookCoverTitle,
                @NonNull ShapeableImageView fourthBookCover,
                @NonNull AppCompatTextView fourthBookCoverAuthor,
                @NonNull AppCompatTextView fourthBookCoverSubtitle,
                @NonNull AppCompatTextView fourthBookCoverTitle,
                @NonNull ShapeableImageView fifthBookCover,
                @NonNull AppCompatTextView fifthBookCoverAuthor,
                @NonNull AppCompatTextView fifthBookCoverSubtitle,
                @NonNull AppCompatTextView fifthBookCoverTitle, @NonNull TextView description) {
            // Each parameter is stored in its primary field first; the assignments that follow
            // fill the aliases from the same parameters.
            this.firstBookAuthor = firstBookAuthor;
            this.firstBookCover = firstBookCover;
            this.firstBookCoverAuthor = firstBookCoverAuthor;
            this.firstBookCoverSubtitle = firstBookCoverSubtitle;
            this.firstBookCoverTitle = firstBookCoverTitle;
            this.firstBookSubtitle = firstBookSubtitle;
            this.firstBookTagPrimary = firstBookTagPrimary;
            this.firstBookTagSecond = firstBookTagSecond;
            this.firstBookTitle = firstBookTitle;
            this.secondBookCover = secondBookCover;
            this.secondBookCoverAuthor = secondBookCoverAuthor;
            this.secondBookCoverSubtitle = secondBookCoverSubtitle;
            this.secondBookCoverTitle = secondBookCoverTitle;
            this.thirdBookCover = thirdBookCover;
            this.thirdBookCoverAuthor = thirdBookCoverAuthor;
            this.thirdBookCoverSubtitle = thirdBookCoverSubtitle;
            this.thirdBookCoverTitle = thirdBookCoverTitle;
            this.fourthBookCover = fourthBookCover;
            this.fourthBookCoverAuthor = fourthBookCoverAuthor;
            this.fourthBookCoverSubtitle = fourthBookCoverSubtitle;
            this.fourthBookCoverTitle = fourthBookCoverTitle;
            this.fifthBookCover = fifthBookCover;
            this.fifthBookCoverAuthor = fifthBookCoverAuthor;
            this.fifthBookCoverSubtitle = fifthBookCoverSubtitle;
            this.fifthBookCoverTitle = fifthBookCoverTitle;
            this.description = description;
            // Each main alias takes the same parameter as a primary field, and mainDesc pairs with
            // description rather than with any book_1st view.
            this.mainTitle = firstBookTitle;
            this.mainSubtitle = firstBookSubtitle;
            this.mainAuthor = firstBookAuthor;
            this.mainTag1 = firstBookTagPrimary;
            this.mainTag2 = firstBookTagSecond;
            this.mainDesc = description;
            // cover1 to cover5 follow firstBookCover to fifthBookCover in order, and each cover's
            // title, subtitle and author move with it. A mismatch here would put one cover's texts
            // under another cover's aliases without any compile error, since all of them are
            // AppCompatTextView.
            this.cover1 = firstBookCover;
            this.coverTitle1 = firstBookCoverTitle;
            this.coverSubtitle1 = firstBookCoverSubtitle;
            this.coverAuthor1 = firstBookCoverAuthor;
            this.cover2 = secondBookCover;
            this.coverTitle2 = secondBookCoverTitle;
            this.coverSubtitle2 = secondBookCoverSubtitle;
            this.coverAuthor2 = secondBookCoverAuthor;
            this.cover3 = thirdBookCover;
            this.coverTitle3 = thirdBookCoverTitle;
            this.coverSubtitle3 = thirdBookCoverSubtitle;
            this.coverAuthor3 = thirdBookCoverAuthor;
            this.cover4 = fourthBookCover;
            this.coverTitle4 = fourthBookCoverTitle;
            this.coverSubtitle4 = fourthBookCoverSubtitle;
            this.coverAuthor4 = fourthBookCoverAuthor;
            this.cover5 = fifthBookCover;
            this.coverTitle5 = fifthBookCoverTitle;
            this.coverSubtitle5 = fifthBookCoverSubtitle;
            this.coverAuthor5 = fifthBookCoverAuthor;
        }

      /**
       * Precondition: rootView is the root of the inflated grid item. The method returns a fully
       * filled binding, or throws a NullPointerException naming the first missing id. It throws
       * ClassCastException instead if a found view, or the root itself, has a different type than
       * the one cast to.
       */
      public static BookGridItemBinding bind(@NonNull View rootView) {
          // Declared outside the labeled block so that after a break it still holds the id whose
          // lookup failed, which the error message then names.
          int id;
          // The success path returns from inside this block, so the code after it runs only when
          // some lookup breaks out.
          missingId: {
              // Worked case: if book_1st_author is found but the book_1st_cover lookup returns
              // null, id equals R.id.book_1st_cover at the break and the message names that entry.
              // The lookups follow a fixed order, and only the first missing id is reported even
              // when several are absent.
              id = R.id.book_1st_author;
              // Casting a null result is allowed in Java, so the null check below still runs. A
              // view of another type throws ClassCastException here, before any null check.
              TextView firstBookAuthor = (TextView) ViewUtils.findChildViewById(rootView, id);
              if (firstBookAuthor == null) {
                  break missingId;
              }

              id = R.id.book_1st_cover;
              ShapeableImageView firstBookCover = (ShapeableImageView) ViewUtils.findChildViewById(rootView, id);
              if (firstBookCover == null) {
                  break missingId;
              }

              id = R.id.book_1st_cover_author;
              AppCompatTextView firstBookCoverAuthor = (AppCompatTextView) ViewUtils.findChildViewById(rootView, id);
              if (firstBookCoverAuthor == null) {
                  break missingId;
              }

              id = R.id.book_1st_cover_subtitle;
              AppCompatTextView firstBookCoverSubtitle = (AppCompatTextView) ViewUtils.findChildViewById(rootView, id);
              if (firstBookCoverSubtitle == null) {
                  break missingId;
              }

              id = R.id.book_1st_cover_title;
              AppCompatTextView firstBookCoverTitle = (AppCompatTextView) ViewUtils.findChildViewById(rootView, id);
              if (firstBookCoverTitle == null) {
                  break missingId;
              }

              id = R.id.book_1st_subtitle;
              TextView firstBookSubtitle = (TextView) ViewUtils.findChildViewById(rootView, id);
              if (firstBookSubtitle == null) {
                  break missingId;
              }

              id = R.id.book_1st_tag_primary;
              TextView firstBookTagPrimary = (TextView) ViewUtils.findChildViewById(rootView, id);
              if (firstBookTagPrimary == null) {
                  break missingId;
              }

              id = R.id.book_1st_tag_second;
              TextView firstBookTagSecond = (TextView) ViewUtils.findChildViewById(rootView, id);
              if (firstBookTagSecond == null) {
                  break missingId;
              }

              id = R.id.book_1st_title;
              TextView firstBookTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
              if (firstBookTitle == null) {
                  break missingId;
              }

              // From here on, each of the 2nd to 5th covers takes four lookups: the image, then
              // author, subtitle and title.
              id = R.id.book_2nd_cover;
              ShapeableImageView secondBookCover = (ShapeableImageView) ViewUtils.findChildViewById(rootView, id);
              if (secondBookCover == null) {
                  break missingId;
              }

              id = R.id.book_2nd_cover_author;
              AppCompatTextView secondBookCoverAuthor = (AppCompatTextView) ViewUtils.findChildViewById(rootView, id);
              if (secondBookCoverAuthor == null) {
                  break missingId;
              }

              id = R.id.book_2nd_cover_subtitle;
              AppCompatTextView secondBookCoverSubtitle = (AppCompatTextView) ViewUtils.findChildViewById(rootView, id);
              if (secondBookCoverSubtitle == null) {
                  break missingId;
              }

              id = R.id.book_2nd_cover_title;
              AppCompatTextView secondBookCoverTitle = (AppCompatTextView) ViewUtils.findChildViewById(rootView, id);
              if (secondBookCoverTitle == null) {
                  break missingId;
              }

              id = R.id.book_3rd_cover;
              ShapeableImageView thirdBookCover = (ShapeableImageView) ViewUtils.findChildViewById(rootView, id);
              if (thirdBookCover == null) {
                  break missingId;
              }

              id = R.id.book_3rd_cover_author;
              AppCompatTextView thirdBookCoverAuthor = (AppCompatTextView) ViewUtils.findChildViewById(rootView, id);
              if (thirdBookCoverAuthor == null) {
                  break missingId;
              }

              id = R.id.book_3rd_cover_subtitle;
              AppCompatTextView thirdBookCoverSubtitle = (AppCompatTextView) ViewUtils.findChildViewById(rootView, id);
              if (thirdBookCoverSubtitle == null) {
                  break missingId;
              }

              id = R.id.book_3rd_cover_title;
              AppCompatTextView thirdBookCoverTitle = (AppCompatTextView) ViewUtils.findChildViewById(rootView, id);
              if (thirdBookCoverTitle == null) {
                  break missingId;
              }

              id = R.id.book_4th_cover;
              ShapeableImageView fourthBookCover = (ShapeableImageView) ViewUtils.findChildViewById(rootView, id);
              if (fourthBookCover == null) {
                  break missingId;
              }

              id = R.id.book_4th_cover_author;
              AppCompatTextView fourthBookCoverAuthor = (AppCompatTextView) ViewUtils.findChildViewById(rootView, id);
              if (fourthBookCoverAuthor == null) {
                  break missingId;
              }

              id = R.id.book_4th_cover_subtitle;
              AppCompatTextView fourthBookCoverSubtitle = (AppCompatTextView) ViewUtils.findChildViewById(rootView, id);
              if (fourthBookCoverSubtitle == null) {
                  break missingId;
              }

              id = R.id.book_4th_cover_title;
              AppCompatTextView fourthBookCoverTitle = (AppCompatTextView) ViewUtils.findChildViewById(rootView, id);
              if (fourthBookCoverTitle == null) {
                  break missingId;
              }

              id = R.id.book_5th_cover;
              ShapeableImageView fifthBookCover = (ShapeableImageView) ViewUtils.findChildViewById(rootView, id);
              if (fifthBookCover == null) {
                  break missingId;
              }

              id = R.id.book_5th_cover_author;
              AppCompatTextView fifthBookCoverAuthor = (AppCompatTextView) ViewUtils.findChildViewById(rootView, id);
              if (fifthBookCoverAuthor == null) {
                  break missingId;
              }

              id = R.id.book_5th_cover_subtitle;
              AppCompatTextView fifthBookCoverSubtitle = (AppCompatTextView) ViewUtils.findChildViewById(rootView, id);
              if (fifthBookCoverSubtitle == null) {
                  break missingId;
              }

              id = R.id.book_5th_cover_title;
              AppCompatTextView fifthBookCoverTitle = (AppCompatTextView) ViewUtils.findChildViewById(rootView, id);
              if (fifthBookCoverTitle == null) {
                  break missingId;
              }

              // desc is looked up last, so a row that lacks only desc still performs all 25
              // earlier lookups before it fails.
              id = R.id.desc;
              TextView description = (TextView) ViewUtils.findChildViewById(rootView, id);
              if (description == null) {
                  break missingId;
              }

              // The root view is required to be a ConstraintLayout.
              ConstraintLayout root = (ConstraintLayout) rootView;
              // Arguments follow the constructor's parameter order exactly. The constructor then
              // fills the alias fields, so the result needs no further setup.
              return new BookGridItemBinding(firstBookAuthor,
                  firstBookCover, firstBookCoverAuthor, firstBookCoverSubtitle, firstBookCoverTitle,
                  firstBookSubtitle, firstBookTagPrimary, firstBookTagSecond, firstBookTitle,
                  secondBookCover, secondBookCoverAuthor, secondBookCoverSubtitle,
                  secondBookCoverTitle, thirdBookCover, thirdBookCoverAuthor,
                  thirdBookCoverSubtitle, thirdBookCoverTitle, fourthBookCover,
                  fourthBookCoverAuthor, fourthBookCoverSubtitle, fourthBookCoverTitle,
                  fifthBookCover, fifthBookCoverAuthor, fifthBookCoverSubtitle, fifthBookCoverTitle,
                  description);
          }
          // getResourceName returns the full package:type/entry form, and it throws
          // Resources.NotFoundException instead if the id has no name. A Java label and a local
          // variable live in separate namespaces, so reusing the name missingId compiles.
          String missingId = rootView.getResources().getResourceName(id);
          // Every missing id is reported as the same exception type. For example, a missing desc
          // produces a message ending in :id/desc.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
  }
