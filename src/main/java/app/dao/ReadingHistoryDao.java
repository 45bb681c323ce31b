package app.dao;

import app.library.model.NewReadingHistory;

import la.g_2;

import app.coroutine.context.d_2;

public interface ReadingHistoryDao {
    public g_2 observeVisited();

    public g_2 observeCreated();

    public g_2 observeTitleSorted();

    public g_2 observeByCardId(int cardId);

    public Object deleteByCardId(int cardId, d_2<? super r9.i_2> continuation);

    public Object insertHistory(NewReadingHistory newReadingHistory, d_2<? super r9.i_2> continuation);

    /**
     * Rows match on cardId alone, so every author row sharing that card id gets the same values.
     */
    public Object updateProgress(int cardId, int allRead, int sectionIndex, int sectionCount, double sectionProgression, int inShelf, int inHistory, long visitedTime, d_2<? super r9.i_2> continuation);

    public Object removeFromShelf(int cardId, d_2<? super r9.i_2> continuation);
}
