/*
 * Supplies builders for the profile details fragment's subcomponent. Each builder is an inner
 * instance of the profile activity's subcomponent, so the fragment's graph hangs under the
 * activity's graph.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileFragmentsProviderModule_BindProfileDetailsFragment;

import javax.inject.Provider;

/**
 * Hands out a new ProfileDetailsFragmentSubcomponentBuilder for each get call.
 */
public final class ProfileDetailsFragmentBuilderProvider implements Provider<ProfileFragmentsProviderModule_BindProfileDetailsFragment.ProfileDetailsFragmentSubcomponent.Builder> {
    /**
     * Parent activity subcomponent, fixed at construction; every builder from get is created on
     * it.
     */
    private final DaggerAppComponent.ProfileActivitySubcomponentImpl component;

    public ProfileDetailsFragmentBuilderProvider(DaggerAppComponent.ProfileActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public ProfileFragmentsProviderModule_BindProfileDetailsFragment.ProfileDetailsFragmentSubcomponent.Builder get() {
        return component.new ProfileDetailsFragmentSubcomponentBuilder(null);
    }
}
