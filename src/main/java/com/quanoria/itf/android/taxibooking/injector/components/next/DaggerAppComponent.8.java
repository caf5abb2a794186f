/*
 * Connects the app's screens and push service to shared dependencies through a tree of injector
 * components. The top-level component holds the app-wide providers (settings, analytics, JSON,
 * HTTP client, API) and the router module. The nested activity and fragment subcomponents are
 * inner classes, so they read those providers straight from the enclosing instance. Each
 * subcomponent builder receives its target through seedInstance, and build then checks that it was
 * set before creating the matching subcomponent, whose inject method fills the target's fields.
 * Activities that host fragments also get a DispatchingAndroidInjector keyed by fragment class, so
 * their fragments are injected through builders held by the activity's subcomponent.
 */
package com.quanoria.itf.android.taxibooking.injector.components.next;

import android.app.Application;
import com.quanoria.itf.android.taxibooking.data.interceptors.AuthenticationInterceptor_Factory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindContactProviderActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindProfileActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUserProfileDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUsherActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindWelcomeActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule_ProvideOkHttpClientFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindPushListenerService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule_ProvideUsherRouterFactory;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivityViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileLoyaltyViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.PushListenerService;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindLoginUsingEmailFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindPhonenumberFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindRegistrationPickerFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindUseraccountPickerFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindVerifyPinCodeFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.useraccount.AccountPickerFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsFragmentsProviderModule_BindUserProfileDetailsFragment;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import unnamed.AppUtils;
import unnamed.LoginUsingEmailFragmentSubcomponentBuilderProvider;
import unnamed.AccountPickerFragmentSubcomponentBuilderProvider;
import unnamed.PhoneNumberFragmentSubcomponentBuilderProvider;
import unnamed.RegistrationPickerFragmentSubcomponentBuilderProvider;
import unnamed.VerifyPinCodeFragmentSubcomponentBuilderProvider;
import unnamed.WelcomeActivityBuilderProvider;
import unnamed.BookingActivityBuilderProvider;
import unnamed.ProfileActivityBuilderProvider;
import unnamed.ContactProviderActivityBuilderProvider;

