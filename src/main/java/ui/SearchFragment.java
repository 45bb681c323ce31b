/*
 * Switches one screen between two views of SearchViewModel: the history list, and the paged result
 * list with spinner, error and empty views around it. onCreateView finds the views, and bind wires
 * the adapters, the clicks and three LiveData observers. The books observer and the state observer
 * both funnel into showState, which works out every view's visibility from the current state and
 * book list, so the two may arrive in any order. Paging runs through the result list's load
 * listener into loadMore; tapping a result strips the highlight markup and opens the book's page.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.booklist.BookListAdapter;
import app.library.model.BookSimple;
import app.library.model.SearchHistory;
import app.listeners2.ReadActionListener;
import app.state.UiState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import me.soltatia.bunko.R;
import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.search.SearchActivity;
import me.soltatia.bunko.widgets.AutoLoadRecyclerView;

/**
 * The search screen's content: the search history until a search runs, then the books found, a
 * page at a time as the list scrolls to its end. SearchActivity puts a new one in place each time
 * the search field gains focus, and a new one shows the history.
 */
public final class SearchFragment extends Fragment {
    /**
     * The model is the activity's, so a new fragment finds the history and keyword already loaded.
     */
    public final Lazy<SearchViewModel> viewModelLazy = LazyKt.lazy(
            () -> new ViewModelProvider(requireActivity()).get(SearchViewModel.class));

