package unnamed

import io.reactivex.functions.Predicate

/**
 * Passes only `true` values.
 */
object TruePredicate : Predicate<Boolean> {

    /**
     * return: the given value itself.
     * param: value The value of boolean type.
     * */
    override fun test(value: Boolean): Boolean {
        // Used as a filter, this keeps true items and drops false ones.
        return value
    }
}
