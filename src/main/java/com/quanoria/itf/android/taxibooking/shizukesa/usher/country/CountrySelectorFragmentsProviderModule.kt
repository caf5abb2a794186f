/*
 * Dagger module whose ContributesAndroidInjector generates the injector that fills
 * CountrySelectorFragment's @Inject fields.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.country

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CountrySelectorFragmentsProviderModule {

    @ContributesAndroidInjector
    abstract fun baseCountrySelectorFragment(): CountrySelectorFragment
}
