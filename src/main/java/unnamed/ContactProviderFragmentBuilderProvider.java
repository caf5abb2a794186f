/*
 * Supplies builders for the contact provider fragment's subcomponent. The enclosing instance is
 * the contact provider activity's subcomponent, so each fragment subcomponent built this way is
 * nested inside that activity subcomponent and not directly under the app component.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderFragmentsProviderModule_BindContactProviderFragment;

import javax.inject.Provider;

/**
 * Hands out a new ContactProviderFragmentSubcomponentBuilder for each get call.
 */
public final class ContactProviderFragmentBuilderProvider implements Provider<ContactProviderFragmentsProviderModule_BindContactProviderFragment.ContactProviderFragmentSubcomponent.Builder> {
    /**
     * Fixed at construction, so all builders from this provider belong to this one activity
     * subcomponent.
     */
    private final DaggerAppComponent.ContactProviderActivitySubcomponentImpl component;

    public ContactProviderFragmentBuilderProvider(DaggerAppComponent.ContactProviderActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public ContactProviderFragmentsProviderModule_BindContactProviderFragment.ContactProviderFragmentSubcomponent.Builder get() {
        return component.new ContactProviderFragmentSubcomponentBuilder(null);
    }
}
