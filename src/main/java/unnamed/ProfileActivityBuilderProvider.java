/*
 * Supplies builders for the profile activity's subcomponent, each an inner instance of the app
 * component. The profile fragment builder providers take that activity subcomponent as their
 * parent.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindProfileActivity;

import javax.inject.Provider;

/**
 * Hands out a new ProfileActivitySubcomponentBuilder for each get call.
 */
public final class ProfileActivityBuilderProvider implements Provider<ActivityBuildersModule_BindProfileActivity.ProfileActivitySubcomponent.Builder> {
    /**
     * App component set once; every builder is bound to it.
     */
    private final DaggerAppComponent component;

    public ProfileActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityBuildersModule_BindProfileActivity.ProfileActivitySubcomponent.Builder get() {
        return component.new ProfileActivitySubcomponentBuilder(null);
    }
}
