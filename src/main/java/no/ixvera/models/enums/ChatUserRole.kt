/*
 * Maps integer chat role codes to constants.
 */
package no.ixvera.models.enums

enum class ChatUserRole(val role: Int) {
    END_USER(0),
    AGENT(1);

    companion object {
        /**
         * Any code other than 1, e.g. 5, yields END_USER.
         */
        fun from(role: Int): ChatUserRole {
            return entries.firstOrNull { item -> item.role == role } ?: END_USER
        }
    }
}
