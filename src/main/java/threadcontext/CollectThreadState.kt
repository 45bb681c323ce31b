/*
 * A fold step for a context holding several thread elements. Each ThreadContextElement updates the
 * thread from state.context, and the value it returns and the element itself are stored at the
 * next index. This lets the restore step undo them in reverse order; other elements pass through
 * unchanged.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object CollectThreadState : (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            // the previous state is kept at the same slot as its element
            val oldValue = element.updateThreadContext(state.context)
            state.values[state.index] = oldValue
            @Suppress("UNCHECKED_CAST")
            state.elements[state.index] = element as ThreadContextElement<Any?>
            state.index++
        }
        return state
    }
}
