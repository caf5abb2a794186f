/*
 * Supplies GDPRActivitySubcomponent builders. Each call to get creates one with component as its
 * enclosing instance, through Java's qualified inner-class creation, so each builder is tied to
 * that app component.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindGDRPActivity;

import javax.inject.Provider;

/**
 * Hands out a new GDPRActivitySubcomponentBuilder for each get call.
 */
public final class GdprActivityBuilderProvider implements Provider<ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent.Builder> {
    private final DaggerAppComponent component;

    public GdprActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent.Builder get() {
        return component.new GDPRActivitySubcomponentBuilder(null);
    }
}
