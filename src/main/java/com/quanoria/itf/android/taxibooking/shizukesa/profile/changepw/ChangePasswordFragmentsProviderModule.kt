/*
 * Lets Dagger generate an injector for ChangePasswordFragment so its @Inject fields get filled.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ChangePasswordFragmentsProviderModule {
    @ContributesAndroidInjector
    abstract fun bindChangePasswordFragment(): ChangePasswordFragment
}
