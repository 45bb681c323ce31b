/*
 * Violation for reusing a fragment under an earlier ID, with that ID placed in the message.
 */
package app.strictmode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentReuseException extends FragmentViolation {
    public FragmentReuseException(Fragment fragment, String previousFragmentId) {
        // super must run first, so the message is built before the checks, and a null
        // previousFragmentId would already appear in it as "null".
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
        Intrinsics.e(fragment, "fragment");
        Intrinsics.e(previousFragmentId, "previousFragmentId");
    }
}
