/*
 * Supplies TaxiApi by reading a Retrofit from its provider and passing it to
 * NetNewModule.provideRestService, then rejecting a null result. Retrofit is resolved again on
 * every get() call, and no TaxiApi is held between calls.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetNewModule_ProvideRestServiceFactory implements Factory<TaxiApi> {
  public final NetNewModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetNewModule_ProvideRestServiceFactory(
      NetNewModule module, 
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaxiApi get() {
    // TaxiApi can only be built once Retrofit resolves. Any exception thrown by retrofitProvider
    // surfaces from this get().
    TaxiApi provided = module.provideRestService(retrofitProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static NetNewModule_ProvideRestServiceFactory create(
      NetNewModule module, 
      Provider<Retrofit> retrofitProvider) {
    return new NetNewModule_ProvideRestServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetNewModule#provideRestService(Retrofit)}. */
  public static TaxiApi proxyProvideRestService(NetNewModule instance, Retrofit retrofit) {
    // Path for callers that already hold a Retrofit. It keeps the same non-null rule as get().
    TaxiApi provided = instance.provideRestService(retrofit);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
