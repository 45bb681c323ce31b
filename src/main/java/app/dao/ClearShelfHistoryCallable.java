/*
 * Runs the dao's clear-shelf statement between __db.c() and __db.j() and returns Unit. The
 * statement comes from clearShelfStatement.a() and goes back to clearShelfStatement.c() in
 * finally, after j().
 */
package app.dao;

import java.util.concurrent.Callable;

/**
 * Runs the shelved-rows history clear. The statement has no placeholders, so nothing is bound.
 */
public final class ClearShelfHistoryCallable implements Callable {
  public final BookDaoImpl dao;

  public ClearShelfHistoryCallable(final BookDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Object call() {
    final h1.f_2 _stmt = this.dao.clearShelfStatement.a();
    // On a throw, __db.n() is skipped while cleanup still runs.
    this.dao.__db.c();
    try {
      _stmt.n();
      this.dao.__db.n();
      return kotlin.Unit.INSTANCE;
    } finally {
      this.dao.__db.j();
      this.dao.clearShelfStatement.c(_stmt);
    }
  }
}
