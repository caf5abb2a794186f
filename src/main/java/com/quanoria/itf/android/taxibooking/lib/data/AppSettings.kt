/*
 * Declares a key-value store for app preferences: the session token and cached user, one-time
 * screen and dialog flags, push registration state, pricing and fleet toggles, loyalty data and
 * per-card expiry alerts. The companion holds the preference key strings an implementation writes
 * under. Each property maps to one key, except the card alert key, which is a prefix. Callers can
 * watch changes to any key through the register and unregister listener pair.
 */
package com.quanoria.itf.android.taxibooking.lib.data

import android.content.SharedPreferences
import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyLevel
import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyText
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import java.io.IOException

/**
 * Interface to app setting data storage.
 */
interface AppSettings {
    /**
     * Renaming any of these strings orphans values already saved under the old key, which then
     * read back as the property's default.
     */
    companion object {
        const val ACTIVE_USER = "active_user"
        const val ACCESS_TOKEN = "access_token"

        const val WELCOME_SCREEN_SHOWN = "pref_welcome_screen_shown"
        const val AIRPORTTAXI_INFO_SCREEN_SHOWN = "pref_airporttaxi_info_screen_shown"

        const val PUSH_NOTIFICATION_ID = "pref_push_notification_id"
        const val SHOULD_RECEIVE_PUSH_NOTIFICATIONS = "pref_should_receive_push_notifications"
        const val DEVICE_ID = "device_id"

        const val BOOKING_VIEW_SHOWN_COUNT = "pref_booking_view_shown_count"

        const val LAST_PUSH_TOKEN_REPORTED_TIMESTAMP = "pref_last_push_reported_date"
        /**
         * Used as a prefix: the card id is appended to it, giving one key per card.
         */
        const val EXPIRED_CARD_ALERT_SHOWN = "pref_expired_card_alert_shown"
        const val LAST_KNOWN_PROVIDER_ID = "pref_last_known_provider_id"

        const val SHOW_MAX_PRICE_OFFER_DIALOG = "pref_show_max_price_offer"
        const val SHOW_FIXED_PRICE_OFFER = "pref_show_fixed_price_offer"
        const val INTERNAL_USHER = "pref_internal_usher"
        const val SHARED_FLEET_ENABLED = "pref_shared_fleet_enabled"
        const val USHER_ENABLED = "pref_usher_enabled"

        const val LOYALTY_LEVELS = "loyalty_levels"
        const val LOYALTY_SPLASHSCREEN_MODAL_SHOWN = "loyalty_splashscreen_modal_shown"
        const val LOYALTY_TEXT_PROFILE = "loyalty_text_profile"
        const val LOYALTY_TEXT_NEW_LEVEL = "loyalty_text_new_level"
        const val LOYALTY_SHOW_NEW_LEVEL_MODAL = "loyalty_show_new_level_modal"
    }

    /**
     * Removes every stored value, so all properties return their defaults afterwards.
     */
    fun clear()

    var accessToken: String?
    var bookingViewShownCount: Int

    var currentUser: User?

    val deviceId: String

    var pushNotificationId: String?
    var shouldReceivePushNotifications: Boolean
    var timestampSincePushTokenWasLastReportedInMs: Long

    var welcomeScreenShown: Boolean
    var isAirportTaxiInfoScreenShown: Boolean

    var showMaxPriceOfferDialog: Boolean
    var showFixedPriceOffer: Boolean

    /**
     * These three toggles have three states, and null means no value has been stored, which is
     * distinct from false.
     */
    var internalUsher: Boolean?
    var sharedFleetEnabled: Boolean?
    var usherEnabled: Boolean?

    @get:Throws(IOException::class)
    var loyaltyLevels: List<LoyaltyLevel>
    var loyaltySplashscreenShown: Boolean
    /**
     * The loyalty lists are stored as serialized JSON, so reading them can raise IOException when
     * the stored text does not parse.
     */
    @get:Throws(IOException::class)
    var loyaltyTextProfile: List<LoyaltyText>
    var loyaltyTextNewLevel: List<LoyaltyText>
    var newLoyaltyLevelModal: String

    var lastKnownProviderId: String

    fun setCardExpiredAlertShown(cardId: String, shown: Boolean)

    fun isCardExpiredAlertShown(cardId: String): Boolean

    /**
     * Each key write through any property of this store triggers the registered listener with that
     * key.
     */
    fun registerAppSettingsChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)

    fun unregisterAppSettingsChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)
}
