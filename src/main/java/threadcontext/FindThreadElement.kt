/*
 * A fold step that keeps the first ThreadContextElement met. Later elements are ignored, and the
 * result stays null if none is found.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object FindThreadElement :
    (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(
        found: ThreadContextElement<*>?,
        element: CoroutineContext.Element
    ): ThreadContextElement<*>? {
        return found ?: element as? ThreadContextElement<*>
    }
}
