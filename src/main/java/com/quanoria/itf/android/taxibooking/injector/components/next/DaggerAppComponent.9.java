/*
 * Supplies dependencies to services, activities and fragments by assigning their fields from
 * providers held on one component object. The component keeps app-wide providers as fields:
 * settings, analytics, Moshi, the TaxiApi, the network factories and the router module. Nested
 * builder and subcomponent pairs read those fields through DaggerAppComponent.this. Every builder
 * is used in the same order: seedInstance stores the target, build checks that it was stored and
 * creates a subcomponent, and the subcomponent's inject casts the target and fills its fields. The
 * Usher activity subcomponent also owns the view-model factories and a fragment injector keyed by
 * class, so its fragments are injected through the activity's scope and share its factories.
 */
package com.quanoria.itf.android.taxibooking.injector.components.next;

import android.app.Application;
import android.content.SharedPreferences;
import com.quanoria.itf.android.taxibooking.data.interceptors.AuthenticationInterceptor_Factory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingHistoryActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingRatingActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindCountrySelectorActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindForgotPasswordActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindGDRPActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUserProfileDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUsherActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindVerifyPhonenumberActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindWelcomeActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule_ProvideHttpLoggingInterceptorFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule_ProvideOkHttpCacheFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule_ProvideTaxiApiHeadersInterceptorFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindFavoriteRemovalJobIntentService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindPushListenerService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule_ProvideUsherRouterFactory;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository;
import com.quanoria.itf.android.taxibooking.mvvm.TaxiViewModelFactory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivityViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivityViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileLoyaltyViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileLoyaltyViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.PushListenerService;
import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.util.NotificationHelper;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindLoginUsingEmailFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindRegistrationPickerFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindUseraccountPickerFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindVerifyPinCodeFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerModule;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerModule_ProvideFacebookCallbackManagerFactory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerModule_ProvideFacebookLoginManagerFactory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerModule_ProvideGoogleSignInClientFactory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.useraccount.AccountPickerFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

import unnamed.AppUtils;
import unnamed.BookingActivityBuilderProvider;
import unnamed.BookingHistoryActivityBuilderProvider;
import unnamed.BookingRatingActivityBuilderProvider;
import unnamed.CountrySelectorActivityBuilderProvider;
import unnamed.FavoriteRemovalJobIntentServiceBuilderProvider;
import unnamed.ForgotPasswordActivityBuilderProvider;
import unnamed.GdprActivityBuilderProvider;
import unnamed.PushListenerServiceBuilderProvider;
import unnamed.UsherActivityBuilderProvider;
import unnamed.UserProfileDetailsActivityBuilderProvider;
import unnamed.VerifyPhonenumberActivityBuilderProvider;
import unnamed.WelcomeActivityBuilderProvider;

