/*
 * Declares the single accessor exposing an owner's LifecycleRegistry.
 */
package androidx.lifecycle;

public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
