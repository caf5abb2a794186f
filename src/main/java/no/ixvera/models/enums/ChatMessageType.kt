/*
 * Maps chat message type strings to constants by exact, case-sensitive match.
 */
package no.ixvera.models.enums

enum class ChatMessageType(val type: String) {
    MESSAGE("Message"),
    OPTION("Option"),
    OPTION_RESULT("OptionResult"),
    USER_INFO("UserInfo"),
    EVENT("Event"),
    INTRO("Intro");

    companion object {

        /**
         * Uses first with no fallback, so an unmatched string such as "message" throws
         * NoSuchElementException.
         */
        fun from(messageType: String): ChatMessageType {
            return entries.first { type ->
                type.type == messageType
            }
        }
    }
}
