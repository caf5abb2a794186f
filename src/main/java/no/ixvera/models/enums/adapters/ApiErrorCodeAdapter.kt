/*
 * Moshi adapter between ApiErrorCode and a JSON integer that looks up the code in
 * ApiErrorCode.all.
 */
package no.ixvera.models.enums.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import no.ixvera.models.enums.ApiErrorCode

@Suppress("UNUSED")
class ApiErrorCodeAdapter {

    @FromJson
    fun fromJson(code: Int): ApiErrorCode {
        // Any code with no match decodes as UNKNOWN rather than throwing, so writing it back emits
        // UNKNOWN's own code, not the received one.
        return ApiErrorCode.all.find { it.code == code } ?: ApiErrorCode.UNKNOWN
    }

    @ToJson
    fun toJson(apiErrorCode: ApiErrorCode): Int {
        return apiErrorCode.code
    }
}
