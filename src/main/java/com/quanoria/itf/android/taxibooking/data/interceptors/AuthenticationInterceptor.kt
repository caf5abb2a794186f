/*
 * Adds a bearer token to each outgoing request when AppSettings holds one, sends the request down
 * the OkHttp chain, then checks the reply. A failed 412 or 401 response sends an app-local
 * broadcast ("APP_NEEDS_UPDATE" or "USER_LOGOUT") so other components can react. The response is
 * returned unchanged in every case. The token is read again on each call, so a token stored later
 * is used from the next request on.
 */
package com.quanoria.itf.android.taxibooking.data.interceptors

import android.content.Context
import android.content.Intent
import android.support.v4.content.LocalBroadcastManager
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Interceptor which sends the access token to the API if the user is logged in.
 */
class AuthenticationInterceptor @Inject constructor(
    private val appSettings: AppSettings,
    private val appContext: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        val accessToken = appSettings.accessToken
        // Without a stored token the request goes out with no Authorization header.
        if (accessToken != null) {
            requestBuilder.header("Authorization", "Bearer $accessToken")
        }

        val request = requestBuilder.build()

        val response = chain.proceed(request)


        // Other failure codes, and every successful response, pass through with no broadcast.
        if (!response.isSuccessful) {
            when (response.code()) {
                412 -> {
                    Timber.w("Got a 412 from the server when requesting %s, which means the app version isn't valid. Telling user to update.", request.url())
                    LocalBroadcastManager.getInstance(appContext).sendBroadcast(Intent("APP_NEEDS_UPDATE"))
                }
                401 -> {
                    Timber.d("Got a 401 from the server when requesting %s, sending the user to login.", request.url())
                    LocalBroadcastManager.getInstance(appContext).sendBroadcast(Intent("USER_LOGOUT"))
                }
            }
        }

        return response
    }
}
