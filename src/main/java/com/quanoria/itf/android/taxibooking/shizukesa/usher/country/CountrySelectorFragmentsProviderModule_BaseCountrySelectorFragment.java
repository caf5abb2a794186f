/*
 * Declares a Dagger module that registers a subcomponent for CountrySelectorFragment. The
 * subcomponent is an AndroidInjector, and its nested Builder, extending AndroidInjector.Builder,
 * lets the parent graph create an injector seeded with a given fragment instance.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.country;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = CountrySelectorFragmentsProviderModule_BaseCountrySelectorFragment.CountrySelectorFragmentSubcomponent.class)
public abstract class CountrySelectorFragmentsProviderModule_BaseCountrySelectorFragment {

    @Subcomponent
    public interface CountrySelectorFragmentSubcomponent extends AndroidInjector<CountrySelectorFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CountrySelectorFragment> {
        }
    }
}
