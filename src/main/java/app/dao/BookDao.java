/*
 * Declares suspending deletes and loads for shelf books plus a Flow of the whole list; each
 * Object-returning method takes a Continuation, which is how Kotlin suspend functions look from
 * Java.
 */
package app.dao;



public interface BookDao {
    public Object removeFromHistory(int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public Object deleteRecord(int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public kotlinx.coroutines.flow.Flow<java.util.List<app.library.model.ShelfBook>> observeAll();

    public Object loadHistory(kotlin.coroutines.Continuation<? super java.util.List<app.library.model.ShelfBook>> continuation);

    public Object clearShelvedHistory(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
