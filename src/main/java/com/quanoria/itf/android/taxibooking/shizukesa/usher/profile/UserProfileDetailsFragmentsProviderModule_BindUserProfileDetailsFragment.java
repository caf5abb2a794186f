/*
 * Declares a Dagger module that registers a subcomponent for UserProfileDetailsFragment. The
 * subcomponent is an AndroidInjector whose nested Builder, extending AndroidInjector.Builder, lets
 * the parent graph create an injector bound to one fragment instance.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.profile;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = UserProfileDetailsFragmentsProviderModule_BindUserProfileDetailsFragment.UserProfileDetailsFragmentSubcomponent.class)
public abstract class UserProfileDetailsFragmentsProviderModule_BindUserProfileDetailsFragment {

    @Subcomponent
    public interface UserProfileDetailsFragmentSubcomponent extends AndroidInjector<UserProfileDetailsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserProfileDetailsFragment> {

        }
    }
}
