/*
 * Fills the injectable fields of a RegistrationPickerFragment from six javax.inject providers:
 * analytics, a ViewModelProvider.Factory, the UsherRouter, the Facebook CallbackManager and
 * LoginManager, and a GoogleSignInClient. The providers are fixed once, through the constructor or
 * the static create method. Each call to injectMembers then asks every provider for a value and
 * writes it straight into the matching fragment field. The static inject methods each set one
 * field from a value the caller already holds, without going through any provider.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register;

import android.arch.lifecycle.ViewModelProvider;

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationPickerFragment_MembersInjector
    implements MembersInjector<RegistrationPickerFragment> {
  /**
   * Each provider field is final and set only in the constructor, so one injector keeps the same
   * six sources for its whole life.
   */
  public final Provider<Analytics> analyticsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<UsherRouter> routerProvider;

  public final Provider<CallbackManager> facebookCallBackManagerProvider;

  public final Provider<GoogleSignInClient> googleSignInClientProvider;

  public final Provider<LoginManager> facebookLoginManagerProvider;

  public RegistrationPickerFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsherRouter> routerProvider,
      Provider<CallbackManager> facebookCallBackManagerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<LoginManager> facebookLoginManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.facebookCallBackManagerProvider = facebookCallBackManagerProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.facebookLoginManagerProvider = facebookLoginManagerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. All six Provider types differ, so
   * passing them in the wrong order fails to compile rather than mixing up the fields.
   */
  public static MembersInjector<RegistrationPickerFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsherRouter> routerProvider,
      Provider<CallbackManager> facebookCallBackManagerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<LoginManager> facebookLoginManagerProvider) {
    return new RegistrationPickerFragment_MembersInjector(
        analyticsProvider,
        viewModelFactoryProvider,
        routerProvider,
        facebookCallBackManagerProvider,
        googleSignInClientProvider,
        facebookLoginManagerProvider);
  }

  /**
   * get() is called on every provider each time this runs, so whether the fragment gets a shared
   * or a fresh object depends on each provider. A second call on the same fragment overwrites all
   * six fields. The fields are assigned directly from this class, so on the fragment they can't be
   * private.
   */
  @Override
  public void injectMembers(RegistrationPickerFragment instance) {
    instance.analytics = analyticsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.router = routerProvider.get();
    instance.facebookCallBackManager = facebookCallBackManagerProvider.get();
    instance.googleSignInClient = googleSignInClientProvider.get();
    instance.facebookLoginManager = facebookLoginManagerProvider.get();
  }

  /**
   * Sets only the analytics field and leaves the other five untouched; there is no null check, so
   * a null argument is stored as is.
   */
  public static void injectAnalytics(RegistrationPickerFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(
      RegistrationPickerFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(RegistrationPickerFragment instance, UsherRouter router) {
    instance.router = router;
  }

  public static void injectFacebookCallBackManager(
      RegistrationPickerFragment instance, CallbackManager facebookCallBackManager) {
    instance.facebookCallBackManager = facebookCallBackManager;
  }

  public static void injectGoogleSignInClient(
      RegistrationPickerFragment instance, GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  public static void injectFacebookLoginManager(
      RegistrationPickerFragment instance, LoginManager facebookLoginManager) {
    instance.facebookLoginManager = facebookLoginManager;
  }
}
