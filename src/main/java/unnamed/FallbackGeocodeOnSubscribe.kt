/*
 * Reverse geocodes on subscription with a blocking read of the whole JSON reply. It maps up to
 * maxResults entries to Address objects and emits them as one list, then completes. Any exception,
 * such as a network or missing-key error, goes to onError instead.
 */
package unnamed

import android.location.Address
import org.json.JSONObject
import rx.Observable
import rx.Subscriber
import java.net.URL
import java.util.Locale

/**
 * Reverse geocoding through the maps web service, for when the platform Geocoder is not
 * available. Each result's formatted address becomes the first address line.
 */
class FallbackGeocodeOnSubscribe(private val locale: Locale, private val latitude: Double, private val longitude: Double, private val maxResults: Int) : Observable.OnSubscribe<@JvmSuppressWildcards List<Address>> {
    override fun call(subscriber: Subscriber<in List<Address>>) {
        try {
            val url = "https://maps.googleapis.com/maps/api/geocode/json?latlng=$latitude,$longitude&language=${locale.language}"
            val results = JSONObject(URL(url).readText()).getJSONArray("results")
            // For example, 5 results with maxResults 3 map indices 0 to 2; a maxResults of 0 or
            // below emits an empty list.
            val addresses = (0 until minOf(results.length(), maxResults)).map { index ->
                val result = results.getJSONObject(index)
                val location = result.getJSONObject("geometry").getJSONObject("location")
                Address(locale).apply {
                    setAddressLine(0, result.getString("formatted_address"))
                    // Inside apply, these names set the Address's own fields, not the constructor
                    // values used in the URL.
                    latitude = location.getDouble("lat")
                    longitude = location.getDouble("lng")
                }
            }
            subscriber.onNext(addresses)
            subscriber.onCompleted()
        } catch (e: Exception) {
            subscriber.onError(e)
        }
    }
}
