/*
 * Builds the app's dependency graph for activities, a service and one fragment. The component
 * keeps one Provider per activity subcomponent builder, each created with a back reference to the
 * component, plus app-wide providers for the application, analytics and settings. Every builder
 * follows the same two-step order: seedInstance stores a non-null target, then build checks that
 * it was stored and returns a new subcomponent. The booking history subcomponent injects settings
 * and analytics into its activity and gives it a fragment injector. That injector sends
 * BookingListFragment to a nested builder, whose subcomponent creates repository factories first
 * and then the view model factories that use them.
 */
package com.quanoria.itf.android.taxibooking.injector.components.next;

import android.app.Application;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingHistoryActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingRatingActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindChangePasswordActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindContactProviderActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindCountrySelectorActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindForgotPasswordActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindGDRPActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindPaymentCardActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindPaymentCardDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindProfileActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUserProfileDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUsherActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindVerifyPhonenumberActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindWelcomeActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindPushListenerService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingHistoryActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingHistoryFragmentsProviderModule_BindBookingListFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivityViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileLoyaltyViewModel_Factory;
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
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import unnamed.AppUtils;
import unnamed.BookingActivityBuilderProvider;
import unnamed.BookingDetailsActivityBuilderProvider;
import unnamed.BookingHistoryActivityBuilderProvider;
import unnamed.BookingListFragmentBuilderProvider;
import unnamed.BookingRatingActivityBuilderProvider;
import unnamed.ChangePasswordActivityBuilderProvider;
import unnamed.ContactProviderActivityBuilderProvider;
import unnamed.CountrySelectorActivityBuilderProvider;
import unnamed.ForgotPasswordActivityBuilderProvider;
import unnamed.GdprActivityBuilderProvider;
import unnamed.PaymentCardDetailsActivityBuilderProvider;
import unnamed.ProfileActivityBuilderProvider;
import unnamed.UsherActivityBuilderProvider;
import unnamed.UserProfileDetailsActivityBuilderProvider;
import unnamed.VerifyPhonenumberActivityBuilderProvider;
import unnamed.WelcomeActivityBuilderProvider;

