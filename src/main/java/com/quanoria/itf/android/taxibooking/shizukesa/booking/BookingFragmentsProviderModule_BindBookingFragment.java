/*
 * Dagger module declaring a subcomponent that injects BookingFragment; its builder extends
 * AndroidInjector.Builder, so it is seeded with the fragment instance and produces that fragment's
 * injector.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = BookingFragmentsProviderModule_BindBookingFragment.BookingFragmentSubcomponent.class)
public abstract class BookingFragmentsProviderModule_BindBookingFragment {
  @Subcomponent
  public interface BookingFragmentSubcomponent extends AndroidInjector<BookingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingFragment> {}
  }
}
