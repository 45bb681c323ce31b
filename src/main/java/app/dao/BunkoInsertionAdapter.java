/*
 * Supplies the SQL and the per-row binding that InsertBunkosCallable uses to write BunkoBook
 * objects: b() gives an INSERT OR REPLACE over thirteen columns, and d() binds one entity's values
 * to it.
 */
package app.dao;

import me.soltatia.bunko.data.BunkoBook;

public final class BunkoInsertionAdapter extends d1.n {
  public BunkoInsertionAdapter(final d1.c0_2 database) {
    super(database);
  }

  @Override
  public String b() {
    // OR REPLACE makes SQLite delete any existing row that conflicts on a unique or primary key
    // and insert the new one, so rerunning a batch overwrites rather than fails.
    return "INSERT OR REPLACE INTO `bunko` (`card_id`,`title`,`title_sort`,`subtitle`,`ndc`,`kana_type`,`public_date`,`info_url`,`author_id`,`author_name`,`author_type`,`first_name_sort`,`second_name_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void d(final h1.f_2 statement, final Object o) {
    // Any argument that is not a BunkoBook throws ClassCastException here. Indexes 1 to 13 follow
    // the column list in b(), so reordering one means reordering the other. Only the string fields
    // get a null check.
    final BunkoBook entity = (BunkoBook) o;
    statement.v(entity.getCardId(), 1);
    if (entity.getTitle() == null) {
      statement.W(2);
    } else {
      statement.j(2, entity.getTitle());
    }
    if (entity.getTitleSort() == null) {
      statement.W(3);
    } else {
      statement.j(3, entity.getTitleSort());
    }
    if (entity.getSubtitle() == null) {
      statement.W(4);
    } else {
      statement.j(4, entity.getSubtitle());
    }
    if (entity.getNdc() == null) {
      statement.W(5);
    } else {
      statement.j(5, entity.getNdc());
    }
    statement.v(entity.getKanaType(), 6);
    statement.v(entity.getPublicDate(), 7);
    if (entity.getInfoUrl() == null) {
      statement.W(8);
    } else {
      statement.j(8, entity.getInfoUrl());
    }
    statement.v(entity.getAuthorId(), 9);
    if (entity.getAuthorName() == null) {
      statement.W(10);
    } else {
      statement.j(10, entity.getAuthorName());
    }
    statement.v(entity.getAuthorType(), 11);
    if (entity.getFirstNameSort() == null) {
      statement.W(12);
    } else {
      statement.j(12, entity.getFirstNameSort());
    }
    if (entity.getSecondNameSort() == null) {
      statement.W(13);
    } else {
      statement.j(13, entity.getSecondNameSort());
    }
  }
}
