/*
 * Declares a Dagger subcomponent that injects a VerifyPinCodeFragment; its Builder extends
 * AndroidInjector.Builder, so it takes the fragment instance as a seed and builds the injector for
 * that fragment.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication;

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = UsherFragmentsProviderModule_BindVerifyPinCodeFragment.VerifyPinCodeFragmentSubcomponent.class)
public abstract class UsherFragmentsProviderModule_BindVerifyPinCodeFragment {
  @Subcomponent
  public interface VerifyPinCodeFragmentSubcomponent extends AndroidInjector<VerifyPinCodeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerifyPinCodeFragment> {
    }
  }
}
