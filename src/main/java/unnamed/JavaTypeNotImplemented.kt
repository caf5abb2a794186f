/*
 * Supplier that always throws NotImplementedError when invoked and never returns.
 */
package unnamed

object JavaTypeNotImplemented : () -> Nothing {
    override fun invoke(): Nothing =
            throw NotImplementedError("An operation is not implemented: Java type for supertype")
}
