package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Yields 0 for no elements, the element itself for exactly one, otherwise a count
internal object CountThreadElements : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(count: Any?, element: CoroutineContext.Element): Any? {
        if (element !is ThreadContextElement<*>) return count
        if (count == 0) return element
        // Example with three elements: 0, then the element itself, then 2, then 3.
        return if (count is Int) count + 1 else 2
    }
}
