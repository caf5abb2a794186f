/*
 * Returns the builtIns' resolved module, but throws AssertionError while its ownerModule is still
 * null.
 */
package unnamed

class JvmBuiltInsLazyValue(private val owner: JvmBuiltInsOwner) : Function0<Any?> {
  override operator fun invoke(): Any? {
    if (owner.builtIns.ownerModule == null) throw AssertionError("JvmBuiltins has not been initialized properly")
    return owner.builtIns.resolvedModule
  }
}
