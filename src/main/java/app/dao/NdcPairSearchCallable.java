/*
 * Turns the rows of a searchByNdcPair query into BookSimple objects. call() runs the stored query
 * through the dao's __db.m, reads each Cursor row by fixed column positions and collects the
 * results in a list. The cursor is closed in finally, whether reading succeeds or throws.
 */
package app.dao;

import android.database.Cursor;

import app.library.model.BookSimple;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps the eight-column result of searchByNdcPair to BookSimple objects in cursor order.
 */
public final class NdcPairSearchCallable implements Callable<List<? extends BookSimple>> {
  public final BunkoDaoImpl dao;

  /**
   * Arrives fully prepared from the caller; call() only reads it through __db.m and then passes it
   * to d().
   */
  public final d1.e0_2 query;

  public NdcPairSearchCallable(final BunkoDaoImpl dao, final d1.e0_2 query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<BookSimple> call() {
    // The Cursor is opened before the try, so a failure in __db.m itself skips both finally calls.
    final Cursor _cursor = this.dao.__db.m(this.query);
    try {
      // Positions follow the SELECT order in searchByNdcPair, from card_id at 0 to public_date at
      // 7.
      final int _cursorIndexOfCardId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfSubtitle = 2;
      final int _cursorIndexOfKanaType = 3;
      final int _cursorIndexOfAuthorName = 4;
      final int _cursorIndexOfAuthorId = 5;
      final int _cursorIndexOfInfoUrl = 6;
      final int _cursorIndexOfPublicDate = 7;
      // Pre-sized from the row count, and an empty result gives an empty list.
      final List<BookSimple> _result = new ArrayList<BookSimple>(_cursor.getCount());
      // A Cursor starts before its first row, so the first moveToNext lands on row 0, and each
      // later call moves on until it returns false.
      while (_cursor.moveToNext()) {
        final BookSimple _item;
        final int _tmpCardId;
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        final String _tmpTitle;
        // Text columns map SQL NULL to null, and integer columns have no NULL check.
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
        final String _tmpInfoUrl;
        if (_cursor.isNull(_cursorIndexOfInfoUrl)) {
          _tmpInfoUrl = null;
        } else {
          _tmpInfoUrl = _cursor.getString(_cursorIndexOfInfoUrl);
        }
        final int _tmpPublicDate;
        // public_date is read as int.
        _tmpPublicDate = _cursor.getInt(_cursorIndexOfPublicDate);
        // Arguments follow BookSimple's constructor order; swapping two int or two String
        // arguments would still compile and fill the wrong fields.
        _item = new BookSimple(_tmpCardId,_tmpTitle,_tmpSubtitle,_tmpKanaType,_tmpAuthorName,_tmpAuthorId,_tmpInfoUrl,_tmpPublicDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // query.d() follows close() on every exit path.
      this.query.d();
    }
  }
}
