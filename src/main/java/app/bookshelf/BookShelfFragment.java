/*
 * Builds the bookshelf list and feeds it from BookShelfViewModel. A inflates a layout with a list
 * and an empty state, wraps the four child views in a BookShelfBinding, and wires a
 * BookshelfAdapter to the list. The adapter gets two callbacks: one opens a book, the other shows
 * a bottom sheet of three book actions. The view model comes from a chain of producer objects
 * built in the constructor, all sharing one Lazy owner. The binding is created in A and dropped in
 * C.
 */
package app.bookshelf;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.e1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BookShelfBinding;
import app.history.ItemMenuClickListener;
import app.history.SheetActionClickListener;
import app.library.model.ShelfBook;
import app.sheet.BookOptionsBinding;
import app.tasks.ResultListUpdater;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mmkv.MMKV;

import kotlin.text.StringsKt;

import k5.u_2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.BrowserActivity;
import me.soltatia.bunko.ui.ReadActivity;
import me.soltatia.bunko.widgets.AutoLoadRecyclerView;

public final class BookShelfFragment extends androidx.fragment.app.q_2 {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Assigned in A once all four child views are found, and set back to null in C.
     */
    public BookShelfBinding binding;
    public BookshelfAdapter adapter;
    public final e1_2 viewModel;

    public BookShelfFragment() {
        // FragmentOwnerProducer returns this fragment, ViewModelOwnerProducer casts it to
        // ViewModelStoreOwner, and u_2.d's result is kept as a Lazy.
        final FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        final Lazy lazyOwner = u_2.d(new ViewModelOwnerProducer(ownerProducer));
        // The same lazyOwner feeds the store, creation-extras and factory producers, so all three
        // work from one owner; the factory producer also gets this fragment to fall back on.
        this.viewModel = x0_2.t(this, Reflection.getOrCreateKotlinClass(BookShelfViewModel.class), new ViewModelStoreProducer(lazyOwner), new CreationExtrasProducer(lazyOwner), new ViewModelFactoryProducer(this, lazyOwner));
    }

    /**
     * Casts the holder's value, so a holder built for another class would fail here with
     * ClassCastException.
     */
    public final BookShelfViewModel getViewModel() {
        return (BookShelfViewModel) this.viewModel.getValue();
    }

