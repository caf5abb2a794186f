/*
 * Holds the full state of one taxi booking, from the request details the user fills in (pickup,
 * destination, product, flight, passenger and bag counts, car specifications) to the details
 * filled in as the order progresses (status, assigned car and ETA, provider contact, payment,
 * rating). The setters for the pickup time and the car ETA drop sub-second precision, so those
 * dates compare cleanly in equals, which checks nearly every field by value. generateGuid should
 * run after the device id, pickup, provider, destination, price token, pickup time and paid amount
 * are set, because all of them feed the hash that becomes guid. The class is Serializable with a
 * fixed serialVersionUID.
 */
package com.quanoria.itf.android.taxibooking.model;

import android.support.annotation.Nullable;

import com.quanoria.itf.android.taxibooking.util.LogUtils;
import com.quanoria.itf.android.taxibooking.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import unnamed.AppUtils;

/**
 * TaxiBooking order class to store information about requested order.
 *
 * Param pickup - Address to pickup
 * Param destination - Address that is the destination
 * Param bagCount - Number of bags
 * Param passengerCount - Number of passengers
 * Param flightId - Flightnumber
 * Param userSpecifiedFlightId - Identify that user specified the flightnumber
 * Param product - The type of ride for the order PRODUCT_CODE_TAXI, PRODUCT_CODE_AIRPORT_TAXI, PRODUCT_CODE_AIRPORT_TAXI_SHARED
 * Param carSpecifications
 * Param departureDate
 * Param arrivalDate
 *
 * Param priceToken - Price token from calculate rate
 * Param providerId - Provider Id from calculate rate
 */
public class Order implements Serializable {

    /**
     * Numeric id; equals never compares it and generateGuid does not use it.
     */
    public int id;
    public String uri;
    /**
     * Holds one of the STATUS_ constants; isActive depends on their numeric order.
     */
    public int status;
    public Location pickup;
    public Location destination;
    public Date pickupTimestamp;
    public String assignedCar;
    public Date assignedCarEta;
    public String assignedCarPositionUri;
    public String referenceId;
    /**
     * Set by generateGuid and left out of equals, so two orders with different guids can still be
     * equal.
     */
    public String guid;
    public String providerId;
    public String cancelOrderUri;
    /**
     * Starts at the int default 0, which matches none of the CANCELLATION_STATUS_ constants.
     */
    public int cancellationStatus;
    public String receiptUri;
    /**
     * One of the inputs hashed by generateGuid, but equals does not compare it.
     */
    public String deviceId;
    public String providerName;
    public String providerEmail;
    public String providerPhone;

    public int rating;
    public String ratingText;
    /**
     * String containing amount paid.
     */
    public String paidAmount;

    /**
     * Card that the payment was made using
     */
    public Card card;

    /**
     * Holds a PAYMENT_STATUS_ value; the int default 0 is the same as PAYMENT_STATUS_UNKNOWN.
     */
    public int paymentStatus;

    public String driverPhoneNo;
    public boolean callingEnabled;

    //Additional fields
    public int product;
    /**
     * Read and written through getSelectedAirportCode and setSelectedAirportCode; there is no
     * accessor named after the field.
     */
    public String airport;
    /**
     * May be null; addToCarSpecifications creates it on demand, and equals treats a null list as
     * different from an empty one.
     */
    public ArrayList<String> carSpecifications;
    public String flightId;
    public String fromAirportCode;
    public String toAirportCode;
    public boolean userSpecifiedFlightId;
    public int passengerCount;
    public int bagCount;
    public Date departureDate;
    public Date arrivalDate;
    /**
     * Feeds generateGuid but is not compared in equals.
     */
    public String priceToken;

    public static final int PAYMENT_STATUS_UNKNOWN		= 0;
    public static final int PAYMENT_STATUS_FAILED		= 400;
    public static final int PAYMENT_STATUS_PAID_EPAY	= 200;
    public static final int PAYMENT_STATUS_PAID_IN_CAR	= 201;
    public static final int PAYMENT_STATUS_NO_SHOW		= 204;

