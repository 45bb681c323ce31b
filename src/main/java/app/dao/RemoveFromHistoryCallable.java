/*
 * Runs RemoveFromHistoryStatement's UPDATE between __db.c() and __db.j() and returns Unit; the
 * statement taken from removeFromHistoryStatement.a() goes back to its c() in finally.
 */
package app.dao;

import java.util.concurrent.Callable;

/**
 * Clears the history flag for one card through removeFromHistoryStatement.
 */
public final class RemoveFromHistoryCallable implements Callable {
  public final BookDaoImpl dao;

  public final int cardId;

  public RemoveFromHistoryCallable(final BookDaoImpl dao, final int cardId) {
    this.dao = dao;
    this.cardId = cardId;
  }

  @Override
  public Object call() {
    final h1.f_2 _stmt = this.dao.removeFromHistoryStatement.a();
    // Index 1 matches the single ? in the UPDATE, the card_id test.
    _stmt.v(this.cardId, 1);
    // A throw skips __db.n(), while both finally calls still run.
    this.dao.__db.c();
    try {
      _stmt.n();
      this.dao.__db.n();
      return kotlin.Unit.INSTANCE;
    } finally {
      this.dao.__db.j();
      this.dao.removeFromHistoryStatement.c(_stmt);
    }
  }
}
