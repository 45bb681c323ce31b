/*
 * Starts [block] on [receiver] as a coroutine step bound to the given context: the first resume
 * calls the block with this object as its continuation, and a resume after the block suspended
 * hands its result on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation bound to [context] that runs [block] on [receiver] when it is first resumed */
internal class RunInContext<R, T>(
  completion: Continuation<T>,
  context: CoroutineContext,
  val block: suspend R.() -> T,
  val receiver: R,
) : ContinuationImpl(completion as Continuation<Any?>, context) {
  var label = 0

  override fun invokeSuspend(result: Result<Any?>): Any? =
    when (label) {
      0 -> {
        label = 1
        // A failed first resume throws here, so the block never runs.
        result.getOrThrow()
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
      }
      1 -> {
        label = 2
        result.getOrThrow()
      }
      else -> throw IllegalStateException("This coroutine had already completed")
    }
}
