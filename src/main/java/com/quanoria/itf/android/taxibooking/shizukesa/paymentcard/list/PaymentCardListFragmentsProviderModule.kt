/*
 * Dagger module whose ContributesAndroidInjector methods generate subcomponents, letting the card
 * list fragment and the BankAxept add-card fragment receive their @Inject fields.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list

import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PaymentCardListFragmentsProviderModule {

    @ContributesAndroidInjector
    abstract fun bindPaymentCardListFragment(): PaymentCardListFragment

    @ContributesAndroidInjector
    abstract fun bindPaymentCardBankAxeptFragment(): PaymentCardAddBankAxeptFragment


}
