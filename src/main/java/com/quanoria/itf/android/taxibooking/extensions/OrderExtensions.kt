/*
 * Converts taxi orders between the library data model and the older app model in both directions,
 * and builds user-facing text from an order. The conversion from the old model builds each pickup
 * and destination Location inline, while the reverse conversion delegates both of them to
 * Location.toOldApi at the end of the file. Nullable enums, counts and flags in the new model fall
 * back to fixed defaults when written to the old model. The status text and the email subject read
 * only the new model, and the subject uses orIfNullOrBlank for its fallbacks.
 */
package com.quanoria.itf.android.taxibooking.extensions

import android.content.Context
import android.text.format.DateUtils
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.model.Location
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderCancellationStatus
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderPaymentStatus
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderProductCode
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderStatus
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.model.Card
import com.quanoria.itf.android.taxibooking.util.DateTimeUtils
import java.util.ArrayList
import java.util.Locale

/**
 * Converts
 * [com.quanoria.itf.android.taxibooking.model.Order] to
 * [com.quanoria.itf.android.taxibooking.lib.data.model.Order].
 */
fun Order.Companion.fromOldOrder(oldOrder: com.quanoria.itf.android.taxibooking.model.Order): Order = Order(
    null,
    null,
    assignedCar = oldOrder.assignedCar,
    null,
    assignedCarEta = oldOrder.assignedCarEta,
    assignedCarPositionUri = oldOrder.assignedCarPositionUri,
    cancelOrderUri = oldOrder.cancelOrderUri,
    cancellationStatus = OrderCancellationStatus.from(oldOrder.cancellationStatus),
    card = oldOrder.card?.let { oldCard ->
        PaymentCard(
            accountNumber = oldCard.accountNumber,
            friendlyName = oldCard.friendlyName,
            id = oldCard.id.toInt(),
            lastDigits = oldCard.lastDigits,
            mayHaveBankAxept = oldCard.mayHaveBankAxept(),
            primaryCard = oldCard.isPrimaryCard,
            validThrough = oldCard.validThrough,
        )
    },
    null,
    destination = oldOrder.destination?.let { oldLocation ->
        Location(
            addressComment = oldLocation.description,
            city = oldLocation.city,
            comments = oldLocation.comments,
            null,
            lat = oldLocation.lat,
            no = oldLocation.no,
            lng = oldLocation.lng,
            place = oldLocation.place,
            postalCode = oldLocation.postalCode,
            street = oldLocation.street,
            null,
            uri = oldLocation.uri,
        )
    },
    deviceId = oldOrder.deviceId,
    null,
    driverPhoneNo = oldOrder.driverPhoneNo,
    callingEnabled = oldOrder.callingEnabled,
    null,
    guid = oldOrder.guid,
    orderRatingUri = oldOrder.ratingUri,
    paymentStatus = OrderPaymentStatus.from(oldOrder.paymentStatus),
    pickup = oldOrder.pickup?.let { oldLocation ->
        Location(
            addressComment = oldLocation.description,
            city = oldLocation.city,
            comments = oldLocation.comments,
            null,
            lat = oldLocation.lat,
            no = oldLocation.no,
            lng = oldLocation.lng,
            place = oldLocation.place,
            postalCode = oldLocation.postalCode,
            street = oldLocation.street,
            null,
            uri = oldLocation.uri,
        )
    },
    pickupTimestamp = oldOrder.pickupTimestamp,
    priceToken = oldOrder.priceToken,
    providerEmail = oldOrder.providerEmail,
    providerId = oldOrder.providerId.toIntOrNull(),
    providerName = oldOrder.providerName,
    providerPhone = oldOrder.providerPhone,
    rating = oldOrder.rating,
    ratingText = oldOrder.ratingText,
    receiptUri = oldOrder.receiptUri,
    referenceId = oldOrder.referenceId,
    status = OrderStatus.from(oldOrder.status),
    uri = oldOrder.uri,
    null,
    paidAmount = oldOrder.paidAmount.toDoubleOrNull(),
    null,
    null,
    airport = oldOrder.selectedAirportCode,
    arrivalDate = oldOrder.arrivalDate,
    bagCount = oldOrder.bagCount,
    carSpecifications = oldOrder.carSpecifications,
    departureDate = oldOrder.departureDate,
    flightId = oldOrder.flightId,
    passengerCount = oldOrder.passengerCount,
    product = OrderProductCode.from(oldOrder.product),
    userSpecifiedFlightId = oldOrder.isUserSpecifiedFlightId,
)

/**
 * Get string to show to the user depending on what the current status of
 * the [Order] is.
 *
 * @param context The application context is enough.
 */
fun Order.statusText(context: Context): String = when {
    // A pending cancellation is checked before the order status, so an order being cancelled shows
    // the cancellation text whatever its status is.
    this.cancellationStatus == OrderCancellationStatus.PENDING -> {
        context.getString(R.string.active_order_cancellation_in_progress)
    }

    else -> when (status) {
        OrderStatus.REJECTED -> context.getString(R.string.order_status_rejected)

        OrderStatus.CREATED -> context.getString(R.string.order_status_created)

        OrderStatus.CONFIRMED -> context.getString(R.string.order_status_confirmed)

        // PACKED has no resource of its own and shows the planned text.
        OrderStatus.PACKED -> context.getString(R.string.order_status_planned)

        OrderStatus.ASSIGNED -> {
            // When no car is assigned yet (null or blank), ASSIGNED shows the same text as
            // CONFIRMED. Otherwise the car is shown upper-cased with the default locale, so
            // "ab123" becomes "AB123".
            if (this.assignedCar.isNullOrBlank()) {
                context.getString(R.string.order_status_confirmed)
            } else {
                context.getString(
                    R.string.order_status_assigned,
                    this.assignedCar?.uppercase(Locale.getDefault()),
                )
            }
        }

        // Unlike ASSIGNED, this branch does not check for a blank car and passes assignedCar as it
        // is.
        OrderStatus.AT_LOCATION -> {
            context.getString(
                R.string.order_status_taxi_at_location,
                this.assignedCar?.uppercase(Locale.getDefault()),
            )
        }

        OrderStatus.IN_CAR -> context.getString(R.string.order_status_in_car)

        OrderStatus.CANCELLED -> context.getString(R.string.order_status_cancelled)

        OrderStatus.COMPLETED -> context.getString(R.string.order_status_completed)

        else -> context.getString(R.string.order_status_unknown)
    }
}

