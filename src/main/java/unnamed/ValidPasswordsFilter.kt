package unnamed

import io.reactivex.functions.Predicate

/**
 * Lets through only a true "both passwords valid" flag.
 */
object ValidPasswordsFilter {
    val predicate: Predicate<Boolean> = TruePredicate
}
