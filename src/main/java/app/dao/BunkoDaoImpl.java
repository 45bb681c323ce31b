/*
 * Implements the eight BunkoDao operations against the bunko table reached through __db. Each read
 * builds a parameterized SELECT and binds its arguments by placeholder position. It then makes a
 * fresh CancellationSignal and hands __db, that signal, a Callable and the caller's continuation
 * to y4.a_2.f. The two single-value lookups read their cursor in inline Callables, while list
 * results go to separate Callable classes such as NdcSearchCallable. insertAll instead hands an
 * InsertBunkosCallable to y4.a_2.h, and that callable writes through the adapter built once in the
 * constructor. Every list query pages with LIMIT and OFFSET.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BunkoDaoImpl implements BunkoDao {
  public final d1.c0_2 __db;

  /**
   * Built once per DAO and reached by InsertBunkosCallable through this field, so every insertAll
   * batch binds through the same adapter.
   */
  public final BunkoInsertionAdapter insertionAdapter;

  public BunkoDaoImpl(final d1.c0_2 __db) {
    this.__db = __db;
    this.insertionAdapter = new BunkoInsertionAdapter(__db);
  }

  @Override
  public Object insertAll(java.util.List<me.soltatia.bunko.data.BunkoBook> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // The caller's list goes to the callable as is; an empty list still starts the callable, which
    // then writes nothing.
    return y4.a_2.h(this.__db, new InsertBunkosCallable(this, list), continuation);
  }

  @Override
  public Object pageBunkos(final int limit, final int offset,
      final kotlin.coroutines.Continuation<? super java.util.List<app.library.model.BookSimple>> $completion) {
    // title_sort = '' leaves out rows whose title_sort is NULL, since a comparison with NULL is
    // never true. Paging example: limit 20, offset 40 returns rows 41 through 60 of the title,
    // subtitle order.
    final String _sql = "SELECT card_id, title, subtitle, kana_type, author_name, author_id, info_url, public_date FROM bunko WHERE title_sort = '' AND author_type != 2 ORDER BY title ASC, subtitle ASC LIMIT ? OFFSET ?";
    // The number passed with the SQL equals its placeholder count, two here, and each method below
    // keeps that match.
    final d1.e0_2 _statement = d1.e0_2.b(2, _sql);
    // Placeholders are numbered from 1 in the order they appear, so LIMIT takes index 1 and OFFSET
    // index 2.
    int _argIndex = 1;
    _statement.v(limit, _argIndex);
    _argIndex = 2;
    _statement.v(offset, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return y4.a_2.f(__db, _cancellationSignal, new ItemListCallable(this, _statement), $completion);
  }

  @Override
  public Object latestPublicDate(final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // SQLite sorts NULL below every value, so in DESC order a NULL public_date comes first only
    // when all of them are NULL. The result is null in that case, or when the table is empty.
    final String _sql = "SELECT public_date from bunko ORDER BY public_date DESC LIMIT 1";
    final d1.e0_2 _statement = d1.e0_2.b(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return y4.a_2.f(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = BunkoDaoImpl.this.__db.m(_statement);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.d();
        }
      }
    }, $completion);
  }

  @Override
  public Object searchByNdc(final String ndc, final int limit, final int offset,
      final kotlin.coroutines.Continuation<? super java.util.List<app.library.model.BookSimple>> $completion) {
    // The keyword is matched as a substring: '91' would match an ndc containing '913'. A null
    // keyword makes '%' || NULL || '%' NULL, so LIKE is never true and the list is empty.
    final String _sql = "SELECT card_id, title, subtitle, kana_type, author_name, author_id, info_url, public_date FROM bunko WHERE ndc LIKE '%' ||? || '%' AND author_type != 2 ORDER BY first_name_sort ASC, second_name_sort ASC, title_sort ASC, subtitle ASC LIMIT ? OFFSET ?";
    final d1.e0_2 _statement = d1.e0_2.b(3, _sql);
    int _argIndex = 1;
    if (ndc == null) {
      _statement.W(_argIndex);
    } else {
      _statement.j(_argIndex, ndc);
    }
    _argIndex = 2;
    _statement.v(limit, _argIndex);
    _argIndex = 3;
    _statement.v(offset, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return y4.a_2.f(__db, _cancellationSignal, new NdcSearchCallable(this, _statement), $completion);
  }

  @Override
  public Object searchByTitleOrAuthor(final String title, final int limit, final int offset,
      final kotlin.coroutines.Continuation<? super java.util.List<app.library.model.BookSimple>> $completion) {
    // The one search term fills placeholders 1 to 3, one per LIKE. Unlike the other list queries
    // there is no author_type filter, so rows with author_type 2 can appear. A null term matches
    // nothing.
    final String _sql = "SELECT card_id, title, subtitle, kana_type, author_name, author_id, info_url, public_date FROM bunko WHERE title LIKE '%' || ? || '%' OR title_sort LIKE '%' || ? || '%' OR author_name LIKE '%' || ? || '%' ORDER BY title_sort ASC, subtitle ASC LIMIT ? OFFSET ?";
    final d1.e0_2 _statement = d1.e0_2.b(5, _sql);
    int _argIndex = 1;
    if (title == null) {
      _statement.W(_argIndex);
    } else {
      _statement.j(_argIndex, title);
    }
    _argIndex = 2;
    if (title == null) {
      _statement.W(_argIndex);
    } else {
      _statement.j(_argIndex, title);
    }
    _argIndex = 3;
    if (title == null) {
      _statement.W(_argIndex);
    } else {
      _statement.j(_argIndex, title);
    }
    _argIndex = 4;
    _statement.v(limit, _argIndex);
    _argIndex = 5;
    _statement.v(offset, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return y4.a_2.f(__db, _cancellationSignal, new TitleOrAuthorSearchCallable(this, _statement), $completion);
  }

  @Override
  public Object findNdc(final int cardId, final kotlin.coroutines.Continuation<? super String> $completion) {
    // Returns null both when no row has this card_id and when that row's ndc is NULL; the caller
    // cannot tell the two apart.
    final String _sql = "SELECT ndc FROM bunko WHERE card_id = ? LIMIT 1";
    final d1.e0_2 _statement = d1.e0_2.b(1, _sql);
    int _argIndex = 1;
    _statement.v(cardId, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return y4.a_2.f(__db, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() {
        final Cursor _cursor = BunkoDaoImpl.this.__db.m(_statement);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.d();
        }
      }
    }, $completion);
  }

  @Override
  public Object searchByTitlePrefix(final String prefix, final int limit, final int offset,
      final kotlin.coroutines.Continuation<? super java.util.List<app.library.model.BookSimple>> $completion) {
    // The prefix becomes a LIKE pattern: 'ab' turns into 'ab%'. An empty prefix yields '%' and
    // matches every non-NULL title_sort. A % or _ inside the prefix acts as a wildcard, since
    // nothing escapes it.
    final String _sql = "SELECT card_id, title, subtitle, kana_type, author_name, author_id, info_url, public_date FROM bunko WHERE title_sort LIKE ? || '%' AND author_type != 2 ORDER BY title_sort ASC, subtitle ASC LIMIT ? OFFSET ?";
    final d1.e0_2 _statement = d1.e0_2.b(3, _sql);
    int _argIndex = 1;
    if (prefix == null) {
      _statement.W(_argIndex);
    } else {
      _statement.j(_argIndex, prefix);
    }
    _argIndex = 2;
    _statement.v(limit, _argIndex);
    _argIndex = 3;
    _statement.v(offset, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return y4.a_2.f(__db, _cancellationSignal, new TitleSortPrefixSearchCallable(this, _statement), $completion);
  }

  @Override
  public Object searchByNdcPair(final String ndcKeyword, final String ndc, final int limit,
      final int offset, final kotlin.coroutines.Continuation<? super java.util.List<app.library.model.BookSimple>> $completion) {
    // A row matching both conditions appears once. With a null ndcKeyword the LIKE term is NULL,
    // and NULL OR true is true, so only exact ndc matches come back. With both arguments null, no
    // row matches.
    final String _sql = "SELECT card_id, title, subtitle, kana_type, author_name, author_id, info_url, public_date FROM bunko WHERE (ndc LIKE '%' ||? || '%' OR ndc = ?) AND author_type != 2 ORDER BY first_name_sort ASC, second_name_sort ASC, title_sort ASC, subtitle ASC LIMIT ? OFFSET ?";
    final d1.e0_2 _statement = d1.e0_2.b(4, _sql);
    int _argIndex = 1;
    if (ndcKeyword == null) {
      _statement.W(_argIndex);
    } else {
      _statement.j(_argIndex, ndcKeyword);
    }
    _argIndex = 2;
    if (ndc == null) {
      _statement.W(_argIndex);
    } else {
      _statement.j(_argIndex, ndc);
    }
    _argIndex = 3;
    _statement.v(limit, _argIndex);
    _argIndex = 4;
    _statement.v(offset, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return y4.a_2.f(__db, _cancellationSignal, new NdcPairSearchCallable(this, _statement), $completion);
  }
}
