/*
 * Concrete binding for the article detail layout. Construction fills a 62-slot view array from the
 * root, wires those views into BaseDetailBinding and into its own row fields, marks the binding
 * dirty and requests a rebind. setViewModel records the article and sets another dirty bit.
 * executeBindings later takes and clears the bits under the object lock; when either bit is set,
 * it copies each Article string into a text view and feeds the matching row's visibility from the
 * same string. mDirtyFlags is the state these paths share, always touched inside
 * synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import adapters.TextBinder;
import app.library.model.Article;
import app.media.ProgressBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

import app.error.ErrorBinding;

public final class DetailBinding extends BaseDetailBinding {
  /**
   * Maps layout view ids to fixed slots 36 through 61 of the bindings array, and the constructor
   * reads those slots by the same numbers; for example, error_view at slot 37 becomes
   * loadingBinding. Slots 0 through 35 are absent here; they are exactly the views whose tags the
   * constructor clears.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(me.soltatia.bunko.R.id.loading_view, 36);
    viewIdMap.put(me.soltatia.bunko.R.id.error_view, 37);
    viewIdMap.put(me.soltatia.bunko.R.id.top_bar, 38);
    viewIdMap.put(me.soltatia.bunko.R.id.back, 39);
    viewIdMap.put(me.soltatia.bunko.R.id.more, 40);
    viewIdMap.put(me.soltatia.bunko.R.id.bottom_bar, 41);
    viewIdMap.put(me.soltatia.bunko.R.id.add_to_bookshelf, 42);
    viewIdMap.put(me.soltatia.bunko.R.id.read_now, 43);
    viewIdMap.put(me.soltatia.bunko.R.id.body, 44);
    viewIdMap.put(me.soltatia.bunko.R.id.thumbnail, 45);
    viewIdMap.put(me.soltatia.bunko.R.id.thumb_title, 46);
    viewIdMap.put(me.soltatia.bunko.R.id.thumb_subtitle, 47);
    viewIdMap.put(me.soltatia.bunko.R.id.thumb_author, 48);
    viewIdMap.put(me.soltatia.bunko.R.id.tag_layout, 49);
    viewIdMap.put(me.soltatia.bunko.R.id.tag_primary, 50);
    viewIdMap.put(me.soltatia.bunko.R.id.tag_second, 51);
    viewIdMap.put(me.soltatia.bunko.R.id.info_label, 52);
    viewIdMap.put(me.soltatia.bunko.R.id.ad_container, 53);
    viewIdMap.put(me.soltatia.bunko.R.id.ad_divider, 54);
    viewIdMap.put(me.soltatia.bunko.R.id.native_view, 55);
    viewIdMap.put(me.soltatia.bunko.R.id.native_label, 56);
    viewIdMap.put(me.soltatia.bunko.R.id.headline, 57);
    viewIdMap.put(me.soltatia.bunko.R.id.media_view, 58);
    viewIdMap.put(me.soltatia.bunko.R.id.ad_body, 59);
    viewIdMap.put(me.soltatia.bunko.R.id.call_to_action, 60);
    viewIdMap.put(me.soltatia.bunko.R.id.worker_label, 61);
  }

  @NonNull
  public final LinearLayout tagLayoutRow;

  @NonNull
  public final TextView tagLayoutRowText;

  @NonNull
  public final LinearLayout tagPrimaryRow;

  @NonNull
  public final TextView tagPrimaryRowText;

  @NonNull
  public final LinearLayout tagSecondRow;

  @NonNull
  public final TextView tagSecondRowText;

  @NonNull
  public final LinearLayout thumbAuthorRow;

  @NonNull
  public final TextView thumbAuthorRowText;

  @NonNull
  public final LinearLayout thumbSubtitleRow;

  @NonNull
  public final TextView thumbSubtitleRowText;

  @NonNull
  public final View thumbDivider;

  @NonNull
  public final LinearLayout thumbTitleRow;

  @NonNull
  public final TextView thumbTitleRowText;

  @NonNull
  public final LinearLayout headlineRow;

  @NonNull
  public final TextView headlineRowText;

  @NonNull
  public final LinearLayout adBodyRow;

  @NonNull
  public final TextView adBodyRowText;

  @NonNull
  public final LinearLayout callToActionRow;

  @NonNull
  public final TextView callToActionRowText;

  @NonNull
  public final LinearLayout workerLabelRow;

  @NonNull
  public final TextView workerLabelRowText;

  @NonNull
  public final LinearLayout infoLabelRow;

  @NonNull
  public final TextView infoLabelRowText;

  @NonNull
  public final LinearLayout nativeLabelRow;

  @NonNull
  public final TextView nativeLabelRowText;

  @NonNull
  public final LinearLayout readNowRow;

  @NonNull
  public final TextView readNowRowText;

  @NonNull
  public final LinearLayout addBookshelfRow;

  @NonNull
  public final TextView addBookshelfRowText;

  /**
   * Bit 0x1 is set by setViewModel and bit 0x2 by the constructor. The initial -1 marks every bit
   * pending until the constructor replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  /**
   * Delegating through this(root, mapBindings(root)) lets the slot array be built before
   * super(...), which must be the first statement of the private constructor.
   */
  public DetailBinding(@NonNull View root) {
    this(root, mapBindings(root));
  }

  private DetailBinding(@NonNull View root, Object[] bindings) {
    // Slots 36 and 37 hold included layouts, so they go through ProgressBinding.bind and
    // ErrorBinding.bind when present and are passed as null otherwise. Every other slot is cast
    // directly to its view type, so the layout must supply that type at that slot.
    super(root,
        (TextView) bindings[59],
        (RelativeLayout) bindings[53],
        (View) bindings[54],
        (TextView) bindings[42],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[5],
        (AppCompatImageView) bindings[39],
        (ScrollView) bindings[44],
        (LinearLayout) bindings[41],
        (TextView) bindings[60],
        (bindings[37] != null) ? (ErrorBinding) ErrorBinding.bind((View) bindings[37]) : null,
        (TextView) bindings[57],
        (bindings[36] != null) ? (ProgressBinding) ProgressBinding.bind((View) bindings[36]) : null,
        (MediaView) bindings[58],
        (AppCompatImageView) bindings[40],
        (NativeAdView) bindings[55],
        (TextView) bindings[21],
        (TextView) bindings[43],
        (AppCompatTextView) bindings[3],
        (TextView) bindings[50],
        (TextView) bindings[51],
        (AppCompatTextView) bindings[48],
        (AppCompatTextView) bindings[47],
        (AppCompatTextView) bindings[46],
        (ShapeableImageView) bindings[45],
        (AppCompatTextView) bindings[2],
        (LinearLayout) bindings[38],
        (AppCompatTextView) bindings[1]
        );
    // Clears the layout tags of every view in slots 0 through 35, the root at slot 0 included,
    // after they have been taken from the array.
    this.bodyTextPrimary.setTag(null);
    this.bodyTextSecondary.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Row fields come in pairs: a LinearLayout at one slot and a TextView at the next. In
    // executeBindings, the row's visibility and the text's content are bound from the same article
    // string. Slot 21 is skipped here because it already went to infoLabelText in the super call.
    this.tagLayoutRow = (LinearLayout) bindings[10];
    this.tagLayoutRow.setTag(null);
    this.tagLayoutRowText = (TextView) bindings[11];
    this.tagLayoutRowText.setTag(null);
    this.tagPrimaryRow = (LinearLayout) bindings[12];
    this.tagPrimaryRow.setTag(null);
    this.tagPrimaryRowText = (TextView) bindings[13];
    this.tagPrimaryRowText.setTag(null);
    this.tagSecondRow = (LinearLayout) bindings[14];
    this.tagSecondRow.setTag(null);
    this.tagSecondRowText = (TextView) bindings[15];
    this.tagSecondRowText.setTag(null);
    this.thumbAuthorRow = (LinearLayout) bindings[16];
    this.thumbAuthorRow.setTag(null);
    this.thumbAuthorRowText = (TextView) bindings[17];
    this.thumbAuthorRowText.setTag(null);
    this.thumbSubtitleRow = (LinearLayout) bindings[18];
    this.thumbSubtitleRow.setTag(null);
    this.thumbSubtitleRowText = (TextView) bindings[19];
    this.thumbSubtitleRowText.setTag(null);
    // A single View rather than a row pair; its visibility follows baseTitle together with
    // thumbTitleRow.
    this.thumbDivider = (View) bindings[20];
    this.thumbDivider.setTag(null);
    this.thumbTitleRow = (LinearLayout) bindings[22];
    this.thumbTitleRow.setTag(null);
    this.thumbTitleRowText = (TextView) bindings[23];
    this.thumbTitleRowText.setTag(null);
    this.headlineRow = (LinearLayout) bindings[24];
    this.headlineRow.setTag(null);
    this.headlineRowText = (TextView) bindings[25];
    this.headlineRowText.setTag(null);
    this.adBodyRow = (LinearLayout) bindings[26];
    this.adBodyRow.setTag(null);
    this.adBodyRowText = (TextView) bindings[27];
    this.adBodyRowText.setTag(null);
    this.callToActionRow = (LinearLayout) bindings[28];
    this.callToActionRow.setTag(null);
    this.callToActionRowText = (TextView) bindings[29];
    this.callToActionRowText.setTag(null);
    this.workerLabelRow = (LinearLayout) bindings[30];
    this.workerLabelRow.setTag(null);
    this.workerLabelRowText = (TextView) bindings[31];
    this.workerLabelRowText.setTag(null);
    this.infoLabelRow = (LinearLayout) bindings[32];
    this.infoLabelRow.setTag(null);
    this.infoLabelRowText = (TextView) bindings[33];
    this.infoLabelRowText.setTag(null);
    this.nativeLabelRow = (LinearLayout) bindings[34];
    this.nativeLabelRow.setTag(null);
    this.nativeLabelRowText = (TextView) bindings[35];
    this.nativeLabelRowText.setTag(null);
    this.readNowRow = (LinearLayout) bindings[6];
    this.readNowRow.setTag(null);
    this.readNowRowText = (TextView) bindings[7];
    this.readNowRowText.setTag(null);
    this.addBookshelfRow = (LinearLayout) bindings[8];
    this.addBookshelfRow.setTag(null);
    this.addBookshelfRowText = (TextView) bindings[9];
    this.addBookshelfRowText.setTag(null);
    this.infoLabelText.setTag(null);
    this.callToActionText.setTag(null);
    this.readNowText.setTag(null);
    this.addBookshelfText.setTag(null);
    // Stores this binding on the root under the dataBinding key, so it can later be fetched from
    // the view itself.
    root.setTag(me.soltatia.bunko.R.id.dataBinding, this);
    // Replaces -1 with 0x2 so the first pass runs even before any article is set. With mViewModel
    // still null, that pass writes null to every bound text.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Asks the data binding runtime to schedule executeBindings rather than running it inline.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setViewModel(@Nullable Article ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    synchronized(this) {
    }
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Snapshots the bits and zeroes them in one locked step, so a setViewModel arriving during
    // this pass sets a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitle = null;
    String viewModelDesc = null;
    String viewModelOriginalTitle = null;
    String viewModelOriginalSource = null;
    String viewModelNote = null;
    String viewModelAuthorAnother = null;
    String viewModelRemark = null;
    String viewModelNdc = null;
    String viewModelKanaType = null;
    String viewModelAuthor = null;
    String viewModelSubtitle = null;
    String viewModelBaseTitle = null;
    String viewModelBasePublisher = null;
    String viewModelTitleKana = null;
    String viewModelBaseInput = null;
    String viewModelBaseModify = null;
    String viewModelWorkerInput = null;
    String viewModelWorkerModify = null;
    // Read once into a local so every value below comes from the same Article, even if
    // setViewModel swaps the field mid-pass.
    Article viewModel = mViewModel;

    // Either dirty bit triggers the copy. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
    // so it runs. A null article leaves every local string null.
    if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // Follow the assignments rather than the names: basePublic lands in
                    // viewModelRemark, and from there in readNowRow.
                    viewModelRemark = viewModel.basePublic;
                    viewModelWorkerInput = viewModel.workerInput;
                    viewModelOriginalSource = viewModel.originalSource;
                    viewModelOriginalTitle = viewModel.originalTitle;
                    viewModelBasePublisher = viewModel.basePublisher;
                    viewModelBaseInput = viewModel.baseInput;
                    viewModelBaseTitle = viewModel.baseTitle;
                    viewModelKanaType = viewModel.kanaType;
                    viewModelNdc = viewModel.ndc;
                    viewModelBaseModify = viewModel.baseModify;
                    viewModelAuthorAnother = viewModel.authorAnother;
                    viewModelTitle = viewModel.title;
                    viewModelAuthor = viewModel.author;
                    viewModelNote = viewModel.note;
                    viewModelSubtitle = viewModel.subtitle;
                    viewModelDesc = viewModel.desc;
                    viewModelWorkerModify = viewModel.workerModify;
                    viewModelTitleKana = viewModel.titleKana;
                }
    }
    // Same mask as the extraction above, so the values read and the view updates always happen in
    // the same pass.
    if ((dirtyFlags & 0x3L) != 0) {

        // bodyTextPrimary gets note as text only, while both the text and the visibility of
        // bodyTextSecondary come from authorAnother.
        TextBinder.setText(this.bodyTextPrimary, viewModelNote);
        TextBinder.setText(this.bodyTextSecondary, viewModelAuthorAnother);
        ViewBindings.bindVisibility(this.bodyTextSecondary, viewModelAuthorAnother);
        ViewBindings.bindVisibility(this.tagLayoutRow, viewModelNdc);
        TextBinder.setText(this.tagLayoutRowText, viewModelNdc);
        ViewBindings.bindVisibility(this.tagPrimaryRow, viewModelOriginalSource);
        TextBinder.setText(this.tagPrimaryRowText, viewModelOriginalSource);
        ViewBindings.bindVisibility(this.tagSecondRow, viewModelKanaType);
        TextBinder.setText(this.tagSecondRowText, viewModelKanaType);
        ViewBindings.bindVisibility(this.thumbAuthorRow, viewModelAuthor);
        TextBinder.setText(this.thumbAuthorRowText, viewModelAuthor);
        ViewBindings.bindVisibility(this.thumbSubtitleRow, viewModelSubtitle);
        TextBinder.setText(this.thumbSubtitleRowText, viewModelSubtitle);
        // baseTitle drives three views: thumbDivider and thumbTitleRow here, and further down the
        // visibility of infoLabelText, which never receives text.
        ViewBindings.bindVisibility(this.thumbDivider, viewModelBaseTitle);
        ViewBindings.bindVisibility(this.thumbTitleRow, viewModelBaseTitle);
        TextBinder.setText(this.thumbTitleRowText, viewModelBaseTitle);
        ViewBindings.bindVisibility(this.headlineRow, viewModelBasePublisher);
        TextBinder.setText(this.headlineRowText, viewModelBasePublisher);
        ViewBindings.bindVisibility(this.adBodyRow, viewModelTitleKana);
        TextBinder.setText(this.adBodyRowText, viewModelTitleKana);
        ViewBindings.bindVisibility(this.callToActionRow, viewModelBaseInput);
        TextBinder.setText(this.callToActionRowText, viewModelBaseInput);
        ViewBindings.bindVisibility(this.workerLabelRow, viewModelBaseModify);
        TextBinder.setText(this.workerLabelRowText, viewModelBaseModify);
        ViewBindings.bindVisibility(this.infoLabelRow, viewModelWorkerInput);
        TextBinder.setText(this.infoLabelRowText, viewModelWorkerInput);
        ViewBindings.bindVisibility(this.nativeLabelRow, viewModelWorkerModify);
        TextBinder.setText(this.nativeLabelRowText, viewModelWorkerModify);
        ViewBindings.bindVisibility(this.readNowRow, viewModelRemark);
        TextBinder.setText(this.readNowRowText, viewModelRemark);
        ViewBindings.bindVisibility(this.addBookshelfRow, viewModelOriginalTitle);
        TextBinder.setText(this.addBookshelfRowText, viewModelOriginalTitle);
        ViewBindings.bindVisibility(this.infoLabelText, viewModelBaseTitle);
        // desc sets both the text and the visibility of callToActionText.
        TextBinder.setText(this.callToActionText, viewModelDesc);
        ViewBindings.bindVisibility(this.callToActionText, viewModelDesc);
        // title goes to two views, readNowText and addBookshelfText, with no visibility binding on
        // either.
        TextBinder.setText(this.readNowText, viewModelTitle);
        TextBinder.setText(this.addBookshelfText, viewModelTitle);
    }
  }

  @NonNull
  private static Object[] mapBindings(@NonNull View root) {
     // 62 slots cover indexes 0 through 61, the highest number in viewIdMap. ViewDataBinding.q
     // receives the root, this array and viewIdMap, and the constructor then reads views from it
     // by slot.
     Object[] bindings = new Object[62];
     ViewDataBinding.q(root, bindings, viewIdMap, true);
     return bindings;
  }
}
