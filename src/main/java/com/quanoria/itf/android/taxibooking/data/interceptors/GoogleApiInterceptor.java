/*
 * Each request passing through the OkHttp chain gets one extra query parameter named key. Its
 * value is read from the application's manifest meta-data. The lookup happens inside intercept on
 * every call, and nothing is kept in a field between requests.
 */
package com.quanoria.itf.android.taxibooking.data.interceptors;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the app's Google Maps API key (manifest meta-data com.google.android.geo.API_KEY) to each
 * Google Maps request. Without a key the request goes out unchanged.
 */
public class GoogleApiInterceptor implements Interceptor {

    public final Context context;

    public GoogleApiInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // The key starts as null, so a failed package lookup, a missing meta-data bundle and an
        // absent entry all lead to the same unchanged request.
        String key = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) key = info.metaData.getString("com.google.android.geo.API_KEY");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (key == null) return chain.proceed(chain.request());
        // addQueryParameter appends rather than replaces, so a URL that already carries a key
        // parameter ends up with two.
        HttpUrl url = chain.request().url().newBuilder().addQueryParameter("key", key).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
