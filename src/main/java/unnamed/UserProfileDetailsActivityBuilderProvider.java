/*
 * Supplies builders for the user profile details activity's subcomponent, each created as an inner
 * instance of the one app component given at construction.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUserProfileDetailsActivity;

import javax.inject.Provider;

/**
 * Hands out a new UserProfileDetailsActivitySubcomponentBuilder for each get call.
 */
public final class UserProfileDetailsActivityBuilderProvider implements Provider<ActivityBuildersModule_BindUserProfileDetailsActivity.UserProfileDetailsActivitySubcomponent.Builder> {
    /**
     * The enclosing instance for every builder that get creates.
     */
    private final DaggerAppComponent component;

    public UserProfileDetailsActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityBuildersModule_BindUserProfileDetailsActivity.UserProfileDetailsActivitySubcomponent.Builder get() {
        // The qualified new binds the builder to the held component, and a null component makes
        // this throw NullPointerException here rather than at construction.
        return component.new UserProfileDetailsActivitySubcomponentBuilder(null);
    }
}
