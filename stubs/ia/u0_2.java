// Stands for kotlinx.coroutines.GlobalScope under its obfuscated name: r is its INSTANCE.
package ia;

import kotlinx.coroutines.GlobalScope;

public final class u0_2 {
    public static final GlobalScope r = GlobalScope.INSTANCE;
}
