/*
 * Supplies the screen routers: PaymentCardRouter is built from the injected Context, and
 * UsherRouter needs no inputs. Both are unscoped, so every injection gets a new router.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next

import android.content.Context

import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.PaymentCardRouter
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter

import dagger.Module
import dagger.Provides

@Module
class ViewRouterModule {

    @Provides
    fun providePaymentCardRouter(context: Context) = PaymentCardRouter(context)

    @Provides
    fun provideUsherRouter() = UsherRouter()

}
