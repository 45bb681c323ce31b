/*
 * Forwards a long press on a history row to the adapter's long-press callback, passing that row's
 * book.
 */
package app.history;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.library.model.ShelfBook;
import app.runtime.NullChecks;

public final class ItemLongClickListener implements View.OnLongClickListener {

   public final HistoryAdapter adapter;

   public final ShelfBook item;

   public ItemLongClickListener(HistoryAdapter adapter, ShelfBook item) {
       this.adapter = adapter;
       this.item = item;
   }

   @Override
   public final boolean onLongClick(View view) {
       HistoryAdapter owner = adapter;
       ShelfBook selected = item;
       NullChecks.checkParameter(owner, "this$0");
       NullChecks.checkParameter(selected, "$item");
       Function1<ShelfBook, Unit> callback = owner.onItemLongClick;
       if (callback != null) {
           callback.invoke(selected);
       }
       // Returning true marks the long press as consumed, even when no callback is set, so the
       // view does not also treat it as a normal click.
       return true;
   }
}
