/*
 * Wires the taxi-booking app's object graph for Dagger's Android injection. The component holds
 * the shared dependency providers, such as analytics, preferences, JSON, settings, HTTP client,
 * API, scheduler and repository factories, plus one builder provider per activity or service. To
 * inject an activity or service, its builder is taken from the matching provider, seeded with the
 * instance, and built; build refuses to run without a seed and returns a subcomponent for that one
 * instance. The subcomponents are inner classes that read the component's provider fields
 * directly, so those fields must be assigned before any subcomponent is built or injects. The GDPR
 * activity subcomponent turns the shared providers into repository factories and then into
 * view-model factories, in dependency order.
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
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindProfileActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUserProfileDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUsherActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindVerifyPhonenumberActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindWelcomeActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.RepositoryModule_ProvideAccountRepositoryFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.RepositoryModule_ProvideLoyaltyRepositoryFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindFavoriteRemovalJobIntentService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindPushListenerService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.FavoritesDataRepository;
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
import com.quanoria.itf.android.taxibooking.shizukesa.service.FavoriteRemovalJobIntentService;
import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.PushListenerService;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRFragmentsProviderModule_GdprFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorViewModel_Factory;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.AppUtils;
import unnamed.BookingActivityBuilderProvider;
import unnamed.BookingDetailsActivityBuilderProvider;
import unnamed.BookingHistoryActivityBuilderProvider;
import unnamed.BookingRatingActivityBuilderProvider;
import unnamed.ChangePasswordActivityBuilderProvider;
import unnamed.ContactProviderActivityBuilderProvider;
import unnamed.CountrySelectorActivityBuilderProvider;
import unnamed.FavoriteRemovalJobIntentServiceBuilderProvider;
import unnamed.ForgotPasswordActivityBuilderProvider;
import unnamed.GdprActivityBuilderProvider;
import unnamed.GdprFragmentBuilderFactory;
import unnamed.PaymentCardDetailsActivityBuilderProvider;
import unnamed.ProfileActivityBuilderProvider;
import unnamed.PushListenerServiceBuilderProvider;
import unnamed.UsherActivityBuilderProvider;
import unnamed.UserProfileDetailsActivityBuilderProvider;
import unnamed.VerifyPhonenumberActivityBuilderProvider;
import unnamed.WelcomeActivityBuilderProvider;

/**
 * Every nested class here is an inner class, so each builder or subcomponent object keeps a
 * reference to this component and reaches its fields by plain name or through
 * DaggerAppComponent.this, never through copies.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * The Application instance itself, held next to the Provider form below for code that needs the
   * object rather than a provider.
   */
  public Application application;

  /**
   * The Provider fields from here down to schedulerProvider have no initialiser, so they start as
   * null. Subcomponents read them when they are constructed or when they inject. A field still
   * null at that moment is handed on as null, so the failure shows up later inside a factory or
   * service, not when this component is created.
   */
  public Provider<Application> applicationProvider;

  public Provider<Analytics> analyticsProvider;

  public Provider<GoogleAnalytics> googleAnalyticsProvider;

  public Provider<Tracker> trackerProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<Moshi> moshiProvider;

  /**
   * This is the most widely shared dependency: twelve of the view-model factories built by
   * GDPRActivitySubcomponentImpl take it as a constructor argument.
   */
  public Provider<AppSettings> appSettingsProvider;

  /**
   * It is always passed together with taxiApiProvider, as the second argument of the account,
   * order and card repository factories.
   */
  public Provider<Retrofit> retrofitProvider;

  /**
   * It is read in two places. Each FavoriteRemovalJobIntentService injection calls get() on it,
   * and the GDPR subcomponent hands the provider itself to three repository factories.
   */
  public Provider<TaxiApi> taxiApiProvider;

  /**
   * Only three view-model factories take it: profile settings, booking list and booking details.
   */
  public Provider<Scheduler> schedulerProvider;

  /**
   * This field and loyaltyRepositoryFactory are the component's own repository factories. In the
   * code here, only ProfileLoyaltyViewModel_Factory consumes them. The other account-related view
   * models use the subcomponent's AccountDataRepository_Factory instead.
   */
  public RepositoryModule_ProvideAccountRepositoryFactory accountRepositoryFactory;

  public RepositoryModule_ProvideLoyaltyRepositoryFactory loyaltyRepositoryFactory;

  public ViewRouterModule viewRouterModule;

  /**
   * Each builder-provider field is initialised in its declaration with this. Java runs these
   * initialisers before any constructor body, so the providers exist as soon as the component
   * object does, while the dependency providers above are still null. They receive the component
   * itself, so they see later assignments to its fields.
   */
  public Provider<ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder>
      welcomeActivityBuilderProvider =
              new WelcomeActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder>
      bookingActivityBuilderProvider =
              new BookingActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivityBuilderProvider =
              new ProfileActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindContactProviderActivity.ContactProviderActivitySubcomponent
          .Builder>
      contactProviderActivityBuilderProvider =
              new ContactProviderActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent
          .Builder>
      changePasswordActivityBuilderProvider =
              new ChangePasswordActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindBookingHistoryActivity.BookingHistoryActivitySubcomponent
          .Builder>
      bookingHistoryActivityBuilderProvider =
              new BookingHistoryActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindPaymentCardDetailsActivity.PaymentCardDetailsActivitySubcomponent
          .Builder>
      paymentCardDetailsActivityBuilderProvider =
              new PaymentCardDetailsActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindBookingDetailsActivity.BookingDetailsActivitySubcomponent
          .Builder>
      bookingDetailsActivityBuilderProvider =
              new BookingDetailsActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindBookingRatingActivity.BookingRatingActivitySubcomponent
          .Builder>
      bookingRatingActivityBuilderProvider =
              new BookingRatingActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent.Builder>
      usherActivityBuilderProvider =
              new UsherActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindUserProfileDetailsActivity.UserProfileDetailsActivitySubcomponent
          .Builder>
      userProfileDetailsActivityBuilderProvider =
              new UserProfileDetailsActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindCountrySelectorActivity.CountrySelectorActivitySubcomponent
          .Builder>
      countrySelectorActivityBuilderProvider =
              new CountrySelectorActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent.Builder>
      gdprActivityBuilderProvider =
              new GdprActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindVerifyPhonenumberActivity.VerifyPhonenumberActivitySubcomponent
          .Builder>
      verifyPhonenumberActivityBuilderProvider =
              new VerifyPhonenumberActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent
          .Builder>
      forgotPasswordActivityBuilderProvider =
              new ForgotPasswordActivityBuilderProvider(this);
  /**
   * The two service builder providers follow the same pattern as the activity ones, receiving this
   * component at field initialisation.
   */
  public Provider<ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent
          .Builder>
      favoriteRemovalJobIntentServiceBuilderProvider =
              new FavoriteRemovalJobIntentServiceBuilderProvider(this);
  public Provider<ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent
          .Builder>
      pushListenerServiceBuilderProvider =
              new PushListenerServiceBuilderProvider(this);

  /**
   * Keeps no fields of its own. inject therefore reads everything from the enclosing component at
   * the moment it runs, not when the subcomponent was built.
   */
  private final class FavoriteRemovalJobIntentServiceSubcomponentImpl
      implements ServiceBuildersModule_BindFavoriteRemovalJobIntentService
          .FavoriteRemovalJobIntentServiceSubcomponent {

    public FavoriteRemovalJobIntentServiceSubcomponentImpl(
        FavoriteRemovalJobIntentServiceBuilder builder, WelcomeActivityBuilderProvider provider) {}

    @Override
    public void inject(FavoriteRemovalJobIntentService arg0) {
      // Each injection builds a new FavoritesDataRepository around whatever taxiApiProvider.get()
      // returns, so two injected services never share a repository object. The field is written
      // directly, which works only because it is not private.
      arg0.favoriteRepository = new FavoritesDataRepository(DaggerAppComponent.this.taxiApiProvider.get());
      // Assigned after the repository, from the enclosing component's serviceInjector() method,
      // again by direct field write.
      arg0.serviceInjector = DaggerAppComponent.this.serviceInjector();
    }
  }

  /**
   * The builder works in two steps: seedInstance stores the service, then build checks it and
   * creates the subcomponent. Calling build twice yields two separate subcomponents for the same
   * service.
   */
  public final class PushListenerServiceBuilder
      extends ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder {

    /**
     * Null until seedInstance runs, and build reads it to decide whether it may proceed.
     */
    public PushListenerService pushListenerService;

    public PushListenerServiceBuilder(WelcomeActivityBuilderProvider provider) {}

    @Override
    public AndroidInjector<PushListenerService> build() {
      // Calling build before seedInstance throws IllegalStateException. Its message is assembled
      // by AppUtils.buildClassMessage from the class and the suffix " must be set".
      if (pushListenerService == null) {
        throw new IllegalStateException(
            AppUtils.buildClassMessage(PushListenerService.class, new StringBuilder(), " must be set"));
      }
      // Hands the builder and a null provider argument to the subcomponent constructor.
      return new PushListenerServiceSubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(PushListenerService arg0) {
      // A null seed is rejected here with NullPointerException. The null check in build can
      // therefore only catch a missing seedInstance call, never a null argument.
      if (arg0 == null) {
        throw new NullPointerException();
      }
      this.pushListenerService = arg0;
    }
  }

  /**
   * Same seed-then-build contract as the push-listener builder, for BookingActivity.
   */
  public final class BookingActivityBuilder
      extends ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder {

    /**
     * Holds the seeded activity, and stays null until seedInstance accepts a non-null one.
     */
    public BookingActivity bookingActivity;

    public BookingActivityBuilder(WelcomeActivityBuilderProvider provider) {}

    @Override
    public AndroidInjector<BookingActivity> build() {
      // Without a seed, build fails with IllegalStateException rather than creating a subcomponent
      // that has no activity.
      if (bookingActivity == null) {
        throw new IllegalStateException(
            AppUtils.buildClassMessage(BookingActivity.class, new StringBuilder(), " must be set"));
      }
      // A new BookingActivitySubcomponentImpl is created on every successful call, with null as
      // its provider argument.
      return new BookingActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(BookingActivity arg0) {
      // Rejecting null here makes the activity field either unset or non-null, never explicitly
      // set to null.
      if (arg0 == null) {
        throw new NullPointerException();
      }
      this.bookingActivity = arg0;
    }
  }

  /**
   * Same seed-then-build contract, for VerifyPhonenumberActivity. The seeded field is named
   * activity here, not after the class.
   */
  public final class VerifyPhonenumberActivityBuilder
      extends ActivityBuildersModule_BindVerifyPhonenumberActivity.VerifyPhonenumberActivitySubcomponent
          .Builder {

    public VerifyPhonenumberActivity activity;

    public VerifyPhonenumberActivityBuilder(WelcomeActivityBuilderProvider provider) {}

    @Override
    public AndroidInjector<VerifyPhonenumberActivity> build() {
      // Guards against build running before seedInstance, with the same message helper.
      if (activity == null) {
        throw new IllegalStateException(
            AppUtils.buildClassMessage(VerifyPhonenumberActivity.class, new StringBuilder(),
                " must be set"));
      }
      // Each call produces a fresh subcomponent, and the builder passes a null provider argument.
      return new VerifyPhonenumberActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(VerifyPhonenumberActivity arg0) {
      // Null seeds fail fast with NullPointerException, before any state is stored.
      if (arg0 == null) {
        throw new NullPointerException();
      }
      this.activity = arg0;
    }
  }

  /**
   * Its constructor eagerly builds the full set of repository and view-model factories. Each GDPR
   * subcomponent instance therefore owns its own factory objects, and they are shared only among
   * the view models created through that instance.
   */
  public final class GDPRActivitySubcomponentImpl implements ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent {

    /**
     * Shared by fourteen view-model factories in this subcomponent, from forgot-password to
     * verify-phone-number.
     */
    public AccountDataRepository_Factory accountDataRepositoryFactory;

    public ForgotPasswordViewModel_Factory forgotPasswordViewModelFactory;

    public RegistrationViewModel_Factory registrationViewModelFactory;

    /**
     * Shared by four view-model factories: booking, booking list, booking details and booking
     * rating.
     */
    public OrderDataRepository_Factory orderDataRepositoryFactory;

    /**
     * Shared by four view-model factories: booking, payment-card list, payment-card details and
     * payment-card add.
     */
    public CardDataRepository_Factory cardDataRepositoryFactory;

    /**
     * The only factory here that combines order and card repositories, along with settings.
     */
    public BookingViewModel_Factory bookingViewModelFactory;

    public ContactProviderViewModel_Factory contactProviderViewModelFactory;

    public ProfileSettingsViewModel_Factory profileSettingsViewModelFactory;

    /**
     * Unlike the other profile factories, this one is fed from the enclosing component's
     * RepositoryModule factories, not from accountDataRepositoryFactory.
     */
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
     * Assigned last in the constructor and given this subcomponent, so the GDPR fragment builder
     * can reach the factories above.
     */
    public Provider<GDPRFragmentsProviderModule_GdprFragment.GDPRFragmentSubcomponent.Builder>
        gdprFragmentBuilderProvider;

    /**
     * Assignment order matters. A factory field is null until its line runs, so every repository
     * factory is built before the view-model factories that take it. Moving a view-model factory
     * above its repository factory would silently pass null.
     */
    public GDPRActivitySubcomponentImpl(GdprActivityBuilder builder, WelcomeActivityBuilderProvider provider) {

      // Reads taxiApiProvider and retrofitProvider from the enclosing component, so both must
      // already be assigned when a GDPR subcomponent is constructed.
      this.accountDataRepositoryFactory =
              new AccountDataRepository_Factory(taxiApiProvider, retrofitProvider);
      // Each view-model factory receives the repository factory object itself, not a repository
      // instance, so repository creation is deferred until that factory is used.
      this.forgotPasswordViewModelFactory =
              new ForgotPasswordViewModel_Factory(
                      accountDataRepositoryFactory, appSettingsProvider);
      this.registrationViewModelFactory =
              new RegistrationViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      // The order and card repository factories take the same API and Retrofit pair as the account
      // one, each as a separate factory object.
      this.orderDataRepositoryFactory =
              new OrderDataRepository_Factory(taxiApiProvider, retrofitProvider);
      this.cardDataRepositoryFactory =
              new CardDataRepository_Factory(taxiApiProvider, retrofitProvider);
      // This must come after both the order and card repository factories, since it is the only
      // factory taking both.
      this.bookingViewModelFactory =
              new BookingViewModel_Factory(
                      orderDataRepositoryFactory, appSettingsProvider, cardDataRepositoryFactory);
      this.contactProviderViewModelFactory =
              new ContactProviderViewModel_Factory(accountDataRepositoryFactory);
      this.profileSettingsViewModelFactory =
              new ProfileSettingsViewModel_Factory(
                      accountDataRepositoryFactory, appSettingsProvider, schedulerProvider);
      // Reads accountRepositoryFactory and loyaltyRepositoryFactory from the enclosing component,
      // which therefore must be set before this constructor runs.
      this.profileLoyaltyViewModelFactory =
              new ProfileLoyaltyViewModel_Factory(
                      accountRepositoryFactory, loyaltyRepositoryFactory, appSettingsProvider);
      // Depends only on settings, so its position relative to the repository factories does not
      // matter.
      this.profileActivityViewModelFactory =
              new ProfileActivityViewModel_Factory(appSettingsProvider);
      this.profileDetailsViewModelFactory =
              new ProfileDetailsViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      this.changePasswordViewModelFactory =
              new ChangePasswordViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      // This factory and the booking-details one pair the order repository with the component's
      // scheduler provider.
      this.bookingListViewModelFactory =
              new BookingListViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
      this.bookingDetailsViewModelFactory =
              new BookingDetailsViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
      // Takes only the order repository factory, with no settings or scheduler.
      this.bookingRatingViewModelFactory =
              new BookingRatingViewModel_Factory(orderDataRepositoryFactory);
      // The three payment-card view-model factories each take only the card repository factory.
      this.paymentCardListViewModelFactory =
              new PaymentCardListViewModel_Factory(cardDataRepositoryFactory);
      this.paymentCardDetailsViewModelFactory =
              new PaymentCardDetailsViewModel_Factory(cardDataRepositoryFactory);
      this.paymentCardAddBankAxeptViewModelFactory =
              new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryFactory);
      // The phone-number, pin-code, country-selector, usher and contact-provider factories take
      // only the account repository factory.
      this.phoneNumberViewModelFactory =
              new PhoneNumberViewModel_Factory(accountDataRepositoryFactory);
      this.verifyPinCodeViewModelFactory =
              new VerifyPinCodeViewModel_Factory(accountDataRepositoryFactory);
      this.loginUsingEmailViewModelFactory =
              new LoginUsingEmailViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      this.countrySelectorViewModelFactory =
              new CountrySelectorViewModel_Factory(accountDataRepositoryFactory);
      this.usherViewModelFactory =
              new UsherViewModel_Factory(accountDataRepositoryFactory);
      this.registrationPickerViewModelFactory =
              new RegistrationPickerViewModel_Factory(
                      accountDataRepositoryFactory, appSettingsProvider);
      this.gdprViewModelFactory =
              new GDPRViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      // The last view-model factory built, so by this point every repository factory it could need
      // is already assigned.
      this.verifyPhonenumberViewModelFactory =
              new VerifyPhonenumberViewModel_Factory(
                      accountDataRepositoryFactory, appSettingsProvider);
      // Built after every other field, so the fragment builder provider only ever receives a
      // subcomponent whose factories are all set.
      this.gdprFragmentBuilderProvider =
              new GdprFragmentBuilderFactory(this);
    }
  }
}
