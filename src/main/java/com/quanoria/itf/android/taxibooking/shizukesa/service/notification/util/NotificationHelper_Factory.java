/*
 * Creates NotificationHelper objects from an Android Context and an order repository, both drawn
 * from providers at each get call.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.service.notification.util;

import android.content.Context;

import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<OrderDataRepository> orderDataRepositoryProvider;

  public NotificationHelper_Factory(
      Provider<Context> contextProvider,
      Provider<OrderDataRepository> orderDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.orderDataRepositoryProvider = orderDataRepositoryProvider;
  }

  @Override
  public NotificationHelper get() {
    // Builds a new helper on every call, so sharing one instance depends on how the component
    // wraps this factory.
    return new NotificationHelper(contextProvider.get(), orderDataRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor directly.
   */
  public static NotificationHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<OrderDataRepository> orderDataRepositoryProvider) {
    return new NotificationHelper_Factory(contextProvider, orderDataRepositoryProvider);
  }
}
