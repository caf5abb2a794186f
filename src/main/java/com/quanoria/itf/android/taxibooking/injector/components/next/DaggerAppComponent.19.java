/*
 * Builds the dependency graph that fills the injectable fields of the app's activities, fragments
 * and push listener service. The outer component holds app-wide providers, such as settings,
 * analytics, Moshi and the router module, and every nested subcomponent reads them through its
 * enclosing instance. Each injectable Android type has a builder that must be seeded with the
 * target object before build() is called, and a subcomponent whose inject() writes that object's
 * fields. Activity subcomponents give their activity a dispatching injector keyed by fragment
 * class, which is how fragments later reach their own builder. The booking fragment subcomponent
 * links repository factories into view-model factories in dependency order.
 */
package com.quanoria.itf.android.taxibooking.injector.components.next;

import android.app.Application;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindProfileActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindWelcomeActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindPushListenerService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule_ProvideUsherRouterFactory;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragmentsProviderModule_BindBookingFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivityViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileFragmentsProviderModule_BindProfileDetailsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileFragmentsProviderModule_BindProfileLoyaltyFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileFragmentsProviderModule_BindProfileSettingsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileLoyaltyFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileLoyaltyViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.PushListenerService;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorViewModel_Factory;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import unnamed.AppUtils;
import unnamed.BookingFragmentBuilderProvider;
import unnamed.ProfileActivityBuilderProvider;
import unnamed.ProfileDetailsFragmentBuilderProvider;
import unnamed.ProfileLoyaltyFragmentBuilderProvider;
import unnamed.ProfileSettingsFragmentBuilderProvider;
import unnamed.WelcomeActivityBuilderProvider;

