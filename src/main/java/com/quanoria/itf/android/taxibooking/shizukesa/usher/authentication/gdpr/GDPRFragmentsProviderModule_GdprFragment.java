/*
 * Declares a Dagger module whose only content is a subcomponent that can inject a GDPRFragment;
 * the subcomponent's Builder takes the fragment instance and builds an AndroidInjector for it.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module for binding dependencies in {@link GDPRFragment}
 */
@dagger.Module(subcomponents = GDPRFragmentsProviderModule_GdprFragment.GDPRFragmentSubcomponent.class)
public abstract class GDPRFragmentsProviderModule_GdprFragment {

  @Subcomponent
  public interface GDPRFragmentSubcomponent extends AndroidInjector<GDPRFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GDPRFragment> {}
  }
}
