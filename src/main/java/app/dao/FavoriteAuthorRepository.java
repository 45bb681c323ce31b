/*
 * Keeps one FavoriteAuthorRepository per process around a FavoriteAuthorDao, reached through
 * companion.getInstance. The static field is read once without a lock and again inside a block
 * synchronized on the Companion object, so racing first calls still build only one.
 */
package app.dao;

import ba.i_2;

public final class FavoriteAuthorRepository {
    public final FavoriteAuthorDao dao;

    public FavoriteAuthorRepository(FavoriteAuthorDao dao) {
        i_2.e(dao, "dao");
        this.dao = dao;
    }

    /**
     * Volatile so that the unlocked first read in getInstance sees a fully built instance.
     */
    public static volatile FavoriteAuthorRepository instance;

    public static final class Companion {
        /**
         * Only the dao from the first call is used. Later calls return the same instance whatever
         * dao they pass.
         */
        public final FavoriteAuthorRepository getInstance(FavoriteAuthorDao dao) {
            i_2.e(dao, "dao");
            FavoriteAuthorRepository repository = instance;
            if (repository == null) {
                // The lock is the single Companion object held in companion, and the second read
                // catches an instance that another thread stored between the first read and the
                // lock.
                synchronized (this) {
                    repository = instance;
                    if (repository == null) {
                        repository = new FavoriteAuthorRepository(dao);
                        instance = repository;
                    }
                }
            }
            return repository;
        }
    }

    public static final FavoriteAuthorRepository.Companion companion = new FavoriteAuthorRepository.Companion();
}
