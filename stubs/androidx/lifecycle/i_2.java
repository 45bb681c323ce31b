// Stands for the LiveData that androidx.lifecycle's Flow.asLiveData() returns (CoroutineLiveData, a
// MediatorLiveData), under its obfuscated name: it takes its values from that LiveData while observed.
// d is getValue and e observe.
package androidx.lifecycle;

public class i_2<T> extends MediatorLiveData<T> {
    public i_2(LiveData<T> source) {
        addSource(source, this::setValue);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
