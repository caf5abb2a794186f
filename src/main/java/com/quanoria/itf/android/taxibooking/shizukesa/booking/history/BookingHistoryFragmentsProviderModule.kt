/*
 * Dagger module that generates an injector for BookingListFragment, so it can receive injected
 * dependencies.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BookingHistoryFragmentsProviderModule{
    @ContributesAndroidInjector
    abstract fun bindBookingListFragment(): BookingListFragment
}
