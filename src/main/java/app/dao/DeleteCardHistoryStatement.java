/*
 * Removes the card's row only when it is in history and off the shelf; shelved rows stay.
 */
package app.dao;

public final class DeleteCardHistoryStatement extends d1.g0_2 {
  public DeleteCardHistoryStatement(final d1.c0_2 database) {
    super(database);
  }

  @Override
  public String b() {
    return "DELETE FROM new_reading_history WHERE card_id = ? AND in_shelf = 0 AND in_history = 1";
  }
}
