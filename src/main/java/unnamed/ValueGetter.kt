/*
 * Supplier that returns the value given at construction on every call.
 */
package unnamed

class ValueGetter(private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = value
}
