/*
 * Writes a batch of BunkoBook objects through the DAO's shared BunkoInsertionAdapter, reusing one
 * statement for every book between __db.c() and __db.j(). __db.n() runs only after the whole loop
 * finishes, so a throw on any book skips it. An empty list skips the loop but still reaches n().
 */
package app.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertBunkosCallable implements Callable {
  public final BunkoDaoImpl dao;

  public final List books;

  public InsertBunkosCallable(final BunkoDaoImpl dao, final List books) {
    this.dao = dao;
    this.books = books;
  }

  @Override
  public Object call() {
    this.dao.__db.c();
    try {
      final BunkoInsertionAdapter adapter = this.dao.insertionAdapter;
      final Iterable entities = this.books;
      final h1.f_2 _stmt = adapter.a();
      try {
        // Bind and execute the shared insert statement once per book
        for (Object entity : entities) {
          adapter.d(_stmt, entity);
          _stmt.n0();
        }
      } finally {
        adapter.c(_stmt);
      }
      this.dao.__db.n();
      return kotlin.Unit.INSTANCE;
    } finally {
      this.dao.__db.j();
    }
  }
}
