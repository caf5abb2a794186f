/*
 * Moshi adapter that converts ZonedDateTime to and from an ISO-8601 string with a numeric offset,
 * using the same formatter in both directions.
 */
package no.ixvera.models.enums.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@Suppress("UNUSED")
class ZonedDateTimeAdapter {

    @FromJson
    fun fromJson(zonedDateTimeString: String): ZonedDateTime {
        // The text must carry an offset such as +02:00 or Z. A trailing bracketed region ID fails
        // with DateTimeParseException, and the result's zone is just that offset.
        return ZonedDateTime.parse(zonedDateTimeString, DateTimeFormatter.ISO_OFFSET_DATE_TIME.withLocale(Locale.US))
    }

    @ToJson
    fun toJson(zonedDateTime: ZonedDateTime): String {
        // Only the offset is printed, so a region zone ID on the value is dropped from the output.
        return zonedDateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME.withLocale(Locale.US))
    }
}
