/*
 * Declares a Dagger module whose only content is the registration of a subcomponent that injects
 * ChangePasswordFragment instances.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ChangePasswordFragmentsProviderModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.class)
public abstract class ChangePasswordFragmentsProviderModule_BindChangePasswordFragment {
  /**
   * The subcomponent inherits inject from AndroidInjector. Its Builder, through
   * AndroidInjector.Builder, is seeded with the fragment instance before build.
   */
  @Subcomponent
  public interface ChangePasswordFragmentSubcomponent
      extends AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePasswordFragment> {}
  }
}
