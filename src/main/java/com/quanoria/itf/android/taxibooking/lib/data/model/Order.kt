/*
 * Holds one taxi booking as a parcelable record: trip endpoints and stops, assigned car and
 * driver, provider, prices and payment, flight details and rating. Almost every field is a
 * nullable, mutable property that defaults to null, so a partly filled order can be built and
 * completed in place. The derived isActive flag reads only the status code.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.quanoria.itf.android.taxibooking.lib.data.adapter.OrderCancellationStatusId
import com.quanoria.itf.android.taxibooking.lib.data.adapter.OrderPaymentStatusId
import com.quanoria.itf.android.taxibooking.lib.data.adapter.OrderProductCodeId
import com.quanoria.itf.android.taxibooking.lib.data.adapter.OrderStatusId
import kotlinx.android.parcel.Parcelize
import java.util.Date
import kotlin.jvm.Transient

/**
 * Lint's ParcelCreator check is suppressed because Parcelize generates the CREATOR at compile
 * time. The status field is non-null and starts as UNKNOWN, and rating starts as 0 rather than
 * null. The usesHomeProvider backing field is marked transient for serializers that honour the JVM
 * modifier.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Order(

        var acceptedPrice: Double? = null,

        var acceptedPriceType: String? = null,

        var assignedCar: String? = null,

        var assignedCarAtPickup: Boolean? = null,

        var assignedCarEta: Date? = null,

        var assignedCarPositionUri: String? = null,

        var cancelOrderUri: String? = null,

        @OrderCancellationStatusId
        var cancellationStatus: OrderCancellationStatus? = null,

        var card: PaymentCard? = null,

        var createdDate: Date? = null,

        var destination: Location? = null,

        var deviceId: String? = null,

        var distance: Int? = null,

        var driverPhoneNo: String? = null,

        var callingEnabled: Boolean? = null,

        var duration: Int? = null,

        var guid: String? = null,

        var orderRatingUri: String? = null,

        @OrderPaymentStatusId
        var paymentStatus: OrderPaymentStatus? = null,

        var pickup: Location? = null,

        var pickupTimestamp: Date? = null,

        var priceToken: String? = null,

        var providerEmail: String? = null,

        var providerId: Int? = null,

        var providerName: String? = null,

        var providerPhone: String? = null,

        var rating: Int? = 0,

        var ratingText: String? = null,

        var receiptUri: String? = null,

        var referenceId: String? = null,

        @OrderStatusId
        var status: OrderStatus = OrderStatus.UNKNOWN,

        var uri: String? = null,

        var via: List<Location>? = null,

        var paidAmount: Double? = null,

        var paidAmountExcludingTax: Double? = null,

        var tax: Double? = null,

        var airport: String? = null,

        var arrivalDate: Date? = null,

        var bagCount: Int? = null,

        var carSpecifications: List<String>? = null,

        var departureDate: Date? = null,

        var flightId: String? = null,

        var passengerCount: Int? = null,

        @OrderProductCodeId
        var product: OrderProductCode? = null,

        var userSpecifiedFlightId: Boolean? = null,

        var bonusPoints: Int? = null,

        @Transient
        var usesHomeProvider: Boolean = false

): Parcelable
{
	// Compares numeric status codes, not enum declaration order. The range is inclusive at both
	// ends, so an order whose status is UNKNOWN or IN_CAR counts as active.
	val isActive: Boolean get() = (OrderStatus.UNKNOWN.status..OrderStatus.IN_CAR.status).contains(status.status)

	// An empty companion lets extension functions be declared on Order.Companion.
	companion object
}
