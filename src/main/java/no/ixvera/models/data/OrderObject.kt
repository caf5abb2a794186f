/*
 * Models one ride order from the backend, answers status questions about it, and lets it travel
 * between Android components as a Parcelable. The predicates read only `status`,
 * `cancellationProgressStatus`, `product` and the two flight objects. `writeToParcel` and
 * `Creator.createFromParcel` must handle fields in exactly the same order. Each nullable object
 * goes as an int flag (0 absent, 1 present) followed by its data. Each nullable list goes as a
 * flag, a size, then its items. The two status enums go by name.
 */
package no.ixvera.models.data

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime
import no.ixvera.models.enums.OrderCancellationStatus
import no.ixvera.models.enums.OrderProductCode
import no.ixvera.models.enums.OrderStatus
import unnamed.ir0

@ir0(generateAdapter = true)
data class OrderObject(
    val id: String,
    val userId: String,
    val isCancelable: Boolean,
    val isCarPositionAcquirable: Boolean,
    val provider: ProviderInfoObject,
    val createdDate: ZonedDateTime,
    val pickupDate: ZonedDateTime?,
    val pickup: Location,
    val destination: Location?,
    val payment: OrderPaymentObject,
    val assignedCar: AssignedCarObject?,
    val airportTaxi: AirportTaxiObject?,
    val flightPickup: FlightPickup?,
    val receipt: ReceiptObject?,
    val carSpecification: CarSpecifications,
    val rating: Rating,
    val campaignCode: CampaignCode?,
    val editRules: OrderEditRules?,
    val edits: List<OrderEdit>?,
    val clientReference: String,
    val access: List<SharedTripObject>?,
    val isSharingEnabled: Boolean,
    val traveler: BookingOwnerObject?,
    val product: OrderProductCode,
    val waypoints: List<Location>?,
    val status: OrderStatus,
    val cancellationProgressStatus: OrderCancellationStatus,
    val carPositionRetrieval: SubscriptionResponseObject?,
    val pendingPayment: PendingPayment?,
    val priceCalculation: PriceCalculationResponse?,
    ) : Parcelable {
    /**
     * Only the product code decides this; the flight objects themselves are not checked here.
     */
    private fun isFlightTaxiOrder(): Boolean {
        return product.isFlightTaxiProduct()
    }

    /**
     * Relies on enum declaration order, since Kotlin compares enums by ordinal. CREATED counts as
     * active and COMPLETED does not, so only statuses declared from CREATED up to just before
     * COMPLETED qualify.
     */
    fun isActive() =
        status >= OrderStatus.CREATED && status < OrderStatus.COMPLETED

    fun isCancelled() =
        status == OrderStatus.CANCELLED

    fun isCompleted() =
        status == OrderStatus.COMPLETED

    /**
     * A completed order can always be deleted. A cancelled one can be deleted only after its
     * cancellation progress reaches FINISHED, so a cancellation still in progress blocks deletion.
     * Every other status returns false.
     */
    fun isDeletable() =
        if (isCompleted()) {
            true
        } else if ((isCancelled())) {
            cancellationProgressStatus == OrderCancellationStatus.FINISHED
        } else {
            false
        }

    /**
     * True only for a flight taxi product where either the airport taxi or the flight pickup has
     * `userSpecifiedFlightId` set to true.
     */
    fun isUserSpecifiedFlightTaxiOrder(): Boolean {
        if (!isFlightTaxiOrder()) return false
        // The `== true` check treats a null object the same as a false flag, so a missing airport
        // taxi falls through to the flight pickup check.
        if (airportTaxi?.userSpecifiedFlightId == true) {
            return true
        }

        if (flightPickup?.userSpecifiedFlightId == true) {
            return true
        }

        return false
    }

    /**
     * Any field added, removed or reordered here must be changed the same way in
     * `createFromParcel`, or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(userId)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        writeInt(if (isCancelable) 1 else 0)
        writeInt(if (isCarPositionAcquirable) 1 else 0)
        provider.writeToParcel(this, flags)
        // `pickupDate` may be null here; the reader casts the result to a nullable type, so null
        // comes back as null.
        writeSerializable(createdDate)
        writeSerializable(pickupDate)
        pickup.writeToParcel(this, flags)
        // The 0/1 flag lets the reader choose between null and `Location.CREATOR`; the same
        // pattern repeats for each nullable object below.
        if (destination == null) {
            writeInt(0)
        } else {
            writeInt(1)
            destination.writeToParcel(this, flags)
        }
        payment.writeToParcel(this, flags)

        if (assignedCar == null) {
            writeInt(0)
        } else {
            writeInt(1)
            assignedCar.writeToParcel(this, flags)
        }

        if (airportTaxi == null) {
            writeInt(0)
        } else {
            writeInt(1)
            airportTaxi.writeToParcel(this, flags)
        }

        if (flightPickup == null) {
            writeInt(0)
        } else {
            writeInt(1)
            flightPickup.writeToParcel(this, flags)
        }

        if (receipt == null) {
            writeInt(0)
        } else {
            writeInt(1)
            receipt.writeToParcel(this, flags)
        }

        carSpecification.writeToParcel(this, flags)
        rating.writeToParcel(this, flags)

        if (campaignCode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            campaignCode.writeToParcel(this, flags)
        }

        if (editRules == null) {
            writeInt(0)
        } else {
            writeInt(1)
            editRules.writeToParcel(this, flags)
        }

        // The layout is flag, size, items. For two edits the parcel holds 1, 2, edit, edit. An
        // empty list writes 1, 0 and is read back as an empty list, not null.
        if (edits == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(edits.size)
            edits.forEach {
                it.writeToParcel(this, flags)
            }
        }

        writeString(clientReference)

        if (access == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(access.size)
            access.forEach {
                it.writeToParcel(this, flags)
            }
        }

        writeInt(if (isSharingEnabled) 1 else 0)

        if (traveler == null) {
            writeInt(0)
        } else {
            writeInt(1)
            traveler.writeToParcel(this, flags)
        }

        product.writeToParcel(this, flags)

        if (waypoints == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(waypoints.size)
            waypoints.forEach {
                it.writeToParcel(this, flags)
            }
        }

        // Written by name, so the reader's `valueOf` needs a constant with exactly that name or it
        // throws.
        writeString(status.name)
        writeString(cancellationProgressStatus.name)

        if (carPositionRetrieval == null) {
            writeInt(0)
        } else {
            writeInt(1)
            carPositionRetrieval.writeToParcel(this, flags)
        }

        if (pendingPayment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            pendingPayment.writeToParcel(this, flags)
        }

        if (priceCalculation == null) {
            writeInt(0)
        } else {
            writeInt(1)
            priceCalculation.writeToParcel(this, flags)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<OrderObject> {
        /**
         * Reads in the same sequence as `writeToParcel`. The `!!` on strings throws if a non-null
         * field was written as null.
         */
        override fun createFromParcel(parcel: Parcel): OrderObject = with(parcel) {
            OrderObject(
                id = readString()!!,
                userId = readString()!!,
                isCancelable = readInt() != 0,
                isCarPositionAcquirable = readInt() != 0,
                provider = ProviderInfoObject.CREATOR.createFromParcel(this),
                createdDate = readSerializable() as ZonedDateTime,
                pickupDate = readSerializable() as ZonedDateTime?,
                pickup = Location.CREATOR.createFromParcel(this),
                destination = if (readInt() == 0) null else Location.CREATOR.createFromParcel(this),
                payment = OrderPaymentObject.CREATOR.createFromParcel(this),
                assignedCar = if (readInt() == 0) null else AssignedCarObject.CREATOR.createFromParcel(this),
                airportTaxi = if (readInt() == 0) null else AirportTaxiObject.CREATOR.createFromParcel(this),
                flightPickup = if (readInt() == 0) null else FlightPickup.CREATOR.createFromParcel(this),
                receipt = if (readInt() == 0) null else ReceiptObject.CREATOR.createFromParcel(this),
                carSpecification = CarSpecifications.CREATOR.createFromParcel(this),
                rating = Rating.CREATOR.createFromParcel(this),
                campaignCode = if (readInt() == 0) null else CampaignCode.CREATOR.createFromParcel(this),
                editRules = if (readInt() == 0) null else OrderEditRules.CREATOR.createFromParcel(this),
                edits = if (readInt() == 0) {
                    null
                } else {
                    // The size is read before the items, so the list can be presized and filled
                    // with exactly that many `OrderEdit` objects.
                    val editsSize = readInt()
                    val edits = ArrayList<OrderEdit>(editsSize)
                    for (i in 0 until editsSize) {
                        edits.add(OrderEdit.CREATOR.createFromParcel(this))
                    }
                    edits
                },
                clientReference = readString()!!,
                access = if (readInt() == 0) {
                    null
                } else {
                    val accessSize = readInt()
                    val access = ArrayList<SharedTripObject>(accessSize)
                    for (i in 0 until accessSize) {
                        access.add(SharedTripObject.CREATOR.createFromParcel(this))
                    }
                    access
                },
                isSharingEnabled = readInt() != 0,
                traveler = if (readInt() == 0) null else BookingOwnerObject.CREATOR.createFromParcel(this),
                product = OrderProductCode.CREATOR.createFromParcel(this),
                waypoints = if (readInt() == 0) {
                    null
                } else {
                    val waypointsSize = readInt()
                    val waypoints = ArrayList<Location>(waypointsSize)
                    for (i in 0 until waypointsSize) {
                        waypoints.add(Location.CREATOR.createFromParcel(this))
                    }
                    waypoints
                },
                status = OrderStatus.valueOf(readString()!!),
                cancellationProgressStatus = OrderCancellationStatus.valueOf(readString()!!),
                carPositionRetrieval = if (readInt() == 0) null else SubscriptionResponseObject.CREATOR.createFromParcel(this),
                pendingPayment = if (readInt() == 0) null else PendingPayment.CREATOR.createFromParcel(this),
                priceCalculation = if (readInt() == 0) null else PriceCalculationResponse.CREATOR.createFromParcel(this),
            )
        }

        /**
         * Android uses this to build typed arrays of parcelled orders, each slot starting as null.
         */
        override fun newArray(size: Int): Array<OrderObject?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderObject> = Creator()
    }
}
