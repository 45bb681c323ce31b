/*
 * Keeps a process-wide map from listener objects to Subscription records, guarded by one lock.
 * Each Activity gets a LifecycleCallbackHost that owns a list of subscriptions. getOrCreate finds
 * or adds a headless fragment for the activity, using support or platform fragments depending on
 * the activity type, and caches it per activity through weak references. The host's a() drains its
 * list in one step. unregister takes the registry lock first and the host list's monitor second,
 * so any other code holding both must take them in that order.
 */
package storage;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;

import lifecycle.FragmentHost;
import lifecycle.PlatformLifecycleFragment;
import lifecycle.SupportLifecycleFragment;

public final class ListenerRegistry {
    /**
     * Single shared registry; listeners and lock belong to this instance.
     */
    public static final ListenerRegistry instance = new ListenerRegistry();
    /**
     * Raw map keyed by listener object with Subscription values; it is read only while holding
     * lock.
     */
    public final HashMap listeners = new HashMap();
    public final Object lock = new Object();

    public static final class LifecycleCallbackHost extends LifecycleCallback {
        /**
         * Guarded by synchronizing on the list itself, both in a() and in unregister.
         */
        public final ArrayList subscriptions = new ArrayList();

        public LifecycleCallbackHost(FragmentHost fragmentHost) {
            super(fragmentHost);
            // Registers the new host with the fragment as soon as it is built, so the host is
            // attached before getOrCreate returns it.
            fragmentHost.addCallback(this);
        }

        /**
         * Returns the host for this activity, creating the fragment and the host where needed. A
         * null activity is rejected up front with NullPointerException.
         */
        public static LifecycleCallbackHost getOrCreate(Activity activity) {
            if (activity == null) {
                throw new NullPointerException("Activity must not be null");
            }
            FragmentHost orCreate;
            if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                WeakHashMap weakHashMap = SupportLifecycleFragment.fragmentsByActivity;
                // The cache maps each activity to a WeakReference, so the cache itself holds no
                // fragment strongly. A missing or cleared reference falls through to the tag
                // lookup.
                Reference weakReference = (WeakReference) weakHashMap.get(fragmentActivity);
                if (weakReference == null || (orCreate = (SupportLifecycleFragment) weakReference.get()) == null) {
                    SupportLifecycleFragment supportFragment;
                    try {
                        // A fragment may already exist under this tag, for example one re-added
                        // after activity recreation; a cast failure is turned into
                        // IllegalStateException naming the tag.
                        supportFragment = (SupportLifecycleFragment) fragmentActivity.getSupportFragmentManager()
                                .findFragmentByTag("SupportLifecycleFragmentImpl");
                        orCreate = supportFragment;
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
                    }
                    // The null test comes first, so removing is read only on an existing fragment.
                    // A fragment that is being removed is replaced rather than reused.
                    if (orCreate == null || supportFragment.removing) {
                        supportFragment = new SupportLifecycleFragment();
                        orCreate = supportFragment;
                        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                        androidx.fragment.app.c_2 transaction = new androidx.fragment.app.c_2(fragmentManager);
                        transaction.c(0, supportFragment, "SupportLifecycleFragmentImpl", 1);
                        transaction.g(true);
                    }
                    // Stores whichever fragment was found or created, so the next call for this
                    // activity skips the manager lookup while the reference stays uncleared.
                    weakHashMap.put(fragmentActivity, new WeakReference(orCreate));
                }
            } else {
                // Same lookup, cache and create sequence as above, using the platform fragment
                // manager for activities that are not FragmentActivity.
                WeakHashMap weakHashMap2 = PlatformLifecycleFragment.fragmentsByActivity;
                Reference weakReference = (WeakReference) weakHashMap2.get(activity);
                if (weakReference == null || (orCreate = (PlatformLifecycleFragment) weakReference.get()) == null) {
                    PlatformLifecycleFragment platformFragment;
                    try {
                        platformFragment = (PlatformLifecycleFragment) activity.getFragmentManager().findFragmentByTag("LifecycleFragmentImpl");
                        orCreate = platformFragment;
                    } catch (ClassCastException e2) {
                        throw new IllegalStateException("Fragment with tag LifecycleFragmentImpl is not a LifecycleFragmentImpl", e2);
                    }
                    if (orCreate == null || platformFragment.isRemoving()) {
                        platformFragment = new PlatformLifecycleFragment();
                        orCreate = platformFragment;
                        // commitAllowingStateLoss lets the add go through even if the activity's
                        // state is already saved, where a plain commit would throw.
                        activity.getFragmentManager().beginTransaction().add(platformFragment, "LifecycleFragmentImpl").commitAllowingStateLoss();
                    }
                    weakHashMap2.put(activity, new WeakReference(orCreate));
                }
            }
            // If the fragment has no callback yet, a new host is built; its constructor calls
            // addCallback on the fragment.
            LifecycleCallbackHost lifecycleCallbackHost = (LifecycleCallbackHost) orCreate.getCallback();
            return lifecycleCallbackHost == null ? new LifecycleCallbackHost(orCreate) : lifecycleCallbackHost;
        }

        @Override
        public final void a() {
            ArrayList arrayList;
            // Copies and clears under the list's monitor so new registrations can proceed while
            // the copy is iterated outside the lock; null entries are skipped.
            synchronized (this.subscriptions) {
                arrayList = new ArrayList(this.subscriptions);
                this.subscriptions.clear();
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Subscription subscription = (Subscription) it.next();
                if (subscription != null) {
                    Log.d("StorageOnStopCallback", "removing subscription from activity.");
                    // Always fails with a NullPointerException.
                    throw null;
                }
            }
        }
    }

    public static final class Subscription {
        @Override
        public final boolean equals(Object other) {
            if (other instanceof Subscription) {
                // Always fails with a NullPointerException.
                throw null;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            throw null;
        }
    }

    /**
     * Holds the registry lock for the whole lookup and removal; an unknown key does nothing.
     */
    public final void unregister(Object obj) {
        synchronized (this.lock) {
            Subscription subscription = (Subscription) this.listeners.get(obj);
            if (subscription != null) {
                // No activity is passed, so this throws a NullPointerException.
                LifecycleCallbackHost orCreate = LifecycleCallbackHost.getOrCreate(null);
                synchronized (orCreate.subscriptions) {
                    orCreate.subscriptions.remove(subscription);
                }
            }
        }
    }
}
