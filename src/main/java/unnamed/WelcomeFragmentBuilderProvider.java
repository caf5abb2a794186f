/*
 * Supplies builders for the welcome fragment's subcomponent. Holding the welcome activity's
 * subcomponent makes each builder an inner instance within that activity scope instead of the app
 * component.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.welcome.WelcomeFragmentsProviderModule_BindWelcomeFragment$app_bergentaxiRelease;

import javax.inject.Provider;

/**
 * Hands out a new WelcomeFragmentSubcomponentBuilder for each get call.
 */
public final class WelcomeFragmentBuilderProvider implements Provider<WelcomeFragmentsProviderModule_BindWelcomeFragment$app_bergentaxiRelease.WelcomeFragmentSubcomponent.Builder> {
    /**
     * Set once, so all builders share this enclosing activity subcomponent.
     */
    private final DaggerAppComponent.WelcomeActivitySubcomponentImpl component;

    public WelcomeFragmentBuilderProvider(DaggerAppComponent.WelcomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public WelcomeFragmentsProviderModule_BindWelcomeFragment$app_bergentaxiRelease.WelcomeFragmentSubcomponent.Builder get() {
        // A null component throws NullPointerException here from the qualified new.
        return component.new WelcomeFragmentSubcomponentBuilder(null);
    }
}
