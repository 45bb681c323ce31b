/*
 * Shows a scrollable, auto-loading list of books for one query, given as a type and a text.
 * Factory.newInstance puts the query into the arguments bundle, and onCreate copies it into
 * fields. The lazily built view model reads those fields through its factory when first accessed,
 * which happens in onCreateView. onCreateView binds the layout, sets up an adapter whose click
 * handler opens a book's detail page, and asks the view model for more books when the list calls
 * for a load. It also observes the view model's state and book list with the view's lifecycle
 * owner, so updates stop when the view is destroyed.
 */
package app.booklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentBookListBinding;

import app.tasks.MultiEventHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.LazyKt;

import me.soltatia.bunko.R;
import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.widgets.AutoLoadRecyclerView;

import app.library.model.BookSimple;

import state.StateObserver;

import androidx.viewbinding.ViewBindings;

public final class BookListFragment extends Fragment {
   /**
    * Resolved on the first getValue call; at that moment the factory reads queryType and
    * queryContent, so their values then decide the view model's query.
    */
   public final ViewModelLazy viewModel;
   public static final int INITIAL_PAGE = 0;
   public FragmentBookListBinding binding;
   /**
    * Stays -1 when the fragment was created without arguments.
    */
   public int queryType = -1;
   /**
    * Null until onCreate reads it from the arguments.
    */
   public String queryContent;
   public BookListAdapter adapter;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_book_list, container, false);
      // Holds the id looked up last, so the exception at the end names whichever child view was
      // absent.
      int missingId = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.empty_view);
      if (emptyView != null) {
         missingId = R.id.list;
         AutoLoadRecyclerView listView = (AutoLoadRecyclerView) ViewBindings.findChildViewById(view, R.id.list);
         if (listView != null) {
            // Built only once both required children have been found.
            FragmentBookListBinding viewBinding = new FragmentBookListBinding((RelativeLayout) view, emptyView, listView);
            this.binding = viewBinding;

            // Opens the detail page of the tapped book
            final class BookClickHandler extends Lambda implements Function1 {
               BookClickHandler() {
                  super(1);
               }

               @Override
               public final Object invoke(Object item) {
                  // The adapter passes the tapped row's BookSimple as the single argument.
                  BookSimple book = (BookSimple) item;
                  FragmentActivity activity = BookListFragment.this.requireActivity();
                  // The detail URL is the cards base path plus this book's infoUrl.
                  ArticleDetailActivity.Launcher.launch(book.cardId, activity, book.title,
                        new StringBuilder("https://www.callebex.gr.jp/cards/").append(book.infoUrl).toString());
                  return Unit.INSTANCE;
               }
            }

            // The adapter gets the query type current at view creation, already set by onCreate.
            this.adapter = new BookListAdapter(this.queryType, new BookClickHandler());
            viewBinding.list.setHasFixedSize(true);
            RecyclerView recyclerView = viewBinding.list;
            recyclerView.setAdapter(this.adapter);
            // Each time the list asks for more rows, this calls fetchBooks on the view model.
            viewBinding.list.setLoadListener(new AutoLoadRecyclerView.LoadListener() {
               @Override
               public final void onLoadMore() {
                  BookListFragment fragment = BookListFragment.this;
                  ((BookListViewModel) fragment.viewModel.getValue()).fetchBooks();
               }
            });
            ((BookListViewModel) this.viewModel.getValue()).state.observe(this.getViewLifecycleOwner(), new StateObserver(6, this));
            ((BookListViewModel) this.viewModel.getValue()).books.observe(this.getViewLifecycleOwner(), new MultiEventHandler(4, this));
            FragmentBookListBinding currentBinding = this.binding;
            // Throws if the binding is null instead of returning a null view.
            Intrinsics.checkNotNull(currentBinding);
            RelativeLayout root = currentBinding.root;
            return root;
         }
      }

      // Reports which required view is missing from the layout
      String resourceName = view.getResources().getResourceName(missingId);
      // Reached when either child view is absent from the inflated layout.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Drops the views once they are destroyed; binding stays null until the next onCreateView.
      this.binding = null;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without arguments, queryType stays -1 and queryContent stays null.
      Bundle args = this.getArguments();
      if (args != null) {
         this.queryType = args.getInt("query_type");
         String content = args.getString("query_content");
         // Throws if the arguments hold no query_content string.
         Intrinsics.checkNotNull(content);
         this.queryContent = content;
      }
   }

   /**
    * Wires the lazy view model. The fragment serves as its own ViewModelStoreOwner, and its store,
    * the query-based factory and its default creation extras are fetched only on first access.
    */
   public BookListFragment() {
      // Builds the view model factory from the current query
      final class FactoryProducer extends Lambda implements Function0 {
         FactoryProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            BookListFragment fragment = BookListFragment.this;
            int type = fragment.queryType;
            String content = fragment.queryContent;
            return new BookListViewModelFactory(type, content);
         }
      }

      FactoryProducer factoryProducer = new FactoryProducer();
      FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
      // Resolved once and shared by the store and extras suppliers, so both use the same owner.
      Lazy owner = LazyKt.lazy(new ViewModelOwnerSupplier(fragmentSupplier));
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BookListViewModel.class),
            new ViewModelStoreSupplier(owner), factoryProducer, new DefaultExtrasSupplier(owner));
   }

   public static final class Factory {
      /**
       * Passing the query through arguments rather than the constructor lets it survive when the
       * system recreates the fragment, which it does through the no-argument constructor.
       */
      public static BookListFragment newInstance(int queryType, String queryContent) {
         BookListFragment fragment = new BookListFragment();
         Bundle args = new Bundle();
         args.putInt("query_type", queryType);
         args.putString("query_content", queryContent);
         fragment.setArguments(args);
         return fragment;
      }
   }
}
