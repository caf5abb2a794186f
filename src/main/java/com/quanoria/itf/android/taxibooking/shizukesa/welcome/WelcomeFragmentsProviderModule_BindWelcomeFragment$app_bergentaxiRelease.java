/*
 * Declares a Dagger module that registers a subcomponent for WelcomeFragment. Its AndroidInjector
 * subcomponent has a nested Builder extending AndroidInjector.Builder, through which the parent
 * graph creates an injector seeded with one fragment.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.welcome;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = WelcomeFragmentsProviderModule_BindWelcomeFragment$app_bergentaxiRelease.WelcomeFragmentSubcomponent.class)
public abstract class WelcomeFragmentsProviderModule_BindWelcomeFragment$app_bergentaxiRelease {

    @Subcomponent
    public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WelcomeFragment> {

        }
    }
}
