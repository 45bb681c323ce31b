// Stands for kotlinx.coroutines.BuildersKt under its obfuscated name: j is launch$default, which fills
// in the arguments that mask marks as left out (bit 1 the context, bit 2 the start, whose ordinal
// start is) and hands on to launch.
package b5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class u0_2 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job j(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        // Takes start as an ordinal, not a CoroutineStart; mask bit 2 makes it ignored.
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }
}
