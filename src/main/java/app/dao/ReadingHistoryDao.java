/*
 * Declares the reading history operations: three Flows of shelved ShelfBook lists that differ only
 * in ordering (last visit, creation, title), a Flow of one book by card id, and suspending writes
 * to delete, insert, update progress and take a book off the shelf. The updateProgress parameters
 * are exactly the fields a progress save overwrites.
 */
package app.dao;

import app.library.model.NewReadingHistory;



public interface ReadingHistoryDao {
    public kotlinx.coroutines.flow.Flow<java.util.List<app.library.model.ShelfBook>> observeVisited();

    public kotlinx.coroutines.flow.Flow<java.util.List<app.library.model.ShelfBook>> observeCreated();

    public kotlinx.coroutines.flow.Flow<java.util.List<app.library.model.ShelfBook>> observeTitleSorted();

    public kotlinx.coroutines.flow.Flow<app.library.model.ShelfBook> observeByCardId(int cardId);

    public Object deleteByCardId(int cardId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public Object insertHistory(NewReadingHistory newReadingHistory, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public Object updateProgress(int cardId, int allRead, int sectionIndex, int sectionCount, double sectionProgression, int inShelf, int inHistory, long visitedTime, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public Object removeFromShelf(int cardId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
