/*
 * Fetches the read-record and favorite-author repositories from the single AppDatabase at
 * construction. Each repository's DAO stream is then converted through x0_2.d into one of the two
 * i_2 fields.
 */
package app.listeners;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i_2;

import app.dao.ReadRecordRepository;
import app.dao.FavoriteAuthorRepository;

import me.soltatia.bunko.db.AppDatabase;

/**
 * Holds the two streams MeFragment observes: the last seven read records, for the chart, and the
 * top four favorite authors.
 */
public final class MeViewModel extends ViewModel {
    /**
     * Carries the read-record stream from observeRecent, not an author list; MeFragment observes
     * it with BatchTaskHolder.
     */
    public final i_2 authorsLiveData;
    /**
     * Carries the favorite-author stream from observeTop4; MeFragment observes it with
     * TopFavoriteAuthorsObserver.
     */
    public final i_2 statsLiveData;

    public MeViewModel() {
        ReadRecordRepository.Companion repositoryCompanion = ReadRecordRepository.companion;
        AppDatabase.Companion databaseCompanion = AppDatabase.companion;
        ReadRecordRepository readRecordRepository = repositoryCompanion.getInstance(databaseCompanion.getDatabase().readRecordDao());
        FavoriteAuthorRepository favoriteAuthorRepository = FavoriteAuthorRepository.companion.getInstance(databaseCompanion.getDatabase().favoriteAuthorDao());
        // Both streams are created once, here, so every observer of this view model shares them.
        this.authorsLiveData = x0_2.d(readRecordRepository.dao.observeRecent());
        this.statsLiveData = x0_2.d(favoriteAuthorRepository.dao.observeTop4());
    }
}
