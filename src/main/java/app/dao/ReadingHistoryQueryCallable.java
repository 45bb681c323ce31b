/*
 * Builds a ShelfBook for each row of a reading-history query prepared by BookDaoImpl, keeping
 * cursor order. Its mapping matches ReadingHistoryListCallable column for column. The difference
 * is that this call ends by calling the query's d() in the same finally that closes the cursor,
 * rather than leaving that to finalize.
 */
package app.dao;

import android.database.Cursor;

import app.library.model.ShelfBook;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReadingHistoryQueryCallable implements Callable<List<? extends ShelfBook>> {
  public final BookDaoImpl dao;

  public final d1.e0_2 query;

  public ReadingHistoryQueryCallable(final BookDaoImpl dao, final d1.e0_2 query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<ShelfBook> call() {
    final Cursor _cursor = this.dao.__db.m(this.query);
    try {
      // Positions 0 to 15 are hard-coded, not looked up by name, so the SELECT must return, in
      // order: card id, title, subtitle, kana type, author name, author id, content URL, info URL,
      // all-read, section id, section progression, section length, shelf flag, history flag, shelf
      // date, history date.
      final int _cursorIndexOfBunkoCardId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfSubtitle = 2;
      final int _cursorIndexOfKanaType = 3;
      final int _cursorIndexOfAuthorName = 4;
      final int _cursorIndexOfAuthorId = 5;
      final int _cursorIndexOfContentUrl = 6;
      final int _cursorIndexOfInfoUrl = 7;
      final int _cursorIndexOfAllRead = 8;
      final int _cursorIndexOfSectionId = 9;
      final int _cursorIndexOfSectionProgression = 10;
      final int _cursorIndexOfSectionLength = 11;
      final int _cursorIndexOfIsShelf = 12;
      final int _cursorIndexOfIsHistory = 13;
      final int _cursorIndexOfDateShelf = 14;
      final int _cursorIndexOfDateHistory = 15;
      // Capacity comes from getCount; with no rows the loop is skipped and an empty list is
      // returned.
      final List<ShelfBook> _result = new ArrayList<ShelfBook>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShelfBook _item;
        final int _tmpBunkoCardId;
        _tmpBunkoCardId = _cursor.getInt(_cursorIndexOfBunkoCardId);
        final String _tmpTitle;
        // The text columns (title, subtitle, author name and both URLs) are checked for NULL; the
        // numeric ones are not.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final int _tmpKanaType;
        _tmpKanaType = _cursor.getInt(_cursorIndexOfKanaType);
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        final String _tmpContentUrl;
        if (_cursor.isNull(_cursorIndexOfContentUrl)) {
          _tmpContentUrl = null;
        } else {
          _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        }
        final String _tmpInfoUrl;
        if (_cursor.isNull(_cursorIndexOfInfoUrl)) {
          _tmpInfoUrl = null;
        } else {
          _tmpInfoUrl = _cursor.getString(_cursorIndexOfInfoUrl);
        }
        final int _tmpAllRead;
        _tmpAllRead = _cursor.getInt(_cursorIndexOfAllRead);
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        final double _tmpSectionProgression;
        // Section progression is read as a double and the two dates below as long; the rest are
        // int.
        _tmpSectionProgression = _cursor.getDouble(_cursorIndexOfSectionProgression);
        final int _tmpSectionLength;
        _tmpSectionLength = _cursor.getInt(_cursorIndexOfSectionLength);
        final int _tmpIsShelf;
        _tmpIsShelf = _cursor.getInt(_cursorIndexOfIsShelf);
        final int _tmpIsHistory;
        _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
        final long _tmpDateShelf;
        _tmpDateShelf = _cursor.getLong(_cursorIndexOfDateShelf);
        final long _tmpDateHistory;
        _tmpDateHistory = _cursor.getLong(_cursorIndexOfDateHistory);
        _item = new ShelfBook(_tmpBunkoCardId,_tmpTitle,_tmpSubtitle,_tmpKanaType,_tmpAuthorName,_tmpAuthorId,_tmpContentUrl,_tmpInfoUrl,_tmpAllRead,_tmpSectionId,_tmpSectionProgression,_tmpSectionLength,_tmpIsShelf,_tmpIsHistory,_tmpDateShelf,_tmpDateHistory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      this.query.d();
    }
  }
}
