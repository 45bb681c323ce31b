/*
 * Zero-argument function object that returns the fragment given to its constructor;
 * ViewModelOwnerProducer calls it to obtain the owner.
 */
package app.bookshelf;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProducer extends Lambda implements aa.a_2 {
    public final Fragment fragment;

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        return this.fragment;
    }
}
