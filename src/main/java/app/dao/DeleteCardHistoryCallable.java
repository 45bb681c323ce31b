/*
 * Binds cardId to the only placeholder, then runs the statement between __db.c() and __db.j().
 * __db.n() is reached only when execution does not throw, while j() and the statement's c() run in
 * finally regardless.
 */
package app.dao;

import java.util.concurrent.Callable;

/**
 * Deletes one card's history row through deleteCardStatement and returns kotlin.Unit.INSTANCE when done.
 */
public final class DeleteCardHistoryCallable implements Callable {
  public final BookDaoImpl dao;

  public final int cardId;

  public DeleteCardHistoryCallable(final BookDaoImpl dao, final int cardId) {
    this.dao = dao;
    this.cardId = cardId;
  }

  @Override
  public Object call() {
    final h1.f_2 _stmt = this.dao.deleteCardStatement.a();
    _stmt.v(this.cardId, 1);
    this.dao.__db.c();
    try {
      _stmt.n();
      this.dao.__db.n();
      return kotlin.Unit.INSTANCE;
    } finally {
      this.dao.__db.j();
      this.dao.deleteCardStatement.c(_stmt);
    }
  }
}
