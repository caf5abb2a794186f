/*
 * Builds and posts the app's push notifications for order status changes and for free-text
 * messages. Each show method starts from getNotificationBuilder, which sets the shared icons,
 * priority, defaults and an optional booking-details tap intent. It then fills in text from the
 * Order, may attach call-driver, mail or rating actions to both the phone notification and a
 * WearableExtender, and hands the builder to showNotification. The channel used on Android O and
 * later is created in the init block, so it exists before any builder refers to it.
 * setTaxiPosition blocks the calling thread on a server call and an image download, and the
 * assigned and at-location notifications wait for both.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.service.notification.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat
import android.text.format.DateUtils

import com.quanoria.itf.android.taxibooking.MainActivity
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils
import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyPushMessageData
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingHistoryRouter
import com.quanoria.itf.android.taxibooking.ui.activity.NotificationActivity
import com.quanoria.itf.android.taxibooking.util.DateTimeUtils
import com.quanoria.itf.android.taxibooking.util.WalletUtils
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * Extends ContextWrapper around the injected context, which is why getString can be called without
 * a context prefix, as in the fallback branch of showConfirmedNotification.
 */
class NotificationHelper @Inject
constructor(
        private val context: Context,
        private val orderRepository: OrderDataRepository) : ContextWrapper(context) {
    // Fetched on first use, which on Android O and later is the init block below.
    private val notificationManager by lazy<NotificationManager> {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    // Runs on every construction. Re-creating a channel with an existing id only updates its name,
    // so lights, vibration and importance apply only when the channel is first created and never
    // override what the user changed.
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance gives heads-up display on O and later, matching PRIORITY_HIGH that
            // getNotificationBuilder sets for older versions.
            val channel = NotificationChannel(CHANNEL_DEFAULT, CHANNEL_DEFAULT_NAME, NotificationManager.IMPORTANCE_HIGH)

            channel.enableLights(true)
            channel.enableVibration(true)
            channel.lightColor = ContextCompat.getColor(context, R.color.accent)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            notificationManager.createNotificationChannel(channel)
        }
    }

    // Sets a static map of pickup and car as the wearable background. It returns with the extender
    // untouched when the order has no car position URI, the server reports failure, the position
    // is null or there is no pickup. Any exception is logged and swallowed, so the notification is
    // still shown without a map.
    fun setTaxiPosition(order: Order, extender: NotificationCompat.WearableExtender) {
        Timber.d("push: setTaxiPosition")
        val assignedCarPositionUri = order.assignedCarPositionUri ?: return
        try {
            // blockingGet waits on the calling thread until the repository call finishes or fails.
            val result = orderRepository.getCarPosition(assignedCarPositionUri).blockingGet()
            if (result.isFailure()) {
                Timber.e(result.error, "push: Didn't get car position returned from server. Unable to update notification with taxi position.")
                return
            }
            val carPosition = result.value ?: return
            val pickup = order.pickup ?: return

            // Locale.US keeps a dot as the decimal separator in %f. A comma locale would produce
            // "59,329323" and break the lat,lng pairs. The red marker is the pickup, the blue one
            // is the car, and the map is centred on the car.
            val url = String.format(Locale.US,
                    "https://maps.googleapis.com/maps/api/staticmap?size=%dx%d&markers=size:mid|color:red|%f,%f&markers=size:mid|color:blue|%f,%f&center=%f,%f&key=%s",
                    400, 400,
                    pickup.lat, pickup.lng,
                    carPosition.latitude, carPosition.longitude,
                    carPosition.latitude, carPosition.longitude,
                    context.getString(R.string.google_maps_api_key))

            // The API key is left out of the logged URL
            Timber.d("push: Map URL: %s", url.substringBefore("&key="))

            // The bitmap is loaded on the calling thread, so the background is set on the extender
            // before the notification is built.
            try {
                // Picasso's get loads synchronously and throws on failure. The inner catch keeps
                // an image error from being reported as a failure of the whole update.
                extender.setBackground(Picasso.with(context).load(url).get())
            } catch (e: Exception) {
                Timber.e(e, "Failed to load bitmap from google using url: " + url.substringBefore("&key="))
            }
        } catch (e: Exception) {
            Timber.e(e, "push: Got exception while updating notification for order [%s]. Silently ignoring exception and not updating notification.", order)
        }
    }

    // Needs a numeric referenceId because it is used as the PendingIntent request code. "12345"
    // becomes 12345, while a null or non-numeric id such as "A-12" means no notification is shown
    // at all.
    fun showAssignedNotification(order: Order) {
        Timber.d("push: showAssignedNotification")

        val id = order.referenceId?.toIntOrNull() ?: return

        val extender = NotificationCompat.WearableExtender()

        // A blank phone number is treated like a missing one, so no dial action is added.
        val phone = order.driverPhoneNo?.let { if (it.isBlank()) null else it }
        var action: NotificationCompat.Action? = null
        if (phone != null) {
            val callDriverIntent = getCallDriverIntent(phone)
            // Using the order id as request code keeps each order's dial intent separate.
            // FLAG_UPDATE_CURRENT refreshes the number in an existing one for the same order.
            val callDriverPendingIntent = PendingIntent.getActivity(context, id, callDriverIntent, PendingIntent.FLAG_UPDATE_CURRENT)

            action = NotificationCompat.Action(R.drawable.ic_call_driver, context.getString(R.string.notification_action_call_driver), callDriverPendingIntent)

            // When a WearableExtender has actions, the watch shows those instead of the phone's,
            // so the same action is also added to the builder further down.
            extender.addAction(action)
        }

        // Must run before extend below, because extend copies the extender's background and
        // actions into the builder at that moment.
        setTaxiPosition(order, extender)

        val ass = order.assignedCarEta
        var text: String? = null
        if (ass != null) {
            val appDate = CalendarUtils.getAppCalendar().time
            // Shows the ETA only if it is in the future and under 12 hours away. At app time
            // 10:00, an ETA of 10:15 is shown, while 23:00 (13 hours ahead) or 09:50 leaves the
            // text empty.
            if (ass.after(appDate)
                    && ass.time - appDate.time < DateUtils.DAY_IN_MILLIS / 2) {
                text = context.getString(R.string.notification_assigned_car_info, DateTimeUtils.formatLocaleDate(context, ass.time, 1))
            }
            if (text == null) {
                text = ""
            }
        } else {
            text = ""
        }

        // A null or blank assignedCar is passed as an empty string so the format argument is never
        // the text "null".
        val builder = getNotificationBuilder(order, true)
                .setContentTitle(context.getString(R.string.notification_assigned_car, if (!order.assignedCar.isNullOrBlank()) order.assignedCar else ""))
                .setContentText(text)
                .extend(extender)
        action?.let {
            builder.addAction(it)
        }

        val notificationId = generateNotificationId(order)
        showNotification(notificationId, builder)
    }

    // Follows the same steps as showAssignedNotification, with the title and text taken from the
    // pickup address instead of the ETA.
    fun showAtLocationNotification(order: Order) {
        Timber.d("push: showAtLocationNotification")

        val extender = NotificationCompat.WearableExtender()

        val id = order.referenceId?.toIntOrNull() ?: return
        var action: NotificationCompat.Action? = null
        val phone = order.driverPhoneNo?.let { if (it.isBlank()) null else it }
        if (phone != null) {
            val callDriverIntent = getCallDriverIntent(phone)
            val callDriverPendingIntent = PendingIntent.getActivity(context, id, callDriverIntent, PendingIntent.FLAG_UPDATE_CURRENT)

            action = NotificationCompat.Action(R.drawable.ic_call_driver, context.getString(R.string.notification_action_call_driver), callDriverPendingIntent)

            extender.addAction(action)
        }

        setTaxiPosition(order, extender)

        val address = order.pickup?.getStreetAddressRepresentation() ?: ""
        // Without a street address the generic pickup-location title is used, and the content text
        // stays empty.
        val title = if (address.isBlank())
            context.getString(R.string.notification_car_arrived_at_pickup_location, if (!order.assignedCar.isNullOrBlank()) order.assignedCar else "")
        else
            context.getString(R.string.notification_car_arrived_at_address, if (!order.assignedCar.isNullOrBlank()) order.assignedCar else "")

        val builder = getNotificationBuilder(order, true)
                .setContentTitle(title)
                .setContentText(address)
                .extend(extender)
        action?.let {
            builder.addAction(it)
        }

        val notificationId = generateNotificationId(order)
        showNotification(notificationId, builder)
    }

    // Passes false to getNotificationBuilder, so tapping opens nothing and only dismisses the
    // notification.
    fun showCancellationRejectedNotification(order: Order) {
        Timber.d("push: showCancellationRejectedNotification")

        val builder = getNotificationBuilder(order, false)
                .setContentTitle(context.getString(R.string.notification_order_cancellation_rejected))
                .setContentText(context.getText(R.string.notification_order_cancellation_rejected_info))

        val notificationId = generateNotificationId(order)
        showNotification(notificationId, builder)
    }

    // Built like the cancellation-rejected notification: no booking-details tap target and no
    // actions.
    fun showCancelledNotification(order: Order) {
        val builder = getNotificationBuilder(order, false)
                .setContentTitle(context.getString(R.string.notification_order_cancelled))
                .setContentText(context.getText(R.string.notification_order_cancelled_info))

        val notificationId = generateNotificationId(order)
        showNotification(notificationId, builder)
    }

    fun showCompletedNotification(order: Order) {
        Timber.d("push: showCompletedNotification")

        val extender = NotificationCompat.WearableExtender()

        // A null or non-positive amount or point count becomes zero, so the checks below only need
        // to test for greater than zero.
        val paidAmount = order.paidAmount?.takeIf { it > 0 } ?: 0.0
        val bonusPoints = order.bonusPoints?.takeIf { it > 0 } ?: 0
        // With 150.0 paid and 20 points, both are shown. With 150.0 and 0 points, only the price
        // is shown. With 0 paid and 20 points, the generic completed text is shown and the points
        // are left out.
        val contentText = when {
            paidAmount > 0.0 && bonusPoints > 0 -> context.getString(
                    R.string.notification_order_completed_price_and_loyalty,
                    WalletUtils.formatAsCurrency(paidAmount), bonusPoints.toString())
            bonusPoints == 0 && paidAmount > 0.0 -> context.getString(R.string.notification_order_completed_price, WalletUtils.formatAsCurrency(paidAmount))
            else -> context.getString(R.string.notification_order_completed_info)
        }

        val builder = getNotificationBuilder(order, true)
                .setContentTitle(context.getString(R.string.notification_order_completed))
                .setContentText(contentText)

        // Unlike the assigned path, a non-numeric id does not stop the notification; it only drops
        // the mail and rating actions.
        val id = order.referenceId?.toIntOrNull()

        // The mail action needs both a provider email and a numeric id for the request code.
        if (!order.providerEmail.isNullOrBlank() && id != null) {
            Timber.d("push: getEmailProviderIntent()")

            val intent = Intent(context, NotificationActivity::class.java)
            if (order.referenceId != null) {
                intent.putExtra("key_order", order)
            }
            // The action string is what this intent carries besides the order, marking it as the
            // historic-order email request for NotificationActivity.
            intent.action = "historic_order_email"

            Timber.d("push: getIntent %s", intent)
            // Shares the request code with the rating intent for the same order. The
            // PendingIntents stay separate because their target activity and action differ.
            val pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            // Phone and watch use the same PendingIntent with different icons, since wearable
            // actions replace the phone ones on the watch.
            val action = NotificationCompat.Action(R.drawable.ic_mail_action, context.getString(R.string.notification_action_mail), pendingIntent)
            val wearableAction = NotificationCompat.Action(R.drawable.ic_mail_wear_action, context.getString(R.string.notification_action_mail), pendingIntent)

            builder.addAction(action)
            extender.addAction(wearableAction)
        }

        if (id != null) {
            val ratingIntent = BookingHistoryRouter.buildNavigationStackToBookingRating(context, order, id)

            val action = NotificationCompat.Action(R.drawable.ic_star_action, context.getString(R.string.notification_action_rating), ratingIntent)
            val wearableAction = NotificationCompat.Action(R.drawable.ic_star_wear_action, context.getString(R.string.notification_action_rating), ratingIntent)

            builder.addAction(action)
            extender.addAction(wearableAction)
        }

        // Applied after all extender actions are added, because extend writes the extender's
        // current actions into the builder.
        builder.extend(extender)

        val notificationId = generateNotificationId(order)
        showNotification(notificationId, builder)
    }

    // The point template depends on priceType: 0 is an estimate, 1 a fixed price and 2 a maximum
    // price. Any other value, or missing bonus info, falls back to the plain confirmed text.
    fun showConfirmedNotification(order: Order, loyaltyPushMessageData: LoyaltyPushMessageData) {
        Timber.d("push: showConfirmedNotification")
        val builder = getNotificationBuilder(order, true)
                .setContentTitle(context.getString(R.string.notification_order_confirmed))
        val message: String
        if (loyaltyPushMessageData.isBonusInfoSet()) {
            val bonusTmpl: String
            when (loyaltyPushMessageData.priceType) {
                0 -> bonusTmpl = context.getString(R.string.loyalty_order_notification_estimate_points)
                1 -> bonusTmpl = context.getString(R.string.loyalty_order_notification_fixed_price_points)
                2 -> bonusTmpl = context.getString(R.string.loyalty_order_notification_max_price_points)
                else -> bonusTmpl = getString(R.string.notification_order_confirmed_info)
            }
            // String.format ignores extra arguments, so formatting the fallback text with
            // bonusPoints leaves that text unchanged.
            message = bonusTmpl.format(loyaltyPushMessageData.bonusPoints)
        } else {
            message = context.getString(R.string.notification_order_confirmed_info)
        }
        builder.setContentText(message);
        val notificationId = generateNotificationId(order)
        showNotification(notificationId, builder)
    }

    // A tap opens MainActivity. Request code 1 is fixed, so every loyalty message shares one
    // PendingIntent, which FLAG_UPDATE_CURRENT keeps updated.
    fun showLoyaltyMessage(title: String, message: String) {
        Timber.d("push: showLoyaltyMessage()")
        val intent = Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val extender = NotificationCompat.WearableExtender()
        val builder = getNotificationBuilder(null, false)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .extend(extender)
        // Uses a time-based id, so a new message normally stacks beside earlier ones instead of
        // replacing them.
        val notificationId = generateNotificationMessageId()
        showNotification(notificationId, builder)
    }

    // Has no tap target, because a null order means getNotificationBuilder sets no content intent.
    // BigTextStyle shows the full message when the notification is expanded.
    fun showMessage(title: String, message: String) {
        Timber.d("push: showMessage()")

        val extender = NotificationCompat.WearableExtender()

        val builder = getNotificationBuilder(null, false)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .extend(extender)

        val notificationId = generateNotificationMessageId()
        showNotification(notificationId, builder)
    }

    fun showPaymentFailedNotification(order: Order) {
        Timber.d("push: showPaymentFailedNotification")

        val builder = getNotificationBuilder(order, true)
                .setContentTitle(context.getString(R.string.order_payment_failed_title))
                .setContentText(context.getText(R.string.order_payment_failed_info))

        val notificationId = generateNotificationId(order)
        showNotification(notificationId, builder)
    }

    // Unlike the assigned notification, the ETA here is shown however far ahead it is, and the
    // title includes the reference id.
    fun showPlannedNotification(order: Order) {
        Timber.d("push: showPlannedNotification")

        val extender = NotificationCompat.WearableExtender()

        val assignTime = order.assignedCarEta
        val assignInfo: String?
        assignInfo = if (assignTime != null) {
            context.getString(R.string.notification_assigned_car_info, DateTimeUtils.formatLocaleDate(context, assignTime.time, 1)) ?: ""
        } else {
            ""
        }

        val builder = getNotificationBuilder(order, true)
                .setContentTitle(context.getString(R.string.notification_order_planned, if (!order.referenceId.isNullOrBlank()) order.referenceId else ""))
                .setContentText(assignInfo)
                .extend(extender)

        val notificationId = generateNotificationId(order)
        showNotification(notificationId, builder)
    }

    fun showRejectedNotification(order: Order) {
        Timber.d("push: showRejectedNotification")

        val builder = getNotificationBuilder(order, true)
                .setContentTitle(context.getString(R.string.notification_order_rejected))
                .setContentText(context.getText(R.string.notification_order_rejected_info))

        val notificationId = generateNotificationId(order)
        showNotification(notificationId, builder)
    }

    // A tap target to the booking details is set only when bookingDetailsButton is true and the
    // order has a non-blank referenceId. A null order or a null referenceId makes the first test
    // null == false, which is false, so the content intent stays null.
    fun getNotificationBuilder(order: Order?, bookingDetailsButton: Boolean): NotificationCompat.Builder {
        Timber.d("push: getNotificationBuilder()")

        val intent: PendingIntent? = if (order?.referenceId?.isBlank() == false
                && bookingDetailsButton && order != null)
            BookingHistoryRouter.buildNavigationStackToBookingDetails(context, order)
        else null

        val builder = with(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationCompat.Builder(context, CHANNEL_DEFAULT)
                } else {
                    @Suppress("DEPRECATION")
                    NotificationCompat.Builder(context)
                }
        ) {
            setSmallIcon(R.mipmap.ic_notification)
            // Decodes the launcher bitmap again on every call. Nothing is cached between
            // notifications.
            setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            setAutoCancel(true)
            // DEFAULT_ALL turns on the default sound, vibration and lights before O. On O and
            // later the channel settings decide these instead.
            val defaults = NotificationCompat.DEFAULT_ALL
            setDefaults(defaults)

            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setContentIntent(intent)
        }
        return builder
    }

    // Posting again with an id that is already shown replaces that notification instead of adding
    // a second one.
    fun showNotification(notificationId: Int, builder: NotificationCompat.Builder) {
        val notification = builder.build()
        Timber.d("push: notify() using notification: $notification")
        notificationManager.notify(notificationId, notification)
    }

    fun getCallDriverIntent(driverPhoneNo: String): Intent {
        Timber.d("push: getCallDriverIntent()")
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        return Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$driverPhoneNo"))
    }

    // ddHHmmss yields at most 31235959, which fits in an Int. Day 7 at 14:05:09 gives "07140509",
    // which parses to 7140509. Two messages in the same second get the same id, so the later one
    // replaces the earlier.
    fun generateNotificationMessageId(): Int {
        val dayHourTime = SimpleDateFormat("ddHHmmss", Locale.US).format(CalendarUtils.getAppCalendar().time)
        val r = Integer.parseInt(dayHourTime)
        Timber.d("push: generateNotificationMessageId: %d", r)
        return r
    }

    // One id per order and status, so each status change gets its own notification
    fun generateNotificationId(order: Order): Int {
        // Uses the first non-null of uri, referenceId and guid, and falls back to the order's own
        // hash. The status code is added to it, so a key hashing to 1000 with status 3 gives 1003.
        // Int addition wraps around on overflow instead of throwing.
        val id = (order.uri ?: order.referenceId ?: order.guid ?: order).hashCode() + order.status.status
        Timber.d("push: generateNotificationId: %d (%s)", id, order)
        return id
    }

    // The channel id is what the system stores the user's settings under, while the name is what
    // appears in system settings.
    companion object {
        private const val CHANNEL_DEFAULT = "default"

        private const val CHANNEL_DEFAULT_NAME = "General"
    }
}
