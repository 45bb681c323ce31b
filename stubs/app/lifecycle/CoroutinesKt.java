// Stands for androidx.lifecycle.ViewModelKt (lifecycle-viewmodel-ktx) under another name.
package app.lifecycle;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesKt {
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
