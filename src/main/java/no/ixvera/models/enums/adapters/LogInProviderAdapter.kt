/*
 * Moshi adapter for LogInProviderType that reads the provider as a JSON string but writes it as a
 * JSON integer.
 */
package no.ixvera.models.enums.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import no.ixvera.models.enums.LogInProviderType

@Suppress("UNUSED")
class LogInProviderAdapter {

    @FromJson
    fun fromJson(logInProviderType: String): LogInProviderType {
        // The string must hold a decimal integer: "2" becomes 2 before lookup, and non-numeric
        // text throws NumberFormatException from toInt.
        return LogInProviderType.from(logInProviderType.toInt())
    }

    @ToJson
    fun toJson(logInProviderType: LogInProviderType): Int {
        return logInProviderType.provider
    }
}
