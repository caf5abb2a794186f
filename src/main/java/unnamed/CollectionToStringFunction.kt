/*
 * Stringifies elements, but shows the owning collection itself, matched by identity, as "(this
 * Collection)".
 */
package unnamed

internal class CollectionToStringFunction(private val thisCollection: AbstractCollection<*>) : Function1<Any?, String> {
    override fun invoke(it: Any?) = if (it === thisCollection)
        "(this Collection)"
    else it.toString()
}
