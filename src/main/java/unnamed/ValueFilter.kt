package unnamed

/**
 * Passes only true: a switch to on. The same test as TruePredicate.
 */
val ValueFilter = TruePredicate
