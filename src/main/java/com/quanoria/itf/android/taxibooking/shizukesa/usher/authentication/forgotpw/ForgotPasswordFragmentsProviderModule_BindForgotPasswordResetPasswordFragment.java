/*
 * Declares a Dagger subcomponent that injects a ForgotPasswordResetPasswordFragment, built through
 * an AndroidInjector.Builder seeded with the fragment instance.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw;

import com.quanoria.itf.android.taxibooking.injector.PerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ForgotPasswordFragmentsProviderModule_BindForgotPasswordResetPasswordFragment.ForgotPasswordResetPasswordFragmentSubcomponent.class)
public abstract class ForgotPasswordFragmentsProviderModule_BindForgotPasswordResetPasswordFragment {
  /**
   * The PerFragment scope lets bindings with that scope live once per built subcomponent, although
   * this subcomponent lists no modules of its own.
   */
  @PerFragment
  @Subcomponent
  public interface ForgotPasswordResetPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordResetPasswordFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordResetPasswordFragment> {
    }
  }
}
