/*
 * Declares a Dagger subcomponent that injects a PhoneNumberFragment; its Builder extends
 * AndroidInjector.Builder, takes the fragment instance as a seed and builds the injector for that
 * fragment.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication;

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = UsherFragmentsProviderModule_BindPhonenumberFragment.PhoneNumberFragmentSubcomponent.class)
public abstract class UsherFragmentsProviderModule_BindPhonenumberFragment {
  @Subcomponent
  public interface PhoneNumberFragmentSubcomponent extends AndroidInjector<PhoneNumberFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhoneNumberFragment> {
    }
  }
}
