/*
 * Keeps one SearchHistoryRepository per process, wrapped around the SearchHistoryStore of the
 * first getInstance call. The static field is read without a lock first and, only when it is null,
 * again under LOCK, so racing first calls still build only one.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SearchHistoryRepository {
    public final SearchHistoryStore dao;

    public SearchHistoryRepository(@NonNull final SearchHistoryStore dao) {
        this.dao = dao;
    }

    /**
     * An empty class; its single instance LOCK serves only as the monitor for getInstance.
     */
    public static final class Lock {
    }

    public static final Lock LOCK = new Lock();

    /**
     * Volatile, so a value written by one thread is seen by others that read it without holding a
     * lock. Null until set.
     */
    @Nullable
    public static volatile SearchHistoryRepository instance = null;

    /**
     * The first caller's dao is kept for the process; later arguments are ignored.
     */
    @NonNull
    public static SearchHistoryRepository getInstance(@NonNull final SearchHistoryStore dao) {
        SearchHistoryRepository provider = instance;
        if (provider == null) {
            synchronized (LOCK) {
                provider = instance;
                if (provider == null) {
                    provider = new SearchHistoryRepository(dao);
                    instance = provider;
                }
            }
        }
        return provider;
    }
}
