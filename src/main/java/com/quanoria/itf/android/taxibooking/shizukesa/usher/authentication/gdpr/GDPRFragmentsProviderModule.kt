package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Provides Fragment that need Injection
 */
@Module
abstract class GDPRFragmentsProviderModule {

    /**
     * Provides GDPRFragment
     */
    @ContributesAndroidInjector
    abstract fun gdprFragment(): GDPRFragment

}
