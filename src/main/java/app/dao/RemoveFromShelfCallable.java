/*
 * Follows the same steps as the history callables: it takes a statement from
 * removeFromShelfAdapter, gives it the card id with index 1, runs it between database.c() and
 * database.j(), and passes it to removeFromShelfAdapter.c in finally, after j().
 */
package app.dao;

import java.util.concurrent.Callable;

/**
 * Runs removeFromShelfAdapter's statement for one card id and returns kotlin.Unit.INSTANCE when it completes.
 */
public final class RemoveFromShelfCallable implements Callable {
  public final ReadingHistoryDaoImpl dao;

  public final int cardId;

  public RemoveFromShelfCallable(final ReadingHistoryDaoImpl dao, final int cardId) {
    this.dao = dao;
    this.cardId = cardId;
  }

  @Override
  public Object call() {
    final h1.f_2 _stmt = this.dao.removeFromShelfAdapter.a();
    _stmt.v(this.cardId, 1);
    // If execution throws, database.n() is skipped, but both calls in finally still run.
    this.dao.database.c();
    try {
      _stmt.n();
      this.dao.database.n();
      return kotlin.Unit.INSTANCE;
    } finally {
      this.dao.database.j();
      this.dao.removeFromShelfAdapter.c(_stmt);
    }
  }
}
