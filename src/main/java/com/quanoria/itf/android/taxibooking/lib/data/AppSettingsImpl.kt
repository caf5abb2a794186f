/*
 * Keeps every AppSettings value in one SharedPreferences instance. Each property reads with a
 * fixed default and writes through edit().apply(). The user and the loyalty lists are converted to
 * and from JSON strings by Moshi adapters built once in the constructor. The device id is created
 * on its first read and then persisted, and the three optional toggles use the presence of a key
 * to encode null. Because apply() updates the in-memory map at once and writes to disk in the
 * background, a read straight after a write sees the new value.
 */
package com.quanoria.itf.android.taxibooking.lib.data

import android.content.SharedPreferences
import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyLevel
import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyText
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import timber.log.Timber
import java.io.IOException

/**
 * Implementation of [AppSettings].
 */
internal class AppSettingsImpl(
    private val sharedPreferences: SharedPreferences,
    moshi: Moshi
) : AppSettings {
    /**
     * Built once and shared by the getter and setter of currentUser.
     */
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java)

    /**
     * Moshi cannot see the element type of a Kotlin List at runtime, so the parameterized type is
     * spelled out. The loyaltyLevels getter and setter share this adapter.
     */
    private val loyaltyLevelsAdapter: JsonAdapter<List<LoyaltyLevel>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, LoyaltyLevel::class.java))

    /**
     * A single adapter serves both LoyaltyText list properties, which differ only in their key.
     */
    private val loyaltyTextAdapter: JsonAdapter<List<LoyaltyText>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, LoyaltyText::class.java))

    override fun clear() {
        // Wipes every key this class writes, including the saved device id and the per-card flags.
        // The next deviceId read therefore generates and saves a fresh id, and the optional
        // toggles read back as null.
        sharedPreferences.edit().clear().apply()
    }

    override var accessToken: String?
        get() {
            return sharedPreferences.getString(AppSettings.ACCESS_TOKEN, null)
        }
        set(value) {
            // Passing null to putString removes the key, so a later read returns the null default.
            sharedPreferences.edit().putString(AppSettings.ACCESS_TOKEN, value).apply()
        }

    override var bookingViewShownCount: Int
        get() {
            return sharedPreferences.getInt(AppSettings.BOOKING_VIEW_SHOWN_COUNT, 0)
        }
        set(value) {
            sharedPreferences.edit().putInt(AppSettings.BOOKING_VIEW_SHOWN_COUNT, value).apply()
        }

    override var currentUser: User?
        get() {
            // When no user is stored, the getter returns null without invoking the adapter.
            return sharedPreferences.getString(AppSettings.ACTIVE_USER, null)?.let {
               // If the stored text does not parse, fromJson throws, and the exception passes out
               // of this getter.
               userAdapter.fromJson(it)
            }
        }
        set(value) {
            sharedPreferences.edit().putString(AppSettings.ACTIVE_USER, userAdapter.toJson(value)).apply()
        }

    override val deviceId: String
        get() {
            // The first read finds no key, so the run branch creates an id, saves it and returns
            // it. Later reads return the saved value until clear() removes it.
            return sharedPreferences.getString(AppSettings.DEVICE_ID, null) ?: run {
                Device.getUniquePsuedoID().also {
                    sharedPreferences.edit().putString(AppSettings.DEVICE_ID, it).apply()

                    Timber.d("Device ID set to [%s]", it)
                }
            }
        }

    override var lastKnownProviderId: String
        get() {
            return sharedPreferences.getString(AppSettings.LAST_KNOWN_PROVIDER_ID, "")
        }
        set(value) {
            sharedPreferences.edit().putString(AppSettings.LAST_KNOWN_PROVIDER_ID, value).apply()
        }

    override var loyaltyLevels: List<LoyaltyLevel>
        @Throws(IOException::class)
        get() {
            // A missing key defaults to "[]". That text parses to an empty list through the
            // adapter, so a fresh install never reaches the else branch.
            val loyaltyLevels = sharedPreferences.getString(AppSettings.LOYALTY_LEVELS, "[]")

            return if (loyaltyLevels != null) {
                loyaltyLevelsAdapter.fromJson(loyaltyLevels)
            } else {
                // The trailing elvis covers fromJson returning null, which happens when the stored
                // text is the JSON literal null.
                emptyList()
            } ?: emptyList()
        }
        set(value) {
            sharedPreferences.edit().putString(AppSettings.LOYALTY_LEVELS, loyaltyLevelsAdapter.toJson(value)).apply()
        }

    override var loyaltyTextProfile: List<LoyaltyText>
        @Throws(IOException::class)
        get() {
            val loyaltyText = sharedPreferences.getString(AppSettings.LOYALTY_TEXT_PROFILE, "[]")

            return if (loyaltyText != null) {
                loyaltyTextAdapter.fromJson(loyaltyText)
            } else {
                emptyList()
            } ?: emptyList()
        }
        set(value) {
            sharedPreferences.edit().putString(AppSettings.LOYALTY_TEXT_PROFILE, loyaltyTextAdapter.toJson(value)).apply()
        }

    override var loyaltyTextNewLevel: List<LoyaltyText>
        get() {
            // Decodes the same way as loyaltyTextProfile, differing only in the key.
            val loyaltyText = sharedPreferences.getString(AppSettings.LOYALTY_TEXT_NEW_LEVEL, "[]")

            return if (loyaltyText != null) {
                loyaltyTextAdapter.fromJson(loyaltyText)
            } else {
                emptyList()
            } ?: emptyList()
        }
        set(value) {
            sharedPreferences.edit().putString(AppSettings.LOYALTY_TEXT_NEW_LEVEL, loyaltyTextAdapter.toJson(value)).apply()
        }

    override var loyaltySplashscreenShown: Boolean
        get() {
            return sharedPreferences.getBoolean(AppSettings.LOYALTY_SPLASHSCREEN_MODAL_SHOWN, false)
        }
        set(value) {
            sharedPreferences.edit().putBoolean(AppSettings.LOYALTY_SPLASHSCREEN_MODAL_SHOWN, value).apply()
        }

    override var newLoyaltyLevelModal: String
        get() {
            return sharedPreferences.getString(AppSettings.LOYALTY_SHOW_NEW_LEVEL_MODAL, "")
        }
        set(value) {
            sharedPreferences.edit().putString(AppSettings.LOYALTY_SHOW_NEW_LEVEL_MODAL, value).apply()
        }

    override var pushNotificationId: String?
        get() {
            return sharedPreferences.getString(AppSettings.PUSH_NOTIFICATION_ID, null)
        }
        set(value) {
            sharedPreferences.edit().putString(AppSettings.PUSH_NOTIFICATION_ID, value).apply()
        }

    override var shouldReceivePushNotifications: Boolean
        get() {
            // Defaults to true, so push stays on until a false value is written.
            return sharedPreferences.getBoolean(AppSettings.SHOULD_RECEIVE_PUSH_NOTIFICATIONS, true)
        }
        set(value) {
            sharedPreferences.edit().putBoolean(AppSettings.SHOULD_RECEIVE_PUSH_NOTIFICATIONS, value).apply()
        }

    override var showFixedPriceOffer: Boolean
        get() {
            // Like showMaxPriceOfferDialog, this reads true until a false value is stored.
            return sharedPreferences.getBoolean(AppSettings.SHOW_FIXED_PRICE_OFFER, true)
        }
        set(value) {
            sharedPreferences.edit().putBoolean(AppSettings.SHOW_FIXED_PRICE_OFFER, value).apply()
        }

    override var showMaxPriceOfferDialog: Boolean
        get() {
            return sharedPreferences.getBoolean(AppSettings.SHOW_MAX_PRICE_OFFER_DIALOG, true)
        }
        set(value) {
            sharedPreferences.edit().putBoolean(AppSettings.SHOW_MAX_PRICE_OFFER_DIALOG, value).apply()
        }

    override var timestampSincePushTokenWasLastReportedInMs: Long
        get() {
            // Returns 0L when nothing has been stored, so the current time minus this value is as
            // large as it can be.
            return sharedPreferences.getLong(AppSettings.LAST_PUSH_TOKEN_REPORTED_TIMESTAMP, 0L)
        }
        set(value) {
            sharedPreferences.edit().putLong(AppSettings.LAST_PUSH_TOKEN_REPORTED_TIMESTAMP, value).apply()
        }

    override var welcomeScreenShown: Boolean
        get() {
            return sharedPreferences.getBoolean(AppSettings.WELCOME_SCREEN_SHOWN, false)
        }
        set(value) {
            sharedPreferences.edit().putBoolean(AppSettings.WELCOME_SCREEN_SHOWN, value).apply()
        }

    override var isAirportTaxiInfoScreenShown: Boolean
        get() {
            return sharedPreferences.getBoolean(AppSettings.AIRPORTTAXI_INFO_SCREEN_SHOWN, false)
        }
        set(value) {
            sharedPreferences.edit().putBoolean(AppSettings.AIRPORTTAXI_INFO_SCREEN_SHOWN, value).apply()
        }

    override fun isCardExpiredAlertShown(cardId: String): Boolean {
        // The key is the prefix plus the raw card id. For card "42" the key is
        // "pref_expired_card_alert_shown42", and unknown cards read false.
        val key = AppSettings.EXPIRED_CARD_ALERT_SHOWN + cardId
        return sharedPreferences.getBoolean(key, false)
    }

    override fun setCardExpiredAlertShown(cardId: String, shown: Boolean) {
        val key = AppSettings.EXPIRED_CARD_ALERT_SHOWN + cardId
        // Each card gets its own key, and these keys are removed only by clear().
        sharedPreferences.edit().putBoolean(key, shown).apply()
    }

    override fun registerAppSettingsChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // SharedPreferences holds listeners weakly, so the caller must keep its own reference, or
        // callbacks stop once the listener is garbage collected.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterAppSettingsChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // Only the same listener instance that was registered is removed.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Delegates to the helpers below, so the toggle can be true, false or unset.
     */
    override var internalUsher: Boolean?
        get() = optionalBoolean(AppSettings.INTERNAL_USHER)
        set(value) = putOptionalBoolean(AppSettings.INTERNAL_USHER, value)

    override var sharedFleetEnabled: Boolean?
        get() = optionalBoolean(AppSettings.SHARED_FLEET_ENABLED)
        set(value) = putOptionalBoolean(AppSettings.SHARED_FLEET_ENABLED, value)

    override var usherEnabled: Boolean?
        get() = optionalBoolean(AppSettings.USHER_ENABLED)
        set(value) = putOptionalBoolean(AppSettings.USHER_ENABLED, value)

    // A missing toggle is stored as no key, so it reads back as null.
    private fun optionalBoolean(key: String): Boolean? =
        if (sharedPreferences.contains(key)) sharedPreferences.getBoolean(key, false) else null

    /**
     * Removing the key instead of storing false is what lets optionalBoolean return null later.
     * For example, setting usherEnabled to null and then reading it gives null, while setting it
     * to false reads back false.
     */
    private fun putOptionalBoolean(key: String, value: Boolean?) {
        if (value == null) sharedPreferences.edit().remove(key).apply()
        else sharedPreferences.edit().putBoolean(key, value).apply()
    }
}
