package app.dao;

import ba.i_2;

public final class ReadingHistoryRepository {
    public final FavoriteAuthorDao dao;

    public ReadingHistoryRepository(FavoriteAuthorDao dao) {
        i_2.e(dao, "dao");
        this.dao = dao;
    }

    /**
     * Volatile so that the unlocked first read in getInstance sees a fully built instance.
     */
    public static volatile ReadingHistoryRepository instance;

    public static final class Companion {
        /**
         * Only the dao from the first call is used. Later calls return the same instance whatever
         * dao they pass.
         */
        public final ReadingHistoryRepository getInstance(FavoriteAuthorDao dao) {
            i_2.e(dao, "dao");
            ReadingHistoryRepository repository = instance;
            if (repository == null) {
                synchronized (this) {
                    ReadingHistoryRepository repo2 = instance;
                    repository = repo2;
                    if (repo2 == null) {
                        repository = new ReadingHistoryRepository(dao);
                        instance = repository;
                    }
                }
            }
            return repository;
        }
    }

    public static final ReadingHistoryRepository.Companion companion = new ReadingHistoryRepository.Companion();
}
