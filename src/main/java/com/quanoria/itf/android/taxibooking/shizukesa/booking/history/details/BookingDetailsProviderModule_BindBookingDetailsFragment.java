/*
 * Declares a subcomponent whose builder, an AndroidInjector.Builder, creates injectors for
 * BookingDetailsFragment. The class has no members of its own. Its module annotation names that
 * subcomponent, so a component that includes the module can build it.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Exposes a sub component builder that injects {@link BookingDetailsFragment}.
 */
@dagger.Module(subcomponents = BookingDetailsProviderModule_BindBookingDetailsFragment.BookingDetailsFragmentSubcomponent.class)
public abstract class BookingDetailsProviderModule_BindBookingDetailsFragment {
  @Subcomponent
  public interface BookingDetailsFragmentSubcomponent extends AndroidInjector<BookingDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingDetailsFragment> {}
  }
}
