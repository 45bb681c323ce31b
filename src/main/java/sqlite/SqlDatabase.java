/*
 * Closeable database handle that compiles SqlStatements, runs plain SQL and h1.e_2 queries
 * returning a Cursor, and groups work into transactions. MultiRoleHolder implements h1.e_2, so a
 * holder can be passed as the query.
 */
package sqlite;

import android.database.Cursor;

import java.io.Closeable;

public interface SqlDatabase 
extends Closeable {

  public abstract SqlStatement compileStatement(String input);

  public abstract void beginTransaction();

  public abstract void setTransactionSuccessful();

  public abstract void endTransaction();

  public abstract Cursor rawQuery(h1.e_2 query);

  public abstract void execSql(String arg1);

  public abstract boolean isOpen();

  public abstract void releaseResources();

  public abstract boolean inTransaction();

  public abstract boolean isWriteAheadEnabled();

}
