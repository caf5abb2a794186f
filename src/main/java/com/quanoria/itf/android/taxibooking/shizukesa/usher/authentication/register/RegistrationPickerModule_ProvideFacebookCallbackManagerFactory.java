/*
 * Supplies a Facebook CallbackManager by calling provideFacebookCallbackManager on a
 * RegistrationPickerModule held since construction, and rejects a null result through Dagger's
 * Preconditions.checkNotNull with the message shown.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationPickerModule_ProvideFacebookCallbackManagerFactory
    implements Factory<CallbackManager> {
  public final RegistrationPickerModule module;

  public RegistrationPickerModule_ProvideFacebookCallbackManagerFactory(
      RegistrationPickerModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here: each get call asks the module again, so whether callers share one
   * CallbackManager depends on what the module returns.
   */
  @Override
  public CallbackManager get() {
    return Preconditions.checkNotNull(
        module.provideFacebookCallbackManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationPickerModule_ProvideFacebookCallbackManagerFactory create(
      RegistrationPickerModule module) {
    return new RegistrationPickerModule_ProvideFacebookCallbackManagerFactory(module);
  }

  /** Proxies {@link RegistrationPickerModule#provideFacebookCallbackManager()}. */
  public static CallbackManager proxyProvideFacebookCallbackManager(
      RegistrationPickerModule instance) {
    // Applies the same null check as get, but to a module passed in, so no factory object is
    // needed.
    return Preconditions.checkNotNull(
        instance.provideFacebookCallbackManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
