/*
 * Dagger module whose @ContributesAndroidInjector method generates the injector that a
 * DispatchingAndroidInjector uses for PaymentCardDetailsFragment.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class PaymentCardDetailsFragmentsProviderModule {
    @ContributesAndroidInjector
    abstract fun bindPaymentCardDetailsFragment(): PaymentCardDetailsFragment
}
