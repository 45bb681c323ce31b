/*
 * Forwards a long press on a book card to the owning adapter's onItemLongClick, passing the book
 * captured at bind time, and does nothing when that callback is null. Returning true marks the
 * long press as handled, so it is not followed by a normal click.
 */
package app.booklist;

import kotlin.jvm.functions.Function1;

import android.view.View;

import app.library.model.BookSimple;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/** 长按点击监听
 */
public final class BookLongClickListener implements View.OnLongClickListener {
    public final BookListAdapter owner;
    public final BookSimple item;

    @Override
    public boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Function1<BookSimple, Unit> function1 = owner.onItemLongClick;
        if (function1 != null) {
            function1.invoke(item);
        }
        return true;
    }

    public BookLongClickListener(BookListAdapter bookListAdapter, BookSimple item) {
        super();
        this.owner = bookListAdapter;
        this.item = item;
    }
}
