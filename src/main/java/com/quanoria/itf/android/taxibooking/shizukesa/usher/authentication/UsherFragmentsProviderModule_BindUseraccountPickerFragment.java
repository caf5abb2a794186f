/*
 * Declares a Dagger subcomponent that injects an AccountPickerFragment; its Builder extends
 * AndroidInjector.Builder, so it takes the fragment instance as a seed and builds the injector for
 * that fragment.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication;

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.useraccount.AccountPickerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = UsherFragmentsProviderModule_BindUseraccountPickerFragment.AccountPickerFragmentSubcomponent.class)
public abstract class UsherFragmentsProviderModule_BindUseraccountPickerFragment {
  @Subcomponent
  public interface AccountPickerFragmentSubcomponent extends AndroidInjector<AccountPickerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountPickerFragment> {
    }
  }
}