/**
 * This is the root of the injector tree. Its public provider and module fields are the shared
 * state that every nested subcomponent reads when it injects, and every inject call dereferences
 * them, so they must be assigned before the first injection runs.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each builder provider is created in a field initializer and receives this component, so it
   * exists as soon as the component is constructed, before any constructor body runs.
   */
  public Provider<ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder> welcomeActivityBuilderProvider = new WelcomeActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder> bookingActivityBuilderProvider = new BookingActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindProfileActivity.ProfileActivitySubcomponent.Builder> profileActivityBuilderProvider = new ProfileActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindContactProviderActivity.ContactProviderActivitySubcomponent.Builder> contactProviderActivityBuilderProvider = new ContactProviderActivityBuilderProvider(this);
  public Application application;
  public Provider<Application> applicationProvider;
  public Provider<Analytics> analyticsProvider;
  public Provider<GoogleAnalytics> googleAnalyticsProvider;
  public Provider<Moshi> moshiProvider;
  public Provider<AppSettings> appSettingsProvider;
  public AuthenticationInterceptor_Factory authenticationInterceptorFactory;
  public NetNewModule_ProvideOkHttpClientFactory okHttpClientFactory;
  /**
   * Every data repository factory built in UsherActivitySubcomponentImpl receives this provider as
   * its API source.
   */
  public Provider<TaxiApi> taxiApiProvider;
  /**
   * This is a module instance, not a provider. On every injection, the subcomponents pass it to
   * ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter to get the router.
   */
  public ViewRouterModule viewRouterModule;

  /**
   * Collects the PushListenerService to inject and then builds its subcomponent. seedInstance must
   * be called before build, or build fails.
   */
  public final class PushListenerServiceSubcomponentBuilder extends ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder {
    /**
     * Stays null until seedInstance stores a service, and build tests exactly this field.
     */
    public PushListenerService pushListenerService;

    public PushListenerServiceSubcomponentBuilder(final WelcomeActivityBuilderProvider provider) {
    }

    @Override
    public AndroidInjector build() {
      // Enforces the seedInstance-before-build order. Building without a target throws
      // IllegalStateException, with a message that AppUtils.classNameWithSuffix builds from the
      // class and the suffix " must be set".
      if (pushListenerService == null) {
        throw new IllegalStateException(AppUtils.classNameWithSuffix(PushListenerService.class, new StringBuilder(), " must be set"));
      }
      // Each call returns a new subcomponent instance, so building twice yields two separate
      // injectors.
      return new PushListenerServiceSubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(final Object arg0) {
      // The cast runs first, so an object of another type fails with ClassCastException. A null
      // passes the cast and is rejected just below with NullPointerException, which leaves the
      // stored field unchanged.
      final PushListenerService service = (PushListenerService) arg0;
      if (service == null) {
        throw new NullPointerException();
      }
      // A second call replaces the earlier target, so only the most recently seeded instance is
      // held.
      pushListenerService = service;
    }
  }

  /**
   * Follows the same seed-then-build contract as the push service builder, here for
   * BookingActivity.
   */
  public final class BookingActivitySubcomponentBuilder extends ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder {
    public BookingActivity bookingActivity;

    public BookingActivitySubcomponentBuilder(final WelcomeActivityBuilderProvider provider) {
    }

    @Override
    public AndroidInjector build() {
      // If seedInstance was never called, this throws IllegalStateException naming BookingActivity
      // rather than producing a subcomponent with no target.
      if (bookingActivity == null) {
        throw new IllegalStateException(AppUtils.classNameWithSuffix(BookingActivity.class, new StringBuilder(), " must be set"));
      }
      return new BookingActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(final Object arg0) {
      // A wrong type fails at this cast, and null is rejected on the next check, so
      // bookingActivity is only ever set to a real BookingActivity.
      final BookingActivity activity = (BookingActivity) arg0;
      if (activity == null) {
        throw new NullPointerException();
      }
      bookingActivity = activity;
    }
  }

  /**
   * Injects UserProfileDetailsActivity and owns the builder provider through which that activity's
   * UserProfileDetailsFragment is later injected.
   */
  public final class UserProfileDetailsActivitySubcomponentImpl implements ActivityBuildersModule_BindUserProfileDetailsActivity.UserProfileDetailsActivitySubcomponent {
    public AccountDataRepository_Factory accountDataRepositoryFactory;
    public ForgotPasswordViewModel_Factory forgotPasswordViewModelFactory;
    public UsherViewModel_Factory usherViewModelFactory;
    /**
     * Becomes the single entry of the fragment injector map built in inject. Whatever this field
     * holds when inject runs is what later fragment injection uses.
     */
    public Provider<UserProfileDetailsFragmentsProviderModule_BindUserProfileDetailsFragment.UserProfileDetailsFragmentSubcomponent.Builder> userProfileDetailsFragmentBuilderProvider;

    @Override
    public void inject(final Object arg0) {
      final UserProfileDetailsActivity userProfileDetailsActivity = (UserProfileDetailsActivity) arg0;
      // Each field is pulled fresh from the enclosing component's providers on every inject call,
      // and this subcomponent caches none of them.
      userProfileDetailsActivity.appSettings = appSettingsProvider.get();
      userProfileDetailsActivity.analytics = analyticsProvider.get();
      userProfileDetailsActivity.viewModelFactory = viewModelFactory();
      // The router is requested from viewRouterModule on each injection, not kept in a field here.
      userProfileDetailsActivity.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(viewRouterModule);
      // A one-entry map, so the dispatching injector can serve only UserProfileDetailsFragment and
      // has no builder for any other fragment class. Collections.singletonMap is immutable, so
      // entries cannot be added to it later.
      final Map map = Collections.singletonMap(UserProfileDetailsFragment.class, userProfileDetailsFragmentBuilderProvider);
      // A new dispatcher is created on every inject call, so injecting the activity again replaces
      // its fragment injector.
      userProfileDetailsActivity.fragmentDispatchingAndroidInjector = new DispatchingAndroidInjector<>(map);
    }

    /**
     * Created by UserProfileDetailsFragmentSubcomponentBuilder.build. As an inner class of the
     * activity subcomponent, it reaches viewModelFactory() and the root component's providers
     * directly.
     */
    private final class UserProfileDetailsFragmentSubcomponentImpl implements UserProfileDetailsFragmentsProviderModule_BindUserProfileDetailsFragment.UserProfileDetailsFragmentSubcomponent {
      public UserProfileDetailsFragmentSubcomponentImpl(final UserProfileDetailsFragmentSubcomponentBuilder builder, final WelcomeActivityBuilderProvider provider) {
      }

      @Override
      public void inject(final Object arg0) {
        final UserProfileDetailsFragment userProfileDetailsFragment = (UserProfileDetailsFragment) arg0;
        // Fills analytics, view model factory and router from the same sources the activity's
        // inject uses, so the fragment and its host activity get their values the same way.
        userProfileDetailsFragment.analytics = analyticsProvider.get();
        userProfileDetailsFragment.viewModelFactory = viewModelFactory();
        userProfileDetailsFragment.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(viewRouterModule);
      }
    }

    /**
     * Seed-then-build builder for UserProfileDetailsFragment, which is reached through the
     * provider that the activity's fragment injector map points to.
     */
    public final class UserProfileDetailsFragmentSubcomponentBuilder extends UserProfileDetailsFragmentsProviderModule_BindUserProfileDetailsFragment.UserProfileDetailsFragmentSubcomponent.Builder {
      public UserProfileDetailsFragment userProfileDetailsFragment;

      public UserProfileDetailsFragmentSubcomponentBuilder(final WelcomeActivityBuilderProvider provider) {
      }

      @Override
      public AndroidInjector build() {
        // Without a seeded fragment, this fails with IllegalStateException naming
        // UserProfileDetailsFragment instead of returning an injector.
        if (userProfileDetailsFragment == null) {
          throw new IllegalStateException(AppUtils.classNameWithSuffix(UserProfileDetailsFragment.class, new StringBuilder(), " must be set"));
        }
        return new UserProfileDetailsFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(final Object arg0) {
        // The cast comes before the null check, so a fragment of another class fails here with
        // ClassCastException.
        final UserProfileDetailsFragment fragment = (UserProfileDetailsFragment) arg0;
        if (fragment == null) {
          throw new NullPointerException();
        }
        userProfileDetailsFragment = fragment;
      }
    }
  }

  /**
   * Builder for the activity-level subcomponent. Its target must be seeded before build, as with
   * the other builders.
   */
  public final class UserProfileDetailsActivitySubcomponentBuilder extends ActivityBuildersModule_BindUserProfileDetailsActivity.UserProfileDetailsActivitySubcomponent.Builder {
    public UserProfileDetailsActivity userProfileDetailsActivity;

    public UserProfileDetailsActivitySubcomponentBuilder(final WelcomeActivityBuilderProvider provider) {
    }

    @Override
    public AndroidInjector build() {
      // An unseeded builder throws IllegalStateException naming UserProfileDetailsActivity.
      if (userProfileDetailsActivity == null) {
        throw new IllegalStateException(AppUtils.classNameWithSuffix(UserProfileDetailsActivity.class, new StringBuilder(), " must be set"));
      }
      return new UserProfileDetailsActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(final Object arg0) {
      // A null argument throws NullPointerException after the cast, and the previously stored
      // activity, if any, is kept.
      final UserProfileDetailsActivity activity = (UserProfileDetailsActivity) arg0;
      if (activity == null) {
        throw new NullPointerException();
      }
      userProfileDetailsActivity = activity;
    }
  }

  /**
   * Holds the fragment builder providers for the sign-in screens. When constructed, it also builds
   * one set of repository and view model factories that lasts as long as this subcomponent.
   */
  public final class UsherActivitySubcomponentImpl implements ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent {

    /**
     * Seed-then-build builder for LoginUsingEmailFragment. It follows the same null and ordering
     * rules as the other builders.
     */
    public final class LoginUsingEmailFragmentSubcomponentBuilder extends UsherFragmentsProviderModule_BindLoginUsingEmailFragment.LoginUsingEmailFragmentSubcomponent.Builder {
      public LoginUsingEmailFragment loginUsingEmailFragment;

      public LoginUsingEmailFragmentSubcomponentBuilder(final WelcomeActivityBuilderProvider provider) {
      }

      @Override
      public AndroidInjector build() {
        // Calling build before seedInstance throws IllegalStateException naming
        // LoginUsingEmailFragment.
        if (loginUsingEmailFragment == null) {
          throw new IllegalStateException(AppUtils.classNameWithSuffix(LoginUsingEmailFragment.class, new StringBuilder(), " must be set"));
        }
        return new LoginUsingEmailFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(final Object arg0) {
        // A wrong type fails at the cast, and null fails at the check, so the stored fragment is
        // always a real LoginUsingEmailFragment.
        final LoginUsingEmailFragment fragment = (LoginUsingEmailFragment) arg0;
        if (fragment == null) {
          throw new NullPointerException();
        }
        loginUsingEmailFragment = fragment;
      }
    }

    /**
     * Injects only analytics and the router into AccountPickerFragment. Unlike the profile
     * fragment, it receives no view model factory.
     */
    private final class AccountPickerFragmentSubcomponentImpl implements UsherFragmentsProviderModule_BindUseraccountPickerFragment.AccountPickerFragmentSubcomponent {
      public AccountPickerFragmentSubcomponentImpl(final AccountPickerFragmentSubcomponentBuilder builder, final WelcomeActivityBuilderProvider provider) {
      }

      @Override
      public void inject(final Object arg0) {
        final AccountPickerFragment accountPickerFragment = (AccountPickerFragment) arg0;
        accountPickerFragment.analytics = analyticsProvider.get();
        // Like the other injections, the router comes from viewRouterModule anew on each call.
        accountPickerFragment.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(viewRouterModule);
      }
    }

    /**
     * These initializers pass this subcomponent to each builder provider. They run before the
     * constructor body, so the providers exist before the factory fields below are filled in.
     */
    public Provider<UsherFragmentsProviderModule_BindPhonenumberFragment.PhoneNumberFragmentSubcomponent.Builder> phoneNumberFragmentBuilderProvider = new PhoneNumberFragmentSubcomponentBuilderProvider(this);
    public Provider<UsherFragmentsProviderModule_BindVerifyPinCodeFragment.VerifyPinCodeFragmentSubcomponent.Builder> verifyPinCodeFragmentBuilderProvider = new VerifyPinCodeFragmentSubcomponentBuilderProvider(this);
    public Provider<UsherFragmentsProviderModule_BindUseraccountPickerFragment.AccountPickerFragmentSubcomponent.Builder> accountPickerFragmentBuilderProvider = new AccountPickerFragmentSubcomponentBuilderProvider(this);
    public Provider<UsherFragmentsProviderModule_BindRegistrationPickerFragment.RegistrationPickerFragmentSubcomponent.Builder> registrationPickerFragmentBuilderProvider = new RegistrationPickerFragmentSubcomponentBuilderProvider(this);
    public Provider<UsherFragmentsProviderModule_BindLoginUsingEmailFragment.LoginUsingEmailFragmentSubcomponent.Builder> loginUsingEmailFragmentBuilderProvider = new LoginUsingEmailFragmentSubcomponentBuilderProvider(this);
    /**
     * Each factory field is assigned once, in the constructor, and the view model factories built
     * after it take it as an argument.
     */
    public AccountDataRepository_Factory accountDataRepositoryFactory;
    public ForgotPasswordViewModel_Factory forgotPasswordViewModelFactory;
    public RegistrationViewModel_Factory registrationViewModelFactory;
    public OrderDataRepository_Factory orderDataRepositoryFactory;
    public CardDataRepository_Factory cardDataRepositoryFactory;
    public BookingViewModel_Factory bookingViewModelFactory;
    public ContactProviderViewModel_Factory contactProviderViewModelFactory;
    public ProfileSettingsViewModel_Factory profileSettingsViewModelFactory;
    public ProfileLoyaltyViewModel_Factory profileLoyaltyViewModelFactory;
    public ProfileActivityViewModel_Factory profileActivityViewModelFactory;
    public ProfileDetailsViewModel_Factory profileDetailsViewModelFactory;
    public ChangePasswordViewModel_Factory changePasswordViewModelFactory;
    public BookingListViewModel_Factory bookingListViewModelFactory;
    public BookingDetailsViewModel_Factory bookingDetailsViewModelFactory;
    public BookingRatingViewModel_Factory bookingRatingViewModelFactory;
    public PaymentCardListViewModel_Factory paymentCardListViewModelFactory;
    public PaymentCardDetailsViewModel_Factory paymentCardDetailsViewModelFactory;
    public PaymentCardAddBankAxeptViewModel_Factory paymentCardAddBankAxeptViewModelFactory;
    public PhoneNumberViewModel_Factory phoneNumberViewModelFactory;
    public VerifyPinCodeViewModel_Factory verifyPinCodeViewModelFactory;
    public LoginUsingEmailViewModel_Factory loginUsingEmailViewModelFactory;
    public CountrySelectorViewModel_Factory countrySelectorViewModelFactory;
    public UsherViewModel_Factory usherViewModelFactory;
    public RegistrationPickerViewModel_Factory registrationPickerViewModelFactory;
    public GDPRViewModel_Factory gdprViewModelFactory;
    public VerifyPhonenumberViewModel_Factory verifyPhonenumberViewModelFactory;
    /**
     * Copied from the builder at construction, so it is the activity the builder held when build
     * ran.
     */
    public UsherActivity usherActivity;

    // Creates the repository and view model factories used by this subcomponent.
    public UsherActivitySubcomponentImpl(final UsherActivitySubcomponentBuilder builder, final WelcomeActivityBuilderProvider provider) {
      // Repository factories come first because most view model factories below take them as
      // arguments. Moving a view model line above the repository it uses would pass in a
      // still-null field.
      accountDataRepositoryFactory = new AccountDataRepository_Factory(taxiApiProvider, retrofitProvider);
      // Forgot-password, registration and most account screens all receive this same
      // accountDataRepositoryFactory instance.
      forgotPasswordViewModelFactory = new ForgotPasswordViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      registrationViewModelFactory = new RegistrationViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      // The order and card repositories are both created before bookingViewModelFactory, which
      // needs each of them.
      orderDataRepositoryFactory = new OrderDataRepository_Factory(taxiApiProvider, retrofitProvider);
      cardDataRepositoryFactory = new CardDataRepository_Factory(taxiApiProvider, retrofitProvider);
      // Booking takes the order repository, settings and the card repository, in that argument
      // order.
      bookingViewModelFactory = new BookingViewModel_Factory(orderDataRepositoryFactory, appSettingsProvider, cardDataRepositoryFactory);
      contactProviderViewModelFactory = new ContactProviderViewModel_Factory(accountDataRepositoryFactory);
      profileSettingsViewModelFactory = new ProfileSettingsViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider, schedulerProvider);
      profileLoyaltyViewModelFactory = new ProfileLoyaltyViewModel_Factory(accountRepositoryFactory, loyaltyRepositoryFactory, appSettingsProvider);
      // Needs only appSettingsProvider from the root component, so its position in this sequence
      // does not matter.
      profileActivityViewModelFactory = new ProfileActivityViewModel_Factory(appSettingsProvider);
      profileDetailsViewModelFactory = new ProfileDetailsViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      changePasswordViewModelFactory = new ChangePasswordViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      // The booking list, details and rating view models all read orders through the same
      // orderDataRepositoryFactory.
      bookingListViewModelFactory = new BookingListViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
      bookingDetailsViewModelFactory = new BookingDetailsViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
      bookingRatingViewModelFactory = new BookingRatingViewModel_Factory(orderDataRepositoryFactory);
      // All three payment card view models take only the card repository, which is why they follow
      // its creation.
      paymentCardListViewModelFactory = new PaymentCardListViewModel_Factory(cardDataRepositoryFactory);
      paymentCardDetailsViewModelFactory = new PaymentCardDetailsViewModel_Factory(cardDataRepositoryFactory);
      paymentCardAddBankAxeptViewModelFactory = new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryFactory);
      // The factories from here down to verifyPhonenumberViewModelFactory all take
      // accountDataRepositoryFactory, some together with settings, and rely on it being assigned
      // above.
      phoneNumberViewModelFactory = new PhoneNumberViewModel_Factory(accountDataRepositoryFactory);
      verifyPinCodeViewModelFactory = new VerifyPinCodeViewModel_Factory(accountDataRepositoryFactory);
      loginUsingEmailViewModelFactory = new LoginUsingEmailViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      countrySelectorViewModelFactory = new CountrySelectorViewModel_Factory(accountDataRepositoryFactory);
      usherViewModelFactory = new UsherViewModel_Factory(accountDataRepositoryFactory);
      registrationPickerViewModelFactory = new RegistrationPickerViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      gdprViewModelFactory = new GDPRViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      verifyPhonenumberViewModelFactory = new VerifyPhonenumberViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      // Assigned last, and no line above reads it, so its position has no effect on the factories.
      usherActivity = builder.usherActivity;
    }
  }
}
