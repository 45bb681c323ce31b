/*
 * Returns s() of the owner that x0_2.c gives for ownerLazy when that owner is a lifecycle q_2 and
 * s() is non-null; otherwise it returns s() of the fragment given at construction.
 */
package app.home;

import androidx.fragment.app.q_2;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.j1_2;

import aa.a_2;
import ba.i_2;
import ba.j_2;

public final class FactoryProvider extends j_2 implements a_2 {
    public final q_2 fragment;
    public final r9.c_2 ownerLazy;

    public FactoryProvider(q_2 fragment, r9.c_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object c() {
        androidx.lifecycle.q_2 factoryOwner;
        ViewModelProvider.Factory factory;
        j1_2 owner = x0_2.c(this.ownerLazy);
        if (owner instanceof androidx.lifecycle.q_2) {
            factoryOwner = (androidx.lifecycle.q_2) owner;
        } else {
            factoryOwner = null;
        }
        // The fallback covers both an owner that is not a q_2 and a null s(); the chosen factory
        // then passes through i_2.d before it is returned.
        if (factoryOwner == null || (factory = factoryOwner.s()) == null) {
            factory = this.fragment.s();
        }
        i_2.d(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
