/*
 * Violation for adding a fragment through a <fragment> tag; the message names the fragment and the
 * container, and the container is stored.
 */
package app.strictmode;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentTagViolation extends FragmentViolation {
    public final ViewGroup container;

    public FragmentTagViolation(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
        this.container = container;
    }
}
