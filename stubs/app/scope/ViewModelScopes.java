// Stands for androidx.lifecycle.ViewModelKt (lifecycle-viewmodel-ktx) under another name: getScope is
// getViewModelScope.
package app.scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopes {
    public static CoroutineScope getScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
