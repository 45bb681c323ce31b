// Stands for an R8-merged helper class: j is kotlinx.coroutines.BuildersKt.launch$default (the same
// as b5.u0_2.j), d is the folder of a book's chapter files (app.util.FileUtils.articleDir).
package app.media;

import java.io.File;

import app.util.FileUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class u0_2 {
    public static Job j(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return b5.u0_2.j(scope, context, start, block, mask);
    }

    public static File d(int cardId) {
        return FileUtils.articleDir(cardId);
    }
}
