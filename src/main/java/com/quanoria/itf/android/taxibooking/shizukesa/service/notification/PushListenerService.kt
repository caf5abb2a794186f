/*
 * Turns Firebase push messages into local notifications, a stored loyalty level and an in-app
 * broadcast about order changes. onMessageReceived branches on the "messageType" data key: INFO
 * messages show a plain title and body, LOYALTY:CONGRATULATIONS levels pick a localized text from
 * a JSON list, and any other message not sent to a topic is treated as an order status update for
 * a signed-in user. An order update is dropped when it is too old or its status is unusable;
 * otherwise an Order is built from the payload, refreshed from the back end for ASSIGNED and
 * COMPLETED, broadcast as "ORDER_UPDATE" and shown through NotificationHelper. onNewToken passes a
 * new token to PushRegistrationJobIntentService when pushes are enabled. The injected fields are
 * only filled in onCreate, which Android runs before these callbacks.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.service.notification

import android.app.Service
import android.content.Intent
import android.support.v4.content.LocalBroadcastManager

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils
import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyNotification
import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyPushMessageData
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderPaymentStatus
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderStatus
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository
import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.util.NotificationHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasServiceInjector

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.NoSuchElementException
import java.util.TimeZone

import javax.inject.Inject

import timber.log.Timber

/**
 * Acts as the Dagger service injector holder by returning the injected DispatchingAndroidInjector
 * from serviceInjector().
 */
class PushListenerService : FirebaseMessagingService(), HasServiceInjector {