    /**
     * Inflates fragment_book_shelf without attaching it, then looks up the four child views in
     * order. ix is updated before each lookup so that a failure names the first missing id.
     * Example: if book_list and empty_img are found but empty_text is not, ix holds
     * R.id.empty_text and its resource name is added to the exception message.
     */
    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.fragment_book_shelf, container, false);
        int ix = R.id.book_list;
        AutoLoadRecyclerView autoLoadRecyclerView = (AutoLoadRecyclerView) y4.a_2.i(root, R.id.book_list);
        if (autoLoadRecyclerView != null) {
            ix = R.id.empty_img;
            AppCompatImageView appCompatImageView = (AppCompatImageView) y4.a_2.i(root, R.id.empty_img);
            if (appCompatImageView != null) {
                ix = R.id.empty_text;
                AppCompatTextView appCompatTextView = (AppCompatTextView) y4.a_2.i(root, R.id.empty_text);
                if (appCompatTextView != null) {
                    ix = R.id.empty_view;
                    LinearLayout linearLayout = (LinearLayout) y4.a_2.i(root, R.id.empty_view);
                    if (linearLayout != null) {
                        // The root is cast to FrameLayout, so the layout's top element must be
                        // one.
                        this.binding = new BookShelfBinding((FrameLayout) root, autoLoadRecyclerView, appCompatImageView, appCompatTextView, linearLayout);

                        // Opens Callebex Bunko books in the reader, anything else in the browser
                        final class OpenBookAction extends Lambda implements aa.l_2 {
                            @Override
                            public final Object j(Object obj) {
                                ShelfBook book = (ShelfBook) obj;
                                Intrinsics.checkNotNullParameter(book, "book");
                                // The choice depends only on contentUrl checked against the
                                // callebex.gr.jp string. Every other URL goes to BrowserActivity
                                // with nothing but the URL.
                                if (StringsKt.startsWith(book.contentUrl, "https://www.callebex.gr.jp", false)) {
                                    ReadActivity.Launcher.launch(BookShelfFragment.this.O(), book.cardId, book.contentUrl, book.sectionProgression, book.sectionIndex, true);
                                } else {
                                    BrowserActivity.Launcher.start(BookShelfFragment.this.O(), book.contentUrl);
                                }
                                return Unit.INSTANCE;
                            }

                            public OpenBookAction() {
                                super(1);
                            }
                        }
                        // Shows the bottom sheet with the actions for a book
                        final class ShowOptionsAction extends Lambda implements aa.l_2 {
                            @Override
                            public final Object j(Object obj) {
                                ShelfBook book = (ShelfBook) obj;
                                Intrinsics.checkNotNullParameter(book, "book");
                                BookShelfFragment fragment = BookShelfFragment.this;
                                Context ctx = fragment.O();
                                // Each call makes a new dialog and a new options binding, so every
                                // book gets its own sheet and listeners.
                                com.google.android.material.bottomsheet.b_2 bottomSheetDialog = new com.google.android.material.bottomsheet.b_2(ctx, R.style.AppTheme_RoundedCornerBottomSheetDialog);
                                BookOptionsBinding binding = BookOptionsBinding.inflate(LayoutInflater.from(fragment.O()));

                                // Every listener receives the fragment, this book and this dialog,
                                // and all three are attached before setContentView and show.
                                binding.secondAction.setOnClickListener(new SheetActionClickListener(fragment, book, bottomSheetDialog, 1));
                                binding.firstAction.setOnClickListener(new ItemMenuClickListener(fragment, book, bottomSheetDialog, 1));
                                binding.thirdAction.setOnClickListener(new BookMenuClickListener(fragment, book, bottomSheetDialog));

                                bottomSheetDialog.setContentView(binding.root);
                                bottomSheetDialog.show();
                                return Unit.INSTANCE;
                            }

                            public ShowOptionsAction() {
                                super(1);
                            }
                        }

                        // When MMKV.f() returns null the adapter starts with layout type 0;
                        // otherwise mmkv.d(0, "shelf_layout_type") supplies the value.
                        MMKV mmkv = MMKV.f();
                        this.adapter = new BookshelfAdapter(mmkv != null ? mmkv.d(0, "shelf_layout_type") : 0, new OpenBookAction(), new ShowOptionsAction());
                        BookShelfBinding binding = this.binding;
                        Intrinsics.checkNotNull(binding);
                        // Tells the RecyclerView that changes in adapter content do not change its
                        // own size.
                        binding.bookList.setHasFixedSize(true);
                        RecyclerView bookList = binding.bookList;
                        BookshelfAdapter bookshelfAdapter = this.adapter;
                        if (bookshelfAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        bookList.setAdapter(bookshelfAdapter);
                        // With a null item animator, items are added, removed and changed without
                        // animation.
                        binding.bookList.setItemAnimator(null);
                        // ResultListUpdater is given the binding object held at this moment, not a
                        // way to read the field later.
                        getViewModel().sortedBooks.observe(n(), new ResultListUpdater(this, binding));
                        binding = this.binding;
                        Intrinsics.checkNotNull(binding);

                        FrameLayout frameLayout = binding.root;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
                        return frameLayout;
                    }
                }
            }
        }
        Resources resources = root.getResources();
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(ix)));
    }

    /**
     * Sets T and drops the binding; the next call to A inflates a new root and builds a new
     * binding.
     */
    @Override
    public final void C() {
        this.T = true;
        this.binding = null;
    }
}
