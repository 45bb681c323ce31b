/*
 * Shows the user's favorite authors in a RecyclerView. Tapping a row opens that author's detail
 * screen, and the delete action first asks for confirmation in a bottom sheet. The constructor
 * sets up a ViewModelLazy with the three provider functions from this package, so
 * FavoriteAuthorViewModel comes from the activity's store, default factory and creation extras
 * only when it is first read. onCreate checks that the required child views exist, builds the
 * binding, attaches the adapter and its two callbacks, and then observes the view model's author
 * list. Closing the screen plays a slide transition.
 */
package me.soltatia.bunko.favoriteauthor;

import sheets.BottomSheetBinding;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.library.model.FavoriteAuthor;
import navigation.BackClickListener;
import favorites.DeleteAuthorClickListener;
import favorites.FavoriteAuthorAdapter;
import favorites.FavoriteAuthorViewModel;
import app.listeners2.DialogClickListener;
import app.ui.binding.ShelfHeaderBinding;

import auth.ResultObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.AuthorDetailActivity;

import settings.FontOptionClickListener;

import kotlin.Unit;

public final class FavoriteAuthorActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onCreate builds it from the inflated layout.
     */
    public ShelfHeaderBinding binding;
    /**
     * Created in onCreate with the open and delete callbacks, and null before then.
     */
    public FavoriteAuthorAdapter adapter;
    /**
     * Builds the view model on its first getValue call and returns the same instance on later
     * calls.
     */
    public final ViewModelLazy viewModel$delegate;

    public FavoriteAuthorActivity() {
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        // None of the three providers runs here; they run only when getValue is first called,
        // which happens after onCreate has started.
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FavoriteAuthorViewModel.class),
                new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent is null and attachToRoot is false, so the root comes back detached and is
        // later passed to setContentView.
        View root = this.getLayoutInflater().inflate(R.layout.activity_favorite_author, null, false);
        // missingId is set to each view's ID just before that view is looked up, so a failed
        // lookup is reported under exactly that ID; for example, a layout without list leaves
        // missingId at R.id.list.
        int missingId = R.id.back;
        AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.back);
        if (back != null) {
            missingId = R.id.delete;
            TextView delete = (TextView) ViewBindings.findChildViewById(root, R.id.delete);
            if (delete != null) {
                missingId = R.id.empty_img;
                // empty_img, empty_msg and title are only checked for presence and are not kept in
                // the binding.
                if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.empty_img) != null) {
                    missingId = R.id.empty_msg;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.empty_msg) != null) {
                        missingId = R.id.empty_view;
                        Group emptyView = (Group) ViewBindings.findChildViewById(root, R.id.empty_view);
                        if (emptyView != null) {
                            missingId = R.id.list;
                            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, R.id.list);
                            if (list != null) {
                                missingId = R.id.title;
                                if ((TextView) ViewBindings.findChildViewById(root, R.id.title) != null) {
                                    // The cast depends on the layout root being a
                                    // ConstraintLayout; any other root type throws
                                    // ClassCastException.
                                    ConstraintLayout layout = (ConstraintLayout) root;
                                    this.binding = new ShelfHeaderBinding(layout, back, delete, emptyView, list);
                                    this.setContentView(layout);
                                    ShelfHeaderBinding currentBinding = this.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    // Callback for a row tap: it takes the tapped FavoriteAuthor,
                                    // opens the detail screen with its name and link, and returns
                                    // Unit as Function1 requires.
                                    final class OpenAuthorCallback extends Lambda implements Function1 {
                                        OpenAuthorCallback() {
                                            super(1);
                                        }

                                        @Override
                                        public final Object invoke(Object argument) {
                                            FavoriteAuthor item = (FavoriteAuthor) argument;
                                            // A null item throws here, before any navigation
                                            // starts.
                                            Intrinsics.checkNotNullParameter(item, "item");
                                            AuthorDetailActivity.Companion.start(FavoriteAuthorActivity.this, item.authorName, item.link);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    OpenAuthorCallback openCallback = new OpenAuthorCallback();

                                    // Asks for confirmation in a bottom sheet before the author is removed.
                                    final class DeleteAuthorCallback extends Lambda implements Function1 {
                                        DeleteAuthorCallback() {
                                            super(1);
                                        }

                                        @Override
                                        public final Object invoke(Object argument) {
                                            FavoriteAuthor item = (FavoriteAuthor) argument;
                                            Intrinsics.checkNotNullParameter(item, "item");
                                            FavoriteAuthorActivity activity = FavoriteAuthorActivity.this;
                                            // Only the author's ID, not the whole item, goes to
                                            // the confirm listener, along with the activity and
                                            // the dialog.
                                            int id = item.authorId;
                                            BottomSheetDialog dialog = new BottomSheetDialog(activity,
                                                    R.style.AppTheme_RoundedCornerBottomSheetDialog);
                                            // Inflates with the dialog's context so the sheet's
                                            // views use the theme given to the dialog.
                                            BottomSheetBinding sheetBinding = BottomSheetBinding.inflate(LayoutInflater.from(dialog.getContext()));
                                            sheetBinding.cancel.setOnClickListener(new FontOptionClickListener(2, dialog));
                                            sheetBinding.confirm.setOnClickListener(new DeleteAuthorClickListener(activity, id, dialog));
                                            // The content is set before show, so the sheet opens
                                            // already filled in.
                                            dialog.setContentView(sheetBinding.root);
                                            dialog.show();
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    DeleteAuthorCallback deleteCallback = new DeleteAuthorCallback();

                                    // Both callbacks close over this activity, so the adapter
                                    // itself never needs a reference to it.
                                    this.adapter = new FavoriteAuthorAdapter(openCallback, deleteCallback);
                                    // With a fixed size, the RecyclerView does not re-measure
                                    // itself when items change; this holds only while the list's
                                    // size does not depend on its contents.
                                    currentBinding.list.setHasFixedSize(true);
                                    RecyclerView recycler = currentBinding.list;
                                    FavoriteAuthorAdapter currentAdapter = this.adapter;
                                    if (currentAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    recycler.setAdapter(currentAdapter);

                                    ((FavoriteAuthorViewModel) this.viewModel$delegate.getValue()).authors.observe(this, new ResultObserver(1, this));

                                    currentBinding.icon.setOnClickListener(new BackClickListener(this, 0));
                                    currentBinding.label.setOnClickListener(new DialogClickListener(this, 1));
                                    // The success path ends here; reaching the code below means
                                    // one of the lookups returned null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives a readable name in the message, for example
        // "me.soltatia.bunko:id/list".
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Uses the same lazy delegate as onCreate, so it returns the same instance.
     */
    public final FavoriteAuthorViewModel getViewModel() {
        return (FavoriteAuthorViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish so the pop slide animation takes the place of the default exit
        // transition.
        this.overridePendingTransition(R.anim.pop_slide_in_left, R.anim.pop_slide_out_right);
    }
}
