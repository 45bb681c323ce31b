package app.dao;

import java.util.ArrayList;

/**
 * Queries against the bunko table. Paged methods feed limit and offset into SQL LIMIT and OFFSET,
 * so limit 20 with offset 40 returns rows 41 to 60 of the sorted result.
 */
public interface BunkoDao {

  // ─── Books with an empty title_sort, excluding author_type 2 ───
  Object pageBunkos(int limit, int offset, kotlin.coroutines.Continuation<? super java.util.List<app.library.model.BookSimple>> continuation);

  // ─── Latest public date ────────────────────────────────────────
  Object latestPublicDate(kotlin.coroutines.Continuation<? super Integer> continuation);

  // ─── NDC single category ───────────────────────────────────────
  Object searchByNdc(String ndc, int limit, int offset, kotlin.coroutines.Continuation<? super java.util.List<app.library.model.BookSimple>> continuation);

  // ─── Insert or replace bunko rows ─────────────────────────────
  Object insertAll(java.util.List<me.soltatia.bunko.data.BunkoBook> books, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

  // ─── Search ────────────────────────────────────────────
  Object searchByTitleOrAuthor(String title,int limit, int offset, kotlin.coroutines.Continuation<? super java.util.List<app.library.model.BookSimple>> continuation);

  // ─── NDC lookup by card id ────────────────────────────────────
  Object findNdc(int cardId, kotlin.coroutines.Continuation<? super String> continuation);

  // ─── Title-prefix search ─
  Object searchByTitlePrefix(String prefix, int limit, int offset, kotlin.coroutines.Continuation<? super java.util.List<app.library.model.BookSimple>> continuation);

  // ─── NDC keyword or exact NDC search ─────────────────────
  Object searchByNdcPair(String ndcKeyword, String ndc, int limit, int offset, kotlin.coroutines.Continuation<? super java.util.List<app.library.model.BookSimple>> continuation);
}
