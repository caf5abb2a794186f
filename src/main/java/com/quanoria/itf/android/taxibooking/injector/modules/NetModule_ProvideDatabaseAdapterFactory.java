/*
 * Exposes NetModule.provideDatabaseAdapter through Dagger's Factory interface. The constructor
 * stores the module and an Application Provider. Each get fetches the Application, passes it to
 * the module and rejects a null result.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import android.app.Application;

import com.quanoria.itf.android.taxibooking.database.DatabaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideDatabaseAdapterFactory implements Factory<DatabaseAdapter> {
  public final NetModule module;
  public final Provider<Application> applicationProvider;

  public NetModule_ProvideDatabaseAdapterFactory(
      NetModule module, 
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DatabaseAdapter get() {  
    // This class adds no caching, so every get builds a new DatabaseAdapter; only a wrapper
    // honouring the @Singleton binding would keep a single instance.
    return Preconditions.checkNotNull(
        module.provideDatabaseAdapter(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideDatabaseAdapterFactory create(NetModule module, Provider<Application> applicationProvider) {
    return new NetModule_ProvideDatabaseAdapterFactory(module, applicationProvider);
  }

  /** Proxies {@link NetModule#provideDatabaseAdapter(Application)}. */
  public static DatabaseAdapter proxyProvideDatabaseAdapter(NetModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideDatabaseAdapter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
