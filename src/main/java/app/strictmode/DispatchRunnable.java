/*
 * Runs one of three actions chosen by kind, casting target and argument to the types that branch
 * expects. Kind 0 logs a fragment strict-mode violation and throws it. Kind 1 applies a new user
 * to a Firestore client's sync engine and local store. Every other kind handles a stream closed by
 * the server. The fields are final, so an instance repeats the same action each time it runs.
 */
package app.strictmode;

import android.util.Log;

import app.media.dt1;

import app.data.x_2;
import app.data.y;

import g8.i0_2;
import g8.t_2;

import g9.z0_2;

import app.batch.g_2;
import app.batch.h_2;
import app.batch.i_2;
import app.batch.s_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import k8.e_2;
import k8.f_2;

import kotlin.jvm.internal.Intrinsics;

import m8.a0_2;
import m8.a_2;
import m8.z_2;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                String str = (String) target;
                FragmentViolation violation = (FragmentViolation) argument;
                Intrinsics.e(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                // FragmentViolation is unchecked, so run() passes it straight to whatever thread
                // executes this runnable.
                throw violation;
            case 1:
                t_2 client = (t_2) target;
                f8.e_2 newUser = (f8.e_2) argument;
                dt1.f(client.g != null, "SyncEngine not yet initialized");
                e.a_2.e(1, "FirestoreClient", "Credential changed. Current user: %s", newUser.a);
                i0_2 syncEngine = client.g;
                // The comparison needs the old user, so it must run before m is overwritten; when
                // the two are equal, only the stream restart below can happen.
                boolean userChanged = !syncEngine.m.equals(newUser);
                syncEngine.m = newUser;
                if (userChanged) {
                    // Fail all pending-write waiters, then rebuild the local store state for the new user
                    Iterator entries = syncEngine.k.entrySet().iterator();
                    while (entries.hasNext()) {
                        Iterator<o5.i_2> waiters = ((List<o5.i_2>) ((Map.Entry) entries.next()).getValue()).iterator();
                        while (waiters.hasNext()) {
                            waiters.next().a(new com.google.firebase.firestore.FirebaseFirestoreException("'waitForPendingWrites' task is cancelled due to User change.", com.google.firebase.firestore.FirebaseFirestoreException.Code.CANCELLED));
                        }
                    }
                    syncEngine.k.clear();
                    s_2 localStore = syncEngine.a;
                    // The old queue's batches are read before d is replaced; after that, only the
                    // new user's queue is reachable.
                    List<f_2> oldQueue = localStore.d.i();
                    h_2 newQueue = localStore.a.z(newUser);
                    localStore.b = newQueue;
                    // d is built from newQueue, so it must come after the new queue is created.
                    localStore.d = localStore.a.A(newUser, newQueue);
                    localStore.e_4 = localStore.a.t(newUser);
                    localStore.a.e0("Start IndexManager", new x_2(1, localStore));
                    localStore.a.e0("Start MutationQueue", new y(1, localStore));
                    List<f_2> newQueueBatches = localStore.d.i();
                    // Built from the new d, e_4 and b, then stored in h, f and c so that those
                    // objects refer to the new user's state.
                    i_2 localDocuments = new i_2(localStore.f, localStore.d, localStore.e_4, localStore.b);
                    localStore.g = localDocuments;
                    i8.i0_2 viewReferences = localStore.h;
                    viewReferences.a = localDocuments;
                    viewReferences.b = localStore.b;
                    viewReferences.c = true;
                    localStore.f.g(localStore.b);
                    g_2 documentsHolder = localStore.c;
                    documentsHolder.d = localStore.b;
                    documentsHolder.c = localStore.g;
                    // Collect the keys touched by the batches of both the old and the new queue
                    x7.e_2 affected = j8.h_2.t;
                    Iterator batchLists = Arrays.asList(oldQueue, newQueueBatches).iterator();
                    while (batchLists.hasNext()) {
                        for (f_2 batch : (List<f_2>) batchLists.next()) {
                            for (e_2 mutation : batch.d) {
                                // affected is reassigned from each d call, so keys from both
                                // queues add up. Example: old batches on key A and new ones on key
                                // C pass both A and C to localStore.g.b below.
                                affected = affected.d(mutation.a);
                            }
                        }
                    }
                    syncEngine.h(localStore.g.b(affected), null);
                }
                // Runs whether or not the user changed, so a credential change for the same user
                // still restarts streams when remoteStore.e_4 is true.
                z_2 remoteStore = syncEngine.b;
                if (remoteStore.e_4) {
                    e.a_2.e(1, "RemoteStore", "Restarting streams for new credential.");
                    remoteStore.d();
                }
                break;
            // Covers every kind other than 0 and 1.
            default:
                a_2.c_2 streamCallback = (a_2.c_2) target;
                z0_2 status = (z0_2) argument;
                // getClass() throws NullPointerException if target is null, before any field is
                // read.
                streamCallback.getClass();
                // The stream id is System.identityHashCode printed in hex, so a code of 255 shows
                // as "(ff)". Only the log message differs between the two branches.
                if (status.e()) {
                    e.a_2.e(1, streamCallback.this$0.getClass().getSimpleName(), "(%x) Stream closed.", Integer.valueOf(System.identityHashCode(streamCallback.this$0)));
                } else {
                    e.a_2.e(2, streamCallback.this$0.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", Integer.valueOf(System.identityHashCode(streamCallback.this$0)), status);
                }
                a_2 stream = streamCallback.this$0;
                dt1.f(stream.d(), "Can't handle server close on non-started stream!");
                // The stream gets a0_2.Error with the status even when status.e() was true.
                stream.a(a0_2.Error, status);
                break;
        }
    }
}
