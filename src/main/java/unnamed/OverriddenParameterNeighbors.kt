/*
 * Gives a depth-first search over value parameters the neighbours of each node, which are its
 * overridden parameters taken as their original descriptors.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

class OverriddenParameterNeighbors<N> : DFS.Neighbors<N> {
    override fun getNeighbors(current: N): Iterable<N> {
        // A node that is not a ValueParameterDescriptor fails the cast.
        return (current as ValueParameterDescriptor).overriddenDescriptors.map {it.original as N}
    }

    companion object {
        val instance: OverriddenParameterNeighbors<Nothing> = OverriddenParameterNeighbors<Nothing>()
    }
}
