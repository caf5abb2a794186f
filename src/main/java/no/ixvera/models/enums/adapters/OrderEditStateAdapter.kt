/*
 * Moshi adapter that reads an OrderEditState from a JSON string via OrderEditState.from.
 */
package no.ixvera.models.enums.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import no.ixvera.models.enums.OrderEditState

@Suppress("UNUSED")
class OrderEditStateAdapter {

    @FromJson
    fun fromJson(orderEditState: String): OrderEditState {
        return OrderEditState.from(orderEditState)
    }

    @ToJson
    fun toJson(orderEditState: OrderEditState): String {
        // The output comes from the constant's name run through formatName, so renaming a constant
        // changes the JSON it produces.
        return orderEditState.name.formatName()
    }
}
