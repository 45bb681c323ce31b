/*
 * Maps every row of a query on ReadingHistoryDaoImpl's database into a ShelfBook and returns them
 * as a List in cursor order. Column positions are fixed numbers, not looked up by name. Each row
 * is read as five nullable strings plus ints, one double and two longs, then passed to the
 * 16-argument ShelfBook constructor. call() closes its cursor each time but keeps the query, which
 * reaches d() only from finalize(), so the same instance can run call() more than once.
 */
package app.dao;

import android.database.Cursor;

import app.library.model.ShelfBook;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Same row mapping as ReadingHistoryListCallable, but it reads through ReadingHistoryDaoImpl's
 * database.
 */
public final class VisitedOrderBooksCallable implements Callable<List<? extends ShelfBook>> {
  public final ReadingHistoryDaoImpl dao;

  /**
   * Held for the instance's whole lifetime: every call() reads it, and finalize() is the one place
   * that passes it to d().
   */
  public final d1.e0_2 query;

  public VisitedOrderBooksCallable(final ReadingHistoryDaoImpl dao, final d1.e0_2 query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * Runs when the garbage collector reclaims this object, which happens at no fixed time; until
   * then d() has not been called on the query.
   */
  @Override
  public final void finalize() {
    this.query.d();
  }

  @Override
  public List<ShelfBook> call() {
    // Opened before the try, so if m throws there is no cursor and nothing for the finally to
    // close.
    final Cursor _cursor = this.dao.database.m(this.query);
    try {
      final int _cursorIndexOfBunkoCardId;
      final int _cursorIndexOfTitle;
      final int _cursorIndexOfSubtitle;
      final int _cursorIndexOfKanaType;
      final int _cursorIndexOfAuthorName;
      final int _cursorIndexOfAuthorId;
      final int _cursorIndexOfContentUrl;
      final int _cursorIndexOfInfoUrl;
      final int _cursorIndexOfAllRead;
      final int _cursorIndexOfSectionId;
      final int _cursorIndexOfSectionProgression;
      final int _cursorIndexOfSectionLength;
      final int _cursorIndexOfIsShelf;
      final int _cursorIndexOfIsHistory;
      final int _cursorIndexOfDateShelf;
      final int _cursorIndexOfDateHistory;
      // These positions assume the 16-column order used by the history SELECT in
      // BookDaoImpl. A query that lists columns in another order would fill ShelfBook
      // fields with the wrong values.
      _cursorIndexOfBunkoCardId = 0;
      _cursorIndexOfTitle = 1;
      _cursorIndexOfSubtitle = 2;
      _cursorIndexOfKanaType = 3;
      _cursorIndexOfAuthorName = 4;
      _cursorIndexOfAuthorId = 5;
      _cursorIndexOfContentUrl = 6;
      _cursorIndexOfInfoUrl = 7;
      _cursorIndexOfAllRead = 8;
      _cursorIndexOfSectionId = 9;
      _cursorIndexOfSectionProgression = 10;
      _cursorIndexOfSectionLength = 11;
      _cursorIndexOfIsShelf = 12;
      _cursorIndexOfIsHistory = 13;
      _cursorIndexOfDateShelf = 14;
      _cursorIndexOfDateHistory = 15;
      // Pre-sized from getCount(), and zero rows give an empty list.
      final List<ShelfBook> _result = new ArrayList<ShelfBook>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and appends it;
      // any ordering of the result comes from the query itself.
      while (_cursor.moveToNext()) {
        final ShelfBook _item;
        final int _tmpBunkoCardId;
        _tmpBunkoCardId = _cursor.getInt(_cursorIndexOfBunkoCardId);
        final String _tmpTitle;
        // Only the five text columns are null-checked, and SQL NULL maps to Java null.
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
        // Numeric columns are read without a NULL check.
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
        // section_progression is the one floating-point column and is read as double.
        _tmpSectionProgression = _cursor.getDouble(_cursorIndexOfSectionProgression);
        final int _tmpSectionLength;
        _tmpSectionLength = _cursor.getInt(_cursorIndexOfSectionLength);
        final int _tmpIsShelf;
        _tmpIsShelf = _cursor.getInt(_cursorIndexOfIsShelf);
        final int _tmpIsHistory;
        _tmpIsHistory = _cursor.getInt(_cursorIndexOfIsHistory);
        final long _tmpDateShelf;
        // Both timestamp columns are read as long.
        _tmpDateShelf = _cursor.getLong(_cursorIndexOfDateShelf);
        final long _tmpDateHistory;
        _tmpDateHistory = _cursor.getLong(_cursorIndexOfDateHistory);
        // Arguments go in the same order as the column indexes 0 to 15. For example, index 10,
        // section_progression, becomes the 11th constructor argument, and indexes 14 and 15 become
        // the two long timestamps.
        _item = new ShelfBook(_tmpBunkoCardId,_tmpTitle,_tmpSubtitle,_tmpKanaType,_tmpAuthorName,_tmpAuthorId,_tmpContentUrl,_tmpInfoUrl,_tmpAllRead,_tmpSectionId,_tmpSectionProgression,_tmpSectionLength,_tmpIsShelf,_tmpIsHistory,_tmpDateShelf,_tmpDateHistory);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes on every exit path, and the query is not passed to d() here.
      _cursor.close();
    }
  }
}
