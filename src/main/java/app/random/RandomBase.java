/*
 * An abstract int source whose shared Default companion forwards every nextInt call to one
 * platform-created delegate, built when the class loads.
 */
package app.random;

import java.io.Serializable;

import platform.Platform;

public abstract class RandomBase {
    public static final Default Companion = new Default();
    public static final RandomBase DELEGATE = Platform.INSTANCE.createDelegate();

    public abstract int nextInt();

    public static final class Default extends RandomBase implements Serializable {
        @Override
        public final int nextInt() {
            return RandomBase.DELEGATE.nextInt();
        }
    }
}
