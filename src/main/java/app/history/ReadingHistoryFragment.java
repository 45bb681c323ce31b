/*
 * Shows the reading history as a list and wires each row to actions. The constructor sets up the
 * view model lookup from three providers that share one lazily resolved store owner, the fragment
 * itself. onCreateView inflates the layout and binds its two required child views. It then creates
 * a HistoryAdapter whose tap callback opens the book and whose long-press callback shows a
 * bottom-sheet menu, and attaches an observer to the view model's items. C drops the binding, so
 * binding is set only from onCreateView until C.
 */
package app.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.common.ReadingHistoryBinding;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.library.model.ShelfBook;
import app.observer.ListObserver;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import app.runtime.NullChecks;
import app.sheet.BookMenuBinding;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.BrowserActivity;
import me.soltatia.bunko.ui.ReadActivity;
import me.soltatia.bunko.widgets.AutoLoadRecyclerView;

public final class ReadingHistoryFragment extends androidx.fragment.app.q_2 {

   public HistoryAdapter adapter;

   public ReadingHistoryBinding binding;

   /**
    * DeleteItemClickListener reads the view model through this same field when it deletes a row.
    */
   public final androidx.lifecycle.e1_2 viewModel;

   public ReadingHistoryFragment() {
       FragmentOwnerProvider ownerProvider2 = new FragmentOwnerProvider(this);
       // One lazy owner is shared by the store, extras and factory providers, so all of them
       // resolve the same ViewModelStoreOwner, here this fragment.
       Lazy ownerLazy = LazyKt.lazy(new OwnerStoreProvider(ownerProvider2));
       viewModel = x0_2.t(this, Reflection.getOrCreateKotlinClass(ReadingHistoryViewModel.class), new ViewModelStoreProvider(ownerLazy), new ViewModelFactoryProvider(ownerLazy),
               new DefaultFactoryProvider(this, ownerLazy));
   }

    @Override
    public final void C() {
        T = true;
        // Dropping the reference means this fragment no longer holds the old views; onCreateView
        // builds a new binding when the views are created again.
        binding = null;
    }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
       NullChecks.checkParameter(inflater, "inflater");
       View view = inflater.inflate(R.layout.fragment_reading_history, group, false);
       // missingId always names the view currently being looked up, so the exception at the end
       // reports the first required view that is absent: if empty_view exists but list does not,
       // the message names list.
       int missingId = R.id.empty_view;
       LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.empty_view);
       if (emptyView != null) {
           missingId = R.id.list;
           AutoLoadRecyclerView listView = (AutoLoadRecyclerView) ViewBindings.findChildViewById(view, R.id.list);
           if (listView != null) {
               ReadingHistoryBinding viewBinding = new ReadingHistoryBinding((FrameLayout) view, emptyView, listView);
               this.binding = viewBinding;
               final class OpenAction extends Lambda implements Function1 {
                   @Override
                   public final Object invoke(Object o) {
                       ShelfBook item = (ShelfBook) o;
                       NullChecks.checkParameter(item, "it");
                       Fragment owner = ReadingHistoryFragment.this;
                       owner.getClass();
                       // Only URLs on the callebex site open in the reader at the saved position.
                       // Any other URL goes to the in-app browser.
                       if (StringsKt.startsWith(item.contentUrl, "https://www.callebex.gr.jp", false)) {
                           // The saved section progression and index are handed to the reader, and
                           // only an inShelf of exactly 1 counts as true.
                           ReadActivity.Launcher.launch(owner.requireActivity(), item.cardId, item.contentUrl, item.sectionProgression, item.sectionIndex, item.inShelf == 1);
                       } else {
                           BrowserActivity.Launcher.start(owner.requireActivity(), item.contentUrl);
                       }
                       return Unit.INSTANCE;
                   }

                   public OpenAction() {
                       super(1);
                   }
               }
               final class MenuAction extends Lambda implements Function1 {
                   @Override
                   public final Object invoke(Object o) {
                       ShelfBook item = (ShelfBook) o;
                       NullChecks.checkParameter(item, "it");
                       ReadingHistoryFragment owner = ReadingHistoryFragment.this;
                       owner.getClass();
                       // Each long press builds a new sheet, and all three menu listeners keep it
                       // so they can dismiss it after acting.
                       BottomSheetDialog bottomSheet = new BottomSheetDialog(owner.Q(), R.style.AppTheme_RoundedCornerBottomSheetDialog);
                       BookMenuBinding binding = BookMenuBinding.inflate(LayoutInflater.from(owner.Q()));
                       binding.detailItem.setOnClickListener(new OpenCardClickListener(owner, item, bottomSheet));
                       // Type 0 selects the reading-history branch of both listeners: the author
                       // page here and the delete confirmation on the next line.
                       binding.authorItem.setOnClickListener(new SheetActionClickListener(owner, item, bottomSheet, 0));
                       binding.deleteItem.setOnClickListener(new ItemMenuClickListener(owner, item, bottomSheet, 0));
                       bottomSheet.setContentView(binding.root);
                       bottomSheet.show();
                       return Unit.INSTANCE;
                   }

                   public MenuAction() {
                       super(1);
                   }
               }
               // A new adapter is created on each onCreateView, so a recreated view gets a fresh
               // one.
               adapter = new HistoryAdapter(new OpenAction(), new MenuAction());
               // setHasFixedSize tells RecyclerView that content changes do not change its own
               // size, so it can skip a relayout on updates.
               viewBinding.list.setHasFixedSize(true);
               RecyclerView recyclerView = viewBinding.list;
               HistoryAdapter currentAdapter = adapter;
               if (currentAdapter == null) {
                   NullChecks.throwUninitialized("adapter");
                   throw null;
               }
               recyclerView.setAdapter(currentAdapter);
               // With no item animator, list updates are applied without change animations.
               viewBinding.list.setItemAnimator(null);
               ((ReadingHistoryViewModel) viewModel.getValue()).items.e(n(), new ListObserver(3, this));
               ReadingHistoryBinding currentBinding = this.binding;
               NullChecks.checkNotNull(currentBinding);
               FrameLayout root = currentBinding.root;
               NullChecks.checkValue(root, "binding.root");
               return root;
           }
       }
       // Reached only when a required child view is missing; the message carries the resource name
       // of missingId.
       String resourceName = view.getResources().getResourceName(missingId);
       throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
