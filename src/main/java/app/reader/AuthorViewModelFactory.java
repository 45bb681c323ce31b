/*
 * Creates an AuthorDetailViewModel for one author's name and url. create ignores the requested
 * class and casts its result unchecked, so it fits only requests for that view model.
 */
package app.reader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AuthorViewModelFactory implements ViewModelProvider.Factory {
    public final String authorName;
    public final String authorUrl;

    public AuthorViewModelFactory(String authorName, String authorUrl) {
        this.authorName = authorName;
        this.authorUrl = authorUrl;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new AuthorDetailViewModel(this.authorName, this.authorUrl);
    }
}
