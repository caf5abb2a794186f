/*
 * Supplies a Facebook LoginManager by calling provideFacebookLoginManager on the
 * RegistrationPickerModule held since construction. A null result fails with the message shown
 * instead of being returned.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationPickerModule_ProvideFacebookLoginManagerFactory
    implements Factory<LoginManager> {
  public final RegistrationPickerModule module;

  public RegistrationPickerModule_ProvideFacebookLoginManagerFactory(
      RegistrationPickerModule module) {
    this.module = module;
  }

  /**
   * Each get call goes back to the module, so any reuse of one LoginManager comes from the module
   * itself.
   */
  @Override
  public LoginManager get() {
    return Preconditions.checkNotNull(
        module.provideFacebookLoginManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationPickerModule_ProvideFacebookLoginManagerFactory create(
      RegistrationPickerModule module) {
    return new RegistrationPickerModule_ProvideFacebookLoginManagerFactory(module);
  }

  /** Proxies {@link RegistrationPickerModule#provideFacebookLoginManager()}. */
  public static LoginManager proxyProvideFacebookLoginManager(RegistrationPickerModule instance) {
    // Static form of get that runs on a module passed in by the caller and applies the same null
    // check.
    return Preconditions.checkNotNull(
        instance.provideFacebookLoginManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
