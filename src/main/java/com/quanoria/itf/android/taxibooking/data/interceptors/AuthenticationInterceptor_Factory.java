/*
 * Supplies AuthenticationInterceptor instances to Dagger: it holds providers for AppSettings and
 * Context and, on each get call, asks both for a value and passes them to the interceptor's
 * constructor.
 */
package com.quanoria.itf.android.taxibooking.data.interceptors;

import android.content.Context;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<Context> contextProvider;

  public AuthenticationInterceptor_Factory(
      Provider<AppSettings> appSettingsProvider, Provider<Context> contextProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // Builds a new interceptor on every call and queries both providers each time, so no instance
    // is cached here.
    return new AuthenticationInterceptor(appSettingsProvider.get(), contextProvider.get());
  }

  public static AuthenticationInterceptor_Factory create(
      Provider<AppSettings> appSettingsProvider, Provider<Context> contextProvider) {
    return new AuthenticationInterceptor_Factory(appSettingsProvider, contextProvider);
  }
}
