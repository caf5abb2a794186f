/*
 * Supplies GDPRFragmentSubcomponent builders from an activity subcomponent rather than the app
 * component. The builder is an inner class of GDPRActivitySubcomponentImpl, so each one made in
 * get is tied to the activity subcomponent stored here.
 */
package unnamed;

import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRFragmentsProviderModule_GdprFragment;

import javax.inject.Provider;

/**
 * Hands out a new GDPRFragmentSubcomponentBuilder for each get call.
 */
public final class GdprFragmentBuilderFactory implements Provider<GDPRFragmentsProviderModule_GdprFragment.GDPRFragmentSubcomponent.Builder> {
    private final DaggerAppComponent.GDPRActivitySubcomponentImpl component;

    public GdprFragmentBuilderFactory(DaggerAppComponent.GDPRActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public GDPRFragmentsProviderModule_GdprFragment.GDPRFragmentSubcomponent.Builder get() {
        return component.new GDPRFragmentSubcomponentBuilder(null);
    }
}