    public static final int CANCELLATION_STATUS_REQUEST_IN_PROGRESS	= 1;
    public static final int CANCELLATION_STATUS_REQUEST_FINISHED		= 2;
    /**
     * The status values are declared out of order, but isActive compares them numerically: 0 < 10
     * < 100 < 200 < 250 < 300 < 350 < 360 < 400 < 1000 < 2000. Any new positive value below 400
     * will therefore count as active.
     */
    public static final int STATUS_UNKNOWN				= 0;
    public static final int STATUS_REJECTED				= 10;
    public static final int STATUS_CONFIRMED			= 200;
    public static final int STATUS_COMPLETED			= 400;
    public static final int STATUS_CANCELLED			= 1000;
    public static final int STATUS_PASSENGER_NO_SHOW	= 2000;
    public static final int STATUS_CREATED				= 100;
    public static final int STATUS_PLANNED				= 250;
    public static final int STATUS_ASSIGNED				= 300;
    public static final int STATUS_AT_LOCATION			= 350;
    public static final int STATUS_IN_CAR				= 360;

    /**
     * These are the values stored in product; PriceCalculationInput.setSharedTaxi only ever
     * switches between the two airport codes.
     */
    public static final int PRODUCT_CODE_TAXI	= 10;
    public static final int PRODUCT_CODE_AIRPORT_TAXI	= 30;
    public static final int PRODUCT_CODE_AIRPORT_TAXI_SHARED	= 20;
    /**
     * Values held as entries of carSpecifications and passed to addToCarSpecifications and
     * removeFromCarSpecifications.
     */
    public static final String CAR_SPECIFICATION_CHILD_SEAT_1 = "childSeat1";
    public static final String CAR_SPECIFICATION_CHILD_SEAT_2 = "childSeat2";
    public static final String CAR_SPECIFICATION_CHILD_SEAT_3 = "childSeat3";
    public static final String CAR_SPECIFICATION_CHILD_SEAT_4 = "childSeat4";

    /**
     * Fixed so that orders serialized earlier still deserialize after the class changes; changing
     * the value makes old serialized data fail with InvalidClassException.
     */
    public static final long serialVersionUID = 8646341424357359084L;

    /**
     * Log tag used by the debug output of generateGuid.
     */
    public static final String TAG = LogUtils.makeLogTag(Order.class.getSimpleName());

    /**
     * Checks if 2 orders share the same meaning,
     * so it compares all the fields.
     *
     * @param first
     * 		order
     * @param second
     * 		order
     * @return true if both are null or equal
     */
    public static boolean equals(Order first, Order second) {
        // True when both references are the same, which covers the case where both are null;
        // otherwise it delegates to the instance equals, which returns false for a null second.
        return (first == second) || (first != null && first.equals(second));
    }

