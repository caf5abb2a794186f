/*
 * Supplies a GoogleSignInClient by handing the UsherActivity from a provider to the module's
 * provideGoogleSignInClient, then failing with the shown message if the module returns null.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register;

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationPickerModule_ProvideGoogleSignInClientFactory
    implements Factory<GoogleSignInClient> {
  public final RegistrationPickerModule module;

  /**
   * The activity is held as a provider rather than a value, so it is fetched only when get runs,
   * not when the factory is built.
   */
  public final Provider<UsherActivity> usherActivityProvider;

  public RegistrationPickerModule_ProvideGoogleSignInClientFactory(
      RegistrationPickerModule module, Provider<UsherActivity> usherActivityProvider) {
    this.module = module;
    this.usherActivityProvider = usherActivityProvider;
  }

  /**
   * The activity provider is asked first, then the module builds the client from it; a null client
   * makes checkNotNull throw a NullPointerException rather than return.
   */
  @Override
  public GoogleSignInClient get() {
    return Preconditions.checkNotNull(
        module.provideGoogleSignInClient(usherActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationPickerModule_ProvideGoogleSignInClientFactory create(
      RegistrationPickerModule module, Provider<UsherActivity> usherActivityProvider) {
    return new RegistrationPickerModule_ProvideGoogleSignInClientFactory(
        module, usherActivityProvider);
  }

  /** Proxies {@link RegistrationPickerModule#provideGoogleSignInClient(UsherActivity)}. */
  public static GoogleSignInClient proxyProvideGoogleSignInClient(
      RegistrationPickerModule instance, UsherActivity activity) {
    // Takes the activity directly instead of a provider, so the caller decides which UsherActivity
    // the client is built for. The null check matches get.
    return Preconditions.checkNotNull(
        instance.provideGoogleSignInClient(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
