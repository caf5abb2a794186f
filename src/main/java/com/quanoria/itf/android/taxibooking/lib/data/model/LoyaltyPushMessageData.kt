/*
 * Parses loyalty bonus details from a push message's string map into a small holder. Each field
 * stays -1 when its key is absent or its value is not a number. Callers build the holder with
 * fromBundle and then check isBonusInfoSet before using either value.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

import timber.log.Timber

class LoyaltyPushMessageData(val bonusPoints: Int = BONUS_POINTS_VALUE_UNSET, val priceType: Int = PRICE_TYPE_VALUE_UNSET) {

    /**
     * True only for positive points and a price type of 0, 1 or 2; for example (50, 1) passes,
     * while (0, 1) and (50, -1) fail.
     */
    fun isBonusInfoSet() = bonusPoints > 0 && priceType in VALID_PRICE_TYPE_VALUES

    companion object {
        @JvmField val PRICE_TYPE_VALUE_ESTIMATE = 0
        @JvmField val PRICE_TYPE_VALUE_FIXED_PRICE = 1
        @JvmField val PRICE_TYPE_VALUE_MAX_PRICE = 2

        @JvmField val VALID_PRICE_TYPE_VALUES = listOf(PRICE_TYPE_VALUE_ESTIMATE, PRICE_TYPE_VALUE_FIXED_PRICE, PRICE_TYPE_VALUE_MAX_PRICE)

        /** Key in the push message data related to Loyalty. */
        @JvmField val KEY_BONUS_POINTS = "bonusPoints"

        /** Key in the push message data related to Loyalty. */
        @JvmField val KEY_PRICE_TYPE = "priceType"

        @JvmField val BONUS_POINTS_VALUE_UNSET = -1

        @JvmField val PRICE_TYPE_VALUE_UNSET = -1

        /**
         * Each key is parsed in its own try block, so a bad bonusPoints value leaves priceType
         * parsing unaffected, and a missing key keeps the -1 default.
         */
        fun fromBundle(pushData: Map<String, String>): LoyaltyPushMessageData {
            var bonusPoints = BONUS_POINTS_VALUE_UNSET
            var priceType = PRICE_TYPE_VALUE_UNSET

            try {
                if (pushData.containsKey(KEY_BONUS_POINTS)) {
                    bonusPoints = pushData.get(KEY_BONUS_POINTS)?.toInt() ?: -1
                }
            } catch (e: NumberFormatException) {
                Timber.d("LoyaltyPushMessageData.fromBundle: bonusPoints: $e")
                bonusPoints = BONUS_POINTS_VALUE_UNSET
            }

            try {
                if (pushData.containsKey(KEY_PRICE_TYPE)) {
                    priceType = pushData.get(KEY_PRICE_TYPE)?.toInt() ?: -1
                }
            } catch (e: NumberFormatException) {
                // If parsing fails, priceType keeps -1 because the assignment never completed.
                Timber.d("LoyaltyPushMessageData.fromBundle: priceType: $e")
            }

            return LoyaltyPushMessageData(bonusPoints, priceType)
        }
    }
}
