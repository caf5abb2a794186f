/*
 * Stamps fixed client identification headers onto every request before passing it on. The same
 * user-agent string is sent as both User-Agent and X-Version, along with the stored device id and
 * a JSON Accept header. Each header() call replaces any earlier value of that name.
 */
package com.quanoria.itf.android.taxibooking.data.interceptors

import android.os.Build
import android.support.annotation.VisibleForTesting
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Inject needed headers.
 */
class TaxiApiHeadersInterceptor(private val appSettings: AppSettings) : Interceptor {

    /**
     * Public only for tests. On an Android 9 device the string starts with "Android 9 (".
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getUserAgentHeader(): String {
        return "Android ${Build.VERSION.RELEASE} (com.example.cabbooking; 4.5.9; 255; release)"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .header("User-Agent", getUserAgentHeader())
            .header("X-Version", getUserAgentHeader())
            .header("X-DeviceId", appSettings.deviceId)
            .header("Accept", "application/json")
            .build()

        return chain.proceed(request)
    }

}
