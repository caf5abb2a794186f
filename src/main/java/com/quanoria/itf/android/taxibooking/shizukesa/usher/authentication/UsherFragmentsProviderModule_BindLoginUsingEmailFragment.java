/*
 * Declares a Dagger subcomponent that injects a LoginUsingEmailFragment; its Builder extends
 * AndroidInjector.Builder, so it takes the fragment instance as a seed and builds the injector
 * used for that fragment.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication;

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = UsherFragmentsProviderModule_BindLoginUsingEmailFragment.LoginUsingEmailFragmentSubcomponent.class)
public abstract class UsherFragmentsProviderModule_BindLoginUsingEmailFragment {
  @Subcomponent
  public interface LoginUsingEmailFragmentSubcomponent extends AndroidInjector<LoginUsingEmailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginUsingEmailFragment> {
    }
  }
}
