/*
 * Adds device, version and authorization headers to each outgoing OkHttp request and turns certain
 * error replies into bus events. intercept copies the request with headers drawn from the shared
 * AppSettings and sends it down the chain. On a 401 it posts an UnauthorizedEvent to the RxBus,
 * and on a 412 a PreconditionFailedEvent, so other parts can react without each caller handling
 * those codes. The response itself is always returned unchanged.
 */
package com.quanoria.itf.android.taxibooking.data.interceptors;

import android.os.Build;
import android.support.annotation.NonNull;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.model.PreconditionFailedEvent;
import com.quanoria.itf.android.taxibooking.model.UnauthorizedEvent;
import com.quanoria.itf.android.taxibooking.service.rx.RxBus;
import com.quanoria.itf.android.taxibooking.util.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class TaxiApiInterceptor implements Interceptor{

    // Sent both as User-Agent and X-Version: OS release, app id, version name, version code, build type
    public static final String userAgent = "Android " + Build.VERSION.RELEASE
            + " (" + "com.example.cabapp"
            + "; " + "4.5.9"
            + "; " + 255
            + "; " + "release"
            + ")";

    public final AppSettings appSettings;
    public final RxBus rxBus;

    public TaxiApiInterceptor(AppSettings appSettings, RxBus rxBus) {
        this.appSettings = appSettings;
        this.rxBus = rxBus;
    }

    @Override
    public Response intercept (@NonNull Chain chain) throws IOException {
        // header replaces any value of the same name already on the request, so these override
        // caller-set values rather than adding duplicates.
        Request.Builder builder = chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .header("X-Version", userAgent)
                .header("X-DeviceId", appSettings.getDeviceId())
                .header("Accept", "application/json");

        String bearer = appSettings.getAccessToken();



        // Authorization is set only when the token is non-empty; a token of abc yields the value
        // Bearer abc.
        if (!StringUtils.isEmpty(bearer)) {
            builder.header("Authorization", String.format("Bearer %s", bearer));
        }

        Request request = builder.build();
        Response response = chain.proceed(request);

        // Any other failing code, such as 500, falls through the switch without an event.
        if (!response.isSuccessful()) {

            switch (response.code()) {

                case 401: {
                    Timber.w("Got a 401 from the server when requesting %s, " +
                            "sending the user to login.", request.url());
                    rxBus.post(new UnauthorizedEvent());
                    break;
                }
                case 412: {
                    Timber.w("Got a 412 from the server when requesting %s, " +
                            "which means the app version isn't valid. " +
                            "Telling user to update.", request.url());
                    rxBus.post(new PreconditionFailedEvent());
                    break;
                }
            }
        }
        return response;
    }
}
