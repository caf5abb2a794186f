/*
 * Supplies builders for the usher activity's subcomponent, each an inner instance of the app
 * component held from construction.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUsherActivity;

import javax.inject.Provider;

/**
 * Hands out a new UsherActivitySubcomponentBuilder for each get call.
 */
public final class UsherActivityBuilderProvider implements Provider<ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent.Builder> {
    private final DaggerAppComponent component;

    public UsherActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent.Builder get() {
        // A null component surfaces here as a NullPointerException from the qualified new, since
        // the constructor does not check it.
        return component.new UsherActivitySubcomponentBuilder(null);
    }
}
