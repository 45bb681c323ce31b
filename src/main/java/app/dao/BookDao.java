package app.dao;

import la.g_2;

import app.coroutine.context.d_2;

public interface BookDao {
    public Object updateRecord(int id, d_2<? super r9.i_2> continuation);

    public Object deleteRecord(int id, d_2<? super r9.i_2> continuation);

    public g_2 observeAll();

    public Object deleteBook(d_2<? super r9.i_2> continuation);

    public Object insertBook(d_2<? super r9.i_2> continuation);
}
