/*
 * Reads and changes reading-history rows in new_reading_history, joined with bunko for the book
 * details. Each query builds a d1.e0_2 from SQL whose first argument, 0 or 2, equals the number of
 * ? marks, and hands it to a callable that turns the rows into ShelfBook lists. The three changes
 * each hand a callable to y4.a_2.h. Those callables read __db and the statement fields directly
 * from this object.
 */
package app.dao;

import android.os.CancellationSignal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reading-history DAO over new_reading_history joined with bunko. The three statement objects are
 * built once per instance.
 */
public final class BookDaoImpl implements BookDao {
  /**
   * Shared with every callable this DAO creates; each of them works on this database instance.
   */
  public final d1.c0_2 __db;

  public final DeleteCardHistoryStatement deleteCardStatement;

  public final RemoveFromHistoryStatement removeFromHistoryStatement;

  public final ClearShelfHistoryStatement clearShelfStatement;

  /**
   * Each statement object is created once here and reused by every call of its method, so all of
   * them use the database passed in.
   */
  public BookDaoImpl(final d1.c0_2 __db) {
    this.__db = __db;
    this.deleteCardStatement = new DeleteCardHistoryStatement(__db);
    this.removeFromHistoryStatement = new RemoveFromHistoryStatement(__db);
    new AtomicBoolean(false);
    this.clearShelfStatement = new ClearShelfHistoryStatement(__db);
  }

  @Override
  public kotlinx.coroutines.flow.Flow<java.util.List<app.library.model.ShelfBook>> observeAll() {
    // A history row appears only if both card_id and author_id match a bunko row. The query
    // returns at most the 100 most recently visited rows with in_history = 1.
    final String _sql = "SELECT bunko.card_id, bunko.title, bunko.subtitle, bunko.kana_type, bunko.author_name, bunko.author_id, new_reading_history.content_url, bunko.info_url, new_reading_history.all_read, new_reading_history.section_index,new_reading_history.section_progression,new_reading_history.section_count,new_reading_history.in_shelf,new_reading_history.in_history,new_reading_history.created_time, new_reading_history.visited_time FROM new_reading_history INNER JOIN bunko ON new_reading_history.card_id = bunko.card_id AND new_reading_history.author_id = bunko.author_id WHERE new_reading_history.in_history = 1 ORDER BY new_reading_history.visited_time DESC LIMIT 100";
    final d1.e0_2 query = d1.e0_2.b(0, _sql);
    // The table list names exactly the two tables the SQL reads.
    return y4.a_2.d(this.__db, new String[]{"new_reading_history"
        ,"bunko"}, new ReadingHistoryListCallable(this, query));
  }

  @Override
  public Object loadHistory(final kotlin.coroutines.Continuation<? super java.util.List<app.library.model.ShelfBook>> $completion) {
    // Same query as observeAll but with placeholders, bound here to LIMIT 10000 and OFFSET 0.
    final String _sql = "SELECT bunko.card_id, bunko.title, bunko.subtitle, bunko.kana_type, bunko.author_name, bunko.author_id, new_reading_history.content_url, bunko.info_url, new_reading_history.all_read, new_reading_history.section_index,new_reading_history.section_progression,new_reading_history.section_count,new_reading_history.in_shelf,new_reading_history.in_history,new_reading_history.created_time, new_reading_history.visited_time FROM new_reading_history INNER JOIN bunko ON new_reading_history.card_id = bunko.card_id AND new_reading_history.author_id = bunko.author_id WHERE new_reading_history.in_history = 1 ORDER BY new_reading_history.visited_time DESC LIMIT ? OFFSET ?";
    final d1.e0_2 _statement = d1.e0_2.b(2, _sql);
    // The first v call gives 10000 with index 1, the LIMIT mark, and the second gives 0 with index
    // 2, the OFFSET mark, in the order the ? marks appear.
    int _argIndex = 1;
    _statement.v(10000, _argIndex);
    _argIndex = 2;
    _statement.v(0, _argIndex);
    // A fresh CancellationSignal is made per call and passed on with the statement, so each load
    // has its own.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Unlike observeAll, the row cap is 10000 rather than 100, so a history of 150 rows comes back
    // whole here but is cut to the newest 100 there.
    return y4.a_2.f(__db, _cancellationSignal, new ReadingHistoryQueryCallable(this, _statement), $completion);
  }

  @Override
  public Object removeFromHistory(final int cardId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Sets in_history = 0 on the card's rows that have it.
    return y4.a_2.h(__db, new RemoveFromHistoryCallable(this, cardId), $completion);
  }

  @Override
  public Object clearShelvedHistory(final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Clears in_history on every shelved row that still has it set.
    return y4.a_2.h(__db, new ClearShelfHistoryCallable(this), $completion);
  }

  @Override
  public Object deleteRecord(final int cardId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Deletes the card's row only if it is in history and not shelved.
    return y4.a_2.h(__db, new DeleteCardHistoryCallable(this, cardId), $completion);
  }
}
