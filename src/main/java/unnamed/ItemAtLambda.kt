package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Returns the entry of [items] at the received index.
 */
class ItemAtLambda(val items: IndexedItems) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Any Number is accepted; toInt truncates fractional values.
        val index = (o as Number).toInt()
        return items.get(index)
    }
}
