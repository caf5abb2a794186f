/*
 * Dagger generates an injector for each of the three profile fragments, so the hosting activity's
 * dispatching injector can inject them.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProfileFragmentsProviderModule {

    @ContributesAndroidInjector
    abstract fun bindProfileDetailsFragment(): ProfileDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindProfileSettingsFragment(): ProfileSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindProfileLoyaltyFragment(): ProfileLoyaltyFragment
}
