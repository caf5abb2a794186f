/*
 * Registers, through the module's subcomponents entry, a subcomponent that injects a
 * ProfileLoyaltyFragment. Its Builder, extending AndroidInjector.Builder, is how an injector for
 * one fragment instance gets created.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ProfileFragmentsProviderModule_BindProfileLoyaltyFragment.ProfileLoyaltyFragmentSubcomponent.class
)
public abstract class ProfileFragmentsProviderModule_BindProfileLoyaltyFragment {
  @Subcomponent
  public interface ProfileLoyaltyFragmentSubcomponent extends AndroidInjector<ProfileLoyaltyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileLoyaltyFragment>{
    }
  }
}
