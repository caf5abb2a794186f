/*
 * Adapts a collection into a predicate answering whether a given item, possibly null, is
 * contained.
 */
package unnamed

class CollectionContainsPredicate(val collection: Collection<*>) :
    (Any?) -> Boolean {

    override operator fun invoke(item: Any?): Boolean {
        return collection.contains(item)
    }
}
