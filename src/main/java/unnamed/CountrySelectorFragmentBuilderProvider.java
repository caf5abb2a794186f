/*
 * Supplies builders for the country selector fragment's subcomponent. The enclosing instance is
 * the country selector activity's subcomponent, so each fragment subcomponent is nested inside the
 * activity subcomponent this provider was given rather than under the app component.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorFragmentsProviderModule_BaseCountrySelectorFragment;

import javax.inject.Provider;

/**
 * Hands out a new CountrySelectorFragmentSubcomponentBuilder for each get call.
 */
public final class CountrySelectorFragmentBuilderProvider implements Provider<CountrySelectorFragmentsProviderModule_BaseCountrySelectorFragment.CountrySelectorFragmentSubcomponent.Builder> {
    /**
     * Final, so this provider never yields builders for a different activity subcomponent.
     */
    private final DaggerAppComponent.CountrySelectorActivitySubcomponentImpl component;

    public CountrySelectorFragmentBuilderProvider(DaggerAppComponent.CountrySelectorActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public CountrySelectorFragmentsProviderModule_BaseCountrySelectorFragment.CountrySelectorFragmentSubcomponent.Builder get() {
        return component.new CountrySelectorFragmentSubcomponentBuilder(null);
    }
}
