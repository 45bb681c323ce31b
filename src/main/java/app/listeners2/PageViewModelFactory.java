/*
 * Ignores the requested class and always builds an ArticleDetailViewModel from the stored index
 * and name, so a request for any other class fails with ClassCastException when the result is
 * used.
 */
package app.listeners2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class PageViewModelFactory implements ViewModelProvider.Factory {
    public final String name;
    public final int index;

    public PageViewModelFactory(int i, String str) {
        this.name = str;
        this.index = i;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        return (T) new ArticleDetailViewModel(this.index, this.name);
    }
}
