package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Result of [updateThreadContext] when the context holds no thread context elements */
@JvmField
val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

/**
 * Restores thread context after coroutine suspension.
 * [oldState] is the result of [updateThreadContext]
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return
    when (oldState) {
        is ThreadState -> {
            // process in reverse of updates
            for (i in oldState.elements.indices.reversed()) {
                // Elements are restored from last to first, each with the value saved at its own
                // slot.
                oldState.elements[i]!!.b0(oldState.values[i])
            }
        }

        else -> {
            // a single element holds the whole previous state
            @Suppress("UNCHECKED_CAST")
            val element = context.fold(null, FindThreadElement) as ThreadContextElement<Any?>
            // Here oldState is the single element's own previous value, so the element is found
            // again by folding.
            element.b0(oldState)
        }
    }
}

/** Counts number of thread context elements in the context */
internal fun countThreadElements(context: CoroutineContext): Any =
    context.fold(0, CountThreadElements)!!

/** Updates thread context from the context's thread context elements and returns the old state token */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A caller may pass the count from countThreadElements to skip a second fold. A null oldState
    // is counted here.
    @Suppress("NAME_SHADOWING")
    val oldState = oldState ?: countThreadElements(context)
    return when {
        oldState === 0 -> noThreadElements
        // several elements: their old states are collected into a ThreadState
        oldState is Int -> context.fold(ThreadState(context, oldState), CollectThreadState)
        // a single element
        else -> {
            @Suppress("UNCHECKED_CAST")
            (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}
