/*
 * Declares a subcomponent whose builder, an AndroidInjector.Builder, yields injectors for
 * BookingRatingFragment. The class has no members of its own. It only names that subcomponent in
 * its module annotation, so an including component can create it.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Exposes a sub component builder that injects {@link BookingRatingFragment}.
 */
@dagger.Module(subcomponents = BookingRatingFragmentsProviderModule_BindRatingFragment.BookingRatingFragmentSubcomponent.class)
public abstract class BookingRatingFragmentsProviderModule_BindRatingFragment {
  @Subcomponent
  public interface BookingRatingFragmentSubcomponent extends AndroidInjector<BookingRatingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingRatingFragment> {}
  }
}
