/*
 * Coroutine body that starts AuthorListParser for one kana row as an async child of the scope it
 * is invoked in, and returns the resulting Deferred without awaiting it, so the caller must await
 * it to get the author list. invoke makes a fresh instance through create, which copies kanaRow
 * and records the scope argument, then runs invokeSuspend once with Unit; the body has no
 * suspension points.
 */
package callebex.fetch;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "me.example.bunko.api.CallebexService$getAuthorList$2", f = "CallebexService.kt", l = {}, m = "invokeSuspend")
public final class AuthorListFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String kanaRow;
    // Receiver scope, set only by create; invokeSuspend casts it to CoroutineScope, so it stays
    // null unless create ran first.
    public Object scope;

    public AuthorListFetcher(String str, Continuation<? super AuthorListFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.kanaRow = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AuthorListFetcher authorListFetcher = new AuthorListFetcher(this.kanaRow, (Continuation) continuation);
        authorListFetcher.scope = obj;
        return (Continuation<Unit>) (Continuation) authorListFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Parses the author page as a Deferred started in the captured scope
        return BuildersKt.async((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthorListParser(this.kanaRow, null));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuthorListFetcher) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