/**
 * Get suggested email subject for an email to the customer support team.
 *
 * @param context The application context is enough.
 */
fun Order.toEmailSubject(context: Context): String {
    // dateString is null when there is no pickup timestamp. Otherwise the timestamp's milliseconds
    // are formatted with flags asking for the time, the weekday and the date.
    val dateString = pickupTimestamp?.let {
        DateTimeUtils.formatLocaleDate(
            context,
            it.time,
            DateUtils.FORMAT_SHOW_TIME or
                DateUtils.FORMAT_SHOW_WEEKDAY or
                DateUtils.FORMAT_SHOW_DATE,
        )
    }

    // Setup the reference string for the email subject from the car and the
    // pickup time, whichever of them are known.
    val refString = if (!assignedCar.isNullOrBlank() && !dateString.isNullOrBlank()) {
        "$assignedCar / $dateString"
    } else if (!assignedCar.isNullOrBlank()) {
        assignedCar
    } else if (!dateString.isNullOrBlank()) {
        dateString
    } else {
        // refString is null only when neither the car nor the date is known, and the return below
        // then falls back to an empty string.
        null
    }

    // The subject is the formatted provider text, a space, then the reference id. A null or blank
    // provider id becomes "?" and a null or blank reference id is replaced by refString. For
    // example, a blank reference id, car "AB1" and no timestamp give a suffix of "AB1".
    return context.getString(
        R.string.history_feedback_subject,
        providerId?.toString().orIfNullOrBlank("?"),
    ) + ' ' + referenceId.orIfNullOrBlank(refString ?: "")
}

/**
 * Converts
 * [com.quanoria.itf.android.taxibooking.lib.data.model.Order] to
 * [com.quanoria.itf.android.taxibooking.model.Order].
 */
fun Order.toOldApi(): com.quanoria.itf.android.taxibooking.model.Order = com.quanoria.itf.android.taxibooking.model.Order().also {
    it.assignedCar = assignedCar
    it.assignedCarEta = assignedCarEta
    it.assignedCarPositionUri = assignedCarPositionUri
    it.cancelOrderUri = cancelOrderUri
    // A null cancellation status is written as 0.
    it.cancellationStatus = cancellationStatus?.status ?: 0
    // The Card arguments are positional, so their order must match Card's constructor. The numeric
    // card id is turned back into a string.
    it.card = card?.let { card ->
        Card(
            card.id.toString(),
            card.friendlyName,
            card.lastDigits,
            card.accountNumber,
            card.validThrough,
            card.primaryCard,
            card.mayHaveBankAxept,
        )
    }
    // Goes through Location.toOldApi below, and a null destination stays null.
    it.destination = destination?.toOldApi()
    it.deviceId = deviceId
    it.driverPhoneNo = driverPhoneNo
    // A null callingEnabled becomes false.
    it.callingEnabled = callingEnabled ?: false
    // A null payment status falls back to UNKNOWN before its status code is read.
    it.paymentStatus = (paymentStatus ?: OrderPaymentStatus.UNKNOWN).status
    it.pickup = pickup?.toOldApi()
    it.pickupTimestamp = pickupTimestamp
    it.priceToken = priceToken
    it.providerEmail = providerEmail
    it.providerId = providerId.toString()
    it.providerName = providerName
    it.providerPhone = providerPhone
    it.rating = rating ?: 0
    it.ratingText = ratingText
    it.referenceId = referenceId
    // status is read without a null fallback, unlike cancellationStatus and paymentStatus above.
    it.status = status.status
    it.uri = uri
    it.paidAmount = paidAmount.toString()
    it.selectedAirportCode = airport
    it.arrivalDate = arrivalDate
    it.bagCount = bagCount ?: 0
    // Copies carSpecifications into a new ArrayList through its collection constructor, and null
    // becomes an empty list.
    it.carSpecifications = carSpecifications?.let(::ArrayList) ?: ArrayList()
    it.departureDate = departureDate
    it.flightId = flightId
    // Null counts, such as bagCount above and passengerCount here, become 0.
    it.passengerCount = passengerCount ?: 0
    // A null product is written as the TAXI code.
    it.product = (product ?: OrderProductCode.TAXI).code
    // A null userSpecifiedFlightId becomes false.
    it.isUserSpecifiedFlightId = userSpecifiedFlightId ?: false
}

/**
 * Reverses the Location mapping in fromOldOrder: addressComment goes back to description. The two
 * Location fields that fromOldOrder leaves null have no counterpart here.
 */
fun Location.toOldApi(): com.quanoria.itf.android.taxibooking.model.Location = com.quanoria.itf.android.taxibooking.model.Location().also {
    it.description = addressComment
    it.city = city
    it.comments = comments
    // A missing latitude or longitude becomes 0.0.
    it.lat = lat ?: 0.0
    it.lng = lng ?: 0.0
    it.no = no
    it.place = place
    it.postalCode = postalCode
    it.street = street
    it.uri = uri
}
