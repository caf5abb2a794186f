/*
 * Supplies TaxiViewModelFactory to Dagger: each get call reads the map from ViewModel classes to
 * their providers and passes it to a new TaxiViewModelFactory.
 */
package com.quanoria.itf.android.taxibooking.mvvm;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class TaxiViewModelFactory_Factory implements Factory<TaxiViewModelFactory> {
  /**
   * Wrapped in a Provider so the map is resolved when get runs, not when this factory is built.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

  public TaxiViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
    this.viewModelProviders = viewModelProviders;
  }

  @Override
  public TaxiViewModelFactory get() {
    return new TaxiViewModelFactory(viewModelProviders.get());
  }

  public static TaxiViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
    return new TaxiViewModelFactory_Factory(viewModelProviders);
  }
}
