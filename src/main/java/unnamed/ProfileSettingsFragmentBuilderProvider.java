/*
 * Supplies builders for the profile settings fragment's subcomponent. Each builder is an inner
 * instance of the profile activity's subcomponent, like the details and loyalty fragment builders.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileFragmentsProviderModule_BindProfileSettingsFragment;

import javax.inject.Provider;

/**
 * Hands out a new ProfileSettingsFragmentSubcomponentBuilder for each get call.
 */
public final class ProfileSettingsFragmentBuilderProvider implements Provider<ProfileFragmentsProviderModule_BindProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Builder> {
    /**
     * Activity subcomponent given once at construction; every builder made by get belongs to it.
     */
    private final DaggerAppComponent.ProfileActivitySubcomponentImpl component;

    public ProfileSettingsFragmentBuilderProvider(DaggerAppComponent.ProfileActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public ProfileFragmentsProviderModule_BindProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Builder get() {
        return component.new ProfileSettingsFragmentSubcomponentBuilder(null);
    }
}
