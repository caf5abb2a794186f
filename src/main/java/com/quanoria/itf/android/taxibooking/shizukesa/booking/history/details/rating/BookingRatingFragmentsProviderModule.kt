/*
 * Lets Dagger generate the BookingRatingFragment injector that the activity's fragment injector
 * dispatches to.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BookingRatingFragmentsProviderModule {

    @ContributesAndroidInjector
    abstract fun bindRatingFragment(): BookingRatingFragment

}
