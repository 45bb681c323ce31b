/*
 * Exposes the reading history to ReadingHistoryFragment as items, built from the book DAO's
 * observeAll stream through one repository shared by the whole process.
 */
package app.history;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModel;

import me.soltatia.bunko.db.AppDatabase;

import app.dao.BookDao;
import app.dao.ReadingHistoryRepository;
import app.runtime.NullChecks;

public final class ReadingHistoryViewModel extends ViewModel {

   public final ReadingHistoryRepository repository;

   public final androidx.lifecycle.i_2 items;

   public ReadingHistoryViewModel() {
      ReadingHistoryRepository.Companion companion = ReadingHistoryRepository.companion;
      BookDao dao = AppDatabase.Companion.getInstance().bookDao();
      NullChecks.checkParameter(dao, "dao");
      ReadingHistoryRepository current = ReadingHistoryRepository.instance;
      if (current == null) {
         // Checking instance again inside the lock stops two threads that both saw null from
         // creating two repositories: the first stores its repository and the second reuses it.
         synchronized (companion) {
            current = ReadingHistoryRepository.instance;
            if (current == null) {
               current = new ReadingHistoryRepository(dao);
               ReadingHistoryRepository.instance = current;
            }
         }
      }
      repository = current;
      items = x0_2.d(repository.dao.observeAll());
   }
}
