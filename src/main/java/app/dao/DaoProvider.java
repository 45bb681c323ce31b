package app.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DaoProvider {
    public final SearchHistoryStore dao;

    public DaoProvider(@NonNull final SearchHistoryStore dao) {
        this.dao = dao;
    }

    public static final class Lock {
    }

    public static final Lock LOCK = new Lock();

    /**
     * Volatile, so a value written by one thread is seen by others that read it without holding a
     * lock. Null until set.
     */
    @Nullable
    public static volatile DaoProvider instance = null;

    /**
     * The first caller's dao is kept for the process; later arguments are ignored.
     */
    @NonNull
    public static DaoProvider getInstance(@NonNull final SearchHistoryStore dao) {
        DaoProvider provider = instance;
        if (provider == null) {
            synchronized (LOCK) {
                provider = instance;
                if (provider == null) {
                    provider = new DaoProvider(dao);
                    instance = provider;
                }
            }
        }
        return provider;
    }
}
