/*
 * Runs one of six click actions, chosen by the type fixed at construction, each working on the two
 * objects passed in with it. Type 0 forwards an author row's link and name to a TextPairListener.
 * Type 1 opens the article report dialog, 2 opens the bookshelf sort sheet, 3 sends the feedback
 * form to Firestore and 4 lowers the reader font size. Any other type opens the third home book.
 * The two objects are cast only when the click arrives, so they must match what the type's branch
 * expects, or the click fails with a ClassCastException.
 */
package app.listing;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.media.FeedbackDialogBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.soltatia.bunko.R;
import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.data.HomeBook;
import me.soltatia.bunko.other.feedback.FeedbackActivity;
import me.soltatia.bunko.ui.ReadActivity;

import com.google.android.gms.tasks.TaskExecutors;
import app.tasks.PendingTask;

import app.home.HomeFragment;
import app.read.settings.ReadTextSettingsDialog;
import app.ui.binding.BookItemBinding;
import app.ui.binding.ReadActivityBinding;
import app.ui.binding.ReadTextSettingsBinding;
import app.info.Helpers;
import app.bookshelf.BookShelfFragment;
import app.bookshelf.SortAndScrollModeListener;
import app.library.model.AuthorSimple;
import app.listeners2.DispatchClickListener;
import app.listeners2.FeedbackSendListener;
import app.feedback.SendErrorListener;
import app.feedback.SendSuccessListener;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.store.DocumentPath;
import app.store.ServerValues;
import kotlin.text.StringsKt;
import history.HistoryFragment;
import app.reader.AppSettings;
import app.checks.NullChecks;