/**
 * Root component: the nested builder and subcomponent classes are inner classes, so each one can
 * reach appSettingsProvider, analyticsProvider and the other fields below without a reference
 * being passed in. Unchecked and raw-type warnings are suppressed because the injector maps are
 * built as a raw Map keyed by class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Provider that hands out welcome-activity subcomponent builders; it receives this component so
  // the builders it creates can use the shared providers.
  public Provider<ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder>
      welcomeActivityBuilderProvider = new WelcomeActivityBuilderProvider(this);

  // Same pattern for the profile activity. The builder it returns is seeded with a ProfileActivity
  // and then built into a ProfileActivitySubcomponentImpl.
  public Provider<ActivityBuildersModule_BindProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivityBuilderProvider = new ProfileActivityBuilderProvider(this);

  public Application application;

  // Module instance passed to ViewRouterModule_ProvideUsherRouterFactory each time a
  // ProfileDetailsFragment is injected; it must be set before the first such injection.
  public ViewRouterModule viewRouterModule;

  public Provider<Moshi> moshiProvider;

  public Provider<AppSettings> appSettingsProvider;

  // Read in the same way as appSettingsProvider by every inject() method in this component.
  public Provider<Analytics> analyticsProvider;

  // Builder for the push listener service's injector. Call order is seedInstance(service) and then
  // build(); calling build() without a seeded service throws IllegalStateException.
  public final class PushListenerServiceBuilder
      extends ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder {
    public PushListenerService pushListenerService;

    /**
     * The provider argument is ignored; the builder holds no state except the seeded service.
     */
    public PushListenerServiceBuilder(WelcomeActivityBuilderProvider provider) {
    }

    @Override
    public AndroidInjector<PushListenerService> build() {
      // Guard for the required seed: the message names PushListenerService followed by " must be
      // set", which makes a missing seedInstance call easy to locate.
      if (pushListenerService == null) {
        throw new IllegalStateException(AppUtils.withClassName(PushListenerService.class, new StringBuilder(), " must be set"));
      }
      // null fills the second constructor argument, which the subcomponent constructors in this
      // file never read.
      return new PushListenerServiceSubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(PushListenerService instance) {
      // A null seed fails here at once with NullPointerException, instead of later in build(),
      // where it would look like a missing call.
      if (instance == null) {
        throw new NullPointerException();
      }
      this.pushListenerService = instance;
    }
  }

  // Builder for the booking-details activity injector. It keeps the same contract as the other
  // builders: it rejects a null seed and refuses to build until it has been seeded.
  public final class BookingDetailsActivityBuilder
      extends ActivityBuildersModule_BindBookingDetailsActivity.BookingDetailsActivitySubcomponent.Builder {
    public BookingDetailsActivity bookingDetailsActivity;

    public BookingDetailsActivityBuilder(WelcomeActivityBuilderProvider provider) {
    }

    @Override
    public AndroidInjector<BookingDetailsActivity> build() {
      if (bookingDetailsActivity == null) {
        throw new IllegalStateException(AppUtils.withClassName(BookingDetailsActivity.class, new StringBuilder(), " must be set"));
      }
      return new BookingDetailsActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(BookingDetailsActivity instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      this.bookingDetailsActivity = instance;
    }
  }

  // Builder for BookingActivity; build() produces a BookingActivitySubcomponentImpl, whose
  // inject() sets settings, analytics and the fragment injector.
  public final class BookingActivityBuilder
      extends ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder {
    public BookingActivity bookingActivity;

    public BookingActivityBuilder(WelcomeActivityBuilderProvider provider) {
    }

    @Override
    public AndroidInjector<BookingActivity> build() {
      if (bookingActivity == null) {
        throw new IllegalStateException(AppUtils.withClassName(BookingActivity.class, new StringBuilder(), " must be set"));
      }
      // The seeded activity is not handed on: BookingActivitySubcomponentImpl takes everything it
      // needs from the enclosing component.
      return new BookingActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(BookingActivity instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      this.bookingActivity = instance;
    }
  }

  // Subcomponent for ProfileActivity. It owns one builder provider for each of the three profile
  // fragments, and those fragments are injected through the activity's dispatching injector.
  public final class ProfileActivitySubcomponentImpl
      implements ActivityBuildersModule_BindProfileActivity.ProfileActivitySubcomponent {
    /**
     * Each provider receives this subcomponent, so the fragment builders it returns are tied to
     * this activity's graph.
     */
    public Provider<ProfileFragmentsProviderModule_BindProfileDetailsFragment.ProfileDetailsFragmentSubcomponent.Builder>
        profileDetailsFragmentSubcomponentBuilderProvider = new ProfileDetailsFragmentBuilderProvider(this);

    public Provider<ProfileFragmentsProviderModule_BindProfileLoyaltyFragment.ProfileLoyaltyFragmentSubcomponent.Builder>
        profileLoyaltyFragmentSubcomponentBuilderProvider = new ProfileLoyaltyFragmentBuilderProvider(this);

    public Provider<ProfileFragmentsProviderModule_BindProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Builder>
        profileSettingsFragmentSubcomponentBuilderProvider = new ProfileSettingsFragmentBuilderProvider(this);

    public ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

    public RegistrationViewModel_Factory registrationViewModelProvider;

    public VerifyPinCodeViewModel_Factory verifyPinCodeViewModelProvider;

    public RegistrationPickerViewModel_Factory registrationPickerViewModelProvider;

    public GDPRViewModel_Factory gDPRViewModelProvider;

    /**
     * Sets the fields in a fixed order: settings and analytics first, then the fragment injector,
     * then the view-model factory from taxiViewModelFactory().
     */
    @Override
    public void inject(ProfileActivity activity) {
      activity.appSettings = appSettingsProvider.get();
      activity.analytics = analyticsProvider.get();
      // Map from fragment class to builder provider. The size hint 3 matches the three put calls;
      // adding a profile fragment means adding an entry here and raising the hint.
      Map map = MapBuilder.newMapBuilder(3).put(ProfileDetailsFragment.class, profileDetailsFragmentSubcomponentBuilderProvider)
          .put(ProfileLoyaltyFragment.class, profileLoyaltyFragmentSubcomponentBuilderProvider)
          .put(ProfileSettingsFragment.class, profileSettingsFragmentSubcomponentBuilderProvider).build();
      // The activity later passes each attached fragment to this injector, which picks the builder
      // provider stored under that fragment's class; a fragment class with no entry in the map
      // cannot be injected.
      activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
      // Called on every inject(), so each ProfileActivity injection gets whatever
      // taxiViewModelFactory() returns at that time.
      activity.viewModelFactory = taxiViewModelFactory();
    }

    /**
     * Settings-fragment subcomponent; being an inner class of the activity subcomponent lets it
     * call the activity's taxiViewModelFactory().
     */
    private final class ProfileSettingsFragmentSubcomponentImpl
        implements ProfileFragmentsProviderModule_BindProfileSettingsFragment.ProfileSettingsFragmentSubcomponent {
      public ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider provider) {
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        fragment.analytics = analyticsProvider.get();
        // The qualified this selects the enclosing ProfileActivitySubcomponentImpl's factory
        // method, so the fragment uses the same view-model wiring as its activity.
        fragment.viewModelFactory = ProfileActivitySubcomponentImpl.this.taxiViewModelFactory();
      }
    }

    /**
     * Seeded with the settings fragment by the dispatching injector, then built; build() without a
     * seed throws IllegalStateException.
     */
    public final class ProfileSettingsFragmentSubcomponentBuilder
        extends ProfileFragmentsProviderModule_BindProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Builder {
      public ProfileSettingsFragment profileSettingsFragment;

      public ProfileSettingsFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider provider) {
      }

      @Override
      public AndroidInjector<ProfileSettingsFragment> build() {
        if (profileSettingsFragment == null) {
          throw new IllegalStateException(AppUtils.withClassName(ProfileSettingsFragment.class, new StringBuilder(), " must be set"));
        }
        return new ProfileSettingsFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(ProfileSettingsFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.profileSettingsFragment = instance;
      }
    }

    /**
     * Loyalty-fragment subcomponent; it injects the same two fields as the settings fragment.
     */
    private final class ProfileLoyaltyFragmentSubcomponentImpl
        implements ProfileFragmentsProviderModule_BindProfileLoyaltyFragment.ProfileLoyaltyFragmentSubcomponent {
      public ProfileLoyaltyFragmentSubcomponentImpl(ProfileLoyaltyFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider provider) {
      }

      @Override
      public void inject(ProfileLoyaltyFragment fragment) {
        fragment.analytics = analyticsProvider.get();
        fragment.viewModelFactory = ProfileActivitySubcomponentImpl.this.taxiViewModelFactory();
      }
    }

    /**
     * Builder for the loyalty fragment's injector, with the same seed-then-build contract as the
     * other builders.
     */
    public final class ProfileLoyaltyFragmentSubcomponentBuilder
        extends ProfileFragmentsProviderModule_BindProfileLoyaltyFragment.ProfileLoyaltyFragmentSubcomponent.Builder {
      public ProfileLoyaltyFragment profileLoyaltyFragment;

      public ProfileLoyaltyFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider provider) {
      }

      @Override
      public AndroidInjector<ProfileLoyaltyFragment> build() {
        if (profileLoyaltyFragment == null) {
          throw new IllegalStateException(AppUtils.withClassName(ProfileLoyaltyFragment.class, new StringBuilder(), " must be set"));
        }
        return new ProfileLoyaltyFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(ProfileLoyaltyFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.profileLoyaltyFragment = instance;
      }
    }

    /**
     * Details-fragment subcomponent; it is the only profile fragment that also receives a router.
     */
    private final class ProfileDetailsFragmentSubcomponentImpl
        implements ProfileFragmentsProviderModule_BindProfileDetailsFragment.ProfileDetailsFragmentSubcomponent {
      public ProfileDetailsFragmentSubcomponentImpl(ProfileDetailsFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider provider) {
      }

      @Override
      public void inject(ProfileDetailsFragment fragment) {
        fragment.analytics = analyticsProvider.get();
        fragment.viewModelFactory = ProfileActivitySubcomponentImpl.this.taxiViewModelFactory();
        // The router is taken straight from viewRouterModule on each injection, with no provider
        // in between, so nothing here caches it.
        fragment.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(viewRouterModule);
      }
    }

    /**
     * Builder for the details fragment's injector; it throws NullPointerException on a null seed
     * and IllegalStateException if build() comes before seedInstance().
     */
    public final class ProfileDetailsFragmentSubcomponentBuilder
        extends ProfileFragmentsProviderModule_BindProfileDetailsFragment.ProfileDetailsFragmentSubcomponent.Builder {
      public ProfileDetailsFragment profileDetailsFragment;

      public ProfileDetailsFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider provider) {
      }

      @Override
      public AndroidInjector<ProfileDetailsFragment> build() {
        if (profileDetailsFragment == null) {
          throw new IllegalStateException(AppUtils.withClassName(ProfileDetailsFragment.class, new StringBuilder(), " must be set"));
        }
        return new ProfileDetailsFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(ProfileDetailsFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.profileDetailsFragment = instance;
      }
    }
  }

  // Top-level builder that profileActivityBuilderProvider hands out; it checks the seed the same
  // way the fragment builders do.
  public final class ProfileActivityBuilder
      extends ActivityBuildersModule_BindProfileActivity.ProfileActivitySubcomponent.Builder {
    public ProfileActivity profileActivity;

    public ProfileActivityBuilder(WelcomeActivityBuilderProvider provider) {
    }

    @Override
    public AndroidInjector<ProfileActivity> build() {
      if (profileActivity == null) {
        throw new IllegalStateException(AppUtils.withClassName(ProfileActivity.class, new StringBuilder(), " must be set"));
      }
      // A fresh ProfileActivitySubcomponentImpl is created on every build(), so each
      // ProfileActivity gets its own fragment builder providers.
      return new ProfileActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      this.profileActivity = instance;
    }
  }

  // Subcomponent for BookingActivity, with a single fragment: BookingFragment.
  public final class BookingActivitySubcomponentImpl
      implements ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent {
    /**
     * Builder provider for the booking fragment; it is the only entry in this activity's fragment
     * injector map.
     */
    public Provider<BookingFragmentsProviderModule_BindBookingFragment.BookingFragmentSubcomponent.Builder>
        bookingFragmentSubcomponentBuilderProvider = new BookingFragmentBuilderProvider(this);

    public BookingActivitySubcomponentImpl(DaggerAppComponent.BookingActivityBuilder builder, WelcomeActivityBuilderProvider provider) {
    }

    /**
     * Injects settings, analytics and the fragment injector; unlike the profile activity, it sets
     * no view-model factory.
     */
    @Override
    public void inject(BookingActivity activity) {
      activity.appSettings = appSettingsProvider.get();
      activity.analytics = analyticsProvider.get();
      // With only one fragment type, an immutable single-entry map is used in place of MapBuilder.
      // A second fragment would need a multi-entry map here.
      Map map = Collections.singletonMap(BookingFragment.class, bookingFragmentSubcomponentBuilderProvider);
      activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
    }

    /**
     * Booking fragment subcomponent. Its constructor builds one factory for each repository and
     * view model, and many screens reuse the same repository factories.
     */
    private final class BookingFragmentSubcomponentImpl
        implements BookingFragmentsProviderModule_BindBookingFragment.BookingFragmentSubcomponent {
      /**
       * Shared by most of the view-model factories below; it is created first because they take it
       * as a constructor argument.
       */
      public AccountDataRepository_Factory accountDataRepositoryProvider;

      public ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

      public RegistrationViewModel_Factory registrationViewModelProvider;

      public OrderDataRepository_Factory orderDataRepositoryProvider;

      public CardDataRepository_Factory cardDataRepositoryProvider;

      public BookingViewModel_Factory bookingViewModelProvider;

      public ContactProviderViewModel_Factory contactProviderViewModelProvider;

      public ProfileSettingsViewModel_Factory profileSettingsViewModelProvider;

      public ProfileLoyaltyViewModel_Factory profileLoyaltyViewModelProvider;

      public ProfileActivityViewModel_Factory profileActivityViewModelProvider;

      public ProfileDetailsViewModel_Factory profileDetailsViewModelProvider;

      public ChangePasswordViewModel_Factory changePasswordViewModelProvider;

      public BookingListViewModel_Factory bookingListViewModelProvider;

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
       * The order of assignments is required: each repository factory is created before any
       * view-model factory that takes it. Moving a view-model line above its repository would pass
       * a null field into the factory.
       */
      public BookingFragmentSubcomponentImpl(BookingFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider provider) {
        // Account, order and card repository factories are all built from the same two
        // outer-component providers, taxiApiProvider and retrofitProvider.
        this.accountDataRepositoryProvider = new AccountDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
        // The factories receive the repository factory object itself, not a repository instance,
        // so repositories are only obtained when a view model is created.
        this.forgotPasswordViewModelProvider = new ForgotPasswordViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        this.registrationViewModelProvider = new RegistrationViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        // The order repository factory feeds the booking, booking-list, booking-details and rating
        // view models.
        this.orderDataRepositoryProvider = new OrderDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
        this.cardDataRepositoryProvider = new CardDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
        // The only view model here that needs two repositories, orders and cards, as well as
        // settings.
        this.bookingViewModelProvider = new BookingViewModel_Factory(orderDataRepositoryProvider, appSettingsProvider, cardDataRepositoryProvider);
        this.contactProviderViewModelProvider = new ContactProviderViewModel_Factory(accountDataRepositoryProvider);
        // Takes schedulerProvider from the outer component along with account data and settings.
        this.profileSettingsViewModelProvider = new ProfileSettingsViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider, DaggerAppComponent.this.schedulerProvider);
        // Uses the outer component's accountRepositoryProvider and loyaltyRepositoryProvider
        // rather than the local accountDataRepositoryProvider.
        this.profileLoyaltyViewModelProvider = new ProfileLoyaltyViewModel_Factory(DaggerAppComponent.this.accountRepositoryProvider, DaggerAppComponent.this.loyaltyRepositoryProvider, appSettingsProvider);
        this.profileActivityViewModelProvider = new ProfileActivityViewModel_Factory(appSettingsProvider);
        this.profileDetailsViewModelProvider = new ProfileDetailsViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        this.changePasswordViewModelProvider = new ChangePasswordViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        // The booking-list and booking-details factories share orderDataRepositoryProvider and the
        // outer schedulerProvider.
        this.bookingListViewModelProvider = new BookingListViewModel_Factory(orderDataRepositoryProvider, DaggerAppComponent.this.schedulerProvider);
        this.bookingDetailsViewModelProvider = new BookingDetailsViewModel_Factory(orderDataRepositoryProvider, DaggerAppComponent.this.schedulerProvider);
        this.bookingRatingViewModelProvider = new BookingRatingViewModel_Factory(orderDataRepositoryProvider);
        // The three payment-card view-model factories all depend only on
        // cardDataRepositoryProvider.
        this.paymentCardListViewModelProvider = new PaymentCardListViewModel_Factory(cardDataRepositoryProvider);
        this.paymentCardDetailsViewModelProvider = new PaymentCardDetailsViewModel_Factory(cardDataRepositoryProvider);
        this.paymentCardAddBankAxeptViewModelProvider = new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryProvider);
        // The phone, PIN, email-login, country, Usher, registration-picker, GDPR and
        // phone-verification factories all share accountDataRepositoryProvider; some of them also
        // take settings.
        this.phoneNumberViewModelProvider = new PhoneNumberViewModel_Factory(accountDataRepositoryProvider);
        this.verifyPinCodeViewModelProvider = new VerifyPinCodeViewModel_Factory(accountDataRepositoryProvider);
        this.loginUsingEmailViewModelProvider = new LoginUsingEmailViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        this.countrySelectorViewModelProvider = new CountrySelectorViewModel_Factory(accountDataRepositoryProvider);
        this.usherViewModelProvider = new UsherViewModel_Factory(accountDataRepositoryProvider);
        this.registrationPickerViewModelProvider = new RegistrationPickerViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        this.gDPRViewModelProvider = new GDPRViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        // Last assignment; after the constructor returns, every view-model factory field of this
        // subcomponent is non-null.
        this.verifyPhonenumberViewModelProvider = new VerifyPhonenumberViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
      }
    }
  }
}
