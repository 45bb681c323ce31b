/*
 * Implements ReadingHistoryDao over new_reading_history, joining it with the bunko table on both
 * card_id and author_id for every read. The three list methods and observeByCardId each prepare a
 * sixteen-column SELECT and hand it, with both table names, to y4.a_2.d along with a callable that
 * turns rows into ShelfBook values. Writes go through y4.a_2.h with a Callable and the
 * continuation. The nested statement classes hold the write SQL, and all of them are built once in
 * the constructor on the same database object.
 */
package app.dao;

import app.library.model.NewReadingHistory;

import java.util.concurrent.Callable;

public final class ReadingHistoryDaoImpl implements ReadingHistoryDao {
    /**
     * The row callables in this package reach the database through this public field.
     */
    public final d1.c0_2 database;
    public final ReadingHistoryInsertionAdapter insertionAdapter;
    public final DeleteByCardIdStatement deleteAdapter;
    public final RemoveFromShelfStatement removeFromShelfAdapter;
    public final UpdateProgressStatement updateProgressAdapter;

    public ReadingHistoryDaoImpl(d1.c0_2 database) {
        this.database = database;
        this.insertionAdapter = new ReadingHistoryInsertionAdapter(database);
        this.deleteAdapter = new DeleteByCardIdStatement(database);
        this.removeFromShelfAdapter = new RemoveFromShelfStatement(database);
        this.updateProgressAdapter = new UpdateProgressStatement(database);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<java.util.List<app.library.model.ShelfBook>> observeVisited() {
        // Only rows with in_shelf = 1 are listed, and the INNER JOIN drops any history row without
        // a bunko row of the same card_id and author_id. This column order is the one the row
        // callables read by positions 0 to 15; the most recently visited book comes first.
        d1.e0_2 statement = d1.e0_2.b(0, "SELECT bunko.card_id, bunko.title, bunko.subtitle, bunko.kana_type, bunko.author_name, bunko.author_id, new_reading_history.content_url, bunko.info_url, new_reading_history.all_read, new_reading_history.section_index,new_reading_history.section_progression,new_reading_history.section_count,new_reading_history.in_shelf,new_reading_history.in_history,new_reading_history.created_time, new_reading_history.visited_time FROM new_reading_history INNER JOIN bunko ON new_reading_history.card_id = bunko.card_id AND new_reading_history.author_id = bunko.author_id WHERE new_reading_history.in_shelf = 1 ORDER BY new_reading_history.visited_time DESC");
        return y4.a_2.d(this.database, new String[]{"new_reading_history", "bunko"}, new VisitedOrderBooksCallable(this, statement));
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<java.util.List<app.library.model.ShelfBook>> observeCreated() {
        // Same SELECT as observeVisited except for ORDER BY created_time DESC, so the newest entry
        // comes first.
        d1.e0_2 statement = d1.e0_2.b(0, "SELECT bunko.card_id, bunko.title, bunko.subtitle, bunko.kana_type, bunko.author_name, bunko.author_id, new_reading_history.content_url, bunko.info_url, new_reading_history.all_read, new_reading_history.section_index,new_reading_history.section_progression,new_reading_history.section_count,new_reading_history.in_shelf,new_reading_history.in_history,new_reading_history.created_time, new_reading_history.visited_time FROM new_reading_history INNER JOIN bunko ON new_reading_history.card_id = bunko.card_id AND new_reading_history.author_id = bunko.author_id WHERE new_reading_history.in_shelf = 1 ORDER BY new_reading_history.created_time DESC");
        return y4.a_2.d(this.database, new String[]{"new_reading_history", "bunko"}, new CreatedOrderBooksCallable(this, statement));
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<java.util.List<app.library.model.ShelfBook>> observeTitleSorted() {
        // Sorted by title_sort, then subtitle, then author_name, all ascending; ties on one key
        // fall through to the next.
        d1.e0_2 statement = d1.e0_2.b(0, "SELECT bunko.card_id, bunko.title, bunko.subtitle, bunko.kana_type, bunko.author_name, bunko.author_id, new_reading_history.content_url, bunko.info_url, new_reading_history.all_read, new_reading_history.section_index,new_reading_history.section_progression,new_reading_history.section_count,new_reading_history.in_shelf,new_reading_history.in_history,new_reading_history.created_time, new_reading_history.visited_time FROM new_reading_history INNER JOIN bunko ON new_reading_history.card_id = bunko.card_id AND new_reading_history.author_id = bunko.author_id WHERE new_reading_history.in_shelf = 1 ORDER BY bunko.title_sort ASC, bunko.subtitle ASC, bunko.author_name ASC");
        return y4.a_2.d(this.database, new String[]{"new_reading_history", "bunko"}, new TitleOrderBooksCallable(this, statement));
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<app.library.model.ShelfBook> observeByCardId(int cardId) {
        // There is no in_shelf filter here, so a book taken off the shelf is still found. Several
        // author ids under one card id give several rows, of which BookByCardCallable keeps the
        // first.
        d1.e0_2 statement = d1.e0_2.b(1, "SELECT bunko.card_id, bunko.title, bunko.subtitle, bunko.kana_type, bunko.author_name, bunko.author_id, new_reading_history.content_url, bunko.info_url, new_reading_history.all_read, new_reading_history.section_index,new_reading_history.section_progression,new_reading_history.section_count,new_reading_history.in_shelf,new_reading_history.in_history,new_reading_history.created_time, new_reading_history.visited_time FROM new_reading_history INNER JOIN bunko ON new_reading_history.card_id = bunko.card_id AND new_reading_history.author_id = bunko.author_id WHERE new_reading_history.card_id = ?");
        statement.v(cardId, 1);
        return y4.a_2.d(this.database, new String[]{"new_reading_history", "bunko"}, new BookByCardCallable(this, statement));
    }

    @Override
    public final Object deleteByCardId(int cardId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return y4.a_2.h(this.database, new DeleteByCardIdCallable(this, cardId), continuation);
    }

    @Override
    public final Object insertHistory(NewReadingHistory history, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return y4.a_2.h(this.database, new Callable() {
            @Override
            public final Object call() {
                // Same c, e, n, j sequence as ReadRecordDaoImpl.insert, with j always reached
                // through finally.
                database.c();
                try {
                    insertionAdapter.e(history);
                    database.n();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.j();
                }
            }
        }, continuation);
    }

    @Override
    public final Object removeFromShelf(int cardId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return y4.a_2.h(this.database,
                new RemoveFromShelfCallable(this, cardId), continuation);
    }

    @Override
    public final Object updateProgress(int cardId, int allRead, int sectionIndex, int sectionCount, double sectionProgression, int inShelf, int inHistory, long visitedTime, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return y4.a_2.h(this.database, new Callable() {
            @Override
            public final Object call() {
                // The statement comes from updateProgressAdapter.a() and goes back through
                // c(statement) in finally, after j, on both the normal and the throwing path.
                h1.f_2 statement = updateProgressAdapter.a();
                // Positions 1 to 8 follow the ? marks of UpdateProgressStatement: all_read,
                // section_index, section_count, section_progression, in_shelf, in_history,
                // visited_time, then card_id; here section_count comes before section_progression,
                // the reverse of the insert order.
                statement.v(allRead, 1);
                statement.v(sectionIndex, 2);
                statement.v(sectionCount, 3);
                statement.R(sectionProgression, 4);
                statement.v(inShelf, 5);
                statement.v(inHistory, 6);
                statement.v(visitedTime, 7);
                statement.v(cardId, 8);
                database.c();
                try {
                    statement.n();
                    database.n();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.j();
                    updateProgressAdapter.c(statement);
                }
            }
        }, continuation);
    }

    /**
     * Removes the rows of that card id under every author id, since author_id is not in the WHERE
     * clause.
     */
    public static final class DeleteByCardIdStatement extends d1.g0_2 {
        public DeleteByCardIdStatement(d1.c0_2 database) {
            super(database);
        }

        @Override
        public final String b() {
            return "DELETE FROM new_reading_history WHERE card_id = ?";
        }
    }

    /**
     * The row is kept and only in_shelf is cleared, so the three list queries stop showing the
     * book while observeByCardId still returns it with its progress.
     */
    public static final class RemoveFromShelfStatement extends d1.g0_2 {
        public RemoveFromShelfStatement(d1.c0_2 database) {
            super(database);
        }

        @Override
        public final String b() {
            return "UPDATE new_reading_history SET in_shelf = 0 WHERE card_id = ?";
        }
    }

    /**
     * INSERT OR REPLACE makes a second insert with the same (card_id, author_id) key, as declared
     * in Migrations, overwrite the first row, created_time included.
     */
    public static final class ReadingHistoryInsertionAdapter extends d1.n {
        public ReadingHistoryInsertionAdapter(d1.c0_2 database) {
            super(database);
        }

        @Override
        public final String b() {
            return "INSERT OR REPLACE INTO `new_reading_history` (`card_id`,`author_id`,`content_url`,`all_read`,`section_index`,`section_progression`,`section_count`,`in_shelf`,`in_history`,`created_time`,`visited_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public final void d(h1.f_2 statement, Object item) {
            // Placeholders 1 to 11 follow the column list of b(). A null contentUrl goes through
            // W(3), and every other field is bound with v or R.
            NewReadingHistory history = (NewReadingHistory) item;
            statement.v(history.cardId, 1);
            statement.v(history.authorId, 2);
            if (history.contentUrl == null) {
                statement.W(3);
            } else {
                String contentUrl = history.contentUrl;
                statement.j(3, contentUrl);
            }
            statement.v(history.allRead, 4);
            statement.v(history.sectionIndex, 5);
            statement.R(history.sectionProgression, 6);
            statement.v(history.sectionCount, 7);
            statement.v(history.inShelf, 8);
            statement.v(history.inHistory, 9);
            statement.v(history.createdTime, 10);
            statement.v(history.visitedTime, 11);
        }
    }

    /**
     * Changes every row with the given card id whatever its author_id; content_url, author_id and
     * created_time are left as they are.
     */
    public static final class UpdateProgressStatement extends d1.g0_2 {
        public UpdateProgressStatement(d1.c0_2 database) {
            super(database);
        }

        @Override
        public final String b() {
            return "UPDATE new_reading_history SET all_read = ?, section_index = ?, section_count = ?, section_progression = ?, in_shelf = ?, in_history = ?, visited_time = ? WHERE card_id = ?";
        }
    }
}
