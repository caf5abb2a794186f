/*
 * Predicate that accepts every value, including null, by returning true.
 */
package unnamed

val ALWAYS_TRUE_PREDICATE: (Any?) -> Boolean = { true }