    @Override
    public boolean equals(final Object other) {

        if (this == other) {
            return true;
        }

        if ((other == null) || !(other instanceof Order)) {
            return false;
        }

        // Fields are checked one at a time and the method returns on the first mismatch; id, guid,
        // deviceId and priceToken are never compared.
        Order rhs = (Order) other;
        if (!StringUtils.equals(uri, rhs.uri)) {
            return false;
        }

        if (status != rhs.status) {
            return false;
        }

        if (!Location.equals(pickup, rhs.pickup)) {
            return false;
        }

        if (!Location.equals(destination, rhs.destination)) {
            return false;
        }

        // Two null dates count as equal and a null date never equals a set one; two set dates are
        // compared by their millisecond value through compareTo.
        if (pickupTimestamp != null || rhs.pickupTimestamp != null) {
            if (pickupTimestamp == null || rhs.pickupTimestamp == null || pickupTimestamp.compareTo(rhs.pickupTimestamp) != 0) {
                return false;
            }
        }

        if (!StringUtils.equals(assignedCarPositionUri, rhs.assignedCarPositionUri)) {
            return false;
        }

        if (!StringUtils.equals(assignedCar, rhs.assignedCar)) {
            return false;
        }

        // Follows the same null rule as pickupTimestamp; setAssignedCarEta truncates to whole
        // seconds, so ETAs set through it that differ only in milliseconds compare equal.
        if (assignedCarEta != null || rhs.assignedCarEta != null) {
            if (assignedCarEta == null || rhs.assignedCarEta == null || assignedCarEta.compareTo(rhs.assignedCarEta) != 0) {
                return false;
            }
        }

        if (!StringUtils.equals(referenceId, rhs.referenceId)) {
            return false;
        }

        if (!StringUtils.equals(providerId, rhs.providerId)) {
            return false;
        }

        if (!StringUtils.equals(cancelOrderUri, rhs.cancelOrderUri)) {
            return false;
        }

        if (cancellationStatus != rhs.cancellationStatus) {
            return false;
        }

        if (!StringUtils.equals(providerName, rhs.providerName)) {
            return false;
        }

        if (!StringUtils.equals(providerEmail, rhs.providerEmail)) {
            return false;
        }

        if (!StringUtils.equals(providerPhone, rhs.providerPhone)) {
            return false;
        }

        if (!StringUtils.equals(receiptUri, rhs.receiptUri)) {
            return false;
        }

        if (rating != rhs.rating) {
            return false;
        }

        if (!StringUtils.equals(ratingText, rhs.ratingText)) {
            return false;
        }

        if (!StringUtils.equals(paidAmount, rhs.paidAmount)) {
            return false;
        }

        if (paymentStatus != rhs.paymentStatus) {
            return false;
        }

        if (!Card.equals(card, rhs.card)){
            return false;
        }

        if (!StringUtils.equals(driverPhoneNo, rhs.getDriverPhoneNo())) {
            return false;
        }

        if (callingEnabled != rhs.callingEnabled) {
            return false;
        }

        if (product != rhs.product) {
            return false;
        }

        if (!StringUtils.equals(airport, rhs.airport)) {
            return false;
        }

        if (!StringUtils.equals(fromAirportCode, rhs.fromAirportCode)) {
            return false;
        }

        if (!StringUtils.equals(toAirportCode, rhs.toAirportCode)) {
            return false;
        }

        if (!StringUtils.equals(flightId, rhs.flightId)) {
            return false;
        }

        if (userSpecifiedFlightId != rhs.userSpecifiedFlightId){
            return false;
        }

        if (passengerCount != rhs.passengerCount) {
            return false;
        }

        if (bagCount != rhs.bagCount) {
            return false;
        }

        // The departure and arrival dates follow the same null rule, but their setters store them
        // untruncated, so a millisecond difference makes two orders unequal.
        if (departureDate != null || rhs.departureDate != null) {
            if (departureDate == null || rhs.departureDate == null || departureDate.compareTo(rhs.departureDate) != 0) {
                return false;
            }
        }

        if (arrivalDate != null || rhs.arrivalDate != null) {
            if (arrivalDate == null || rhs.arrivalDate == null || arrivalDate.compareTo(rhs.arrivalDate) != 0) {
                return false;
            }
        }

        // A null car specification list equals only another null list.
        if (carSpecifications == null || rhs.carSpecifications == null) {
            return carSpecifications == rhs.carSpecifications;
        }

        // The two containsAll checks compare the lists as sets, ignoring order and duplicate
        // counts, so [childSeat1, childSeat1, childSeat2] equals [childSeat2, childSeat1].
        if (!carSpecifications.containsAll(rhs.carSpecifications)){
            return false;
        }

        if (!rhs.carSpecifications.containsAll(carSpecifications)){
            return false;
        }
        return true;
    }

    public Date getArrivalDate() {
        return arrivalDate;
    }

    public String getAssignedCar() {
        return assignedCar;
    }

    public Date getAssignedCarEta() {
        return assignedCarEta;
    }

    public String getAssignedCarPositionUri() {
        return assignedCarPositionUri;
    }

    public int getBagCount() {
        return bagCount;
    }

    public boolean getCallingEnabled() {
        return callingEnabled;
    }

    public String getCancelOrderUri() {
        return cancelOrderUri;
    }

