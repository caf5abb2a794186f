/*
 * Registers, through the module's subcomponents entry, a subcomponent that injects a
 * ProfileSettingsFragment. Its Builder, extending AndroidInjector.Builder, is how an injector for
 * one fragment instance gets created.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ProfileFragmentsProviderModule_BindProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.class
)
public abstract class ProfileFragmentsProviderModule_BindProfileSettingsFragment {
  @Subcomponent
  public interface ProfileSettingsFragmentSubcomponent extends AndroidInjector<ProfileSettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileSettingsFragment>{
    }
  }
}
