package app.home;

import androidx.fragment.app.q_2;

import aa.a_2;
import ba.j_2;

/* Supplies the fragment as the owner of its view model. */
public final class OwnerProvider extends j_2 implements a_2 {
    public final q_2 fragment;

    public OwnerProvider(q_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Returns the same fragment on every call.
     */
    @Override
    public final Object c() {
        return this.fragment;
    }
}
