/*
 * Supplies through b() the UPDATE for one card; rows already at in_history = 0 do not match, so
 * repeating it changes nothing.
 */
package app.dao;

public final class RemoveFromHistoryStatement extends d1.g0_2 {
  public RemoveFromHistoryStatement(final d1.c0_2 database) {
    super(database);
  }

  @Override
  public String b() {
    // The row itself remains, and only the history flag drops.
    return "UPDATE new_reading_history SET in_history = 0 WHERE card_id = ? AND in_history = 1";
  }
}
