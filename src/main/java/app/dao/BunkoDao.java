package app.dao;

import java.util.ArrayList;

/**
 * Queries against the bunko table. Paged methods feed limit and offset into SQL LIMIT and OFFSET,
 * so limit 20 with offset 40 returns rows 41 to 60 of the sorted result.
 */
public interface BunkoDao {

  // ─── Books with an empty title_sort, excluding author_type 2 ───
  Object pageBunkos(int limit, int offset, BunkoContinuation continuation);

  // ─── Latest public date ────────────────────────────────────────
  Object latestPublicDate(t9.d_2<? super Integer> continuation);

  // ─── NDC single category ───────────────────────────────────────
  Object searchByNdc(String ndc, int limit, int offset, BunkoContinuation continuation);

  // ─── Insert or replace bunko rows ─────────────────────────────
  Object insertAll(ArrayList books, t9.d_2 continuation);

  // ─── Search ────────────────────────────────────────────
  Object searchByTitleOrAuthor(String title,int limit, int offset, BunkoContinuation continuation);

  // ─── NDC lookup by card id ────────────────────────────────────
  Object findNdc(int cardId, t9.d_2<? super String> continuation);

  // ─── Title-prefix search ─
  Object searchByTitlePrefix(String prefix, int limit, int offset, BunkoContinuation continuation);

  // ─── NDC keyword or exact NDC search ─────────────────────
  Object searchByNdcPair(String ndcKeyword, String ndc, int limit, int offset, BunkoContinuation continuation);
}
