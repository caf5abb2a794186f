/*
 * Returns its argument unchanged, typed as nullable Any in and out.
 */
package unnamed

internal object IdentityFunction : (Any?) -> Any? {
    override fun invoke(x: Any?) = x
}
