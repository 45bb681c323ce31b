// Stands for androidx.lifecycle.ViewModelLazy under its obfuscated name (the real class is final, so
// this one holds it): getValue() gets or makes the view model.
package androidx.lifecycle;

import kotlin.Lazy;

public final class e1_2<VM extends ViewModel> implements Lazy<VM> {
    private final ViewModelLazy<VM> lazy;

    public e1_2(ViewModelLazy<VM> lazy) {
        this.lazy = lazy;
    }

    @Override
    public VM getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
