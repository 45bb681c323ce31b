// Stands for kotlinx.coroutines.BuildersKt under another name: launch is launch$default, the same as
// b5.u0_2.j.
package app.common;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Coroutines {
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return b5.u0_2.j(scope, context, start, block, mask);
    }
}
