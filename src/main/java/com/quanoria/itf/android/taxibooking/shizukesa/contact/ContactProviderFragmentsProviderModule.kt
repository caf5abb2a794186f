/*
 * Dagger module whose ContributesAndroidInjector method generates the subcomponent that injects
 * ContactProviderFragment's @Inject fields.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.contact

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ContactProviderFragmentsProviderModule{
    @ContributesAndroidInjector
    abstract fun bindContactProviderFragment(): ContactProviderFragment
}
