/*
 * Wraps the platform Geocoder's reverse lookup in an RxJava 1 Observable: createObservable stores
 * the coordinates and result limit in fields and returns an Observable backed by this same object,
 * and call runs the lookup once a subscriber arrives. A successful lookup reaches the subscriber
 * as one onNext and then onCompleted. An IOException with the "Service not Available" message
 * passes the subscriber to a FallbackGeocodeOnSubscribe stream instead, and any other IOException
 * ends in onError.
 */
package com.quanoria.itf.android.taxibooking.service.rx;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import unnamed.FallbackGeocodeOnSubscribe;

public class ReverseGeocodeObservable implements Observable.OnSubscribe<List<Address>> {

    public final Context context;
    public final Locale locale;
    public double latitude;
    public double longitude;
    public int maxResults;


    public ReverseGeocodeObservable(Context context) {
        this.context = context;
        // The locale is read once here, so a later change to the device locale does not reach
        // geocoders built by this instance.
        locale = context.getResources().getConfiguration().locale;
    }


    /**
     * The values go into shared fields that call reads only at subscribe time, so if this is
     * called twice before the first Observable is subscribed, both Observables query the second
     * set of values.
     */
    public Observable<List<Address>> createObservable(final double latitude, final double longitude, final int maxResults) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.maxResults = maxResults;
        return Observable.create(this);
    }

    @Override
    public void call(Subscriber<? super List<Address>> subscriber) {
        // A new Geocoder is built for each subscription. Nothing here sets a scheduler, so the
        // lookup blocks whichever thread subscribes.
        Geocoder geocoder = new Geocoder(context, locale);
        try {
            subscriber.onNext(geocoder.getFromLocation(latitude, longitude, maxResults));
            subscriber.onCompleted();
        } catch (IOException e) {
            // The message is matched ignoring case, so a message with this exact text in any
            // casing takes the fallback path.
            if (e.getMessage().equalsIgnoreCase("Service not Available")) {

                // The platform geocoder is unavailable, fall back to another lookup on the io scheduler
                Observable.create(new FallbackGeocodeOnSubscribe(locale, latitude, longitude, maxResults))
                        .subscribeOn(Schedulers.io())
                        .subscribe(subscriber);

            } else {
                subscriber.onError(e);
            }
        }
    }
}
