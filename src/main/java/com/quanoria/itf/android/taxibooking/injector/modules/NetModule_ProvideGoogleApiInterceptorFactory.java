/*
 * Adapts NetModule.provideGoogleApiInterceptor to a Factory. It stores the module and a Context
 * Provider, and each get resolves a context, lets the module build the interceptor and checks the
 * result for null.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import android.content.Context;

import com.quanoria.itf.android.taxibooking.data.interceptors.GoogleApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideGoogleApiInterceptorFactory implements Factory<GoogleApiInterceptor> {
  public final NetModule module;
  public final Provider<Context> contextProvider;

  public NetModule_ProvideGoogleApiInterceptorFactory(
      NetModule module, 
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleApiInterceptor get() {  
    // The context is resolved on every call, and the module constructs a new interceptor each
    // time, so single-instance behaviour for this @Singleton binding cannot come from here.
    return Preconditions.checkNotNull(
        module.provideGoogleApiInterceptor(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideGoogleApiInterceptorFactory create(NetModule module, Provider<Context> contextProvider) {
    return new NetModule_ProvideGoogleApiInterceptorFactory(module, contextProvider);
  }

  /** Proxies {@link NetModule#provideGoogleApiInterceptor(Context)}. */
  public static GoogleApiInterceptor proxyProvideGoogleApiInterceptor(NetModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideGoogleApiInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
