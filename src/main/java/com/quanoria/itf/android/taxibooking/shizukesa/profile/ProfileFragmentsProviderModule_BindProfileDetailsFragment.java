/*
 * Registers, through the module's subcomponents entry, a subcomponent that injects a
 * ProfileDetailsFragment. Its Builder, extending AndroidInjector.Builder, is how an injector for
 * one fragment instance gets created.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ProfileFragmentsProviderModule_BindProfileDetailsFragment.ProfileDetailsFragmentSubcomponent.class
)
public abstract class ProfileFragmentsProviderModule_BindProfileDetailsFragment {
  @Subcomponent
  public interface ProfileDetailsFragmentSubcomponent extends AndroidInjector<ProfileDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileDetailsFragment>{
    }
  }
}
