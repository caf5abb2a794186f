/*
 * Declares a Dagger subcomponent that injects a ForgotPasswordVerifyEmailAdrFragment; its Builder
 * extends AndroidInjector.Builder, so it takes the fragment instance as a seed and builds the
 * injector for it.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ForgotPasswordFragmentsProviderModule_BindForgotPasswordVerifyEmailAdrFragment.ForgotPasswordVerifyEmailAdrFragmentSubcomponent.class)
public abstract class ForgotPasswordFragmentsProviderModule_BindForgotPasswordVerifyEmailAdrFragment {
  @Subcomponent
  public interface ForgotPasswordVerifyEmailAdrFragmentSubcomponent extends AndroidInjector<ForgotPasswordVerifyEmailAdrFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordVerifyEmailAdrFragment> {
    }
  }
}
