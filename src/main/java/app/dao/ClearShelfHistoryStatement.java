/*
 * Unsets in_history on rows that are also in_shelf, leaving their shelf flag as it is.
 */
package app.dao;

public final class ClearShelfHistoryStatement extends d1.g0_2 {
  public ClearShelfHistoryStatement(final d1.c0_2 database) {
    super(database);
  }

  @Override
  public String b() {
    return "UPDATE new_reading_history SET in_history = 0 WHERE in_history = 1 AND in_shelf = 1";
  }
}
