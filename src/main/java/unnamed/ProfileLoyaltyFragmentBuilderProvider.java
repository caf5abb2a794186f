/*
 * Supplies builders for the profile loyalty fragment's subcomponent. Each builder is created on
 * the profile activity's subcomponent as an inner instance, so the loyalty graph sits under that
 * activity's graph.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileFragmentsProviderModule_BindProfileLoyaltyFragment;

import javax.inject.Provider;

/**
 * Hands out a new ProfileLoyaltyFragmentSubcomponentBuilder for each get call.
 */
public final class ProfileLoyaltyFragmentBuilderProvider implements Provider<ProfileFragmentsProviderModule_BindProfileLoyaltyFragment.ProfileLoyaltyFragmentSubcomponent.Builder> {
    /**
     * The profile activity subcomponent all builders are bound to; assigned once.
     */
    private final DaggerAppComponent.ProfileActivitySubcomponentImpl component;

    public ProfileLoyaltyFragmentBuilderProvider(DaggerAppComponent.ProfileActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public ProfileFragmentsProviderModule_BindProfileLoyaltyFragment.ProfileLoyaltyFragmentSubcomponent.Builder get() {
        return component.new ProfileLoyaltyFragmentSubcomponentBuilder(null);
    }
}
