/*
 * Wraps java.lang.reflect.Member.isSynthetic as a one-argument function reference. It can serve as
 * a Boolean predicate over members and still reports its name, owner class and signature for
 * reflection.
 */
package unnamed

import java.lang.reflect.Member
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class MemberIsSyntheticReference : FunctionReference(1), Function1<Member, Boolean> {
    override fun invoke(member: Member): Boolean {
        return member.isSynthetic
    }

    override fun getName(): String {
        return "isSynthetic"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(Member::class.java)
    }

    /**
     * The descriptor means a method with no parameters that returns a boolean.
     */
    override fun getSignature(): String {
        return "isSynthetic()Z"
    }

    companion object {
        val instance = MemberIsSyntheticReference()
    }
}
