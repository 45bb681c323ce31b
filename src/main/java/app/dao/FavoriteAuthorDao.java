/*
 * Declares the favorite-author store: three writes that take a Kotlin Continuation and return
 * Object, which is how suspend functions appear from Java, and three reads that each return a
 * Flow, either of author lists or of a Boolean presence flag.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.library.model.FavoriteAuthor;

public interface FavoriteAuthorDao {
    @Nullable
    Object insert(@NonNull FavoriteAuthor author, @NonNull Continuation<? super Unit> $completion);

    @Nullable
    Object deleteById(int authorId, @NonNull Continuation<? super Unit> $completion);

    @Nullable
    Object deleteAll(@NonNull Continuation<? super Unit> $completion);

    @NonNull
    Flow<java.util.List<FavoriteAuthor>> observeAll();

    @NonNull
    Flow<java.util.List<FavoriteAuthor>> observeTop4();

    @NonNull
    Flow<Boolean> observeExists(int authorId);
}
