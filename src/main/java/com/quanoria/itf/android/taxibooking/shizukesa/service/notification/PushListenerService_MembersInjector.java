/*
 * Supplies the five injected fields of a PushListenerService: a service injector, app settings, a
 * notification helper, an order repository and a Moshi instance. A component builds this injector
 * with create, then calls injectMembers on each service. That call asks every provider once and
 * writes the result into the matching field. Each of the five static inject methods sets a single
 * field from a given value, so one dependency can be replaced without touching the others.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.service.notification;

import android.app.Service;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository;
import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.util.NotificationHelper;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PushListenerService_MembersInjector
    implements MembersInjector<PushListenerService> {
  public final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<NotificationHelper> notificationHelperProvider;

  public final Provider<OrderDataRepository> orderRepositoryProvider;

  public final Provider<Moshi> moshiProvider;

  /**
   * The providers are stored as given and none is called here, so a failing dependency only
   * surfaces when injectMembers runs.
   */
  public PushListenerService_MembersInjector(
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<Moshi> moshiProvider) {
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<PushListenerService> create(
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<Moshi> moshiProvider) {
    return new PushListenerService_MembersInjector(
        serviceInjectorProvider,
        appSettingsProvider,
        notificationHelperProvider,
        orderRepositoryProvider,
        moshiProvider);
  }

  /**
   * Fields are assigned in the constructor's provider order. If one get() throws, the fields
   * before it stay set and the ones after it stay unassigned.
   */
  @Override
  public void injectMembers(PushListenerService instance) {
    instance.serviceInjector = serviceInjectorProvider.get();
    // The target field is named mAppSettings on the service, which is why its static setter is
    // injectMAppSettings rather than injectAppSettings.
    instance.mAppSettings = appSettingsProvider.get();
    // The helper comes from its own provider, so each injected service receives whatever instance
    // that binding yields, possibly a new one each time.
    instance.notificationHelper = notificationHelperProvider.get();
    instance.orderRepository = orderRepositoryProvider.get();
    instance.moshi = moshiProvider.get();
  }

  public static void injectServiceInjector(
      PushListenerService instance, DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  /**
   * Writes the argument unchanged, so a null here leaves mAppSettings null until the next
   * injectMembers call.
   */
  public static void injectMAppSettings(
      PushListenerService instance, AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }

  public static void injectNotificationHelper(
      PushListenerService instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectOrderRepository(
      PushListenerService instance, OrderDataRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  /**
   * Assigns moshi directly, replacing the instance injectMembers stored.
   */
  public static void injectMoshi(PushListenerService instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
