/*
 * Supplies builders for the user profile details fragment's subcomponent. It holds an activity
 * subcomponent rather than the app component, so each builder is an inner instance created within
 * that activity's scope.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsFragmentsProviderModule_BindUserProfileDetailsFragment;

import javax.inject.Provider;

/**
 * Hands out a new UserProfileDetailsFragmentSubcomponentBuilder for each get call.
 */
public final class UserProfileDetailsFragmentBuilderProvider implements Provider<UserProfileDetailsFragmentsProviderModule_BindUserProfileDetailsFragment.UserProfileDetailsFragmentSubcomponent.Builder> {
    /**
     * Set once in the constructor, so every builder handed out shares this enclosing activity
     * subcomponent.
     */
    private final DaggerAppComponent.UserProfileDetailsActivitySubcomponentImpl component;

    public UserProfileDetailsFragmentBuilderProvider(DaggerAppComponent.UserProfileDetailsActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public UserProfileDetailsFragmentsProviderModule_BindUserProfileDetailsFragment.UserProfileDetailsFragmentSubcomponent.Builder get() {
        // A null component only shows up here, as a NullPointerException from the qualified new.
        return component.new UserProfileDetailsFragmentSubcomponentBuilder(null);
    }
}
