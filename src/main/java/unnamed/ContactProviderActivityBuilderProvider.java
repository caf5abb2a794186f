/*
 * Supplies builders for the contact provider activity's subcomponent through the javax.inject
 * Provider interface. Each builder is created with the app component stored below as its enclosing
 * instance, so it is tied to that component.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindContactProviderActivity;

import javax.inject.Provider;

/**
 * Hands out a new ContactProviderActivitySubcomponentBuilder for each get call.
 */
public final class ContactProviderActivityBuilderProvider implements Provider<ActivityBuildersModule_BindContactProviderActivity.ContactProviderActivitySubcomponent.Builder> {
    /**
     * Set once in the constructor and shared by all builders.
     */
    private final DaggerAppComponent component;

    public ContactProviderActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityBuildersModule_BindContactProviderActivity.ContactProviderActivitySubcomponent.Builder get() {
        return component.new ContactProviderActivitySubcomponentBuilder(null);
    }
}
