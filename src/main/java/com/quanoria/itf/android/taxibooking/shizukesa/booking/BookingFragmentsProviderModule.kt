/*
 * Dagger module that lets dagger-android inject BookingFragment's @Inject fields.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BookingFragmentsProviderModule {

    @ContributesAndroidInjector
    abstract fun bindBookingFragment(): BookingFragment
}