/**
 * Root of the object graph: fields declared here are reachable from every nested subcomponent
 * because those classes are inner (non-static) and qualify access with DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Builder providers for each activity type, created in field initializers so they exist as soon
   * as the component object does. Each is constructed with this component so the builders it
   * supplies can reach the shared providers below.
   */
  public Provider<ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder> welcomeActivityBuilderProvider = new WelcomeActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder> bookingActivityBuilderProvider = new BookingActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindBookingHistoryActivity.BookingHistoryActivitySubcomponent.Builder> bookingHistoryActivityBuilderProvider = new BookingHistoryActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindBookingRatingActivity.BookingRatingActivitySubcomponent.Builder> bookingRatingActivityBuilderProvider = new BookingRatingActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent.Builder> usherActivityBuilderProvider = new UsherActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindUserProfileDetailsActivity.UserProfileDetailsActivitySubcomponent.Builder> userProfileDetailsActivityBuilderProvider = new UserProfileDetailsActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindCountrySelectorActivity.CountrySelectorActivitySubcomponent.Builder> countrySelectorActivityBuilderProvider = new CountrySelectorActivityBuilderProvider(this);

  /**
   * Field and provider class names spell GDPR while the binding module is named
   * ActivityBuildersModule_BindGDRPActivity; go by the types when searching for uses.
   */
  public Provider<ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent.Builder> gDPRActivitySubcomponentBuilderProvider = new GdprActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindVerifyPhonenumberActivity.VerifyPhonenumberActivitySubcomponent.Builder> verifyPhonenumberActivitySubcomponentBuilderProvider = new VerifyPhonenumberActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider = new ForgotPasswordActivityBuilderProvider(this);

  /**
   * The last two builder providers serve service subcomponents typed by ServiceBuildersModule
   * rather than ActivityBuildersModule.
   */
  public Provider<ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder> favoriteRemovalJobIntentServiceSubcomponentBuilderProvider = new FavoriteRemovalJobIntentServiceBuilderProvider(this);

  public Provider<ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder> pushListenerServiceSubcomponentBuilderProvider = new PushListenerServiceBuilderProvider(this);

  /**
   * Read directly rather than through applicationProvider when PushListenerService's
   * NotificationHelper is built.
   */
  public Application application;
  /**
   * The inject methods call get() on these providers every time they run, so whether two targets
   * share one object depends on each provider, not on the inject code.
   */
  public Provider<Application> applicationProvider;
  public Provider<Analytics> analyticsProvider;
  public Provider<GoogleAnalytics> googleAnalyticsProvider;
  public Provider<Tracker> trackerProvider;
  public Provider<SharedPreferences> sharedPreferencesProvider;
  public Provider<Moshi> moshiProvider;
  public Provider<AppSettings> appSettingsProvider;
  /**
   * Network pieces are held as their concrete factory classes instead of the Provider interface;
   * the inject methods shown reach the network only through taxiApiProvider.
   */
  public NetNewModule_ProvideOkHttpCacheFactory okHttpCacheProvider;
  public NetNewModule_ProvideTaxiApiHeadersInterceptorFactory taxiApiHeadersInterceptorProvider;
  public NetNewModule_ProvideHttpLoggingInterceptorFactory httpLoggingInterceptorProvider;
  public AuthenticationInterceptor_Factory authenticationInterceptorProvider;
  public Provider<TaxiApi> taxiApiProvider;
  /**
   * One module instance for the whole component: the Usher activity and each of its fragments get
   * their router from proxyProvideUsherRouter called on this same object.
   */
  public ViewRouterModule viewRouterModule;

  /**
   * Injects a PushListenerService. It keeps no fields of its own, so every dependency is fetched
   * from the enclosing component at the moment inject runs.
   */
  private final class PushListenerServiceSubcomponentImpl implements ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent {
    // The second parameter only tells this constructor apart; callers pass null.
    public PushListenerServiceSubcomponentImpl(PushListenerServiceBuilder builder, WelcomeActivityBuilderProvider marker) {
    }

    /**
     * Creates a new OrderDataRepository on every call from the component's TaxiApi and Retrofit
     * providers, with no caching in this subcomponent.
     */
    public final OrderDataRepository orderRepository() {
      return new OrderDataRepository(DaggerAppComponent.this.taxiApiProvider.get(), DaggerAppComponent.this.retrofitProvider.get());
    }

    @Override
    public void inject(Object instance) {
      // Casting null succeeds, but any object that is not a PushListenerService throws
      // ClassCastException before a field is touched.
      PushListenerService service = (PushListenerService) instance;
      service.serviceInjector = DaggerAppComponent.this.serviceInjector();
      service.mAppSettings = DaggerAppComponent.this.appSettingsProvider.get();
      // orderRepository() is called here and again on the next line, so the helper and the service
      // each hold their own repository object rather than one shared instance.
      service.notificationHelper = new NotificationHelper(DaggerAppComponent.this.application, orderRepository());
      service.orderRepository = orderRepository();
      // The service's Moshi comes from the same provider used component-wide, so any JSON adapters
      // it relies on are those registered there.
      service.moshi = DaggerAppComponent.this.moshiProvider.get();
    }
  }

  /**
   * Two-step builder: seedInstance must run before build, otherwise build throws
   * IllegalStateException. The constructor's marker argument is ignored.
   */
  public final class PushListenerServiceBuilder extends ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder {
    /**
     * Set only by seedInstance; build reads it solely to check that seeding happened.
     */
    public PushListenerService pushListenerService;

    public PushListenerServiceBuilder(WelcomeActivityBuilderProvider marker) {
    }

    @Override
    public AndroidInjector build() {
      // A builder that was never seeded fails here with IllegalStateException, whose message is
      // assembled by AppUtils.appendClassName from PushListenerService.class and " must be set".
      if (pushListenerService == null) {
        throw new IllegalStateException(AppUtils.appendClassName(PushListenerService.class, new StringBuilder(), " must be set"));
      }
      // The subcomponent constructor ignores the builder, so the seeded service is not carried
      // forward; inject receives its target again as an argument.
      return new PushListenerServiceSubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      PushListenerService service = (PushListenerService) instance;
      // The cast above lets null through, so this check is what rejects a null service, with
      // NullPointerException rather than build's IllegalStateException.
      if (service == null) {
        throw new NullPointerException();
      }
      pushListenerService = service;
    }
  }

  /**
   * Scope for one UsherActivity: holds one factory per view model plus the activity itself, and
   * the nested fragment subcomponents reach back into it via UsherActivitySubcomponentImpl.this
   * for the view-model factory and the activity.
   */
  public final class UsherActivitySubcomponentImpl implements ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent {
    /**
     * Kept beside the view-model factories but not placed in the view-model map built by
     * getTaxiViewModelFactory.
     */
    public AccountDataRepository_Factory accountDataRepositoryProvider;

    public ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

    public RegistrationViewModel_Factory registrationViewModelProvider;

    public BookingViewModel_Factory bookingViewModelProvider;

    public ContactProviderViewModel_Factory contactProviderViewModelProvider;

    public ProfileSettingsViewModel_Factory profileSettingsViewModelProvider;

    public ProfileLoyaltyViewModel_Factory profileLoyaltyViewModelProvider;

    public ProfileActivityViewModel_Factory profileActivityViewModelProvider;

    public ProfileDetailsViewModel_Factory profileDetailsViewModelProvider;

    public ChangePasswordViewModel_Factory changePasswordViewModelProvider;

    /**
     * Named with a FactoryProvider suffix unlike its siblings, yet it is an ordinary entry keyed
     * by BookingListViewModel.class in the view-model map.
     */
    public BookingListViewModel_Factory bookingListViewModelFactoryProvider;

    public BookingDetailsViewModel_Factory bookingDetailsViewModelProvider;

    public BookingRatingViewModel_Factory bookingRatingViewModelProvider;

    public PaymentCardListViewModel_Factory paymentCardListViewModelProvider;

    public PaymentCardDetailsViewModel_Factory paymentCardDetailsViewModelProvider;

    public PaymentCardAddBankAxeptViewModel_Factory paymentCardAddBankAxeptViewModelProvider;

    public PhoneNumberViewModel_Factory phoneNumberViewModelProvider;

    public VerifyPinCodeViewModel_Factory verifyPinCodeViewModelProvider;

    public LoginUsingEmailViewModel_Factory loginUsingEmailViewModelProvider;

    public CountrySelectorViewModel_Factory countrySelectorViewModelProvider;

    public UsherViewModel_Factory usherViewModelProvider;

    public RegistrationPickerViewModel_Factory registrationPickerViewModelProvider;

    public GDPRViewModel_Factory gDPRViewModelProvider;

    public VerifyPhonenumberViewModel_Factory verifyPhonenumberViewModelProvider;

    /**
     * The activity this subcomponent serves. RegistrationPickerFragment's Google sign-in client is
     * built from it, so it must be set before a registration picker fragment is injected, or null
     * is passed on.
     */
    public UsherActivity usherActivity;

    /**
     * Builds a new TaxiViewModelFactory over a fresh map on every call. The activity and each
     * fragment that asks therefore get separate TaxiViewModelFactory objects, all backed by the
     * same per-activity factory fields.
     */
    public final TaxiViewModelFactory getTaxiViewModelFactory() {
      // The map has 24 entries, each keyed by a view-model class with its factory as the value,
      // and the 24 passed to newMapBuilder only presizes it. UserProfileDetailsViewModel uses the
      // shared UserProfileDetailsViewModel_Factory.INSTANCE instead of a field, so it needs no
      // per-activity setup. The raw Map cast drops generic types so the map can be passed to
      // TaxiViewModelFactory. A new view model needs both a factory field and an entry here,
      // otherwise it has no factory in this map.
      return new TaxiViewModelFactory((Map) MapBuilder.newMapBuilder(24).put(ForgotPasswordViewModel.class, forgotPasswordViewModelProvider)
          .put(RegistrationViewModel.class, registrationViewModelProvider).put(BookingViewModel.class, bookingViewModelProvider)
          .put(ContactProviderViewModel.class, contactProviderViewModelProvider).put(ProfileSettingsViewModel.class, profileSettingsViewModelProvider)
          .put(ProfileLoyaltyViewModel.class, profileLoyaltyViewModelProvider).put(ProfileActivityViewModel.class, profileActivityViewModelProvider)
          .put(ProfileDetailsViewModel.class, profileDetailsViewModelProvider).put(ChangePasswordViewModel.class, changePasswordViewModelProvider)
          .put(BookingListViewModel.class, bookingListViewModelFactoryProvider).put(BookingDetailsViewModel.class, bookingDetailsViewModelProvider)
          .put(BookingRatingViewModel.class, bookingRatingViewModelProvider).put(PaymentCardListViewModel.class, paymentCardListViewModelProvider)
          .put(PaymentCardDetailsViewModel.class, paymentCardDetailsViewModelProvider).put(PaymentCardAddBankAxeptViewModel.class, paymentCardAddBankAxeptViewModelProvider)
          .put(PhoneNumberViewModel.class, phoneNumberViewModelProvider).put(VerifyPinCodeViewModel.class, verifyPinCodeViewModelProvider)
          .put(LoginUsingEmailViewModel.class, loginUsingEmailViewModelProvider)
          .put(UserProfileDetailsViewModel.class, UserProfileDetailsViewModel_Factory.INSTANCE)
          .put(CountrySelectorViewModel.class, countrySelectorViewModelProvider).put(UsherViewModel.class, usherViewModelProvider)
          .put(RegistrationPickerViewModel.class, registrationPickerViewModelProvider).put(GDPRViewModel.class, gDPRViewModelProvider)
          .put(VerifyPhonenumberViewModel.class, verifyPhonenumberViewModelProvider).build());
    }

    /**
     * Each call rebuilds the fragment injector and the view-model factory, so injecting the same
     * activity twice replaces both with new objects.
     */
    @Override
    public void inject(Object instance) {
      UsherActivity activity = (UsherActivity) instance;
      activity.appSettings = DaggerAppComponent.this.appSettingsProvider.get();
      activity.analytics = DaggerAppComponent.this.analyticsProvider.get();
      // The router is requested from the module on every inject instead of being stored on this
      // subcomponent.
      activity.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(DaggerAppComponent.this.viewRouterModule);
      // Keys are fragment classes. The DispatchingAndroidInjector looks up an injected fragment's
      // class here and uses the matching builder provider to seed, build and inject it. Only these
      // five fragment types can be injected through this activity; for any other class the
      // dispatching injector raises an error instead of injecting.
      Map map = MapBuilder.newMapBuilder(5).put(PhoneNumberFragment.class, phoneNumberFragmentBuilderProvider).put(VerifyPinCodeFragment.class, verifyPinCodeFragmentBuilderProvider)
          .put(AccountPickerFragment.class, accountPickerFragmentBuilderProvider).put(RegistrationPickerFragment.class, registrationPickerFragmentBuilderProvider)
          .put(LoginUsingEmailFragment.class, loginUsingEmailFragmentBuilderProvider).build();
      activity.fragmentDispatchingAndroidInjector = new DispatchingAndroidInjector<>(map);
      // Assigned last, but it depends on nothing set earlier in this method, so the order of these
      // assignments does not matter.
      activity.viewModelFactory = getTaxiViewModelFactory();
    }

    /**
     * Injects a LoginUsingEmailFragment with analytics, a new TaxiViewModelFactory over the
     * activity's view-model factories, and a router from the shared module. It holds no state of
     * its own.
     */
    private final class LoginUsingEmailFragmentSubcomponentImpl implements UsherFragmentsProviderModule_BindLoginUsingEmailFragment.LoginUsingEmailFragmentSubcomponent {
      public LoginUsingEmailFragmentSubcomponentImpl(LoginUsingEmailFragmentBuilder builder, WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public void inject(Object instance) {
        LoginUsingEmailFragment fragment = (LoginUsingEmailFragment) instance;
        fragment.analytics = DaggerAppComponent.this.analyticsProvider.get();
        fragment.viewModelFactory = UsherActivitySubcomponentImpl.this.getTaxiViewModelFactory();
        fragment.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(DaggerAppComponent.this.viewRouterModule);
      }
    }

    /**
     * Same seed-then-build contract as PushListenerServiceBuilder: build throws
     * IllegalStateException unless seedInstance ran first with a non-null fragment.
     */
    public final class LoginUsingEmailFragmentBuilder extends UsherFragmentsProviderModule_BindLoginUsingEmailFragment.LoginUsingEmailFragmentSubcomponent.Builder {
      public LoginUsingEmailFragment loginUsingEmailFragment;

      public LoginUsingEmailFragmentBuilder(WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public AndroidInjector build() {
        if (loginUsingEmailFragment == null) {
          throw new IllegalStateException(AppUtils.appendClassName(LoginUsingEmailFragment.class, new StringBuilder(), " must be set"));
        }
        // The seeded fragment is not handed on; the subcomponent receives its target again through
        // inject.
        return new LoginUsingEmailFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(Object instance) {
        // A null fragment passes this cast and is rejected by the check below.
        LoginUsingEmailFragment fragment = (LoginUsingEmailFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        loginUsingEmailFragment = fragment;
      }
    }

    /**
     * Unlike the other fragment subcomponents, this one carries a RegistrationPickerModule that
     * supplies the Facebook and Google sign-in objects.
     */
    private final class RegistrationPickerFragmentSubcomponentImpl implements UsherFragmentsProviderModule_BindRegistrationPickerFragment.RegistrationPickerFragmentSubcomponent {
      public RegistrationPickerModule registrationPickerModule;

      public RegistrationPickerFragmentSubcomponentImpl(RegistrationPickerFragmentBuilder builder, WelcomeActivityBuilderProvider marker) {
        // Never null here, because build replaces a missing module with a new one before calling
        // this constructor.
        registrationPickerModule = builder.registrationPickerModule;
      }

      @Override
      public void inject(Object instance) {
        RegistrationPickerFragment fragment = (RegistrationPickerFragment) instance;
        fragment.analytics = DaggerAppComponent.this.analyticsProvider.get();
        // Shares the activity's view-model factories, so RegistrationPickerViewModel is created by
        // the same registrationPickerViewModelProvider field the activity uses.
        fragment.viewModelFactory = UsherActivitySubcomponentImpl.this.getTaxiViewModelFactory();
        fragment.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(DaggerAppComponent.this.viewRouterModule);
        // The module's provide methods are called again on each inject; this subcomponent caches
        // none of their results.
        fragment.facebookCallBackManager = RegistrationPickerModule_ProvideFacebookCallbackManagerFactory.proxyProvideFacebookCallbackManager(registrationPickerModule);
        // Passes the enclosing activity, not the fragment, so the Google sign-in client is tied to
        // usherActivity and receives null if that field was never set.
        fragment.googleSignInClient = RegistrationPickerModule_ProvideGoogleSignInClientFactory.proxyProvideGoogleSignInClient(registrationPickerModule,
            UsherActivitySubcomponentImpl.this.usherActivity);
        fragment.facebookLoginManager = RegistrationPickerModule_ProvideFacebookLoginManagerFactory.proxyProvideFacebookLoginManager(registrationPickerModule);
      }
    }

    /**
     * Builder with an optional module and a required fragment: callers may leave
     * registrationPickerModule null but must call seedInstance before build.
     */
    public final class RegistrationPickerFragmentBuilder extends UsherFragmentsProviderModule_BindRegistrationPickerFragment.RegistrationPickerFragmentSubcomponent.Builder {
      public RegistrationPickerModule registrationPickerModule;

      public RegistrationPickerFragment registrationPickerFragment;

      public RegistrationPickerFragmentBuilder(WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public AndroidInjector build() {
        // A builder that was never given a module falls back to a default
        // RegistrationPickerModule, so callers only need to seed the fragment.
        if (registrationPickerModule == null) {
          registrationPickerModule = new RegistrationPickerModule();
        }
        // The default module is assigned before this check, so a builder that fails here has still
        // had its module field filled.
        if (registrationPickerFragment == null) {
          throw new IllegalStateException(AppUtils.appendClassName(RegistrationPickerFragment.class, new StringBuilder(), " must be set"));
        }
        return new RegistrationPickerFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(Object instance) {
        RegistrationPickerFragment fragment = (RegistrationPickerFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        registrationPickerFragment = fragment;
      }
    }

    /**
     * Only analytics and a router are injected; this fragment gets no view-model factory and no
     * module-backed objects.
     */
    private final class AccountPickerFragmentSubcomponentImpl implements UsherFragmentsProviderModule_BindUseraccountPickerFragment.AccountPickerFragmentSubcomponent {
      public AccountPickerFragmentSubcomponentImpl(AccountPickerFragmentBuilder builder, WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public void inject(Object instance) {
        AccountPickerFragment fragment = (AccountPickerFragment) instance;
        fragment.analytics = DaggerAppComponent.this.analyticsProvider.get();
        fragment.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(DaggerAppComponent.this.viewRouterModule);
      }
    }

    public final class AccountPickerFragmentBuilder extends UsherFragmentsProviderModule_BindUseraccountPickerFragment.AccountPickerFragmentSubcomponent.Builder {
      public AccountPickerFragment accountPickerFragment;

      public AccountPickerFragmentBuilder(WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public AndroidInjector build() {
        // An unseeded builder throws IllegalStateException naming AccountPickerFragment.
        if (accountPickerFragment == null) {
          throw new IllegalStateException(AppUtils.appendClassName(AccountPickerFragment.class, new StringBuilder(), " must be set"));
        }
        return new AccountPickerFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(Object instance) {
        AccountPickerFragment fragment = (AccountPickerFragment) instance;
        // Rejects null explicitly, since the cast on the previous line accepts it.
        if (fragment == null) {
          throw new NullPointerException();
        }
        accountPickerFragment = fragment;
      }
    }

    /**
     * Injects a VerifyPinCodeFragment with the same set as LoginUsingEmailFragment: analytics, a
     * new view-model factory over the activity's map, and the shared router.
     */
    private final class VerifyPinCodeFragmentSubcomponentImpl implements UsherFragmentsProviderModule_BindVerifyPinCodeFragment.VerifyPinCodeFragmentSubcomponent {
      public VerifyPinCodeFragmentSubcomponentImpl(VerifyPinCodeFragmentBuilder builder, WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public void inject(Object instance) {
        VerifyPinCodeFragment fragment = (VerifyPinCodeFragment) instance;
        fragment.analytics = DaggerAppComponent.this.analyticsProvider.get();
        // A fresh TaxiViewModelFactory per fragment, but the factories inside it are the activity
        // subcomponent's fields, so VerifyPinCodeViewModel is built by the same factory field for
        // the activity and all its fragments.
        fragment.viewModelFactory = UsherActivitySubcomponentImpl.this.getTaxiViewModelFactory();
        fragment.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(DaggerAppComponent.this.viewRouterModule);
      }
    }
  }
}