    public int getCancellationStatus() {
        return cancellationStatus;
    }

    /**
     * Returns the stored list itself, so a caller who changes it changes this order.
     */
    public ArrayList<String> getCarSpecifications() {
        return carSpecifications;
    }

    public Card getCard() {
        return card;
    }

    public Date getDepartureDate() {
        return departureDate;
    }

    @Nullable
    public Location getDestination() {
        return destination;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDriverPhoneNo() {
        return driverPhoneNo;
    }

    public String getFlightId() {
        return flightId;
    }

    public String getFromAirportCode() {
        return fromAirportCode;
    }

    /**
     * Get globally unique id generated for this order.
     */
    public String getGuid() {
        return guid;
    }

    public int getId() {
        return id;
    }

    /**
     * Get the paid amount of the order.
     */
    public String getPaidAmount() { return paidAmount; }


    public int getPassengerCount() {
        return passengerCount;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    @Nullable
    public Location getPickup() {
        return pickup;
    }

    public Date getPickupTimestamp() {
        return pickupTimestamp;
    }

    public String getPriceToken() {
        return priceToken;
    }

    public int getProduct() {
        return product;
    }

    public String getProviderEmail() {
        return providerEmail;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderPhone() {
        return providerPhone;
    }

    public int getRating() {
        return rating;
    }

    public String getRatingText() {
        return ratingText;
    }

    public String getRatingUri() {
        // Builds the rating address from uri; when uri is null, string concatenation yields
        // "null/rating".
        return getUri() + "/rating";
    }

    public String getReceiptUri() {
        return receiptUri;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getSelectedAirportCode() {
        return airport;
    }

    public int getStatus() {
        return status;
    }

    public String getToAirportCode() {
        return toAirportCode;
    }

    public String getUri() {
        return uri;
    }

    public boolean isActive() {
        // True for any positive status below STATUS_COMPLETED: CREATED, CONFIRMED, PLANNED,
        // ASSIGNED, AT_LOCATION and IN_CAR, and also REJECTED (10). COMPLETED, CANCELLED,
        // PASSENGER_NO_SHOW and the unknown value 0 give false.
        return (status > 0) && (status < Order.STATUS_COMPLETED);
    }

    public boolean isUserSpecifiedFlightId() {
        return userSpecifiedFlightId;
    }


    @Override
    public String toString() {
        return AppUtils.toStringBuilder(this);
    }

    public void addToCarSpecifications(final String spec) {
        // The list is created even when spec is null, so addToCarSpecifications(null) turns a null
        // list into an empty one; that changes the result of equals against an order whose list is
        // still null.
        if (carSpecifications == null) {
            carSpecifications = new ArrayList<>();
        }
        if (spec != null) {
            carSpecifications.add(spec);
        }
    }

    /**
     * Generate a globally unique id for this order and
     * save it internally.
     */
    public void generateGuid() {
        // Zero doubles as the "no pickup time" marker, so a pickup timestamp of exactly the epoch
        // also takes the fallback.
        long timestamp = 0;

        final StringBuilder buffer = new StringBuilder();
        final Date date = getPickupTimestamp();
        if (date != null) {
            timestamp = date.getTime();
        }
        if (timestamp == 0) {
            // Fall back to the current time in seconds when no pickup timestamp is set
            final long seconds = System.currentTimeMillis() / 1000;
            // Rounds an odd second count up to the next even one (7 gives 8, 8 stays 8); this
            // value is in seconds, while a pickup timestamp contributes milliseconds.
            timestamp = seconds % 2 + seconds;
        }
        // The order of appends matters because the joined text is the hash input; reordering or
        // adding parts changes every guid generated afterwards. Null values append as the text
        // "null", and the Location values contribute their toString output.
        buffer.append(getDeviceId());
        buffer.append(getPickup());
        buffer.append(getProviderId());
        buffer.append(getDestination());
        buffer.append(getPriceToken());
        buffer.append(timestamp);
        buffer.append(getPaidAmount());

        // getBytes uses the platform default charset, so details with non-ASCII text can produce
        // different bytes, and so a different guid, under another default.
        final byte[] bytes = buffer.toString().getBytes();

        // Name-based UUID derived from the order details
        guid = UUID.nameUUIDFromBytes(bytes).toString();

        // Logs the new guid at debug level together with the order's string form.
        LogUtils.LOGD(TAG, AppUtils.newBuilder("GUID for order [", this, "] is [").append(guid).append("].").toString());
    }

    public void removeFromCarSpecifications(final String spec) {
        if (carSpecifications != null) {
            // remove(Object) drops one occurrence per pass, so the loop clears every duplicate; a
            // null spec removes the null entries.
            while (carSpecifications.contains(spec))
                carSpecifications.remove(spec);
        }
    }

    public void setArrivalDate(Date arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setAssignedCar(String assignedCar) {
        this.assignedCar = assignedCar;
    }

    public void setAssignedCarEta(Date assignedCarEta) {
        // A null ETA is ignored and leaves the previous value in place. Otherwise the milliseconds
        // are cut off into a new Date, for example 1234567 ms becomes 1234000 ms, and the caller's
        // Date is not modified.
        if (assignedCarEta != null){
            final long clearedTime = (assignedCarEta.getTime() / 1000) * 1000;
            this.assignedCarEta = new Date(clearedTime);
        }
    }

    public void setAssignedCarPositionUri(String assignedCarPositionUri) {
        this.assignedCarPositionUri = assignedCarPositionUri;
    }

    public void setBagCount(int bagCount) {
        this.bagCount = bagCount;
    }

    public void setCallingEnabled(boolean callingEnabled) {
        this.callingEnabled = callingEnabled;
    }

    public void setCancelOrderUri(String cancelOrderUri) {
        this.cancelOrderUri = cancelOrderUri;
    }

    public void setCancellationStatus(int cancellationStatus) {
        this.cancellationStatus = cancellationStatus;
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list show up in this
     * order.
     */
    public void setCarSpecifications(ArrayList<String> carSpecifications) {
        this.carSpecifications = carSpecifications;
    }

    public void setCard(Card card) { this.card = card; }

    public void setDepartureDate(Date departureDate) {
        this.departureDate = departureDate;
    }

    public void setDestination(Location destination) {
        this.destination = destination;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDriverPhoneNo(String driverPhoneNo) {
        this.driverPhoneNo = driverPhoneNo;
    }

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    public void setFromAirportCode(String fromAirportCode) {
        this.fromAirportCode = fromAirportCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPaidAmount(String paidAmount) { this.paidAmount = paidAmount; }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public void setPaymentStatus(int paymentStatus) { this.paymentStatus = paymentStatus; }

    public void setPickup(Location pickup) {
        this.pickup = pickup;
    }

    public void setPickupTimestamp(Date pickupTimestamp) {
        // Unlike setAssignedCarEta, this keeps the caller's Date object and truncates it in place,
        // so the caller's Date loses its milliseconds too (1234567 becomes 1234000); passing null
        // clears the field.
        this.pickupTimestamp = pickupTimestamp;
        if (this.pickupTimestamp != null) {
            final long clearedTime = (this.pickupTimestamp.getTime() / 1000) * 1000;
            this.pickupTimestamp.setTime(clearedTime);
        }
    }

    public void setPriceToken(String priceToken) {
        this.priceToken = priceToken;
    }

    public void setProduct(int product) {
        this.product = product;
    }

    public void setProviderEmail(String providerEmail) {
        this.providerEmail = providerEmail;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setProviderPhone(String providerPhone) {
        this.providerPhone = providerPhone;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRatingText(String ratingText) {
        this.ratingText = ratingText;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Writes the airport field that getSelectedAirportCode reads.
     */
    public void setSelectedAirportCode(String airport) {
        this.airport = airport;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToAirportCode(String toAirportCode) {
        this.toAirportCode = toAirportCode;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUserSpecifiedFlightId(boolean userSpecifiedFlightId) {
        this.userSpecifiedFlightId = userSpecifiedFlightId;
    }
}
