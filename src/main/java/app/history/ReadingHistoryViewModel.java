package app.history;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModel;

import me.soltatia.bunko.db.AppDatabase;

import app.dao.BookDao;
import app.dao.ReadingHistoryRepository2;
import app.runtime.NullChecks;

public final class ReadingHistoryViewModel extends ViewModel {

   public final ReadingHistoryRepository2 repository;

   public final androidx.lifecycle.i_2 items;

   public ReadingHistoryViewModel() {
      // The repository is a single shared instance, created with double-checked locking on the
      // companion so concurrent view models do not build two.
      ReadingHistoryRepository2.Companion companion = ReadingHistoryRepository2.companion;
      BookDao dao = AppDatabase.Companion.getInstance().bookDao();
      NullChecks.checkParameter(dao, "dao");
      ReadingHistoryRepository2 current = ReadingHistoryRepository2.instance;
      if (current == null) {
         synchronized (companion) {
            // Read again inside the lock in case another thread set it after the first check.
            current = ReadingHistoryRepository2.instance;
            if (current == null) {
               current = new ReadingHistoryRepository2(dao);
               ReadingHistoryRepository2.instance = current;
            }
         }
      }
      repository = current;
      // items comes from the dao's reading history query, and the fragment observes it.
      items = x0_2.d(repository.dao.observeAll());
   }
}
