/*
 * Membership predicate backed by a HashSet, answering whether a given value, null included, is in
 * the set.
 */
package unnamed

import java.util.HashSet

class HashSetContainsPredicate(val set: HashSet<Any?>) : (Any?) -> Boolean {
    override operator fun invoke(with: Any?): Boolean {
        return set.contains(with)
    }
}
