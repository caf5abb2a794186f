/*
 * Injects a FavoriteRemovalJobIntentService with its favorites repository and a service-level
 * Android injector. create stores both providers, and injectMembers reads each provider once per
 * service instance. The two static setters let either field be assigned on its own from a value
 * already in hand.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.service;

import android.app.Service;

import com.quanoria.itf.android.taxibooking.lib.data.repository.FavoritesDataRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FavoriteRemovalJobIntentService_MembersInjector
    implements MembersInjector<FavoriteRemovalJobIntentService> {
  public final Provider<FavoritesDataRepository> favoritesDataRepositoryProvider;

  /**
   * The type parameter fixes this injector to Service targets. It is stored in the service's
   * serviceInjector field.
   */
  public final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  /**
   * Holds the providers unresolved, so a binding that fails only shows up when injectMembers is
   * called.
   */
  public FavoriteRemovalJobIntentService_MembersInjector(
      Provider<FavoritesDataRepository> favoritesDataRepositoryProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    this.favoritesDataRepositoryProvider = favoritesDataRepositoryProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
  }

  public static MembersInjector<FavoriteRemovalJobIntentService> create(
      Provider<FavoritesDataRepository> favoritesDataRepositoryProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    return new FavoriteRemovalJobIntentService_MembersInjector(
        favoritesDataRepositoryProvider, serviceInjectorProvider);
  }

  @Override
  public void injectMembers(FavoriteRemovalJobIntentService instance) {
    // These are direct field writes, so favoriteRepository and serviceInjector must be non-private
    // on the service. If the first get() throws, serviceInjector stays unset.
    instance.favoriteRepository = favoritesDataRepositoryProvider.get();
    instance.serviceInjector = serviceInjectorProvider.get();
  }

  /**
   * Replaces the repository set by injectMembers, for example with a different
   * FavoritesDataRepository instance.
   */
  public static void injectFavoriteRepository(
      FavoriteRemovalJobIntentService instance, FavoritesDataRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectServiceInjector(
      FavoriteRemovalJobIntentService instance,
      DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }
}
