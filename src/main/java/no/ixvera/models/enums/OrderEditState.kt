/*
 * Parses order edit state strings into constants, returning UNKNOWN when nothing matches.
 */
package no.ixvera.models.enums

import unnamed.tt1

enum class OrderEditState {
    PENDING,
    SUCCESS,
    FAILURE,
    UNKNOWN;

    companion object {
        /**
         * Both the constant name and the input pass through the same tt1.m call before comparison.
         */
        fun from(orderEditState: String): OrderEditState {
            return entries.firstOrNull { value ->
                tt1.m(value.name) == tt1.m(orderEditState) }
                    ?: UNKNOWN
        }
    }
}
