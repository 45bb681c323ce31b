/*
 * Implements the favorite-author store over the favorite_author table. Each write wraps its SQL in
 * an anonymous Callable that is passed to y4.a_2.h with the caller's Continuation. Inside that
 * Callable the work sits between database.c() and a database.j() in finally, and database.n() is
 * reached only when the work finished without throwing. Each read builds a d1.e0_2 statement from
 * fixed SQL, binds any argument at once, and hands it with the table name to y4.a_2.d inside a
 * separate query class that reads the cursor.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.library.model.FavoriteAuthor;

public final class FavoriteAuthorDaoImpl implements FavoriteAuthorDao {
    /**
     * Shared by every operation here, and read directly by the query classes, which call
     * database.m on it.
     */
    public final d1.c0_2 database;

    public final InsertAdapter insertAdapter;

    public final DeleteByIdStatement deleteByIdStatement;

    public final ClearAllStatement clearAllStatement;

    /**
     * All three statement holders are built from the same database object that the reads use.
     */
    public FavoriteAuthorDaoImpl(d1.c0_2 database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
        this.deleteByIdStatement = new DeleteByIdStatement(database);
        this.clearAllStatement = new ClearAllStatement(database);
    }

    @Nullable
    @Override
    public Object insert(@NonNull FavoriteAuthor author, @NonNull Continuation<? super Unit> $completion) {
        return y4.a_2.h(
                this.database,
                new Callable<Unit>() {
                    @Override
                    @NonNull
                    public Unit call() {
                        // c() comes before the insert and j() sits in finally, so j() runs on
                        // every path; n() is reached only when insertAdapter.e returns normally,
                        // so a thrown exception skips it.
                        database.c();
                        try {
                            // If the row breaks a uniqueness constraint, the OR ABORT in the
                            // insert SQL makes SQLite fail the statement instead of replacing the
                            // row, and the exception passes through the finally.
                            insertAdapter.e(author);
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
    public Object deleteById(int authorId, @NonNull Continuation<? super Unit> $completion) {
        return y4.a_2.h(
                this.database,
                new Callable<Unit>() {
                    @Override
                    @NonNull
                    public Unit call() {
                        // The statement is taken from deleteByIdStatement before c() and handed
                        // back with c(_stmt) in finally, after j(), so it is returned even when
                        // execution throws.
                        final h1.f_2 _stmt = deleteByIdStatement.a();
                        int _argIndex = 1;
                        // Position 1 is the only ? in the DELETE text; v takes the value first and
                        // the position second, the reverse of j. An id that matches no row deletes
                        // nothing.
                        _stmt.v(authorId, _argIndex);
                        database.c();
                        try {
                            _stmt.n();
                            database.n();
                            return Unit.INSTANCE;
                        } finally {
                            database.j();
                            deleteByIdStatement.c(_stmt);
                        }
                    }
                },
                $completion
        );
    }

    @Nullable
    @Override
    public Object deleteAll(@NonNull Continuation<? super Unit> $completion) {
        return y4.a_2.h(
                this.database,
                new Callable<Unit>() {
                    @Override
                    @NonNull
                    public Unit call() {
                        // Same take-and-return pattern as deleteById, but nothing is bound because
                        // the DELETE has no WHERE clause and removes every row.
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

    @NonNull
    @Override
    public Flow observeAll() {
        // Newest first by created_date: rows with 100, 300 and 200 come back as 300, 200, 100.
        final String _sql = "SELECT * FROM favorite_author ORDER BY created_date DESC";
        // The first argument matches the number of ? placeholders in the SQL: 0 here, 1 in
        // observeExists.
        final d1.e0_2 _statement = d1.e0_2.b(0, _sql);
        // favorite_author is the only table this query reads; the rows are turned into objects in
        // FavoriteAuthorListQuery.call.
        return y4.a_2.d(
                this.database,
                new String[]{"favorite_author"},
                new FavoriteAuthorListQuery(this, _statement)
        );
    }

    @NonNull
    @Override
    public Flow observeTop4() {
        // Same ordering as observeAll, but LIMIT 4 keeps only the four largest created_date
        // values; when there are fewer rows, all of them come back.
        final String _sql = "SELECT * FROM favorite_author ORDER BY created_date DESC LIMIT 4";
        final d1.e0_2 _statement = d1.e0_2.b(0, _sql);
        return y4.a_2.d(
                this.database,
                new String[]{"favorite_author"},
                new FavoriteAuthorTop4Query(this, _statement)
        );
    }

    @NonNull
    @Override
    public Flow observeExists(int authorId) {
        // EXISTS yields one row holding 1 if any row has this author_id and 0 otherwise;
        // FavoriteExistsQuery turns that value into a Boolean.
        final String _sql = "SELECT EXISTS(SELECT 1 FROM favorite_author WHERE author_id = ? LIMIT 1)";
        final d1.e0_2 _statement = d1.e0_2.b(1, _sql);
        int _argIndex = 1;
        // The id is bound here, when the Flow is created, so every later run of this statement
        // checks that same id.
        _statement.v(authorId, _argIndex);
        return y4.a_2.d(
                this.database,
                new String[]{"favorite_author"},
                new FavoriteExistsQuery(this, _statement)
        );
    }

    /**
     * Supplies the insert SQL through b() and the per-row binding through d(); insert passes the
     * author to it through e().
     */
    public final static class InsertAdapter extends d1.n {
        public InsertAdapter(d1.c0_2 database) {
            super(database);
        }

        @NonNull
        @Override
        public String b() {
            // The column order here fixes the positions that d binds: 1 author_id, 2 author_name,
            // 3 name_kana, 4 article_count, 5 link, 6 created_date.
            return "INSERT OR ABORT INTO `favorite_author` (`author_id`,`author_name`,`name_kana`,`article_count`,`link`,`created_date`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        public void d(@NonNull h1.f_2 statement,
                      @NonNull Object item) {
            // The cast throws ClassCastException for any item that is not a FavoriteAuthor.
            FavoriteAuthor value = (FavoriteAuthor) item;
            statement.v(value.authorId, 1);
            String _tmpAuthor_name = value.authorName;
            // The three string fields may be null; a null goes to W with only the position, and a
            // value goes to j with the position and then the text.
            if (_tmpAuthor_name == null) {
                statement.W(2);
            } else {
                statement.j(2, _tmpAuthor_name);
            }
            String _tmpName_kana = value.nameKana;
            if (_tmpName_kana == null) {
                statement.W(3);
            } else {
                statement.j(3, _tmpName_kana);
            }
            // The numeric fields are primitives, so they are bound with v and need no null branch.
            statement.v(value.articleCount, 4);
            String _tmpLink = value.link;
            if (_tmpLink == null) {
                statement.W(5);
            } else {
                statement.j(5, _tmpLink);
            }
            // created_date is the column that observeAll and observeTop4 sort on.
            statement.v(value.createdDate, 6);
        }
    }

    /**
     * Holds the single-row delete SQL; deleteById takes the statement with a() and returns it with
     * c().
     */
    public final static class DeleteByIdStatement extends d1.g0_2 {
        public DeleteByIdStatement(d1.c0_2 database) {
            super(database);
        }

        @NonNull
        @Override
        public String b() {
            final String _query = "DELETE FROM favorite_author WHERE author_id = ?";
            return _query;
        }
    }

    /**
     * Holds the delete-everything SQL used by deleteAll.
     */
    public final static class ClearAllStatement extends d1.g0_2 {
        public ClearAllStatement(d1.c0_2 database) {
            super(database);
        }

        @NonNull
        @Override
        public String b() {
            final String _query = "DELETE FROM favorite_author";
            return _query;
        }
    }
}
