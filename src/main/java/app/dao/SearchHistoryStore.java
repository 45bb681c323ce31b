/*
 * Declares the search history store as suspend-style methods: each write takes a Continuation and
 * returns Object, and observeHistory returns a Flow that emits the whole list.
 */
package app.dao;

import app.library.model.SearchHistory;

/**
 * Search-history store. Write methods take one SearchHistory, and clearHistory takes none.
 */
public interface SearchHistoryStore {

  kotlinx.coroutines.flow.Flow<java.util.List<SearchHistory>> observeHistory();

  Object clearHistory(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

  Object upsertHistory(SearchHistory history, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

  Object removeHistory(SearchHistory history, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
