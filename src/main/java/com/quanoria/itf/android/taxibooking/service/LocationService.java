/*
 * Runs a bound Android service that connects to Google Play services and publishes device
 * locations on an RxBus as LocationEvent objects. onCreate injects the bus and builds the API
 * client along with its location request. onBind connects the client, and the asynchronous
 * onConnected callback starts updates: it first posts the last known location, then registers this
 * service as the listener. Each later fix goes through onLocationChanged to the bus and into
 * lastLocation. onUnbind removes the listener while the client stays connected, and onDestroy
 * disconnects it.
 */
package com.quanoria.itf.android.taxibooking.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.quanoria.itf.android.taxibooking.TaxiApplication;
import com.quanoria.itf.android.taxibooking.injector.components.DaggerLocationServiceComponent;
import com.quanoria.itf.android.taxibooking.model.LocationEvent;
import com.quanoria.itf.android.taxibooking.service.rx.RxBus;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Extend a Service to handle a bound Service that handles GoogleApiClient connection
 * and location updates.
 */
public class LocationService extends Service implements LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final IBinder binder = new LocalBinder();

    /**
     * Stays null until a location arrives; while it is null, each successful startLocationUpdates
     * fetches the last known location and posts it if one exists.
     */
    public Location lastLocation;

    @Inject
    public RxBus rxBus;

    /**
     * Provides the entry point to Google Play services.
     */
    public GoogleApiClient googleApiClient;

    public LocationRequest locationRequest;

    /**
     * Set by the first successful request and never cleared in this class, so startLocationUpdates
     * requests updates at most once per service instance.
     */
    public PendingResult<Status> locationUpdatesResult;

    /**
     * Class used for the client Binder.
     */
    public class LocalBinder extends Binder {
    }

    public LocationService() {
        Timber.d("LocationService created");
    }

    /**
     * Builds a GoogleApiClient. Uses {@code #addApi} to request the
     * Location Services API.
     */
    public synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        // The request has to exist before the client connects, since onConnected leads to
        // requestLocationUpdates being called with it.
        createLocationRequest();
    }

    /**
     * Sets up the location request with high accuracy, a 60 second update interval
     * and a 30 second fastest interval.
     */
    public void createLocationRequest() {
        locationRequest = new LocationRequest()
                .setInterval(60000)
                .setFastestInterval(30000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Timber.d("onBind: %s", intent);
        // Connecting is asynchronous and updates begin in onConnected, so the binder is returned
        // before any location is available.
        if (googleApiClient != null && !googleApiClient.isConnected()) {
            googleApiClient.connect();
        }
        return binder;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Timber.d("GoogleApi onConnected: %s", bundle);
        startLocationUpdates();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Timber.d("GoogleApi onConnectionFailed: %s", connectionResult);
    }

    @Override
    public void onConnectionSuspended(int i) {
        Timber.d("GoogleApi onConnectionSuspended, re-connecting (%s)", i);
        // Reconnecting triggers onConnected again, but the locationUpdatesResult check keeps it
        // from registering a second request.
        googleApiClient.connect();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection comes before the client is built, so rxBus is set before any callback can post
        // to it.
        DaggerLocationServiceComponent.builder().netComponent(TaxiApplication.netComponent).build().inject(this);
        buildGoogleApiClient();
        Timber.d("onCreate");
    }

    @Override
    public void onLocationChanged(Location location) {
        Timber.d("onLocationChanged: %s", location);

        // Every fix is posted to the bus, while lastLocation keeps only the latest one.
        rxBus.post(new LocationEvent(location));

        lastLocation = location;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Only the listener is removed here; the client stays connected until onDestroy.
        stopLocationUpdates();

        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Requests location updates from the FusedLocationApi.
     */
    public void startLocationUpdates() {

        // Needs a connected client and either fine or coarse location permission; if any condition
        // fails, it only logs and nothing is requested.
        if (googleApiClient != null
                && googleApiClient.isConnected() &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            Timber.d("startLocationUpdates success");

            // Publish the last known location once if no location has been received yet.
            if (lastLocation == null) {
                // getLastLocation can return null, for example when no fix is cached, which is why
                // the post below is guarded.
                lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                Timber.v("onConnected - currentLocation: %s", lastLocation);

                if (lastLocation != null) {
                    rxBus.post(new LocationEvent(lastLocation));
                }
            }
            if (locationUpdatesResult == null) {
                locationUpdatesResult = LocationServices.FusedLocationApi.requestLocationUpdates(
                        googleApiClient, locationRequest, this);
            }
        } else {
            Timber.d("startLocationUpdates failed");
        }
    }

    public void stopLocationUpdates() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }
    }
}
