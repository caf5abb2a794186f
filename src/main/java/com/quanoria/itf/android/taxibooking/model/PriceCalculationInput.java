/*
 * Gathers the parameters for a price request: passenger count, pickup and drop-off locations,
 * start time, car specifications, airport code, provider and product. product reuses Order's
 * PRODUCT_CODE_ values, and the shared-taxi accessors read and write that field instead of a
 * separate flag. airportTaxiDirection holds one of the two direction constants declared here. The
 * class is Serializable with a fixed serialVersionUID.
 */
package com.quanoria.itf.android.taxibooking.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import unnamed.AppUtils;

/**
 *
 * Class to store Price calculation input
 *
 * Param passengers - number of passengers in the ride
 * Param pickupLocation - pickupLocation address
 * Param start - Time when the ride starts
 * Param carSpecifications - List of car specifications for the car for example childseats.
 * Param airportCode - Code of the airport
 * Param product - Type product, PRODUCT_CODE_TAXI, PRODUCT_CODE_AIRPORT_TAXI, PRODUCT_CODE_AIRPORT_TAXI_SHARED
 * Param airportTaxiDirection - What direction, FromAddressToAirport or FromAirportToAddress
 * Param dropoffLocation - dropoffLocation address
 *
 */
public class PriceCalculationInput implements Serializable {

    public int passengers;
    public Location pickupLocation;
    public Location dropoffLocation;
    public Date start;
    public ArrayList<String> carSpecifications;
    public String airportCode;
    public String providerId;
    /**
     * Holds an Order.PRODUCT_CODE_ value; isSharedTaxi and setSharedTaxi both work on this field.
     */
    public int product;
    public String airportTaxiDirection;
    /**
     * Independent of the flag of the same name on ProviderInfo.Provider; it is set only through
     * setIsHomeProvider or a direct write.
     */
    public boolean isHomeProvider;

    public static final String FROM_ADDRESS_TO_AIRPORT = "FromAddressToAirport";
    public static final String FROM_AIRPORT_TO_ADDRESS = "FromAirportToAddress";

    /**
     * Keeps stored serialized inputs readable after the class changes; changing the value breaks
     * their deserialization.
     */
    public static final long serialVersionUID = -4736462813896031186L;

    public PriceCalculationInput() {

    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportTaxiDirection() {
        return airportTaxiDirection;
    }

    public ArrayList<String> getCarSpecifications() {
        return carSpecifications;
    }

    public Location getDropoffLocation() {
        return dropoffLocation;
    }

    public int getPassengers() {
        return passengers;
    }

    public Location getPickupLocation() {
        return pickupLocation;
    }

    public int getProduct() {
        return product;
    }

    public String getProviderId() {
        return providerId;
    }

    public Date getStart() {
        return start;
    }

    public boolean isHomeProvider() {
        return isHomeProvider;
    }

    public boolean isSharedTaxi() {
        // True only for code 20; a plain taxi (10) and an airport taxi (30) both give false.
        return product == Order.PRODUCT_CODE_AIRPORT_TAXI_SHARED;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public void setAirportTaxiDirection(String airportTaxiDirection) {
        this.airportTaxiDirection = airportTaxiDirection;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setCarSpecifications(ArrayList<String> carSpecifications) {
        this.carSpecifications = carSpecifications;
    }

    public void setDropoffLocation(Location dropoffLocation) {
        this.dropoffLocation = dropoffLocation;
    }

    public void setIsHomeProvider(boolean isHomeProvider) {
        this.isHomeProvider = isHomeProvider;
    }

    public void setPassengers(int passengers) {
        this.passengers = passengers;
    }

    public void setPickupLocation(Location pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public void setProduct(int product) {
        this.product = product;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setSharedTaxi(boolean isSharedTaxi) {
        // Passing false always selects the airport taxi code and never PRODUCT_CODE_TAXI, so
        // setSharedTaxi(false) on an input with product 10 changes it to 30.
        if (isSharedTaxi) {
            this.product = Order.PRODUCT_CODE_AIRPORT_TAXI_SHARED;
        } else {
            this.product = Order.PRODUCT_CODE_AIRPORT_TAXI;
        }
    }

    public void setStart(Date start) {
        this.start = start;
    }

    @Override
    public String toString() {
        return AppUtils.toStringBuilder(this);
    }
}
