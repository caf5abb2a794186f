/*
 * Fetches the position of one taxi on each timer run and calls the listener only when the latitude
 * or longitude differs from the last position it reported. That last position is kept in a field
 * across runs, so the first successful response always notifies. Any failure is logged and leaves
 * the stored position as it was, so the next run compares against the same value.
 */
package com.quanoria.itf.android.taxibooking.task;

import android.util.Log;

import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.model.TaxiPosition;
import com.quanoria.itf.android.taxibooking.util.LogUtils;

import java.util.TimerTask;

import retrofit2.Response;

/**
 * Timer task that can be used to get updates on the taxi position
 */
public class UpdateTaxiPositionTimerTask extends TimerTask {

    // Tag used for logging
    public static final String logTag = LogUtils.makeLogTag(UpdateTaxiPositionTimerTask.class.getSimpleName());

    // Service used for retrieving the taxi position
    public RestService restService;

    // Callback called when the taxi position has been updated
    public TaxiPositionUpdateListener listener;

    // The taxi id
    public String taxiId;

    // Latest taxi position reported
    public TaxiPosition position;

    public UpdateTaxiPositionTimerTask(RestService restService, TaxiPositionUpdateListener listener, String taxiId) {
        this.listener = listener;
        this.taxiId = taxiId;
        this.restService = restService;
    }

    @Override
    public void run() {
        try {
            Response<TaxiPosition> taxiPositionResponse = restService.getTaxiPosition(taxiId).execute();
            // An unsuccessful response is thrown as an exception and caught below, so it is only
            // logged and the listener is not called.
            if (!taxiPositionResponse.isSuccessful()) {
                throw new IllegalStateException("Failed to parse order response, received un-recoverable data");
            }
            TaxiPosition updated = taxiPositionResponse.body();
            // A successful response with no body is skipped without a notification.
            if (updated != null) {
                // Compares exact coordinate values, so a stored position of 10.0/20.0 and a
                // fetched one of 10.0/20.0 gives no callback, while any change in either
                // coordinate replaces the stored position and notifies.
                if (position == null || position.getLatitude() != updated.getLatitude() || position.getLongitude() != updated.getLongitude()) {
                    position = updated;
                    listener.notifyTaxiPositionChanged(position);
                    LogUtils.LOGD(logTag, "TaxiPosition [" + position + "] was updated.");
                } else {
                    LogUtils.LOGD(logTag, "active: " + position + " updated: " + updated);
                }
            }
        } catch (Exception e) {
            // The exception is not rethrown, so the task is not cancelled and the next scheduled
            // run tries again.
            Log.e(logTag, "An error occurred when trying to get taxi position. There's nothing to do so let's hope the next update succeeds.", e);
        }
    }

    public interface TaxiPositionUpdateListener {

        void notifyTaxiPositionChanged(TaxiPosition position);
    }
}
