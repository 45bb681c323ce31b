// Stands for kotlinx.coroutines.BuildersKt under another name: launch and launch$default are both
// launch$default, the same as b5.u0_2.j.
package app.media;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineBuildersKt {
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // Mask defaults apply here too, unlike BuildersKt.launch, which takes no mask.
        return b5.u0_2.j(scope, context, start, block, mask);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return b5.u0_2.j(scope, context, start, block, mask);
    }
}
