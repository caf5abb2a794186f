/*
 * Joins context elements into one comma-separated string. An empty accumulator yields just the
 * element's text; otherwise ", " and the element are appended.
 */
package unnamed

import kotlin.coroutines.experimental.CoroutineContext

object CoroutineContextFormatter : (String, CoroutineContext.Element) -> String {
    override fun invoke(acc: String, element: CoroutineContext.Element): String =
            if (acc.isEmpty()) element.toString() else "$acc, $element"
}
