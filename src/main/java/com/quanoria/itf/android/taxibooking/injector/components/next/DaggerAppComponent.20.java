/*
 * Wires Dagger Android injection for the taxi booking app. The root component holds one provider
 * per activity or service subcomponent builder, plus app-wide providers such as analytics and
 * shared preferences. Every builder keeps the same two-step contract: seedInstance records a
 * non-null target, then build refuses to run unless a target was seeded and returns a subcomponent
 * whose inject method fills the target's fields. The booking and welcome activity subcomponents
 * carry their own fragment builder providers, and all inject methods read the enclosing root
 * component's providers, so every graph draws on the root's state. The root itself comes from
 * AppComponentBuilder, which requires an Application and creates any module it was not handed.
 */
package com.quanoria.itf.android.taxibooking.injector.components.next;

import android.app.Application;
import android.content.SharedPreferences;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingHistoryActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingRatingActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindChangePasswordActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindContactProviderActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindCountrySelectorActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindForgotPasswordActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindGDRPActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindPaymentCardDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUserProfileDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUsherActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindVerifyPhonenumberActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindWelcomeActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule;
import com.quanoria.itf.android.taxibooking.injector.modules.next.RepositoryModule;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindFavoriteRemovalJobIntentService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindPushListenerService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.UtilModule;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.FavoritesDataRepository;
import com.quanoria.itf.android.taxibooking.mvvm.TaxiViewModelFactory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragmentsProviderModule_BindBookingFragment;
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
import com.quanoria.itf.android.taxibooking.shizukesa.service.FavoriteRemovalJobIntentService;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.welcome.WelcomeActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.welcome.WelcomeFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.welcome.WelcomeFragmentsProviderModule_BindWelcomeFragment$app_bergentaxiRelease;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import unnamed.UserProfileDetailsActivityBuilderProvider;
import unnamed.CountrySelectorActivityBuilderProvider;
import unnamed.GdprActivityBuilderProvider;
import unnamed.VerifyPhonenumberActivityBuilderProvider;
import unnamed.ForgotPasswordActivityBuilderProvider;
import unnamed.FavoriteRemovalJobIntentServiceBuilderProvider;
import unnamed.PushListenerServiceBuilderProvider;
import unnamed.WelcomeActivityBuilderProvider;
import unnamed.ContactProviderActivityBuilderProvider;
import unnamed.ChangePasswordActivityBuilderProvider;
import unnamed.BookingHistoryActivityBuilderProvider;
import unnamed.PaymentCardDetailsActivityBuilderProvider;
import unnamed.BookingDetailsActivityBuilderProvider;
import unnamed.BookingFragmentBuilderProvider;
import unnamed.AppUtils;
import unnamed.WelcomeFragmentBuilderProvider;
import unnamed.BookingRatingActivityBuilderProvider;
import unnamed.UsherActivityBuilderProvider;

