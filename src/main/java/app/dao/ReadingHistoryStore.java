package app.dao;

import app.library.model.SearchHistory;

/**
 * Search-history store. Write methods take one SearchHistory, and clearHistory takes none.
 */
public interface ReadingHistoryStore {

  la.g_2 observeHistory();

  Object clearHistory(t9.d_2<? super r9.i_2> continuation);

  Object upsertHistory(SearchHistory history, t9.d_2<? super r9.i_2> continuation);

  Object removeHistory(SearchHistory history, t9.d_2<? super r9.i_2> continuation);
}
