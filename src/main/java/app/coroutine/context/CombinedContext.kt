package app.coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
  val left: CoroutineContext,
  val element: Element,
) : CoroutineContext, Serializable {

  /** Context without the element of [key]; the left side is shared when nothing was removed from it */
  override fun minusKey(key: Key<*>): CoroutineContext {
    // A key occurs at most once, so if this element matches, removing it leaves exactly the left
    // side.
    element[key]?.let { return left }
    val newLeft = left.minusKey(key)
    return when {
        // Return the same instance when nothing was removed, so callers can detect "no change" by
        // identity.
        newLeft === left -> this
        // A single remaining element is itself a context and needs no wrapper.
        newLeft === EmptyCoroutineContext -> element
        else -> CombinedContext(newLeft, element)
    }
  }

  /** Looks [key] up from the newest element down to the innermost left context */
  override fun <E : Element> get(key: Key<E>): E? {
    var cur = this
    while (true) {
        cur.element[key]?.let { return it }
        val next = cur.left
        // Walk iteratively instead of recursing, so long chains don't deepen the stack.
        if (next is CombinedContext) cur = next else return next[key]
    }
  }

  /** Folds the left side first, then applies [operation] to this element */
  override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
    return operation(left.fold(initial, operation), element)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CombinedContext) return false
    // both contexts must hold the same number of elements
    var otherSize = 2
    var otherCur = other
    while (true) {
        otherCur = otherCur.left as? CombinedContext ?: break
        otherSize++
    }
    var size = 2
    var cur = this
    while (true) {
        cur = cur.left as? CombinedContext ?: break
        size++
    }
    if (otherSize != size) return false
    // every element of this context must be found in the other one
    cur = this
    while (true) {
        if (other[cur.element.key] != cur.element) return false
        val next = cur.left
        if (next !is CombinedContext) {
            next as Element
            return other[next.key] == next
        }
        cur = next
    }
  }

  /**
   * Summing is order-independent, matching equals, which compares by key lookup rather than
   * position.
   */
  override fun hashCode(): Int = left.hashCode() + element.hashCode()

  override fun toString(): String =
    "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
