/*
 * Violation for adding a fragment to a container that is not a FragmentContainerView. The message
 * embeds both objects' string forms, and the container is kept in a field.
 */
package app.strictmode;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentContainerViolation extends FragmentViolation {
    public final ViewGroup container;

    public FragmentContainerViolation(Fragment fragment, ViewGroup viewGroup) {
        super(fragment, "Attempting to add fragment " + fragment + " to container " + viewGroup + " which is not a FragmentContainerView");
        this.container = viewGroup;
    }
}
