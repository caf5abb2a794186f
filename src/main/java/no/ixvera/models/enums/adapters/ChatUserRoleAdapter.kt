/*
 * Moshi adapter that reads a ChatUserRole from a JSON integer via ChatUserRole.from and writes the
 * constant's role integer back.
 */
package no.ixvera.models.enums.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import no.ixvera.models.enums.ChatUserRole

@Suppress("UNUSED")
class ChatUserRoleAdapter {

    @FromJson
    fun fromJson(role: Int): ChatUserRole {
        return ChatUserRole.from(role)
    }

    @ToJson
    fun toJson(chatUserRole: ChatUserRole): Int {
        return chatUserRole.role
    }
}