/*
 * Application component wiring the activity, fragment and service subcomponents,
 * their builders, and the app component builder.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Builder providers are set in field initializers, so they exist as soon as the component object
   * does, before any constructor body runs; each is constructed with a reference to this
   * component.
   */
  public Provider<ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder> welcomeActivityBuilderProvider = new WelcomeActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindContactProviderActivity.ContactProviderActivitySubcomponent.Builder> contactProviderActivityBuilderProvider = new ContactProviderActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder> changePasswordActivityBuilderProvider = new ChangePasswordActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindBookingHistoryActivity.BookingHistoryActivitySubcomponent.Builder> bookingHistoryActivityBuilderProvider = new BookingHistoryActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindPaymentCardDetailsActivity.PaymentCardDetailsActivitySubcomponent.Builder> paymentCardDetailsActivityBuilderProvider = new PaymentCardDetailsActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindBookingDetailsActivity.BookingDetailsActivitySubcomponent.Builder> bookingDetailsActivityBuilderProvider = new BookingDetailsActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindBookingRatingActivity.BookingRatingActivitySubcomponent.Builder> bookingRatingActivityBuilderProvider = new BookingRatingActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent.Builder> usherActivityBuilderProvider = new UsherActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindUserProfileDetailsActivity.UserProfileDetailsActivitySubcomponent.Builder> userProfileDetailsActivityBuilderProvider = new UserProfileDetailsActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindCountrySelectorActivity.CountrySelectorActivitySubcomponent.Builder> countrySelectorActivityBuilderProvider = new CountrySelectorActivityBuilderProvider(this);

  /**
   * Same pattern as the other activity builder providers even though the field is named after the
   * subcomponent rather than the activity.
   */
  public Provider<ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent.Builder> gDPRActivitySubcomponentBuilderProvider = new GdprActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindVerifyPhonenumberActivity.VerifyPhonenumberActivitySubcomponent.Builder> verifyPhonenumberActivitySubcomponentBuilderProvider = new VerifyPhonenumberActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider = new ForgotPasswordActivityBuilderProvider(this);

  /**
   * Service builder providers follow the activity pattern; they differ only in the subcomponent
   * type their builders produce.
   */
  public Provider<ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder> favoriteRemovalJobIntentServiceSubcomponentBuilderProvider = new FavoriteRemovalJobIntentServiceBuilderProvider(this);

  public Provider<ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder> pushListenerServiceSubcomponentBuilderProvider = new PushListenerServiceBuilderProvider(this);

  /**
   * The Application instance the component was built for; AppComponentBuilder.build throws before
   * creating a component if none was supplied.
   */
  public Application application;

  public Provider<Application> applicationProvider;

  /**
   * Read by the booking and welcome fragment injectors on every inject call, so whatever this
   * provider returns is what each fragment receives.
   */
  public Provider<Analytics> analyticsProvider;

  public Provider<GoogleAnalytics> googleAnalyticsProvider;

  public Provider<Tracker> trackerProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public ViewRouterModule viewRouterModule;

  /**
   * Injector for the favorite-removal service; it keeps no state of its own and takes every
   * dependency from the enclosing component.
   */
  private final class FavoriteRemovalJobIntentServiceSubcomponentImpl implements ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent {
    /**
     * Neither argument is stored; the body is empty.
     */
    public FavoriteRemovalJobIntentServiceSubcomponentImpl(FavoriteRemovalJobIntentServiceSubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {
    }

    @Override
    public void inject(Object target) {
      FavoriteRemovalJobIntentService service = (FavoriteRemovalJobIntentService) target;
      // A new FavoritesDataRepository is created on every injection around whatever
      // taxiApiProvider supplies, so two service instances never share a repository object.
      service.favoriteRepository = new FavoritesDataRepository(DaggerAppComponent.this.taxiApiProvider.get());
      // Gives the service the injector the component exposes for services, through
      // serviceInjector().
      service.serviceInjector = DaggerAppComponent.this.serviceInjector();
    }
  }

  /**
   * Builder for the GDPR activity subcomponent: seedInstance must be called with the activity
   * before build, or build throws.
   */
  public final class GDPRActivitySubcomponentBuilder extends ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent.Builder {
    /**
     * Null until seedInstance runs; build only checks that it is set, then hands the whole builder
     * to the subcomponent.
     */
    public GDPRActivity instance;

    public GDPRActivitySubcomponentBuilder(WelcomeActivityBuilderProvider marker) {
    }

    @Override
    public AndroidInjector build() {
      // Turns a build-before-seed mistake into an IllegalStateException instead of a subcomponent
      // with no target.
      if (instance == null) {
        // The exception message is built from GDPRActivity.class and the text " must be set".
        throw new IllegalStateException(AppUtils.joinCanonicalName(GDPRActivity.class, new StringBuilder(), " must be set"));
      }
      // The second constructor argument is always null here.
      return new GDPRActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(Object target) {
      // The cast runs first, so a target of the wrong type fails with ClassCastException; a null
      // passes the cast, which is why the explicit null check follows.
      GDPRActivity activity = (GDPRActivity) target;
      if (activity == null) {
        // Rejecting null here means build's null check can only fail when seedInstance was never
        // called.
        throw new NullPointerException();
      }
      // A second call overwrites the first target; the last seeded activity wins.
      instance = activity;
    }
  }

  /**
   * Subcomponent for the booking activity; it owns the provider for BookingFragment builders, so
   * fragments of a booking activity are built beneath this activity graph rather than directly
   * under the root.
   */
  public final class BookingActivitySubcomponentImpl implements ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent {
    /**
     * Constructed with this activity subcomponent rather than the root, tying the fragment
     * builders it supplies to this activity's graph.
     */
    public Provider<BookingFragmentsProviderModule_BindBookingFragment.BookingFragmentSubcomponent.Builder> bookingFragmentBuilderProvider = new BookingFragmentBuilderProvider(this);

    public BookingActivitySubcomponentImpl(BookingActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {
    }

    /**
     * Fragment subcomponent whose inject hands BookingFragment its analytics instance and a
     * view-model factory covering every view model class in the app's mapping.
     */
    private final class BookingFragmentSubcomponentImpl implements BookingFragmentsProviderModule_BindBookingFragment.BookingFragmentSubcomponent {
      public AccountDataRepository_Factory accountDataRepositoryFactory;
      /**
       * These 23 factory fields are the values placed in the view-model map during inject;
       * UserProfileDetailsViewModel has no field and uses its factory's shared INSTANCE instead.
       */
      public ForgotPasswordViewModel_Factory forgotPasswordViewModelFactory;
      public RegistrationViewModel_Factory registrationViewModelFactory;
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

      public BookingFragmentSubcomponentImpl(BookingFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public void inject(Object target) {
        // A non-BookingFragment target fails here with ClassCastException before any field is
        // touched.
        BookingFragment fragment = (BookingFragment) target;
        // Analytics comes from the root component's provider, so this fragment and the welcome
        // fragments draw from the same source.
        fragment.analytics = DaggerAppComponent.this.analyticsProvider.get();
        // A new TaxiViewModelFactory is created on every injection from a 24-entry map keyed by
        // view model class: 23 entries come from the fields above plus the
        // UserProfileDetailsViewModel INSTANCE; the 24 given to MapBuilder matches that count, so
        // adding a view model means adding a put and raising the number together.
        fragment.viewModelFactory = new TaxiViewModelFactory(new MapBuilder<>(24)
            .put(ForgotPasswordViewModel.class, forgotPasswordViewModelFactory).put(RegistrationViewModel.class, registrationViewModelFactory)
            .put(BookingViewModel.class, bookingViewModelFactory).put(ContactProviderViewModel.class, contactProviderViewModelFactory)
            .put(ProfileSettingsViewModel.class, profileSettingsViewModelFactory).put(ProfileLoyaltyViewModel.class, profileLoyaltyViewModelFactory)
            .put(ProfileActivityViewModel.class, profileActivityViewModelFactory).put(ProfileDetailsViewModel.class, profileDetailsViewModelFactory)
            .put(ChangePasswordViewModel.class, changePasswordViewModelFactory).put(BookingListViewModel.class, bookingListViewModelFactory)
            .put(BookingDetailsViewModel.class, bookingDetailsViewModelFactory).put(BookingRatingViewModel.class, bookingRatingViewModelFactory)
            .put(PaymentCardListViewModel.class, paymentCardListViewModelFactory).put(PaymentCardDetailsViewModel.class, paymentCardDetailsViewModelFactory)
            .put(PaymentCardAddBankAxeptViewModel.class, paymentCardAddBankAxeptViewModelFactory).put(PhoneNumberViewModel.class, phoneNumberViewModelFactory)
            .put(VerifyPinCodeViewModel.class, verifyPinCodeViewModelFactory).put(LoginUsingEmailViewModel.class, loginUsingEmailViewModelFactory)
            .put(UserProfileDetailsViewModel.class, UserProfileDetailsViewModel_Factory.INSTANCE)
            .put(CountrySelectorViewModel.class, countrySelectorViewModelFactory).put(UsherViewModel.class, usherViewModelFactory)
            .put(RegistrationPickerViewModel.class, registrationPickerViewModelFactory).put(GDPRViewModel.class, gdprViewModelFactory)
            .put(VerifyPhonenumberViewModel.class, verifyPhonenumberViewModelFactory).build());
      }
    }

    /**
     * Builder for BookingFragment subcomponents, with the same seed-then-build contract as the
     * activity builders.
     */
    public final class BookingFragmentSubcomponentBuilder extends BookingFragmentsProviderModule_BindBookingFragment.BookingFragmentSubcomponent.Builder {
      /**
       * Set only through seedInstance; build reads it just to confirm it is not null.
       */
      public BookingFragment instance;

      public BookingFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public AndroidInjector build() {
        // Calling build without seeding throws IllegalStateException naming BookingFragment.
        if (instance == null) {
          throw new IllegalStateException(AppUtils.joinCanonicalName(BookingFragment.class, new StringBuilder(), " must be set"));
        }
        // Builds a fresh fragment subcomponent for each build call; nothing is cached between
        // fragments.
        return new BookingFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(Object target) {
        // Wrong target types fail at the cast; null is caught on the next line.
        BookingFragment fragment = (BookingFragment) target;
        if (fragment == null) {
          throw new NullPointerException();
        }
        // Repeated seeding replaces the stored fragment.
        instance = fragment;
      }
    }
  }

  /**
   * Builder for the booking activity subcomponent; it must be seeded with a BookingActivity before
   * build is called.
   */
  public final class BookingActivitySubcomponentBuilder extends ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder {
    public BookingActivity instance;

    public BookingActivitySubcomponentBuilder(WelcomeActivityBuilderProvider marker) {
    }

    @Override
    public AndroidInjector build() {
      // The only precondition checked; the activity itself is not passed to the subcomponent
      // beyond the builder reference.
      if (instance == null) {
        throw new IllegalStateException(AppUtils.joinCanonicalName(BookingActivity.class, new StringBuilder(), " must be set"));
      }
      // Each build returns a new BookingActivitySubcomponentImpl, which in turn creates its own
      // fragment builder provider.
      return new BookingActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(Object target) {
      // A null activity passes this cast and is rejected by the check below with a
      // NullPointerException.
      BookingActivity activity = (BookingActivity) target;
      if (activity == null) {
        throw new NullPointerException();
      }
      instance = activity;
    }
  }

  /**
   * Subcomponent for the welcome activity; its inject gives the activity a dispatching injector
   * for its fragments and the app settings, and it owns the provider for welcome fragment
   * builders.
   */
  public final class WelcomeActivitySubcomponentImpl implements ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent {
    /**
     * Constructed with this activity subcomponent, so welcome fragment builders belong to this
     * activity's graph.
     */
    public Provider<WelcomeFragmentsProviderModule_BindWelcomeFragment$app_bergentaxiRelease.WelcomeFragmentSubcomponent.Builder> welcomeFragmentBuilderProvider = new WelcomeFragmentBuilderProvider(this);

    public WelcomeActivitySubcomponentImpl(WelcomeActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {
    }

    @Override
    public void inject(Object target) {
      // Targets of any other type fail at this cast with ClassCastException.
      WelcomeActivity activity = (WelcomeActivity) target;
      // The map holds a single entry, so the dispatching injector built from it can inject only
      // WelcomeFragment; any other fragment class under this activity has no builder to look up.
      Map map = Collections.singletonMap(WelcomeFragment.class, welcomeFragmentBuilderProvider);
      // A new DispatchingAndroidInjector is created on each activity injection, bound to this
      // subcomponent's welcome fragment builder provider.
      activity.fragmentDispatchingAndroidInjector = new DispatchingAndroidInjector<>(map);
      // App settings come from the root component, the same provider the welcome fragment reads.
      activity.appSettings = DaggerAppComponent.this.appSettingsProvider.get();
    }

    /**
     * Fragment subcomponent whose inject reads only root-level providers, so the fragment gets app
     * settings and analytics from the same sources the activity uses.
     */
    private final class WelcomeFragmentSubcomponentImpl implements WelcomeFragmentsProviderModule_BindWelcomeFragment$app_bergentaxiRelease.WelcomeFragmentSubcomponent {
      public WelcomeFragmentSubcomponentImpl(WelcomeFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public void inject(Object target) {
        // A non-WelcomeFragment target fails at this cast before either field is assigned.
        WelcomeFragment fragment = (WelcomeFragment) target;
        // Whether activity and fragment receive the same settings object depends on what
        // appSettingsProvider returns on each get call.
        fragment.appSettings = DaggerAppComponent.this.appSettingsProvider.get();
        fragment.analytics = DaggerAppComponent.this.analyticsProvider.get();
      }
    }

    /**
     * Builder for welcome fragment subcomponents; seedInstance must precede build.
     */
    public final class WelcomeFragmentSubcomponentBuilder extends WelcomeFragmentsProviderModule_BindWelcomeFragment$app_bergentaxiRelease.WelcomeFragmentSubcomponent.Builder {
      public WelcomeFragment instance;

      public WelcomeFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public AndroidInjector build() {
        // Building without a seeded fragment throws IllegalStateException naming WelcomeFragment.
        if (instance == null) {
          throw new IllegalStateException(AppUtils.joinCanonicalName(WelcomeFragment.class, new StringBuilder(), " must be set"));
        }
        // Each build yields a new fragment subcomponent; the second argument is always null.
        return new WelcomeFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(Object target) {
        // A null fragment passes the cast and is rejected just below.
        WelcomeFragment fragment = (WelcomeFragment) target;
        if (fragment == null) {
          throw new NullPointerException();
        }
        // Later calls replace the stored fragment.
        instance = fragment;
      }
    }
  }

  /**
   * Builder for the welcome activity subcomponent, following the same seed-then-build contract.
   */
  public final class WelcomeActivitySubcomponentBuilder extends ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder {
    public WelcomeActivity instance;

    public WelcomeActivitySubcomponentBuilder(WelcomeActivityBuilderProvider marker) {
    }

    @Override
    public AndroidInjector build() {
      // Guards against build before seedInstance; the message names WelcomeActivity.
      if (instance == null) {
        throw new IllegalStateException(AppUtils.joinCanonicalName(WelcomeActivity.class, new StringBuilder(), " must be set"));
      }
      // The new subcomponent receives this builder; the seeded activity is not read anywhere in
      // the shown code beyond the null check.
      return new WelcomeActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(Object target) {
      // Cast first, then null check, so both wrong types and null are rejected before anything is
      // stored.
      WelcomeActivity activity = (WelcomeActivity) target;
      if (activity == null) {
        throw new NullPointerException();
      }
      instance = activity;
    }
  }

  /**
   * Static nested builder for the root component: it keeps no reference to any component, collects
   * the Application and modules, and creates the DaggerAppComponent in build.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    /**
     * The module fields are public and may be preset before build; build replaces only the ones
     * still null.
     */
    public UtilModule utilModule;

    public NetNewModule netNewModule;

    public RepositoryModule repositoryModule;

    public ViewRouterModule viewRouterModule;

    /**
     * Required input, set through application(); build throws if it is still null.
     */
    public Application application;

    /**
     * The argument is not stored; the body is empty.
     */
    public AppComponentBuilder(WelcomeActivityBuilderProvider marker) {
    }

    /**
     * Static accessor that returns the builder's application field to callers outside this class.
     */
    public static Application getApplication(AppComponentBuilder builder) {
      return builder.application;
    }

    /**
     * Returns the repository module as held at call time, so it is null if read before build has
     * filled in the default.
     */
    public static RepositoryModule getRepositoryModule(AppComponentBuilder builder) {
      return builder.repositoryModule;
    }

    /**
     * Rejects null at once with NullPointerException and returns this so calls can chain, as in
     * application(app).build().
     */
    @Override
    public AppComponent.Builder application(Application application) {
      if (application == null) {
        throw new NullPointerException();
      }
      // Calling application() again replaces the earlier value; build uses the last one set.
      this.application = application;
      return this;
    }

    /**
     * Defaults the four modules first, then enforces that an Application was supplied, and only
     * then creates the component.
     */
    @Override
    public AppComponent build() {
      // Each module is checked on its own, so a preset module is kept while the others get their
      // no-argument instances.
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      if (netNewModule == null) {
        this.netNewModule = new NetNewModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (viewRouterModule == null) {
        this.viewRouterModule = new ViewRouterModule();
      }
      // This check runs after the module defaults, so a builder missing its Application still
      // throws IllegalStateException and no component is created.
      if (application == null) {
        throw new IllegalStateException(AppUtils.joinCanonicalName(Application.class, new StringBuilder(), " must be set"));
      }
      // The component receives this builder, with every module field non-null at this point; the
      // second argument is always null.
      return new DaggerAppComponent(this, null);
    }
  }
}
