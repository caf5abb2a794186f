/*
 * Declares a subcomponent that injects a VerifyPhonenumberFragment, listing it in the module's
 * subcomponents attribute so that its builder can be bound in the enclosing graph.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        VerifyPhonenumberFragmentsProviderModule_VerifyPhonenumberFragment
            .VerifyPhonenumberFragmentSubcomponent.class)
public abstract class VerifyPhonenumberFragmentsProviderModule_VerifyPhonenumberFragment {
  @Subcomponent
  public interface VerifyPhonenumberFragmentSubcomponent
      extends AndroidInjector<VerifyPhonenumberFragment> {
    /**
     * The builder inherits from AndroidInjector.Builder, which takes the fragment instance as a
     * seed before building the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerifyPhonenumberFragment> {}
  }
}
