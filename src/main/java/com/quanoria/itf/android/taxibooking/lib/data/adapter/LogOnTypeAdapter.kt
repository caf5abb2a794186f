/*
 * Converts LogOnType to and from JSON for Moshi properties marked @LogonTypeId: it is written as
 * its provider Int and read back from a string.
 */
package com.quanoria.itf.android.taxibooking.lib.data.adapter

import com.quanoria.itf.android.taxibooking.lib.data.model.LogOnType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class LogOnTypeAdapter {
    @ToJson
    fun toJson(@LogonTypeId logonType: LogOnType): Int {
        return logonType.provider
    }

    @FromJson
    @LogonTypeId
    fun fromJson(logonProviderType: String): LogOnType {
        // Text that is not a plain integer throws NumberFormatException at toInt() before
        // LogOnType.from is reached.
        return LogOnType.from(logonProviderType.toInt())
    }
}
