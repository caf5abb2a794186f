/*
 * Declares a Dagger subcomponent that injects a RegistrationPickerFragment, built through an
 * AndroidInjector.Builder seeded with the fragment instance.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication;

import com.quanoria.itf.android.taxibooking.injector.PerFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = UsherFragmentsProviderModule_BindRegistrationPickerFragment.RegistrationPickerFragmentSubcomponent.class)
public abstract class UsherFragmentsProviderModule_BindRegistrationPickerFragment {
  /**
   * Unlike the unscoped fragment subcomponents, this one carries PerFragment and includes
   * RegistrationPickerModule, so bindings scoped PerFragment are created once per built
   * subcomponent and shared only within it.
   */
  @PerFragment
  @Subcomponent(
      modules = RegistrationPickerModule.class
  )
  public interface RegistrationPickerFragmentSubcomponent extends AndroidInjector<RegistrationPickerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationPickerFragment> {
    }
  }
}
