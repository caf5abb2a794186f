/*
 * Registers the authentication fragments with Dagger so that the activity's
 * DispatchingAndroidInjector can inject them. Each ContributesAndroidInjector method makes Dagger
 * generate a subcomponent for the fragment type it returns.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication

import com.quanoria.itf.android.taxibooking.injector.PerFragment
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailFragment
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberFragment
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeFragment
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerFragment
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerModule
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.useraccount.AccountPickerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UsherFragmentsProviderModule {
    @ContributesAndroidInjector
    abstract fun bindLoginUsingEmailFragment(): LoginUsingEmailFragment

    @ContributesAndroidInjector
    abstract fun bindPhonenumberFragment(): PhoneNumberFragment

    /**
     * The only binding here with a scope and extra modules. Objects scoped PerFragment live as
     * long as one RegistrationPickerFragment's injector, and the fragment also gets the bindings
     * of RegistrationPickerModule.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [RegistrationPickerModule::class])
    abstract fun bindRegistrationPickerFragment(): RegistrationPickerFragment

    @ContributesAndroidInjector
    abstract fun bindUseraccountPickerFragment(): AccountPickerFragment

    @ContributesAndroidInjector
    abstract fun bindVerifyPinCodeFragment(): VerifyPinCodeFragment
}
