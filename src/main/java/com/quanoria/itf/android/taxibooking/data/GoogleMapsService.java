/*
 * Retrofit interface for the Google Maps Directions endpoint, and units=metric is fixed in each
 * request's query. getDirections returns a Call and also sends waypoints; getDirectionsObs returns
 * an RxJava Observable and has no waypoints parameter.
 */
package com.quanoria.itf.android.taxibooking.data;

import com.quanoria.itf.android.taxibooking.model.GoogleMapsDirections;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface GoogleMapsService {
    /**
     * The leading slash makes the path resolve from the host of the Retrofit base URL, and a null
     * argument leaves that query parameter out.
     */
    @GET("/maps/api/directions/json?units=metric")
    Call<GoogleMapsDirections> getDirections(@Query("origin") String origin,
                                             @Query("waypoints") String waypoints,
                                             @Query("destination") String destination,
                                             @Query("departure_time") String departureTimeStamp);

    @GET("/maps/api/directions/json?units=metric")
    Observable<GoogleMapsDirections> getDirectionsObs(@Query("origin") String origin,
                                                      @Query("destination") String destination,
                                                      @Query("departure_time") String departureTimeStamp);
}
