/*
 * Stateless filter that accepts a reflected member only when its synthetic flag is set.
 */
package unnamed

import java.lang.reflect.Member

import kotlin.jvm.functions.Function1

object SyntheticMemberPredicate : Function1<Member, Boolean> {

    override fun invoke(member: Member): Boolean {
        return member.isSynthetic
    }
}
