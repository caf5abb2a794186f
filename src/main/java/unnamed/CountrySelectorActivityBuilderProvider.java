/*
 * Supplies builders for the country selector activity's subcomponent through the javax.inject
 * Provider interface. Every builder is an inner-class instance of the app component held here, so
 * it stays bound to that component.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindCountrySelectorActivity;

import javax.inject.Provider;

/**
 * Hands out a new CountrySelectorActivitySubcomponentBuilder for each get call.
 */
public final class CountrySelectorActivityBuilderProvider implements Provider<ActivityBuildersModule_BindCountrySelectorActivity.CountrySelectorActivitySubcomponent.Builder> {
    /**
     * Set once in the constructor and shared by all builders.
     */
    private final DaggerAppComponent component;

    public CountrySelectorActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityBuildersModule_BindCountrySelectorActivity.CountrySelectorActivitySubcomponent.Builder get() {
        return component.new CountrySelectorActivitySubcomponentBuilder(null);
    }
}
