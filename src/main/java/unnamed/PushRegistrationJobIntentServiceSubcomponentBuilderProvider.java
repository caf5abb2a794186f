/*
 * Dagger provider that yields a builder for the push registration job intent service subcomponent,
 * created inside the app component it was given.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindPushRegistrationJobIntentService;

import javax.inject.Provider;

/**
 * Hands out a new PushRegistrationJobIntentServiceSubcomponentBuilder for each get call.
 */
public final class PushRegistrationJobIntentServiceSubcomponentBuilderProvider implements Provider<ServiceBuildersModule_BindPushRegistrationJobIntentService.PushRegistrationJobIntentServiceSubcomponent.Builder> {
    /**
     * Outer component instance that builders are created within.
     */
    private final DaggerAppComponent component;

    public PushRegistrationJobIntentServiceSubcomponentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ServiceBuildersModule_BindPushRegistrationJobIntentService.PushRegistrationJobIntentServiceSubcomponent.Builder get() {
        // The builder is an inner class of DaggerAppComponent, so it needs this instance to be
        // created.
        return component.new PushRegistrationJobIntentServiceSubcomponentBuilder(null);
    }
}
