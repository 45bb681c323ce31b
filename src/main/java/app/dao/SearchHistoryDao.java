/*
 * Implements SearchHistoryStore over the search_history table, with one write path per operation
 * and one observed read. Each write runs inside a Callable given to y4.a_2.h, between database.c()
 * and a database.j() in finally, with database.n() reached only after the work succeeds. The read
 * hands SearchHistoryQuery and the table name to y4.a_2.d. Inserts replace on conflict, deletes
 * match on content, and clearing removes every row.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.library.model.SearchHistory;

public final class SearchHistoryDao implements SearchHistoryStore {
    public final d1.c0_2 database;

    public final InsertAdapter insertAdapter;

    public final DeleteAdapter deleteAdapter;

    public final ClearAllStatement clearAllStatement;

    /**
     * The three statement holders share this database, which is the same one the read query
     * reaches through its dao field.
     */
    public SearchHistoryDao(d1.c0_2 database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database) ;
        this.deleteAdapter = new DeleteAdapter(database) ;
        this.clearAllStatement = new ClearAllStatement(database);
    }

    /**
     * Binds a SearchHistory as content at position 1 and timeStamp at position 2, matching the
     * column list in b().
     */
    public final static class InsertAdapter extends d1.n {
        public InsertAdapter(d1.c0_2 database) {
            super(database);
        }

        @NonNull
        @Override
        public String b() {
            // OR REPLACE makes SQLite drop any row that conflicts on a uniqueness constraint and
            // insert the new one, so a repeated entry does not fail the way an OR ABORT insert
            // does.
            return "INSERT OR REPLACE INTO `search_history` (`content`,`time`) VALUES (?,?)";
        }

        @Override
        public void d(@NonNull h1.f_2 statement,
                      @NonNull Object item) {
            SearchHistory value = (SearchHistory) item;
            // Null content goes to W with only the position, otherwise j takes the position and
            // then the text; the timestamp is a primitive, so v always binds it, value first.
            if (value.content == null) {
                statement.W(1);
            } else {
                statement.j(1, value.content);
            }
            statement.v(value.timeStamp, 2);
        }
    }

    /**
     * Extends the same base as InsertAdapter, but removeHistory drives it by hand with a(), d()
     * and c() rather than through e().
     */
    public final static class DeleteAdapter extends d1.n {
        public DeleteAdapter(d1.c0_2 database) {
            super(database);
        }

        @NonNull
        @Override
        public String b() {
            // Only content is compared, so every row with that content is deleted, whatever its
            // time.
            return "DELETE FROM `search_history` WHERE `content` = ?";
        }

        @Override
        public void d(@NonNull h1.f_2 statement,
                      @NonNull Object item) {
            SearchHistory value = (SearchHistory) item;
            if (value.content == null) {
                statement.W(1);
            } else {
                statement.j(1, value.content);
            }
        }
    }

    public final static class ClearAllStatement extends d1.g0_2 {
        public ClearAllStatement(d1.c0_2 database) {
            super(database);
        }

        @NonNull
        @Override
        public String b() {
            final String _query = "DELETE FROM search_history";
            return _query;
        }
    }

    @Nullable
    @Override
    public Object upsertHistory(@NonNull SearchHistory history, @NonNull Continuation<? super Unit> $completion) {
        return y4.a_2.h(
                this.database,
                new Callable<Unit>() {
                    @Override
                    @NonNull
                    public Unit call() {
                        // n() is reached only when insertAdapter.e returns; an exception skips it
                        // and goes straight to j() in finally.
                        database.c();
                        try {
                            insertAdapter.e(history);
                            database.n();
                            return Unit.INSTANCE;
                        } finally {
                            database.j();
                        }
                    }
                },
                $completion
        );
    }

    @Nullable
    @Override
    public Object clearHistory(@NonNull Continuation<? super Unit> $completion) {
        return y4.a_2.h(
                this.database,
                new Callable<Unit>() {
                    @Override
                    @NonNull
                    public Unit call() {
                        // The statement is taken before c() and given back by clearAllStatement.c
                        // in finally, after j(), so it is returned even when the delete throws.
                        final h1.f_2 _stmt = clearAllStatement.a();
                        database.c();
                        try {
                            _stmt.n();
                            database.n();
                            return Unit.INSTANCE;
                        } finally {
                            database.j();
                            clearAllStatement.c(_stmt);
                        }
                    }
                },
                $completion
        );
    }

    @Nullable
    @Override
    public Object removeHistory(@NonNull SearchHistory history, @NonNull Continuation<? super Unit> $completion) {
        return y4.a_2.h(
                this.database,
                new Callable<Unit>() {
                    @Override
                    @NonNull
                    public Unit call() {
                        database.c();
                        try {
                            // The inner try returns the statement with deleteAdapter.c before the
                            // outer finally runs j(), whether or not binding or execution throws.
                            final h1.f_2 _stmt = deleteAdapter.a();
                            try {
                                // The history's content is bound at position 1; a history whose
                                // content matches no row leaves the table unchanged.
                                deleteAdapter.d(_stmt, history);
                                _stmt.n();
                            } finally {
                                deleteAdapter.c(_stmt);
                            }
                            database.n();
                            return Unit.INSTANCE;
                        } finally {
                            database.j();
                        }
                    }
                },
                $completion
        );
    }

    @NonNull
    @Override
    public Flow observeHistory() {
        // Most recent first: times 5, 9 and 7 come back as 9, 7, 5.
        final String _sql = "SELECT * FROM search_history ORDER BY time DESC";
        // The 0 matches the absence of ? placeholders in the SQL.
        final d1.e0_2 _statement = d1.e0_2.b(0, _sql);
        return y4.a_2.d(
                this.database,
                new String[]{"search_history"},
                new SearchHistoryQuery(this, _statement)
        );
    }
}
