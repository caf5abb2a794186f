/*
 * Fills the presenter and appSettings fields of a BookingFragment from two Providers held by the
 * injector. create builds the injector, and injectMembers sets both fields, asking each provider
 * once per call.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.mvp.booking.BookingContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingFragment_MembersInjector
    implements MembersInjector<BookingFragment> {
  public final Provider<BookingContract.Presenter> presenterProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public BookingFragment_MembersInjector(
      Provider<BookingContract.Presenter> presenterProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.presenterProvider = presenterProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<BookingFragment> create(
      Provider<BookingContract.Presenter> presenterProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new BookingFragment_MembersInjector(presenterProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(BookingFragment instance) {
    // presenter is set before appSettings, so a provider that throws leaves the later field unset.
    instance.presenter = presenterProvider.get();
    instance.appSettings = appSettingsProvider.get();
  }

  /**
   * The two static setters each assign one field from a ready value, without the providers.
   */
  public static void injectMPresenter(
      BookingFragment instance, BookingContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNewAppSettings(
      BookingFragment instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
