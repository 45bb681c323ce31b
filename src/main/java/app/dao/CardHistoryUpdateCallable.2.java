package app.dao;

import java.util.concurrent.Callable;

/**
 * Runs removeFromShelfAdapter's statement for one card id and returns r9.i_2.a when it completes.
 */
public final class CardHistoryUpdateCallable implements Callable {
  public final ReadingHistoryDaoImpl dao;

  public final int cardId;

  public CardHistoryUpdateCallable(final ReadingHistoryDaoImpl dao, final int cardId) {
    this.dao = dao;
    this.cardId = cardId;
  }

  @Override
  public Object call() {
    final h1.f_2 _stmt = this.dao.removeFromShelfAdapter.a();
    _stmt.v(this.cardId, 1);
    // If execution throws, __db.n() is skipped, but both calls in finally still run.
    this.dao.__db.c();
    try {
      _stmt.n();
      this.dao.__db.n();
      return r9.i_2.a;
    } finally {
      this.dao.__db.j();
      this.dao.removeFromShelfAdapter.c(_stmt);
    }
  }
}
