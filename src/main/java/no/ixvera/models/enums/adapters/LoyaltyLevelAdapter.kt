/*
 * Moshi adapter that reads a LoyaltyLevel from a JSON integer via LoyaltyLevel.from and writes the
 * constant's loyaltyId back.
 */
package no.ixvera.models.enums.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import no.ixvera.models.enums.LoyaltyLevel

@Suppress("UNUSED")
class LoyaltyLevelAdapter {

    @FromJson
    fun fromJson(loyaltyId: Int): LoyaltyLevel {
        return LoyaltyLevel.from(loyaltyId)
    }

    @ToJson
    fun toJson(loyaltyLevel: LoyaltyLevel): Int {
        return loyaltyLevel.loyaltyId
    }
}
