package com.quanoria.itf.android.taxibooking.shizukesa.service

import android.app.IntentService
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.ResultReceiver
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale
import timber.log.Timber

/**
 * Service that creates an address from the location data.
 */
class FetchAddressIntentService : IntentService(workerName) {

    /**
     * The receiver where results are forwarded from this service.
     */
    var resultReceiver: ResultReceiver? = null

    companion object {
        /**
         * The name of the WorkerThread
         */
        var workerName = "FetchAddressIntentService"

        /**
         * The receiver where results are forwarded from this service.
         */
        const val BUNDLE_KEY_RECEIVER = "com.quanoria.itf.android.taxibooking.BUNDLE_KEY_RECEIVER"

        /**
         * For storing the location data as a
         * [com.google.android.gms.maps.model.LatLng]
         * instance.
         */
        const val BUNDLE_KEY_LOCATION_DATA_EXTRA = "com.quanoria.itf.android.taxibooking.LOCATION_DATA_EXTRA"

        /**
         * For storing the result message.
         */
        const val BUNDLE_KEY_RESULT_MESSAGE = "com.quanoria.itf.android.taxibooking.RESULT_MESSAGE"

        /**
         * For storing the result data as a
         * [android.location.Address]
         * instance.
         */
        const val BUNDLE_KEY_RESULT_DATA = "com.quanoria.itf.android.taxibooking.RESULT_DATA"

        /**
         * Notify of success
         */
        const val BUNDLE_KEY_SUCCESS_RESULT = 0

        /**
         * Notify of failure
         */
        const val BUNDLE_KEY_FAILURE_RESULT = 1
    }

    /**
     * Sends the result to the receiver
     */
    fun sendResult(resultCode: Int, messageToSend: String, resultData: Address?) {
        // The message is always sent; the address is added only when one is given.
        val bundle = Bundle().apply { putString(BUNDLE_KEY_RESULT_MESSAGE, messageToSend) }
        resultData?.run {
            bundle.putParcelable(BUNDLE_KEY_RESULT_DATA, this)
        }
        resultReceiver?.send(resultCode, bundle)
    }

    override fun onHandleIntent(intent: Intent?) {
        // IntentService handles one intent at a time on its worker thread, so this field holds the
        // current intent's receiver when sendResult reads it.
        resultReceiver = intent?.getParcelableExtra(BUNDLE_KEY_RECEIVER)

        // Without a receiver no result can be reported, so the intent is dropped.
        if (resultReceiver == null) {
            Timber.wtf("No receiver received. There is nowhere to send the results.")
            return
        }

        val location = intent?.getParcelableExtra<LatLng>(BUNDLE_KEY_LOCATION_DATA_EXTRA)
        if (location == null) {
            val errorMessage = "No location data was sent"
            Timber.wtf(errorMessage)
            sendResult(BUNDLE_KEY_FAILURE_RESULT, errorMessage, null)
            return
        }

        // Address text follows the device's default locale.
        val geocoder = Geocoder(this, Locale.getDefault())
        // Stays empty unless a catch below sets it, which tells an exception apart from an empty
        // result.
        var errorMessage = ""
        var addresses: List<Address>? = null
        try {
            addresses = geocoder.getFromLocation(
                    location.latitude,
                    location.longitude,
                    // In this sample, get just a single address.
                    1)
        } catch (ioException: IOException) {
            // Catch network or other I/O problems.
            errorMessage = "Service not available, network or IO problems"
            Timber.e(ioException, errorMessage)
        } catch (illegalArgumentException: IllegalArgumentException) {
            // Catch invalid latitude or longitude values.
            Timber.e(illegalArgumentException, "Latitude = ${location.latitude}, Longitude = ${location.longitude}")
            errorMessage = "Invalid lat/lng used"
        }

        // Null after an exception, empty when the geocoder found nothing; a message set by a catch
        // is kept.
        if (addresses.isNullOrEmpty()) {
            // If no addresses found, log the error and send an error result
            if (errorMessage.isEmpty()) {
                errorMessage = "No address found"
                Timber.e(errorMessage)
            }
            sendResult(BUNDLE_KEY_FAILURE_RESULT, errorMessage, null)
            return
        }

        // If an address is found, send the first one to the receiver
        val foundAddresses = "Addresses found: $addresses"
        Timber.i(foundAddresses)
        // At most one address was requested, so this sends that one; addresses is non-empty here.
        sendResult(BUNDLE_KEY_SUCCESS_RESULT, "OK", addresses.firstOrNull())
    }
}
