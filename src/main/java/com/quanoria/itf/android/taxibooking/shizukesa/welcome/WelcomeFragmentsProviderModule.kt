/*
 * Lets Dagger create an injector for WelcomeFragment, served through WelcomeActivity's dispatching
 * fragment injector.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.welcome

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class WelcomeFragmentsProviderModule {
    @ContributesAndroidInjector
    internal abstract fun bindWelcomeFragment(): WelcomeFragment
}
