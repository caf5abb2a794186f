/*
 * Lets Dagger inject BookingDetailsFragment through the injector of the activity that hosts it.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BookingDetailsProviderModule {

    @ContributesAndroidInjector()
    abstract fun bindBookingDetailsFragment(): BookingDetailsFragment
}
