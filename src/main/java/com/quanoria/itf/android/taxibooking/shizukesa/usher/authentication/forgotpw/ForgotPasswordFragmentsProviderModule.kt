/*
 * Dagger module that generates injectors for the two forgot-password fragments; only the
 * reset-password fragment's injector is marked @PerFragment.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw

import com.quanoria.itf.android.taxibooking.injector.PerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ForgotPasswordFragmentsProviderModule {


    @ContributesAndroidInjector
    abstract fun bindForgotPasswordVerifyEmailAdrFragment(): ForgotPasswordVerifyEmailAdrFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindForgotPasswordResetPasswordFragment(): ForgotPasswordResetPasswordFragment

}
