/*
 * Runs one of two actions chosen by kind. Kind 0 takes a FragmentStrictMode.Policy and a
 * FragmentViolation. Any other kind passes receiver and value into a new s_2, which is handed to
 * receiver.b.c.
 */
package app.strictmode;

import g8.s_2;

import g9.j0_2;

import kotlin.jvm.internal.Intrinsics;

import m8.q_2;

public final class StrictModeRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public StrictModeRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FragmentStrictMode.Policy policy = (FragmentStrictMode.Policy) target;
                FragmentViolation violation = (FragmentViolation) argument;
                Intrinsics.e(policy, "$policy");
                Intrinsics.e(violation, "$violation");
                // getClass() throws NullPointerException if target is null.
                policy.getClass();
                throw null;
            default:
                // These casts throw ClassCastException when kind does not match the objects the
                // constructor received.
                q_2 receiver = (q_2) target;
                j0_2 value = (j0_2) argument;
                receiver.b.c(new s_2(2, receiver, value));
                return;
        }
    }
}
