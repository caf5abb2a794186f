/*
 * Builds the descriptions of a Jsr305State in a fixed order: the global one first, then the
 * migration one if set, then one per user entry.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.utils.Jsr305State

internal class Jsr305DescriptionsLambda(private val state: Jsr305State) : Lambda<Array<String>>(0), Function0<Array<String>> {
    override fun invoke(): Array<String> {
        val list = ArrayList<String>()
        list.add(state.global.description)
        val migration = state.migration
        if (migration != null) {
            list.add("under-migration:" + migration.description)
        }
        for ((key, value) in state.user) {
            // A user entry keyed "a" whose description is "strict" adds "@a:strict".
            list.add("@$key:${value.description}")
        }
        return list.toTypedArray()
    }
}