/**
 * Inner classes here are non-static, so subcomponents read shared providers through
 * DaggerAppComponent.this instead of copying them. That makes every subcomponent depend on the
 * component instance that created it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each builder provider field gets this during field initialization, so the provider holds the
   * component before later fields such as appSettingsProvider are assigned. Code in a provider
   * constructor must therefore not read those later fields.
   */
  public Provider<ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder>
      welcomeActivityBuilderProvider = new WelcomeActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder>
      bookingActivityBuilderProvider = new BookingActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivityBuilderProvider = new ProfileActivityBuilderProvider(this);

  public Provider<
          ActivityBuildersModule_BindContactProviderActivity
              .ContactProviderActivitySubcomponent
              .Builder>
      contactProviderActivityBuilderProvider = new ContactProviderActivityBuilderProvider(this);

  public Provider<
          ActivityBuildersModule_BindChangePasswordActivity
              .ChangePasswordActivitySubcomponent
              .Builder>
      changePasswordActivityBuilderProvider = new ChangePasswordActivityBuilderProvider(this);

  public Provider<
          ActivityBuildersModule_BindBookingHistoryActivity
              .BookingHistoryActivitySubcomponent
              .Builder>
      bookingHistoryActivityBuilderProvider = new BookingHistoryActivityBuilderProvider(this);

  public Provider<
          ActivityBuildersModule_BindPaymentCardDetailsActivity
              .PaymentCardDetailsActivitySubcomponent
              .Builder>
      paymentCardDetailsActivityBuilderProvider = new PaymentCardDetailsActivityBuilderProvider(this);

  public Provider<
          ActivityBuildersModule_BindBookingDetailsActivity
              .BookingDetailsActivitySubcomponent
              .Builder>
      bookingDetailsActivityBuilderProvider = new BookingDetailsActivityBuilderProvider(this);

  public Provider<
          ActivityBuildersModule_BindBookingRatingActivity
              .BookingRatingActivitySubcomponent
              .Builder>
      bookingRatingActivityBuilderProvider = new BookingRatingActivityBuilderProvider(this);

  /**
   * The field type is the Provider of the nested Builder type declared inside the matching
   * ActivityBuildersModule_Bind class, so each field can only hand out builders for its one
   * activity.
   */
  public Provider<ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent.Builder>
      usherActivityBuilderProvider = new UsherActivityBuilderProvider(this);

  public Provider<
          ActivityBuildersModule_BindUserProfileDetailsActivity
              .UserProfileDetailsActivitySubcomponent
              .Builder>
      userProfileDetailsActivityBuilderProvider = new UserProfileDetailsActivityBuilderProvider(this);

  public Provider<
          ActivityBuildersModule_BindCountrySelectorActivity
              .CountrySelectorActivitySubcomponent
              .Builder>
      countrySelectorActivityBuilderProvider = new CountrySelectorActivityBuilderProvider(this);

  /**
   * The module name spells GDRP while the subcomponent spells GDPR; both spellings are referenced
   * as they are, so renaming either one breaks this declaration.
   */
  public Provider<ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent.Builder>
      gdprActivityBuilderProvider = new GdprActivityBuilderProvider(this);

  public Provider<
          ActivityBuildersModule_BindVerifyPhonenumberActivity
              .VerifyPhonenumberActivitySubcomponent
              .Builder>
      verifyPhonenumberActivityBuilderProvider = new VerifyPhonenumberActivityBuilderProvider(this);

  public Provider<
          ActivityBuildersModule_BindForgotPasswordActivity
              .ForgotPasswordActivitySubcomponent
              .Builder>
      forgotPasswordActivityBuilderProvider = new ForgotPasswordActivityBuilderProvider(this);

  /**
   * App-wide objects shared by all subcomponents; inner classes read them through the outer
   * instance rather than receiving them in constructors.
   */
  public Application application;

  public Provider<Application> applicationProvider;

  /**
   * Read in BookingHistoryActivitySubcomponentImpl.inject, with a get() call on every injection.
   */
  public Provider<Analytics> analyticsProvider;

  public Provider<GoogleAnalytics> googleAnalyticsProvider;

  public Provider<Tracker> trackerProvider;

  /**
   * Read both by the booking history inject and by most view model factories in the fragment
   * subcomponent, so it must be set before any of them is used.
   */
  public Provider<AppSettings> appSettingsProvider;

  public ViewRouterModule viewRouterModule;

  /**
   * Builder for the push listener service subcomponent, following the same seed-then-build order
   * as the activity builders below.
   */
  public final class PushListenerServiceBuilder
      extends ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder {
    /**
     * Remains null until seedInstance runs; build uses that null as the sign that the required
     * service instance was never supplied.
     */
    public PushListenerService pushListenerService;

    public PushListenerServiceBuilder(WelcomeActivityBuilderProvider provider) {}

    /**
     * Each call returns a new subcomponent object, so calling build twice gives two separate
     * subcomponents.
     */
    @Override
    public AndroidInjector<PushListenerService> build() {
      // Refuses to build without a seeded instance and fails at once instead of producing a
      // subcomponent with nothing to inject. The message is assembled by AppUtils.concat from the
      // class and the " must be set" suffix.
      if (pushListenerService == null) {
        throw new IllegalStateException(
            AppUtils.concat(PushListenerService.class, new StringBuilder(), " must be set"));
      }
      return new PushListenerServiceSubcomponentImpl(this, null);
    }

    /**
     * Must be called before build. A null argument is rejected here with NullPointerException, so
     * build never sees a half-seeded builder after a bad call.
     */
    @Override
    public void seedInstance(PushListenerService instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      // A second call replaces the earlier instance; only the last seeded instance is held.
      this.pushListenerService = instance;
    }
  }

  /**
   * Same pattern as the service builder: build throws IllegalStateException if no activity was
   * seeded, and seedInstance throws NullPointerException on null.
   */
  public final class BookingHistoryActivityBuilder
      extends ActivityBuildersModule_BindBookingHistoryActivity
          .BookingHistoryActivitySubcomponent
          .Builder {
    public BookingHistoryActivity bookingHistoryActivity;

    public BookingHistoryActivityBuilder(WelcomeActivityBuilderProvider provider) {}

    /**
     * Returns a BookingHistoryActivitySubcomponentImpl. That object owns its own fragment builder
     * provider, so each built subcomponent dispatches fragments independently.
     */
    @Override
    public AndroidInjector<BookingHistoryActivity> build() {
      if (bookingHistoryActivity == null) {
        throw new IllegalStateException(
            AppUtils.concat(BookingHistoryActivity.class, new StringBuilder(), " must be set"));
      }
      return new BookingHistoryActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(BookingHistoryActivity instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      this.bookingHistoryActivity = instance;
    }
  }

  /**
   * Builder for BookingActivity; build checks for a missing activity first and only then creates
   * the matching subcomponent.
   */
  public final class BookingActivityBuilder
      extends ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder {
    public BookingActivity bookingActivity;

    public BookingActivityBuilder(WelcomeActivityBuilderProvider provider) {}

    @Override
    public AndroidInjector<BookingActivity> build() {
      if (bookingActivity == null) {
        throw new IllegalStateException(
            AppUtils.concat(BookingActivity.class, new StringBuilder(), " must be set"));
      }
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

  /**
   * Builder for the payment card list activity, with the same null checks in seedInstance and
   * build as the other builders.
   */
  public final class PaymentCardListActivityBuilder
      extends ActivityBuildersModule_BindPaymentCardActivity
          .PaymentCardListActivitySubcomponent
          .Builder {
    public PaymentCardListActivity paymentCardListActivity;

    public PaymentCardListActivityBuilder(WelcomeActivityBuilderProvider provider) {}

    @Override
    public AndroidInjector<PaymentCardListActivity> build() {
      if (paymentCardListActivity == null) {
        throw new IllegalStateException(
            AppUtils.concat(PaymentCardListActivity.class, new StringBuilder(), " must be set"));
      }
      return new PaymentCardListActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(PaymentCardListActivity instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      this.paymentCardListActivity = instance;
    }
  }

  /**
   * Subcomponent for the booking history screen. It fills the activity's fields in inject and
   * exposes a nested builder for the list fragment shown inside it.
   */
  public final class BookingHistoryActivitySubcomponentImpl
      implements ActivityBuildersModule_BindBookingHistoryActivity.BookingHistoryActivitySubcomponent {

    /**
     * Nested fragment builder; seedInstance must receive the fragment before build, or build
     * throws IllegalStateException.
     */
    public final class BookingListFragmentBuilder
        extends BookingHistoryFragmentsProviderModule_BindBookingListFragment
            .BookingListFragmentSubcomponent
            .Builder {
      public BookingListFragment bookingListFragment;

      public BookingListFragmentBuilder(WelcomeActivityBuilderProvider provider) {}

      /**
       * Creating the fragment subcomponent runs its constructor, which builds the full set of
       * repository and view model factories. Each fragment injection therefore gets a fresh set.
       */
      @Override
      public AndroidInjector<BookingListFragment> build() {
        if (bookingListFragment == null) {
          throw new IllegalStateException(
              AppUtils.concat(BookingListFragment.class, new StringBuilder(), " must be set"));
        }
        return new BookingListFragmentSubcomponentImpl(this, null);
      }

      /**
       * Null is rejected here, so the null check in build only triggers when seedInstance was
       * never called.
       */
      @Override
      public void seedInstance(BookingListFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.bookingListFragment = instance;
      }
    }

    /**
     * Created once per activity subcomponent and passed this, which gives the provider a handle on
     * this subcomponent rather than on the outer component.
     */
    public Provider<
            BookingHistoryFragmentsProviderModule_BindBookingListFragment
                .BookingListFragmentSubcomponent
                .Builder>
        bookingListFragmentBuilderProvider = new BookingListFragmentBuilderProvider(this);

    /**
     * Neither argument is read; the state this subcomponent needs comes from the outer component
     * and its own field initializer.
     */
    public BookingHistoryActivitySubcomponentImpl(
        BookingHistoryActivityBuilder builder, WelcomeActivityBuilderProvider provider) {}

    /**
     * Injection order: plain fields are set first, then the fragment injector. The injector is
     * rebuilt on every call, so injecting the same activity twice replaces its dispatcher.
     */
    @Override
    public void inject(BookingHistoryActivity activity) {
      // get() is called on each injection; whether it returns a shared or a new AppSettings
      // depends on how appSettingsProvider is bound.
      activity.appSettings = DaggerAppComponent.this.appSettingsProvider.get();
      activity.analytics = DaggerAppComponent.this.analyticsProvider.get();
      // The map holds exactly one entry, so its size is 1. A request to inject BookingListFragment
      // finds the builder provider, while any other fragment class has no entry and no builder in
      // this dispatcher.
      Map map = Collections.singletonMap(BookingListFragment.class, bookingListFragmentBuilderProvider);
      // The activity keeps this injector so fragments attached to it can ask it for their
      // subcomponent, keyed by the fragment's class.
      activity.fragmentDispatchingAndroidInjector = new DispatchingAndroidInjector<>(map);
    }

    /**
     * Fragment subcomponent whose fields are factories, wired in dependency order in the
     * constructor and kept for the life of this subcomponent.
     */
    private final class BookingListFragmentSubcomponentImpl
        implements BookingHistoryFragmentsProviderModule_BindBookingListFragment
            .BookingListFragmentSubcomponent {
      /**
       * Shared by 14 of the view model factories below, from forgot password through verify phone
       * number, so they all draw accounts from one repository factory instance.
       */
      public AccountDataRepository_Factory accountDataRepositoryProvider;

      public ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

      public RegistrationViewModel_Factory registrationViewModelProvider;

      /**
       * Shared by the booking, booking list, booking details and booking rating factories, 4 users
       * in total.
       */
      public OrderDataRepository_Factory orderDataRepositoryProvider;

      /**
       * Shared by the booking factory and the three payment card factories, 4 users in total.
       */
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
       * Neither constructor argument is read. All inputs come from providers reachable through the
       * enclosing instances, such as appSettingsProvider on DaggerAppComponent.
       */
      public BookingListFragmentSubcomponentImpl(
          BookingListFragmentBuilder builder, WelcomeActivityBuilderProvider provider) {
        // Repositories and view model factories built from the app component's providers
        this.accountDataRepositoryProvider =
            new AccountDataRepository_Factory(taxiApiProvider, retrofitProvider);
        // This assignment must come after accountDataRepositoryProvider is set. If it came
        // earlier, the factory would capture a null repository factory.
        this.forgotPasswordViewModelProvider =
            new ForgotPasswordViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        this.registrationViewModelProvider =
            new RegistrationViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        // The order and card repository factories are built from the same two inputs as the
        // account one and must exist before bookingViewModelProvider, which takes both.
        this.orderDataRepositoryProvider =
            new OrderDataRepository_Factory(taxiApiProvider, retrofitProvider);
        this.cardDataRepositoryProvider =
            new CardDataRepository_Factory(taxiApiProvider, retrofitProvider);
        // Takes three inputs in this fixed order: order repository, settings, card repository.
        // This is the only factory here that combines two repository factories.
        this.bookingViewModelProvider =
            new BookingViewModel_Factory(
                orderDataRepositoryProvider, appSettingsProvider, cardDataRepositoryProvider);
        this.contactProviderViewModelProvider =
            new ContactProviderViewModel_Factory(accountDataRepositoryProvider);
        // Adds schedulerProvider as a third input. The booking list and booking details factories
        // below also take it together with the order repository.
        this.profileSettingsViewModelProvider =
            new ProfileSettingsViewModel_Factory(
                accountDataRepositoryProvider, appSettingsProvider, schedulerProvider);
        // Unlike the other profile factories, this one does not use accountDataRepositoryProvider.
        // It takes accountRepositoryFactory and loyaltyRepositoryFactory plus settings.
        this.profileLoyaltyViewModelProvider =
            new ProfileLoyaltyViewModel_Factory(
                accountRepositoryFactory, loyaltyRepositoryFactory, appSettingsProvider);
        // Depends on settings alone, so it is the only factory here that uses no repository.
        this.profileActivityViewModelProvider =
            new ProfileActivityViewModel_Factory(appSettingsProvider);
        this.profileDetailsViewModelProvider =
            new ProfileDetailsViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        this.changePasswordViewModelProvider =
            new ChangePasswordViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        // Both history factories pair the order repository with schedulerProvider, so they share
        // the order repository instance created above.
        this.bookingListViewModelProvider =
            new BookingListViewModel_Factory(orderDataRepositoryProvider, schedulerProvider);
        this.bookingDetailsViewModelProvider =
            new BookingDetailsViewModel_Factory(orderDataRepositoryProvider, schedulerProvider);
        // Takes only the order repository, with no settings and no scheduler.
        this.bookingRatingViewModelProvider =
            new BookingRatingViewModel_Factory(orderDataRepositoryProvider);
        // The three payment card factories each take only cardDataRepositoryProvider, so they
        // share the one card repository factory built for this subcomponent.
        this.paymentCardListViewModelProvider =
            new PaymentCardListViewModel_Factory(cardDataRepositoryProvider);
        this.paymentCardDetailsViewModelProvider =
            new PaymentCardDetailsViewModel_Factory(cardDataRepositoryProvider);
        this.paymentCardAddBankAxeptViewModelProvider =
            new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryProvider);
        // The phone number and pin code factories take only the account repository, with no
        // settings.
        this.phoneNumberViewModelProvider =
            new PhoneNumberViewModel_Factory(accountDataRepositoryProvider);
        this.verifyPinCodeViewModelProvider =
            new VerifyPinCodeViewModel_Factory(accountDataRepositoryProvider);
        // Login by email takes both the account repository and settings, matching the registration
        // and password factories above.
        this.loginUsingEmailViewModelProvider =
            new LoginUsingEmailViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        this.countrySelectorViewModelProvider =
            new CountrySelectorViewModel_Factory(accountDataRepositoryProvider);
        // Takes the account repository alone; it is the last single-input factory before the
        // settings-based onboarding factories.
        this.usherViewModelProvider = new UsherViewModel_Factory(accountDataRepositoryProvider);
        this.registrationPickerViewModelProvider =
            new RegistrationPickerViewModel_Factory(
                accountDataRepositoryProvider, appSettingsProvider);
        // Built last together with verify phone number. Both take the account repository and
        // settings, and nothing built later depends on them.
        this.gDPRViewModelProvider =
            new GDPRViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        this.verifyPhonenumberViewModelProvider =
            new VerifyPhonenumberViewModel_Factory(
                accountDataRepositoryProvider, appSettingsProvider);
      }
    }
  }
}
