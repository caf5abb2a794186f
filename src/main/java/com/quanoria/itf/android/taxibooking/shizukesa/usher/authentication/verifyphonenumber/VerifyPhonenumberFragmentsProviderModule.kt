/*
 * Registers a Dagger subcomponent so VerifyPhonenumberFragment can be injected through the
 * dispatching fragment injector.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class VerifyPhonenumberFragmentsProviderModule {

    @ContributesAndroidInjector
    abstract fun verifyPhonenumberFragment(): VerifyPhonenumberFragment
}
