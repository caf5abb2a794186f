/*
 * Supplies builders for the welcome activity's subcomponent, each an inner instance of the app
 * component given at construction.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindWelcomeActivity;

import javax.inject.Provider;

/**
 * Hands out a new WelcomeActivitySubcomponentBuilder for each get call.
 */
public final class WelcomeActivityBuilderProvider implements Provider<ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder> {
    /**
     * The enclosing instance of every builder.
     */
    private final DaggerAppComponent component;

    public WelcomeActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder get() {
        // A null component is only noticed here, as a NullPointerException from the qualified new.
        return component.new WelcomeActivitySubcomponentBuilder(null);
    }
}
