/*
 * Runs [block] on [receiver] in the same two steps as RunInContext, but the continuation carries
 * the empty context rather than one passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/** Restricted continuation that runs [block] on [receiver] when it is first resumed */
internal class RunRestricted<R, T>(
  val receiver: R,
  completion: Continuation<T>,
  val block: suspend R.() -> T,
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
  var label = 0

  override fun invokeSuspend(result: Result<Any?>): Any? =
    when (label) {
      0 -> {
        label = 1
        result.getOrThrow()
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
      }
      // Reached only if the block suspended; its resumed value or failure is passed on, and a
      // third resume throws.
      1 -> {
        label = 2
        result.getOrThrow()
      }
      else -> throw IllegalStateException("This coroutine had already completed")
    }
}
