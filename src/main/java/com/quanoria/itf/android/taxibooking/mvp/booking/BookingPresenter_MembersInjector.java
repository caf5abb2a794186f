/*
 * Applies BookingPresenter's only member-injection step, a call to attachToView; injectMembers and
 * the factory's get both reach it through the static injectSetupListeners.
 */
package com.quanoria.itf.android.taxibooking.mvp.booking;

import dagger.MembersInjector;

public final class BookingPresenter_MembersInjector implements MembersInjector<BookingPresenter> {
  public BookingPresenter_MembersInjector() {}

  public static MembersInjector<BookingPresenter> create() {
    return new BookingPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(BookingPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(BookingPresenter instance) {
    instance.attachToView();
  }
}
