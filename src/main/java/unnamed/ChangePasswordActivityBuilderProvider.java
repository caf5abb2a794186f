/*
 * Supplies builders for the change password activity's subcomponent through the javax.inject
 * Provider interface. Every builder is an inner-class instance of the app component held here, so
 * it stays bound to that component.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindChangePasswordActivity;

import javax.inject.Provider;

/**
 * Hands out a new ChangePasswordActivitySubcomponentBuilder for each get call.
 */
public final class ChangePasswordActivityBuilderProvider implements Provider<ActivityBuildersModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder> {
    /**
     * Set once in the constructor and shared by all builders.
     */
    private final DaggerAppComponent component;

    public ChangePasswordActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityBuildersModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder get() {
        return component.new ChangePasswordActivitySubcomponentBuilder(null);
    }
}
