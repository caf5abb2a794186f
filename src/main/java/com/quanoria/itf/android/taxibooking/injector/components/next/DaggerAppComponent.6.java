/*
 * Wires the app's object graph with Dagger. The component holds app-wide providers for analytics,
 * shared preferences, settings, the HTTP client, Retrofit, TaxiApi, an Rx scheduler and two
 * repositories. It also holds one provider per activity or service subcomponent builder. Each
 * subcomponent is made in two steps: its builder's seedInstance stores the target object, and
 * build checks that it was set before creating the Impl, whose inject then writes dependencies
 * into that object's public fields. The country selector fragment subcomponent builds its
 * repository and view-model factories from the component's shared providers in its constructor,
 * and its inject packs them into a class-keyed map handed to TaxiViewModelFactory. Those
 * constructors read the outer provider fields, so those fields must be assigned before any
 * subcomponent is built.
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
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule_ProvideOkHttpClientFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.RepositoryModule_ProvideAccountRepositoryFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.RepositoryModule_ProvideLoyaltyRepositoryFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindFavoriteRemovalJobIntentService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindPushListenerService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository_Factory;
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
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordViewModel_Factory;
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
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorFragmentsProviderModule_BaseCountrySelectorFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.AppUtils;
import unnamed.UserProfileDetailsActivityBuilderProvider;
import unnamed.CountrySelectorActivityBuilderProvider;
import unnamed.GdprActivityBuilderProvider;
import unnamed.VerifyPhonenumberActivityBuilderProvider;
import unnamed.ForgotPasswordActivityBuilderProvider;
import unnamed.FavoriteRemovalJobIntentServiceBuilderProvider;
import unnamed.PushListenerServiceBuilderProvider;
import unnamed.WelcomeActivityBuilderProvider;
import unnamed.BookingActivityBuilderProvider;
import unnamed.ProfileActivityBuilderProvider;
import unnamed.ContactProviderActivityBuilderProvider;
import unnamed.ChangePasswordActivityBuilderProvider;
import unnamed.BookingHistoryActivityBuilderProvider;
import unnamed.PaymentCardDetailsActivityBuilderProvider;
import unnamed.BookingDetailsActivityBuilderProvider;
import unnamed.CountrySelectorFragmentBuilderProvider;
import unnamed.BookingRatingActivityBuilderProvider;
import unnamed.UsherActivityBuilderProvider;

/**
 * Implements AppComponent. The subcomponent Impl and Builder classes are inner, non-static
 * classes, so each one reads this component's provider fields through DaggerAppComponent.this
 * rather than receiving them as constructor arguments.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each builder provider is created during field initialization and handed this component, so it
   * exists as soon as the component object does. At that moment the provider fields further down,
   * which have no initializer, are still null.
   */
  public Provider<ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder>
      welcomeActivityBuilderProvider = new WelcomeActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder>
      bookingActivityBuilderProvider = new BookingActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivityBuilderProvider = new ProfileActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindContactProviderActivity.ContactProviderActivitySubcomponent.Builder>
      contactProviderActivityBuilderProvider = new ContactProviderActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder>
      changePasswordActivityBuilderProvider = new ChangePasswordActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindBookingHistoryActivity.BookingHistoryActivitySubcomponent.Builder>
      bookingHistoryActivityBuilderProvider = new BookingHistoryActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindPaymentCardDetailsActivity.PaymentCardDetailsActivitySubcomponent.Builder>
      paymentCardDetailsActivityBuilderProvider = new PaymentCardDetailsActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindBookingDetailsActivity.BookingDetailsActivitySubcomponent.Builder>
      bookingDetailsActivityBuilderProvider = new BookingDetailsActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindBookingRatingActivity.BookingRatingActivitySubcomponent.Builder>
      bookingRatingActivityBuilderProvider = new BookingRatingActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent.Builder>
      usherActivityBuilderProvider = new UsherActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindUserProfileDetailsActivity.UserProfileDetailsActivitySubcomponent.Builder>
      userProfileDetailsActivityBuilderProvider = new UserProfileDetailsActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindCountrySelectorActivity.CountrySelectorActivitySubcomponent.Builder>
      countrySelectorActivityBuilderProvider = new CountrySelectorActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent.Builder>
      gdprActivityBuilderProvider = new GdprActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindVerifyPhonenumberActivity.VerifyPhonenumberActivitySubcomponent.Builder>
      verifyPhonenumberActivityBuilderProvider = new VerifyPhonenumberActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>
      forgotPasswordActivityBuilderProvider = new ForgotPasswordActivityBuilderProvider(this);

  /**
   * Services get subcomponent builders the same way activities do, through their own builder
   * providers that are also handed this component.
   */
  public Provider<ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder>
      favoriteRemovalJobIntentServiceBuilderProvider =
          new FavoriteRemovalJobIntentServiceBuilderProvider(this);

  public Provider<ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder>
      pushListenerServiceBuilderProvider = new PushListenerServiceBuilderProvider(this);

  /**
   * The Application instance this component serves; bindings that take a Provider instead of the
   * object itself use applicationProvider.
   */
  public Application application;

  public Provider<Application> applicationProvider;

  /**
   * The component-wide analytics source. Both the country selector activity and its fragment call
   * get on it during every inject, so each receives whatever this provider returns at that moment.
   */
  public Provider<Analytics> analyticsProvider;

  public Provider<GoogleAnalytics> googleAnalyticsProvider;

  public Provider<Tracker> trackerProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The settings provider, passed to most view-model factories in the fragment subcomponent;
   * ProfileActivityViewModel depends on it alone.
   */
  public Provider<AppSettings> appSettingsProvider;

  /**
   * Held as the concrete module factory type rather than through the Provider interface that the
   * neighbouring fields use.
   */
  public NetNewModule_ProvideOkHttpClientFactory okHttpClientProvider;

  /**
   * Retrofit is passed together with taxiApiProvider to every data repository factory (account,
   * order and card) built in the fragment subcomponent.
   */
  public Provider<Retrofit> retrofitProvider;

  public Provider<TaxiApi> taxiApiProvider;

  /**
   * The Rx scheduler, passed only to the view models that take one here: profile settings, booking
   * list and booking details.
   */
  public Provider<Scheduler> schedulerProvider;

  /**
   * The component-level account repository. Only the ProfileLoyaltyViewModel factory takes it;
   * every other account-based view model in the fragment subcomponent gets that subcomponent's own
   * AccountDataRepository_Factory instead.
   */
  public RepositoryModule_ProvideAccountRepositoryFactory accountRepositoryProvider;

  /**
   * The loyalty repository factory, read in the shown code only by the ProfileLoyaltyViewModel
   * factory.
   */
  public RepositoryModule_ProvideLoyaltyRepositoryFactory loyaltyRepositoryProvider;

  public ViewRouterModule viewRouterModule;

  /**
   * Subcomponent for one country selector activity. Its own inject fills only the analytics field.
   * Fragments inside the activity are injected through the nested fragment subcomponent, which is
   * reached via countrySelectorFragmentBuilder.
   */
  public final class CountrySelectorActivitySubcomponentImpl
      implements ActivityBuildersModule_BindCountrySelectorActivity.CountrySelectorActivitySubcomponent {
    /**
     * Handed this activity subcomponent rather than the outer component, so fragment subcomponents
     * created through it are nested under this activity's subcomponent.
     */
    public Provider<CountrySelectorFragmentsProviderModule_BaseCountrySelectorFragment.CountrySelectorFragmentSubcomponent.Builder>
        countrySelectorFragmentBuilder = new CountrySelectorFragmentBuilderProvider(this);

    /**
     * Fragment-level subcomponent. Each instance builds a fresh set of factory objects in its
     * constructor, so two fragment subcomponents never share factory instances; they share only
     * the component-wide providers those factories wrap.
     */
    private final class CountrySelectorFragmentSubcomponentImpl
        implements CountrySelectorFragmentsProviderModule_BaseCountrySelectorFragment.CountrySelectorFragmentSubcomponent {
      /**
       * The account repository factory shared by most view-model factories in this subcomponent.
       * It must be assigned before them, because each one takes the field's current value as a
       * constructor argument.
       */
      public AccountDataRepository_Factory accountDataRepositoryProvider;

      public ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

      public RegistrationViewModel_Factory registrationViewModelProvider;

      /**
       * The order repository factory, used by the booking, booking list, booking details and
       * booking rating view-model factories.
       */
      public OrderDataRepository_Factory orderDataRepositoryProvider;

      /**
       * The card repository factory, used by the booking view model and the three payment card
       * view models.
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
       * Builds every factory eagerly when the subcomponent is created, not when a view model is
       * first requested. Statement order matters: the repository factories come before the
       * view-model factories that take them, since a factory constructed earlier would receive a
       * field that is still null. The component's taxiApi, retrofit, appSettings, scheduler,
       * account and loyalty providers must already be non-null for the same reason.
       */
      public CountrySelectorFragmentSubcomponentImpl(
          CountrySelectorFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {
        // The account, order and card repository factories all take the same pair, the TaxiApi
        // provider and the Retrofit provider, so a change to either binding reaches all three.
        this.accountDataRepositoryProvider =
            new AccountDataRepository_Factory(
                DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);

        // Forgot-password and registration share the same dependency pair: this subcomponent's
        // account repository factory plus the app settings provider.
        this.forgotPasswordViewModelProvider =
            new ForgotPasswordViewModel_Factory(
                accountDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider);

        this.registrationViewModelProvider =
            new RegistrationViewModel_Factory(
                accountDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider);

        this.orderDataRepositoryProvider =
            new OrderDataRepository_Factory(
                DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);

        this.cardDataRepositoryProvider =
            new CardDataRepository_Factory(
                DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);

        // The only view model here that takes two repositories, order and card, with settings
        // between them. The argument order must match BookingViewModel_Factory's constructor.
        this.bookingViewModelProvider =
            new BookingViewModel_Factory(
                orderDataRepositoryProvider,
                DaggerAppComponent.this.appSettingsProvider,
                cardDataRepositoryProvider);

        // Contact provider needs only the account repository, with no settings.
        this.contactProviderViewModelProvider =
            new ContactProviderViewModel_Factory(accountDataRepositoryProvider);

        this.profileSettingsViewModelProvider =
            new ProfileSettingsViewModel_Factory(
                accountDataRepositoryProvider,
                DaggerAppComponent.this.appSettingsProvider,
                DaggerAppComponent.this.schedulerProvider);

        // Takes its account repository from the component-level RepositoryModule binding instead
        // of the local AccountDataRepository_Factory, so its account dependency comes from a
        // different binding than the other profile screens use.
        this.profileLoyaltyViewModelProvider =
            new ProfileLoyaltyViewModel_Factory(
                DaggerAppComponent.this.accountRepositoryProvider,
                DaggerAppComponent.this.loyaltyRepositoryProvider,
                DaggerAppComponent.this.appSettingsProvider);

        // Depends only on settings, not on any repository.
        this.profileActivityViewModelProvider =
            new ProfileActivityViewModel_Factory(DaggerAppComponent.this.appSettingsProvider);

        // Profile details and change password use the same account-plus-settings pair as
        // forgot-password.
        this.profileDetailsViewModelProvider =
            new ProfileDetailsViewModel_Factory(
                accountDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider);

        this.changePasswordViewModelProvider =
            new ChangePasswordViewModel_Factory(
                accountDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider);

        // Booking list and booking details both pair the order repository with the component's
        // scheduler; booking rating, just below, gets the order repository alone.
        this.bookingListViewModelProvider =
            new BookingListViewModel_Factory(
                orderDataRepositoryProvider, DaggerAppComponent.this.schedulerProvider);

        this.bookingDetailsViewModelProvider =
            new BookingDetailsViewModel_Factory(
                orderDataRepositoryProvider, DaggerAppComponent.this.schedulerProvider);

        this.bookingRatingViewModelProvider =
            new BookingRatingViewModel_Factory(orderDataRepositoryProvider);

        // All three payment card view models depend only on the card repository factory.
        this.paymentCardListViewModelProvider =
            new PaymentCardListViewModel_Factory(cardDataRepositoryProvider);

        this.paymentCardDetailsViewModelProvider =
            new PaymentCardDetailsViewModel_Factory(cardDataRepositoryProvider);

        this.paymentCardAddBankAxeptViewModelProvider =
            new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryProvider);

        // Phone number, pin code, country selector and usher view models need only the account
        // repository, with no settings.
        this.phoneNumberViewModelProvider =
            new PhoneNumberViewModel_Factory(accountDataRepositoryProvider);

        this.verifyPinCodeViewModelProvider =
            new VerifyPinCodeViewModel_Factory(accountDataRepositoryProvider);

        // Login by email, registration picker, GDPR and verify phone number all take the account
        // repository plus settings, in that order.
        this.loginUsingEmailViewModelProvider =
            new LoginUsingEmailViewModel_Factory(
                accountDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider);

        this.countrySelectorViewModelProvider =
            new CountrySelectorViewModel_Factory(accountDataRepositoryProvider);

        this.usherViewModelProvider = new UsherViewModel_Factory(accountDataRepositoryProvider);

        this.registrationPickerViewModelProvider =
            new RegistrationPickerViewModel_Factory(
                accountDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider);

        this.gDPRViewModelProvider =
            new GDPRViewModel_Factory(
                accountDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider);

        this.verifyPhonenumberViewModelProvider =
            new VerifyPhonenumberViewModel_Factory(
                accountDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider);
      }

      /**
       * Casts the object to CountrySelectorFragment, so passing anything else fails with
       * ClassCastException before any field is set.
       */
      @Override
      public void inject(Object instance) {
        CountrySelectorFragment fragment = (CountrySelectorFragment) instance;
        // Analytics is fetched from the component provider on every inject. The view-model factory
        // on the next statement is also rebuilt on every call, with a new 24-entry map over this
        // subcomponent's existing factory objects. UserProfileDetailsViewModel is the one entry
        // that uses the shared static INSTANCE rather than a per-subcomponent factory.
        fragment.analytics = DaggerAppComponent.this.analyticsProvider.get();
        // One factory per view model class, looked up by the view model factory.
        fragment.viewModelFactory =
            new TaxiViewModelFactory(
                new MapBuilder<>(24)
                    .put(ForgotPasswordViewModel.class, forgotPasswordViewModelProvider)
                    .put(RegistrationViewModel.class, registrationViewModelProvider)
                    .put(BookingViewModel.class, bookingViewModelProvider)
                    .put(ContactProviderViewModel.class, contactProviderViewModelProvider)
                    .put(ProfileSettingsViewModel.class, profileSettingsViewModelProvider)
                    .put(ProfileLoyaltyViewModel.class, profileLoyaltyViewModelProvider)
                    .put(ProfileActivityViewModel.class, profileActivityViewModelProvider)
                    .put(ProfileDetailsViewModel.class, profileDetailsViewModelProvider)
                    .put(ChangePasswordViewModel.class, changePasswordViewModelProvider)
                    .put(BookingListViewModel.class, bookingListViewModelProvider)
                    .put(BookingDetailsViewModel.class, bookingDetailsViewModelProvider)
                    .put(BookingRatingViewModel.class, bookingRatingViewModelProvider)
                    .put(PaymentCardListViewModel.class, paymentCardListViewModelProvider)
                    .put(PaymentCardDetailsViewModel.class, paymentCardDetailsViewModelProvider)
                    .put(
                        PaymentCardAddBankAxeptViewModel.class, paymentCardAddBankAxeptViewModelProvider)
                    .put(PhoneNumberViewModel.class, phoneNumberViewModelProvider)
                    .put(VerifyPinCodeViewModel.class, verifyPinCodeViewModelProvider)
                    .put(LoginUsingEmailViewModel.class, loginUsingEmailViewModelProvider)
                    .put(
                        UserProfileDetailsViewModel.class,
                        UserProfileDetailsViewModel_Factory.INSTANCE)
                    .put(CountrySelectorViewModel.class, countrySelectorViewModelProvider)
                    .put(UsherViewModel.class, usherViewModelProvider)
                    .put(RegistrationPickerViewModel.class, registrationPickerViewModelProvider)
                    .put(GDPRViewModel.class, gDPRViewModelProvider)
                    .put(VerifyPhonenumberViewModel.class, verifyPhonenumberViewModelProvider)
                    .build());
      }
    }

    /**
     * Builder for the fragment subcomponent. Callers must pass the fragment to seedInstance before
     * calling build; otherwise build refuses to create the subcomponent.
     */
    public final class CountrySelectorFragmentSubcomponentBuilder
        extends CountrySelectorFragmentsProviderModule_BaseCountrySelectorFragment
            .CountrySelectorFragmentSubcomponent.Builder {
      /**
       * The fragment passed to seedInstance. It stays null until that call, and build reads it
       * only to check that it was set.
       */
      public CountrySelectorFragment countrySelectorFragment;

      public CountrySelectorFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider marker) {}

      /**
       * Rejects a null fragment at once with NullPointerException and a non-fragment with
       * ClassCastException, so the later "must be set" error from build can only mean seedInstance
       * was never called.
       */
      @Override
      public void seedInstance(Object instance) {
        CountrySelectorFragment fragment = (CountrySelectorFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        this.countrySelectorFragment = fragment;
      }

      /**
       * Throws IllegalStateException with a message assembled by AppUtils.buildClassMessage from
       * the fragment class and the suffix text. Otherwise it returns a new fragment subcomponent,
       * so every build call yields a fresh one with its own new factories.
       */
      @Override
      public AndroidInjector build() {
        if (countrySelectorFragment == null) {
          throw new IllegalStateException(
              AppUtils.buildClassMessage(
                  CountrySelectorFragment.class, new StringBuilder(), " must be set"));
        }
        return new CountrySelectorFragmentSubcomponentImpl(this, null);
      }
    }

    /**
     * The constructor is private, so only code inside DaggerAppComponent, such as the activity
     * builder below, can create this subcomponent. It keeps no per-activity state of its own.
     */
    private CountrySelectorActivitySubcomponentImpl(
        CountrySelectorActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {}

    /**
     * Only the analytics field is injected into the activity. The cast fails with
     * ClassCastException for any other type.
     */
    @Override
    public void inject(Object instance) {
      CountrySelectorActivity activity = (CountrySelectorActivity) instance;
      activity.analytics = DaggerAppComponent.this.analyticsProvider.get();
    }
  }

  /**
   * Follows the same seed-then-build contract as the fragment builder, one level up: seedInstance
   * must receive a non-null CountrySelectorActivity before build is called.
   */
  public final class CountrySelectorActivitySubcomponentBuilder
      extends ActivityBuildersModule_BindCountrySelectorActivity.CountrySelectorActivitySubcomponent
          .Builder {
    public CountrySelectorActivity countrySelectorActivity;

    public CountrySelectorActivitySubcomponentBuilder(WelcomeActivityBuilderProvider marker) {}

    /**
     * Null is rejected here with NullPointerException, so the check in build trips only when this
     * method was skipped.
     */
    @Override
    public void seedInstance(Object instance) {
      CountrySelectorActivity activity = (CountrySelectorActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      this.countrySelectorActivity = activity;
    }

    /**
     * Each successful build returns a new activity subcomponent, and with it a new
     * countrySelectorFragmentBuilder provider bound to that subcomponent.
     */
    @Override
    public AndroidInjector build() {
      if (countrySelectorActivity == null) {
        throw new IllegalStateException(
            AppUtils.buildClassMessage(
                CountrySelectorActivity.class, new StringBuilder(), " must be set"));
      }
      return new CountrySelectorActivitySubcomponentImpl(this, null);
    }
  }

  /**
   * Subcomponent for the user profile details activity. It declares its own repository and
   * view-model factory fields of the same types that the country selector fragment subcomponent
   * builds in its constructor.
   */
  public final class UserProfileDetailsActivitySubcomponentImpl
      implements ActivityBuildersModule_BindUserProfileDetailsActivity
          .UserProfileDetailsActivitySubcomponent {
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

    /**
     * Has the same type that the fragment subcomponent builds from the order repository factory
     * and the component's scheduler.
     */
    public BookingListViewModel_Factory bookingListViewModelProvider;
  }
}
