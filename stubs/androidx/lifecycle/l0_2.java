// Stands for androidx.lifecycle.MutableLiveData under its obfuscated name: j is setValue, d getValue
// and e observe.
package androidx.lifecycle;

public class l0_2<T> extends MutableLiveData<T> {
    public l0_2() {
        super();
    }

    public l0_2(T value) {
        super(value);
    }

    public void j(T value) {
        setValue(value);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
