/*
 * Supplies builders for the phone number verification activity's subcomponent, each an inner
 * instance of the app component passed in at construction.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindVerifyPhonenumberActivity;

import javax.inject.Provider;

/**
 * Hands out a new VerifyPhonenumberActivitySubcomponentBuilder for each get call.
 */
public final class VerifyPhonenumberActivityBuilderProvider implements Provider<ActivityBuildersModule_BindVerifyPhonenumberActivity.VerifyPhonenumberActivitySubcomponent.Builder> {
    private final DaggerAppComponent component;

    public VerifyPhonenumberActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityBuildersModule_BindVerifyPhonenumberActivity.VerifyPhonenumberActivitySubcomponent.Builder get() {
        // The qualified new ties the builder to the held component, and a null component fails
        // here with NullPointerException, not when the provider is built.
        return component.new VerifyPhonenumberActivitySubcomponentBuilder(null);
    }
}
