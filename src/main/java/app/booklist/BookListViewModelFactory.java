/*
 * Creates BookListViewModel instances that all share one fixed query type and text.
 */
package app.booklist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class BookListViewModelFactory implements ViewModelProvider.Factory {
   public final int queryType;
   public final String queryContent;

   public BookListViewModelFactory(int queryType, String queryContent) {
      this.queryType = queryType;
      this.queryContent = queryContent;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final <T extends ViewModel> T create(Class<T> modelClass) {
      // The requested class is not checked; each call returns a new BookListViewModel built from
      // the stored query.
      return (T) new BookListViewModel(this.queryType, this.queryContent);
   }
}