    /**
     * These fields stay unset until onCreateView finds the views; showState runs only from
     * observers registered after that.
     */
    private LinearLayout historyGroup;
    private LinearLayout historyHeader;
    private AutoLoadRecyclerView resultList;
    private TextView emptyView;
    private ProgressBar loadingView;
    private LinearLayout errorView;
    private BookListAdapter resultAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made anew (the field gained focus) shows the history; one restored after a
        // configuration change keeps the search it showed.
        if (savedInstanceState == null) {
            // showHistory nulls the state, which showState maps to the history group even while
            // earlier results are still held in books.
            viewModelLazy.getValue().showHistory();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // missingId always names the view about to be looked up, so the exception at the end names
        // the first one absent.
        int missingId = R.id.history_group;
        historyGroup = ViewBindings.findChildViewById(view, R.id.history_group);
        if (historyGroup != null) {
            missingId = R.id.history_header;
            historyHeader = ViewBindings.findChildViewById(view, R.id.history_header);
            if (historyHeader != null) {
                missingId = R.id.clear_history;
                AppCompatImageView clearHistory = ViewBindings.findChildViewById(view, R.id.clear_history);
                if (clearHistory != null) {
                    missingId = R.id.history_list;
                    RecyclerView historyList = ViewBindings.findChildViewById(view, R.id.history_list);
                    if (historyList != null) {
                        missingId = R.id.result_list;
                        resultList = ViewBindings.findChildViewById(view, R.id.result_list);
                        if (resultList != null) {
                            missingId = R.id.empty_view;
                            emptyView = ViewBindings.findChildViewById(view, R.id.empty_view);
                            if (emptyView != null) {
                                missingId = R.id.loading_view;
                                loadingView = ViewBindings.findChildViewById(view, R.id.loading_view);
                                if (loadingView != null) {
                                    missingId = R.id.error_view;
                                    errorView = ViewBindings.findChildViewById(view, R.id.error_view);
                                    if (errorView != null) {
                                        missingId = R.id.retry;
                                        View retry = ViewBindings.findChildViewById(view, R.id.retry);
                                        if (retry != null) {
                                            // Only when all nine views exist are the adapters and
                                            // observers wired; clearHistory, historyList and retry
                                            // are passed on because no field keeps them.
                                            bind(clearHistory, historyList, retry);
                                            return view;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's full resource name, so a layout id that no longer matches
        // shows up as a crash on first inflation.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    private void bind(AppCompatImageView clearHistory, RecyclerView historyList, View retry) {
        SearchViewModel viewModel = viewModelLazy.getValue();
        SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter(
                history -> {
                    // A past search runs again from the field.
                    FragmentActivity activity = requireActivity();
                    // In any other host activity, tapping a history entry does nothing.
                    if (activity instanceof SearchActivity) {
                        ((SearchActivity) activity).searchFor(history.content);
                    }
                    return Unit.INSTANCE;
                },
                history -> {
                    // Neither history callback touches the adapter; the list changes only through
                    // the histories observer below.
                    viewModel.deleteHistory(history);
                    return Unit.INSTANCE;
                });
        historyList.setLayoutManager(new LinearLayoutManager(requireContext()));
        historyList.setAdapter(historyAdapter);
        clearHistory.setOnClickListener(v -> viewModel.clearHistory());

        resultAdapter = new BookListAdapter(3, book -> {
            openBook(book);
            return Unit.INSTANCE;
        });
        resultList.setLayoutManager(new LinearLayoutManager(requireContext()));
        resultList.setAdapter(resultAdapter);
        // The next page loads once the list cannot scroll further down.
        resultList.setLoadListener(() -> viewModelLazy.getValue().loadMore());
        retry.setOnClickListener(new ReadActionListener(2, this));

        // The header with the clear button hides when the history is null or empty; historyGroup's
        // own visibility is left to showState.
        viewModel.getHistories().observe(getViewLifecycleOwner(), histories -> {
            historyAdapter.submitList(histories);
            historyHeader.setVisibility(histories == null || histories.isEmpty() ? View.GONE : View.VISIBLE);
        });
        viewModel.getBooks().observe(getViewLifecycleOwner(), books -> {
            // A copy, so that the adapter sees each page as a new list.
            resultAdapter.submitList(books == null ? null : new ArrayList<>(books));
            // The state is applied again because showState's hasBooks depends on this list.
            // SearchFetchBlock sets books before Success, so a page arriving shows the list with
            // the spinner still up, and the state observer then hides the spinner.
            showState(viewModel.getState().getValue());
        });
        // The new state is passed straight in and may be null after showHistory.
        viewModel.getState().observe(getViewLifecycleOwner(), this::showState);
    }

    /**
     * No state shows the history; Loading the spinner over the books shown so far; Error the retry;
     * Success the books, or a note when there are none.
     */
    private void showState(UiState state) {
        // books is read from the model rather than passed in, so either observer can call this.
        List<BookSimple> books = viewModelLazy.getValue().getBooks().getValue();
        boolean hasBooks = books != null && !books.isEmpty();
        historyGroup.setVisibility(state == null ? View.VISIBLE : View.GONE);
        // Example: while the second page loads with 30 books shown, the history is gone, the list
        // and spinner show, and the error and empty views are gone.
        resultList.setVisibility(state != null && hasBooks ? View.VISIBLE : View.GONE);
        loadingView.setVisibility(state instanceof UiState.Loading ? View.VISIBLE : View.GONE);
        errorView.setVisibility(state instanceof UiState.Error ? View.VISIBLE : View.GONE);
        // A first page with no match is a Success with an empty list, because SearchFetchBlock
        // adds the hint row only when books exist, so the empty note shows.
        emptyView.setVisibility(state instanceof UiState.Success && !hasBooks ? View.VISIBLE : View.GONE);
    }

    /**
     * Matches the opening font tag with exactly this colour and quote style, or any closing font
     * tag; other markup stays in the title.
     */
    private static final Pattern HIGHLIGHT = Pattern.compile("<font color='#FF525B'>|</font>");

    private void openBook(BookSimple book) {
        // The found title carries the keyword's highlight, which the page's title goes without.
        String title = HIGHLIGHT.matcher(book.title).replaceAll("");
        // Example: a title with the keyword wrapped in that tag pair opens under the plain title;
        // the book's info path is appended to the site's cards address.
        ArticleDetailActivity.Launcher.launch(book.cardId, requireActivity(), title,
                "https://www.callebex.gr.jp/cards/" + book.infoUrl);
    }
}
