// Stands for androidx.lifecycle.ViewModelKt under its obfuscated name: h(viewModel) is
// getViewModelScope (viewModel.viewModelScope).
package a5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class b_2 {
    private b_2() {
    }

    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
