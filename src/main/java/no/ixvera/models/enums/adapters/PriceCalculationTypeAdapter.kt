/*
 * Moshi adapter that reads a PriceCalculationType from a JSON string via PriceCalculationType.from
 * and writes the constant's type string back.
 */
package no.ixvera.models.enums.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import no.ixvera.models.enums.PriceCalculationType

@Suppress("UNUSED")
class PriceCalculationTypeAdapter {

    @FromJson
    fun fromJson(type: String): PriceCalculationType {
        return PriceCalculationType.from(type)
    }

    @ToJson
    fun toJson(priceType: PriceCalculationType): String {
        return priceType.type
    }
}
