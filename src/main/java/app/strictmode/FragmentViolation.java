/*
 * Unchecked base for the fragment violations here; each one carries the fragment involved and a
 * message built by its subclass.
 */
package app.strictmode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentViolation extends RuntimeException {
    public final Fragment fragment;

    public FragmentViolation(Fragment fragment, String message) {
        super(message);
        Intrinsics.e(fragment, "fragment");
        this.fragment = fragment;
    }
}
