/*
 * Binding target used by MultiRoleHolder.m to set numbered parameters. bindLong and bindDouble
 * take the value before the index, while the other three take the index first.
 */
package sqlite;

import java.io.Closeable;

public interface SqlBinder 
    extends Closeable {

  public abstract void bindBlob(int arg1, byte[] arg2);

  public abstract void bindLong(long arg2, int index);

  public abstract void bindDouble(double value, int index);

  public abstract void bindNull(int arg1);

  public abstract void bindString(int index, String value);

}