    @Inject
    lateinit var orderRepository: OrderDataRepository
    @Inject
    lateinit var mAppSettings: AppSettings
    @Inject
    lateinit var serviceInjector: DispatchingAndroidInjector<Service>
    @Inject
    lateinit var moshi: Moshi
    @Inject
    lateinit var notificationHelper: NotificationHelper
    /**
     * Created on first use and shared by the created-date and ETA parsing; the pattern needs
     * exactly three fraction digits and a literal trailing Z, read as UTC, so a timestamp without
     * milliseconds throws ParseException.
     */
    val simpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before any handler touches the lateinit fields, which would otherwise throw
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
    }

    /**
     * Handles info, loyalty and order status push messages.
     */
    override fun onMessageReceived(message: RemoteMessage) {

        val from = message.from
        val data = message.data

        Timber.d("push: onMessageReceived From: %s, Data: %s", from, data)

        // A missing type becomes the empty string, which matches neither named branch and falls
        // through to the order handling below.
        val pushMessageType = data["messageType"] ?: ""
        when {
            pushMessageType == "INFO" -> {
                Timber.d("push processPushNotificationMessage(%s)", data)
                val titleString: String = data["title"] ?: ""
                val messageString: String = data["body"] ?: ""

                // Both fields must be non-empty; a message with only a title is silently dropped.
                if (titleString.isNotEmpty() && messageString.isNotEmpty()) {
                    notificationHelper.showMessage(
                            title = titleString,
                            message = messageString
                    )
                }
            }
            // The prefix only selects this branch; the exact check below still rejects variants,
            // e.g. "LOYALTY:CONGRATULATIONS:LEVEL4" enters here but is just logged as unknown.
            pushMessageType.startsWith("LOYALTY:CONGRATULATIONS") -> {
                Timber.d("push processLoyaltyPushNotification(%s)", data)

                // Reads the same key as pushMessageType, so it holds the same value.
                val messageType = data["messageType"] ?: ""
                if (messageType in listOf("LOYALTY:CONGRATULATIONS:LEVEL1",
                                "LOYALTY:CONGRATULATIONS:LEVEL2",
                                "LOYALTY:CONGRATULATIONS:LEVEL3")) {
                    // A parameterized type is needed because List<LoyaltyNotification> loses its
                    // element type at runtime.
                    val moshiAdapter: JsonAdapter<List<LoyaltyNotification>> = moshi.adapter(
                            Types.newParameterizedType(
                                    List::class.java, LoyaltyNotification::class.java))

                    // A missing "messages" key, malformed or mistyped JSON, or a JSON null all end
                    // up as an empty list rather than an exception.
                    val loyaltyPushNotifications: List<LoyaltyNotification> =
                            data["messages"]?.let {
                                try {
                                    moshiAdapter.fromJson(it)
                                } catch (e: IOException) {
                                    Timber.e(e, "processLoyaltyPushNotification: malformed messages")
                                    null
                                } catch (e: JsonDataException) {
                                    Timber.e(e, "processLoyaltyPushNotification: unexpected messages")
                                    null
                                }
                            } ?: emptyList()

                    if (loyaltyPushNotifications.isNotEmpty()) {

                        /* extract notification for default locale language */
                        val currentLocale = Locale.getDefault()
                        // A device locale without a language falls back to "en".
                        val language = currentLocale.language.ifEmpty { "en" }
                        // The exact language wins, then English; e.g. on a "de" device with
                        // entries for "fr" and "en", the "en" entry is used, and with duplicates
                        // the first match wins.
                        val notification =
                                loyaltyPushNotifications.firstOrNull { it.language == language }
                                        ?: loyaltyPushNotifications.firstOrNull { it.language == "en" }

                        if (notification != null) {
                            // The exact message type is stored in settings only when there is a
                            // text to show.
                            mAppSettings.newLoyaltyLevelModal = messageType
                            notificationHelper.showLoyaltyMessage(
                                    title = notification.heading,
                                    message = notification.text
                            )
                        } else {
                            Timber.d("processLoyaltyPushNotification: no message for current locale: $language or 'en'")
                        }
                    } else {
                        Timber.d("processLoyaltyPushNotification: empty LoyaltyPushNotification")
                    }
                } else {
                    Timber.d("processLoyaltyPushNotification: unknown messageType: $messageType")
                }
            }
            else -> {
                // Topic messages that are neither INFO nor loyalty are ignored, so only messages
                // sent to this device reach the order handling; a null sender counts as non-topic.
                if (from.orEmpty().startsWith("/topics/")) {
                    Timber.d("push: Received push not of type message or alert, ignoring. Was: %s)", data)
                } else {
                    // Order updates are only handled while a user is stored in settings.
                    if (mAppSettings.currentUser != null) {
                        Timber.d("push processPushNotification(%s)", data)

                        // Check if created date time for push notification is older than 30 minutes.

                        Timber.d("push: isNotificationDateTimeValid()")
                        // Three outcomes: newer than the cutoff is valid, a missing date is
                        // invalid, and an unparsable date is accepted as valid.
                        var isDateValid: Boolean
                        val createdStringDate = data["createdDateTime"]
                        if (createdStringDate != null) {
                            try {
                                val createdDate = simpleDateFormat.parse(createdStringDate)
                                // The cutoff is the app calendar's current time minus 30 minutes;
                                // with now at 12:30 the cutoff is 12:00, so 12:05 passes while
                                // 12:00 and 11:59 fail because after() is strict.
                                val notificationCache = CalendarUtils.getAppCalendar().apply {
                                    add(Calendar.MINUTE, -30)
                                }
                                if (createdDate.after(notificationCache.time)) {
                                    isDateValid = true
                                } else {
                                    Timber.e("push: Created date time for notification " +
                                            "is older than [%s]. Ignoring notification.", notificationCache.time)
                                    isDateValid = false
                                }
                            } catch (e: ParseException) {
                                Timber.e("push: Got ParseException while parsing created " +
                                        "date time [%s] of notification. Taking a wild guess " +
                                        "that the date time is valid.", createdStringDate)
                                isDateValid = true
                            }
                        } else {
                            Timber.e("push: Got [null] value for created date time of notification. " +
                                    "Will not process notification.")
                            isDateValid = false
                        }

                        // end: Check if created date time for push notification
                        if (isDateValid) {
                            val statusString = data["orderStatus"]

                            // Status stays null when the key is missing, is not an integer, or
                            // OrderStatus.from throws NoSuchElementException for the code, and a
                            // null status ends processing.
                            val status = if (statusString != null) {
                                try {
                                    OrderStatus.from(statusString.toInt())
                                } catch (e: NumberFormatException) {
                                    Timber.e(e, "push: Got NumberFormatException " +
                                            "for order status [%s]. Will not process notification.", statusString)
                                    null
                                } catch (e: NoSuchElementException) {
                                    Timber.e(e, "push: Unsupported or unknown order status [%s]. " +
                                            "Will not process notification.", statusString)
                                    null
                                }
                            } else {
                                Timber.e("push: Got [null] value for order status. " +
                                        "Will not process notification.")
                                null
                            }

                            if (status != null) {
                                val assignedCar = data["assignedCar"]
                                val assignedCarEtaString = data["assignedCarEta"]
                                var assignedCarEta: Date? = null

                                // A missing, blank or unparsable ETA leaves the ETA null without
                                // stopping the update.
                                if (!assignedCarEtaString.isNullOrBlank()) {
                                    try {
                                        assignedCarEta = simpleDateFormat.parse(assignedCarEtaString)
                                    } catch (e: ParseException) {
                                        Timber.e(e, "push: Got ParseException while assigned car ETA " +
                                                "[%s] from notification. Ignoring ETA.", assignedCarEtaString)
                                    }
                                }

                                val orderUri = data["orderUri"] ?: ""
                                val orderRefId = data["referenceId"]
                                val orderPrice = data["orderPrice"] ?: ""
                                // A missing or non-numeric price such as "abc" becomes 0.0.
                                val orderPriceAmount = orderPrice.toDoubleOrNull() ?: 0.0
                                val driverPhoneNo = data["driverPhoneNo"]
                                // A missing or non-integer payment status is passed on as 0.
                                val orderPaymentStatusInt: Int = data["paymentStatus"]?.toIntOrNull()
                                        ?: 0
                                val orderPaymentStatus = OrderPaymentStatus.from(orderPaymentStatusInt)
                                // toBoolean is true only for "true" in any letter case, so "yes"
                                // or "1" count as false.
                                val cancellationRejected: Boolean = data["cancellationRejected"]
                                        ?.toBoolean() ?: false

                                // Built from the raw data map and used only for the
                                // confirmed-order notification.
                                val loyaltyData = LoyaltyPushMessageData.fromBundle(data)

                                // Holds the payload values and stays the result when the back end
                                // is not asked or its call fails.
                                var order = Order().apply {
                                    referenceId = orderRefId
                                    uri = orderUri
                                    this.status = status
                                    paymentStatus = orderPaymentStatus
                                    paidAmount = orderPriceAmount
                                    this.assignedCar = assignedCar
                                    this.assignedCarEta = assignedCarEta
                                    this.driverPhoneNo = driverPhoneNo
                                }

                                // Only these two statuses trigger a back-end fetch; blockingGet
                                // holds this callback's thread until it returns, and any exception
                                // or null value keeps the payload-built order.
                                if (status == OrderStatus.ASSIGNED ||
                                        status == OrderStatus.COMPLETED) {

                                    try {
                                        // Get the order from back-end
                                        order = orderRepository.getOrder(orderUri)
                                                .map { it.value }
                                                .blockingGet() ?: order
                                    } catch (e: Exception) {
                                        Timber.e(e, "push: Failed to get order from server")
                                    }
                                }

                                Timber.d("push: notifyOrderChange()")
                                // The broadcast goes out for every accepted status, even ones that
                                // get no notification below, and carries the URI of whichever
                                // order is current, the fetched one after a refresh.
                                val intent = Intent("ORDER_UPDATE")
                                intent.putExtra(EXTRA_ORDER_URI, order.uri)
                                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

                                Timber.d("push: showUserNotification()")
                                // Priority is cancellation rejected first, then a payment status
                                // at or above FAILED (a null payment status counts as UNKNOWN),
                                // and only then the order status.
                                if (cancellationRejected) {
                                    // Show notification for cancellation rejected.
                                    notificationHelper.showCancellationRejectedNotification(order)
                                } else if (order.paymentStatus?.status ?: OrderPaymentStatus.UNKNOWN.status >=
                                        OrderPaymentStatus.FAILED.status) {
                                    // Show payment error notification if payment failed
                                    notificationHelper.showPaymentFailedNotification(order)
                                } else {
                                    // Uses the possibly refreshed order's status, which can differ
                                    // from the pushed one; statuses not listed show no
                                    // notification.
                                    when (order.status) {
                                        OrderStatus.CONFIRMED ->
                                            notificationHelper.showConfirmedNotification(order, loyaltyData)
                                        OrderStatus.ASSIGNED ->
                                            notificationHelper.showAssignedNotification(order)
                                        OrderStatus.PACKED ->
                                            notificationHelper.showPlannedNotification(order)
                                        OrderStatus.AT_LOCATION ->
                                            notificationHelper.showAtLocationNotification(order)
                                        OrderStatus.COMPLETED ->
                                            notificationHelper.showCompletedNotification(order)
                                        OrderStatus.CANCELLED ->
                                            notificationHelper.showCancelledNotification(order)
                                        OrderStatus.REJECTED ->
                                            notificationHelper.showRejectedNotification(order)
                                        else -> {
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        Timber.d("push: Could not process the push notification")
                    }
                }
            }
        }
    }

    /**
     * Called if it is needed to generate a new security token for the device
     */
    override fun onNewToken(s: String?) {

        // The token itself is not logged.
        Timber.d("Push onTokenRefresh")

        // The token is only forwarded when the user has pushes enabled; the job service receives
        // it through the two extras set below.
        if (mAppSettings.shouldReceivePushNotifications) {
            val intent = Intent(this, PushRegistrationJobIntentService::class.java)
            intent.putExtra("PushRegistrationJobIntentService.DO_TOKEN_REFRESH", true)
            intent.putExtra("PushRegistrationJobIntentService.NEW_TOKEN", s)
            PushRegistrationJobIntentService.enqueueWork(this, intent)
        }
    }

    /** Dagger */
    override fun serviceInjector(): AndroidInjector<Service> = serviceInjector

    companion object {
        /**
         * Key of the order URI extra in the "ORDER_UPDATE" local broadcast.
         */
        const val EXTRA_ORDER_URI = "ORDER_URI"
    }
}
