/*
 * A compiled statement whose parameters are bound through SqlBinder and that runs as an update or
 * delete returning an int, or as an insert returning a long.
 */
package sqlite;

public interface SqlStatement 
    extends SqlBinder {

  public int executeUpdateDelete();

  public long executeInsert();

}
