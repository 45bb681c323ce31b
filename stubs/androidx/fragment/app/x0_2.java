// Stands for an R8-merged static holder: t is fragment-ktx's createViewModelLazy (with the creation
// extras producer), c the viewModels() owner lambda ((ViewModelStoreOwner) lazy.getValue()) and d
// lifecycle-livedata-ktx's Flow.asLiveData().
package androidx.fragment.app;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.j1_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

public final class x0_2 {
    private x0_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static e1_2 t(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer,
            Function0 factoryProducer) {
        // fragment is unused; a null factoryProducer is passed on, where fragment-ktx uses the
        // fragment's default factory.
        return new e1_2<ViewModel>(new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer));
    }

    public static j1_2 c(Lazy<?> owner) {
        return (j1_2) owner.getValue();
    }

    public static <T> i_2<T> d(Flow<? extends T> flow) {
        return new i_2<>(FlowLiveDataConversions.asLiveData(flow));
    }
}
