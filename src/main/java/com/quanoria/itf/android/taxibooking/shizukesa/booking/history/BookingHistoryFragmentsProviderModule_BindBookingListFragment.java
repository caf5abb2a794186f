/*
 * Dagger module declaring the subcomponent that injects BookingListFragment; its builder extends
 * AndroidInjector.Builder, so it takes the fragment instance and builds the injector for it.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = BookingHistoryFragmentsProviderModule_BindBookingListFragment.BookingListFragmentSubcomponent.class)
public abstract class BookingHistoryFragmentsProviderModule_BindBookingListFragment {
  @Subcomponent
  public interface BookingListFragmentSubcomponent extends AndroidInjector<BookingListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingListFragment> {}
  }
}
