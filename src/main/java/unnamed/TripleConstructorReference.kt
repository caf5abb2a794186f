/*
 * A function reference to Triple's constructor. invoke builds a Triple from its three arguments,
 * while the name, owner class and JVM descriptor describe that constructor for reflection.
 */
package unnamed

object TripleConstructorReference : kotlin.jvm.internal.FunctionReference(3), kotlin.jvm.functions.Function3<Any, Any, Any, kotlin.Triple<Any, Any, Any>> {
    public override fun invoke(p1: Any, p2: Any, p3: Any): kotlin.Triple<Any, Any, Any> {
        return kotlin.Triple<Any, Any, Any>(p1, p2, p3)
    }

    public override fun getName(): String {
        return "<init>"
    }

    public override fun getOwner(): kotlin.reflect.KDeclarationContainer {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlin.Triple::class.java)
    }

    public override fun getSignature(): String {
        return "<init>(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)V"
    }
}
