/*
 * Turns each run of the all-authors query into a List of FavoriteAuthor. call() runs the statement
 * through dao.database.m, resolves the six column indexes by name once, then copies every cursor
 * row into a new FavoriteAuthor. The cursor is closed whatever happens. The same bound statement
 * serves every call and only has d() applied in finalize.
 */
package app.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import app.library.model.FavoriteAuthor;

@SuppressWarnings("unchecked")
public final class FavoriteAuthorListQuery implements Callable {
    public final FavoriteAuthorDaoImpl dao;
    public final d1.e0_2 statement;

    public FavoriteAuthorListQuery(FavoriteAuthorDaoImpl dao, final d1.e0_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @NonNull
    @Override
    public Object call() {
        Cursor cursor = dao.database.m(statement);
        try {
            // Each index comes from f1.b_2.a by column name and is then used for the reads below,
            // so the loop does not depend on the column order that SELECT * produces.
            final int _cursorIndexOfAuthorId = f1.b_2.a(cursor, "author_id");
            final int _cursorIndexOfAuthorName = f1.b_2.a(cursor, "author_name");
            final int _cursorIndexOfNameKana = f1.b_2.a(cursor, "name_kana");
            final int _cursorIndexOfArticleCount = f1.b_2.a(cursor, "article_count");
            final int _cursorIndexOfLink = f1.b_2.a(cursor, "link");
            final int _cursorIndexOfCreatedDate = f1.b_2.a(cursor, "created_date");
            // The list is sized to the row count up front; an empty table yields an empty list,
            // never null.
            final List<FavoriteAuthor> result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final FavoriteAuthor _item;
                int _tmpAuthorId;
                _tmpAuthorId = cursor.getInt(_cursorIndexOfAuthorId);
                final String _tmpAuthorName;
                // Text columns are checked with isNull first so that SQL NULL becomes a Java null;
                // integer columns are read directly with getInt or getLong.
                if (cursor.isNull(_cursorIndexOfAuthorName)) {
                    _tmpAuthorName = null;
                } else {
                    _tmpAuthorName = cursor.getString(_cursorIndexOfAuthorName);
                }
                final String _tmpNameKana;
                if (cursor.isNull(_cursorIndexOfNameKana)) {
                    _tmpNameKana = null;
                } else {
                    _tmpNameKana = cursor.getString(_cursorIndexOfNameKana);
                }
                int _tmpArticleCount;
                _tmpArticleCount = cursor.getInt(_cursorIndexOfArticleCount);
                final String _tmpLink;
                if (cursor.isNull(_cursorIndexOfLink)) {
                    _tmpLink = null;
                } else {
                    _tmpLink = cursor.getString(_cursorIndexOfLink);
                }
                long _tmpCreatedDate;
                _tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
                // The argument order must match the FavoriteAuthor constructor: id, name, kana,
                // article count, link, created date.
                _item = new FavoriteAuthor(_tmpAuthorId, _tmpAuthorName, _tmpNameKana, _tmpArticleCount, _tmpLink, _tmpCreatedDate);
                result.add(_item);
            }
            return result;
        } finally {
            // Closed in finally, so a failure while reading rows still closes the cursor.
            cursor.close();
        }
    }

    /**
     * finalize runs only when the garbage collector reclaims this object, and the language gives
     * no guarantee of when that happens or whether it happens at all.
     */
    @Override
    public final void finalize() {
        statement.d();
    }
}
