/*
 * Declares a subcomponent whose builder, an AndroidInjector.Builder, produces injectors for
 * ContactProviderFragment. The class has no members of its own. Its module annotation names the
 * subcomponent so that a component including this module can build it.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.contact;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Exposes a sub component builder that injects {@link ContactProviderFragment}.
 */
@dagger.Module(subcomponents = ContactProviderFragmentsProviderModule_BindContactProviderFragment.ContactProviderFragmentSubcomponent.class)
public abstract class ContactProviderFragmentsProviderModule_BindContactProviderFragment {
  @Subcomponent
  public interface ContactProviderFragmentSubcomponent extends AndroidInjector<ContactProviderFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactProviderFragment> {}
  }
}
