/*
 * Moshi adapter that reads a ChatMessageType from a JSON string via ChatMessageType.from and
 * writes the constant's type string back.
 */
package no.ixvera.models.enums.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import no.ixvera.models.enums.ChatMessageType

@Suppress("UNUSED")
class ChatMessageTypeAdapter {

    @FromJson
    fun fromJson(type: String): ChatMessageType {
        return ChatMessageType.from(type)
    }

    @ToJson
    fun toJson(chatMessageType: ChatMessageType): String {
        return chatMessageType.type
    }
}
