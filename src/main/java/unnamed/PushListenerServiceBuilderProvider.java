/*
 * Dagger provider that creates push listener service subcomponent builders as inner objects of one
 * app component.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindPushListenerService;

import javax.inject.Provider;

/**
 * Hands out a new PushListenerServiceSubcomponentBuilder for each get call.
 */
public final class PushListenerServiceBuilderProvider implements Provider<ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder> {
    /**
     * The component each builder is created within, fixed at construction.
     */
    private final DaggerAppComponent component;

    public PushListenerServiceBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder get() {
        // component.new binds the builder to this component instance.
        return component.new PushListenerServiceSubcomponentBuilder(null);
    }
}
