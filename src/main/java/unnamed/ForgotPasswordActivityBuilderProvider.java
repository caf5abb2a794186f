/*
 * Supplies builders for ForgotPasswordActivitySubcomponent, each created as an inner object of the
 * DaggerAppComponent passed in, so every builder from this provider works against that one
 * component. Two calls to get yield two distinct builders.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindForgotPasswordActivity;

import javax.inject.Provider;

/**
 * Hands out a new ForgotPasswordActivitySubcomponentBuilder for each get call.
 */
public final class ForgotPasswordActivityBuilderProvider implements Provider<ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> {
    private final DaggerAppComponent component;

    public ForgotPasswordActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder get() {
        // The qualified new makes component the builder's enclosing instance.
        return component.new ForgotPasswordActivitySubcomponentBuilder(null);
    }
}
