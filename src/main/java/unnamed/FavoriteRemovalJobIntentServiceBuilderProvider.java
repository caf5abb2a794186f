/*
 * Supplies builders for FavoriteRemovalJobIntentServiceSubcomponent. The builder is an inner class
 * of DaggerAppComponent, so the qualified new in get creates each builder against the component
 * stored here; every builder from one provider shares that single app component.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindFavoriteRemovalJobIntentService;

import javax.inject.Provider;

/**
 * Hands out a new FavoriteRemovalJobIntentServiceSubcomponentBuilder for each get call.
 */
public final class FavoriteRemovalJobIntentServiceBuilderProvider implements Provider<ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder> {
    /**
     * Set once in the constructor and never replaced.
     */
    private final DaggerAppComponent component;

    public FavoriteRemovalJobIntentServiceBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder get() {
        return component.new FavoriteRemovalJobIntentServiceSubcomponentBuilder(null);
    }
}
