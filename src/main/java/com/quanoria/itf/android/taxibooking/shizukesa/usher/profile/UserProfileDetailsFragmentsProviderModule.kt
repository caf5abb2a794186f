/*
 * Lets Dagger create an injector for UserProfileDetailsFragment, reached through the activity's
 * dispatching fragment injector.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.profile

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UserProfileDetailsFragmentsProviderModule {
    @ContributesAndroidInjector
    abstract fun bindUserProfileDetailsFragment(): UserProfileDetailsFragment
}
