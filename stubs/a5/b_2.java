// Stands for androidx.lifecycle.ViewModelKt (lifecycle-viewmodel-ktx) under its obfuscated name: h is
// getViewModelScope.
package a5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class b_2 {
    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