/** Click handlers shared by several views; {@code type} selects which one runs. */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select their own branches; every other value runs the default branch.
     */
    public final int type;
    /**
     * first and second are untyped, and each branch casts them to its own types. Type 0 expects
     * the listener and an AuthorSimple; types 1 and 2 expect the fragment or activity and a
     * PopupWindow.
     */
    public final Object first;
    public final Object second;

    public DialogClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Holds the shelf sort method read in branch 2.
        int i;
        // Zero, used both as the first index of the feedback pairs and as the type given to
        // SortAndScrollModeListener.
        int i2 = 0;
        switch (this.type) {
            case 0:
                TextPairListener textPairListener = (TextPairListener) this.first;
                AuthorSimple authorSimple = (AuthorSimple) this.second;
                NullChecks.checkNotNullParameter(authorSimple, "$item");
                // A null listener is allowed; the click is then ignored.
                if (textPairListener != null) {
                    textPairListener.onPairSelected(authorSimple.link, authorSimple.name);
                    return;
                }
                return;
            case 1:
                ArticleDetailActivity articleFragment = (ArticleDetailActivity) this.first;
                PopupWindow popupWindow = (PopupWindow) this.second;
                NullChecks.checkNotNullParameter(articleFragment, "this$0");
                NullChecks.checkNotNullParameter(popupWindow, "$this_apply");
                AlertDialog reportDialog = new AlertDialog.Builder(articleFragment, R.style.AppTheme_RoundedRectangleDialog).create();
                // Inflated with no parent because the root is handed to AlertDialog.setView
                // afterwards.
                View reportView = reportDialog.getLayoutInflater().inflate(R.layout.layout_article_report, (ViewGroup) null, false);
                // As in the other lookup chains, i4 names the view being searched, so the final
                // throw reports the first missing ID.
                int i4 = R.id.cancel;
                AppCompatButton cancelButton = (AppCompatButton) Helpers.findChildViewById(reportView, R.id.cancel);
                if (cancelButton != null) {
                    i4 = R.id.check_load_error;
                    AppCompatCheckBox loadErrorBox = (AppCompatCheckBox) Helpers.findChildViewById(reportView, R.id.check_load_error);
                    if (loadErrorBox != null) {
                        i4 = R.id.check_typography_error;
                        AppCompatCheckBox typographyErrorBox = (AppCompatCheckBox) Helpers.findChildViewById(reportView, R.id.check_typography_error);
                        if (typographyErrorBox != null) {
                            i4 = R.id.feedback_other;
                            AppCompatEditText otherFeedbackText = (AppCompatEditText) Helpers.findChildViewById(reportView, R.id.feedback_other);
                            if (otherFeedbackText != null) {
                                i4 = R.id.send;
                                AppCompatButton sendButton = (AppCompatButton) Helpers.findChildViewById(reportView, R.id.send);
                                if (sendButton != null) {
                                    i4 = R.id.title;
                                    TextView titleView = (TextView) Helpers.findChildViewById(reportView, R.id.title);
                                    if (titleView != null) {
                                        FeedbackDialogBinding binding = new FeedbackDialogBinding((LinearLayoutCompat) reportView, cancelButton, loadErrorBox, typographyErrorBox, otherFeedbackText, sendButton, titleView);
                                        // Sending is handled by FeedbackSendListener, which
                                        // receives the binding, the activity and the dialog.
                                        sendButton.setOnClickListener(new FeedbackSendListener(binding, articleFragment, reportDialog));
                                        binding.cancel.setOnClickListener(new DispatchClickListener(reportDialog, 1));
                                        LinearLayoutCompat root = binding.root;
                                        reportDialog.setView(root);
                                        // Outside taps do not close the dialog, so text typed into
                                        // the other-feedback field is not lost to a stray touch.
                                        reportDialog.setCanceledOnTouchOutside(false);
                                        reportDialog.show();
                                        // The popup is dismissed only after the dialog is shown.
                                        // If a view is missing, the throw below leaves the popup
                                        // open.
                                        popupWindow.dismiss();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown from the click handler, so a layout missing any of these views crashes on
                // the first tap of the report entry.
                throw new NullPointerException("Missing required view with ID: ".concat(reportView.getResources().getResourceName(i4)));
            case 2:
                HistoryFragment historyFragment = (HistoryFragment) this.first;
                PopupWindow popupWindow2 = (PopupWindow) this.second;
                NullChecks.checkNotNullParameter(historyFragment, "this$0");
                NullChecks.checkNotNullParameter(popupWindow2, "$this_apply");
                // Looks up the child fragment registered under tag f0. If it is anything other
                // than a BookShelfFragment, or absent, the sheet is skipped and the popup is only
                // dismissed.
                Fragment fragment = historyFragment.getChildFragmentManager().findFragmentByTag("f0");
                BookShelfFragment bookShelfFragment = fragment instanceof BookShelfFragment ? (BookShelfFragment) fragment : null;
                if (bookShelfFragment != null) {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(bookShelfFragment.Q(), (int) R.style.AppTheme_RoundedCornerBottomSheetDialog);
                    View inflate = LayoutInflater.from(bottomSheetDialog.getContext()).inflate(R.layout.layout_bottom_sheet_dialog_shelf_sort_menu, (ViewGroup) null, false);
                    int i6 = R.id.sort_by_addition;
                    AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) Helpers.findChildViewById(inflate, R.id.sort_by_addition);
                    if (appCompatRadioButton != null) {
                        i6 = R.id.sort_by_recent_read;
                        AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) Helpers.findChildViewById(inflate, R.id.sort_by_recent_read);
                        if (appCompatRadioButton2 != null) {
                            i6 = R.id.sort_by_title;
                            AppCompatRadioButton appCompatRadioButton3 = (AppCompatRadioButton) Helpers.findChildViewById(inflate, R.id.sort_by_title);
                            if (appCompatRadioButton3 != null) {
                                i6 = R.id.sort_group;
                                RadioGroup radioGroup = (RadioGroup) Helpers.findChildViewById(inflate, R.id.sort_group);
                                if (radioGroup != null) {
                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
                                    // The view model's sortMethod value is unboxed here, so it
                                    // must be set. The mapping is: 0 checks recent-read, 1 checks
                                    // addition, 2 checks title, and any other value leaves all
                                    // buttons unchecked.
                                    i = ((Number) bookShelfFragment.getViewModel().sortMethod.getValue()).intValue();
                                    if (i != 0) {
                                        if (i == 1) {
                                            appCompatRadioButton.setChecked(true);
                                        } else if (i == 2) {
                                            appCompatRadioButton3.setChecked(true);
                                        }
                                    } else {
                                        appCompatRadioButton2.setChecked(true);
                                    }
                                    // The listener is attached after the initial check, so
                                    // restoring the current sort does not fire it.
                                    radioGroup.setOnCheckedChangeListener(new SortAndScrollModeListener(i2, bookShelfFragment));
                                    bottomSheetDialog.setContentView((View) linearLayoutCompat);
                                    bottomSheetDialog.show();
                                    popupWindow2.dismiss();
                                    return;
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i6)));
                }
                // Reached when no BookShelfFragment was found.
                popupWindow2.dismiss();
                return;
            case 3:
                BookItemBinding feedbackBinding = (BookItemBinding) this.first;
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.second;
                NullChecks.checkNotNullParameter(feedbackBinding, "$this_apply");
                NullChecks.checkNotNullParameter(feedbackActivity, "this$0");
                // The message is trimmed so input made only of whitespace counts as empty.
                CharSequence trimmed = StringsKt.trim(String.valueOf(((AppCompatEditText) feedbackBinding.message).getText()));
                // Nothing is sent for an empty message; the hint toast at the end of this branch
                // is shown instead.
                if (!(trimmed.length() == 0)) {
                    com.google.firebase.firestore.d_2 collection = Helpers.firestore().a("feedback");
                    // The document ID is the current time to the second, formatted in the device's
                    // default time zone with Japanese locale symbols. Two submissions in the same
                    // second produce the same path.
                    String format = new SimpleDateFormat("yyyyMMdd-HH:mm:ss", Locale.JAPAN).format(new Date());
                    if (format != null) {
                        com.google.firebase.firestore.a_2 document = com.google.firebase.firestore.a_2.a((DocumentPath) collection.a.e.d(DocumentPath.fromString(format)), collection.b);
                        // Six fields are built: msg, contact, os, app, device and timestamp. Only
                        // msg is trimmed; contact is stored as typed and may be empty.
                        Pair[] pairs = new Pair[6];
                        pairs[i2] = new Pair<>("msg", trimmed.toString());
                        pairs[1] = new Pair<>("contact", String.valueOf(((AppCompatEditText) feedbackBinding.contact).getText()));
                        StringBuilder sb = new StringBuilder();
                        // The os field reads as the release string, two spaces, then the SDK
                        // level.
                        sb.append(Build.VERSION.RELEASE);
                        sb.append("  ");
                        sb.append(Build.VERSION.SDK_INT);
                        pairs[2] = new Pair<>("os", sb.toString());
                        // The builder is cleared before each reuse so a field does not carry the
                        // previous field's text.
                        sb.setLength(0);
                        sb.append(app.util.AppVersion.versionName());
                        sb.append("  ");
                        sb.append(app.util.AppVersion.versionCode());
                        pairs[3] = new Pair<>("app", sb.toString());
                        sb.setLength(0);
                        String str2 = Build.BRAND;
                        NullChecks.checkNotNullExpressionValue(str2, "BRAND");
                        sb.append(str2);
                        sb.append("  ");
                        String str3 = Build.MODEL;
                        NullChecks.checkNotNullExpressionValue(str3, "MODEL");
                        sb.append(str3);
                        pairs[4] = new Pair<>("device", sb.toString());
                        pairs[5] = new Pair<>("timestamp", ServerValues.SERVER_TIMESTAMP);
                        // The returned PendingTask reports the outcome through the listeners
                        // below; this branch returns without waiting for it.
                        PendingTask task = document.b(MapsKt.hashMapOf(pairs));
                        SendSuccessListener sendSuccessListener = new SendSuccessListener(feedbackBinding, feedbackActivity);
                        // The success callback runs through TaskExecutors.MAIN_THREAD; failure
                        // goes to SendErrorListener.
                        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, sendSuccessListener);
                        task.addOnFailureListener(new SendErrorListener(feedbackActivity));
                        return;
                    }
                    throw new NullPointerException("Provided document path must not be null.");
                }
                // Uses the activity as context; no write is attempted on this path.
                Toast.makeText(feedbackActivity, R.string.feedback_hint, Toast.LENGTH_SHORT).show();
                return;
            case 4:
                ReadTextSettingsDialog readTextSettingsDialog = (ReadTextSettingsDialog) this.first;
                ReadTextSettingsBinding settingsBinding = (ReadTextSettingsBinding) this.second;
                NullChecks.checkNotNullParameter(readTextSettingsDialog, "this$0");
                NullChecks.checkNotNullParameter(settingsBinding, "$this_apply");
                // Lowers the size by one with a floor of 16. For example, 18 gives 17, while 16
                // stays at 16.
                int max = Math.max(AppSettings.fontSize() - 1, 16);
                FragmentActivity hostActivity = readTextSettingsDialog.g();
                ReadActivity readActivity = hostActivity instanceof ReadActivity ? (ReadActivity) hostActivity : null;
                // If the host is not a ReadActivity, the reader and the stored setting are left
                // alone, yet the label below still shows the new value.
                if (readActivity != null) {
                    ReadActivityBinding readActivityBinding = readActivity.binding;
                    if (readActivityBinding != null) {
                        readActivityBinding.readerView.updateFontSize(max);
                        MMKV mmkv = AppSettings.mmkv;
                        if (mmkv != null) {
                            // Skipped when AppSettings.mmkv is null; the reader then shows the new
                            // size but the value is not passed to MMKV.
                            mmkv.h(max, "font_size");
                        }
                    } else {
                        // binding is a late-initialised property; reaching here means the
                        // ReadActivity has not set it.
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                settingsBinding.fontSizeText.setText(String.valueOf(max));
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.first;
                List<? extends HomeBook> list = (List) this.second;
                NullChecks.checkNotNullParameter(homeFragment, "this$0");
                NullChecks.checkNotNullParameter(list, "$books");
                FragmentActivity homeActivity = homeFragment.O();
                // Opens the book at index 2, the third in the list. The list must hold at least
                // three entries, or get throws IndexOutOfBoundsException.
                ArticleDetailActivity.Launcher.launch(((HomeBook) list.get(2)).getCardId(), homeActivity, ((HomeBook) list.get(2)).getTitle(), ((HomeBook) list.get(2)).getLink());
                return;
        }
    }
}
