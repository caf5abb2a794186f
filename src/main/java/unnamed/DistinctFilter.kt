package unnamed

import kotlin.jvm.internal.Ref

/**
 * Rejects the first element equal to the owner's value and accepts all others.
 */
class DistinctFilter(private val owner: DroppedElementHolder, private val seenFlag: Ref.BooleanRef) : Function1<Any?, Boolean> {

    override fun invoke(it: Any?): Boolean {
        // The flag is shared, so only one equal element is dropped overall; later equal ones pass.
        if (!seenFlag.element && it == owner.value) {
            seenFlag.element = true
            return false
        }
        return true
    }
}
