/*
 * Wires the taxi-booking app's object graph by assembling providers and factories and assigning
 * them into Android activities and fragments. The outer component holds one subcomponent-builder
 * provider per activity or service, plus app-wide providers for settings, analytics, networking
 * and scheduling. The verification-activity subcomponent builds a chain of repository factories
 * and view-model factories from those app-wide providers. When the activity is injected, it packs
 * those view-model factories into a class-keyed map for a TaxiViewModelFactory and gives the
 * activity a dispatching injector. That injector reaches a nested fragment builder, which must be
 * seeded with a fragment before build, and the resulting fragment subcomponent reuses the activity
 * subcomponent's factories and the outer component's providers.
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
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule_ProvideUsherRouterFactory;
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
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberFragmentsProviderModule_VerifyPhonenumberFragment;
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

import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.Map;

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
import unnamed.PaymentCardDetailsActivityBuilderProvider;
import unnamed.ProfileActivityBuilderProvider;
import unnamed.PushListenerServiceBuilderProvider;
import unnamed.UsherActivityBuilderProvider;
import unnamed.UserProfileDetailsActivityBuilderProvider;
import unnamed.VerifyPhonenumberActivityBuilderProvider;
import unnamed.VerifyPhonenumberFragmentBuilderProvider;
import unnamed.WelcomeActivityBuilderProvider;

/**
 * Root of the graph. The builder-provider fields are created in field initializers that each
 * receive this instance, so every subcomponent builder they supply is bound to this component's
 * app-wide providers and modules.
 */
public final class DaggerAppComponent implements AppComponent {
  public Provider<ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder> welcomeActivitySubcomponentBuilderProvider = new WelcomeActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder> bookingActivitySubcomponentBuilderProvider = new BookingActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindProfileActivity.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider = new ProfileActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindContactProviderActivity.ContactProviderActivitySubcomponent.Builder> contactProviderActivitySubcomponentBuilderProvider = new ContactProviderActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder> changePasswordActivitySubcomponentBuilderProvider = new ChangePasswordActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindBookingHistoryActivity.BookingHistoryActivitySubcomponent.Builder> bookingHistoryActivitySubcomponentBuilderProvider = new BookingHistoryActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindPaymentCardDetailsActivity.PaymentCardDetailsActivitySubcomponent.Builder> paymentCardDetailsActivitySubcomponentBuilderProvider = new PaymentCardDetailsActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindBookingDetailsActivity.BookingDetailsActivitySubcomponent.Builder> bookingDetailsActivitySubcomponentBuilderProvider = new BookingDetailsActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindBookingRatingActivity.BookingRatingActivitySubcomponent.Builder> bookingRatingActivitySubcomponentBuilderProvider = new BookingRatingActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent.Builder> usherActivitySubcomponentBuilderProvider = new UsherActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindUserProfileDetailsActivity.UserProfileDetailsActivitySubcomponent.Builder> userProfileDetailsActivitySubcomponentBuilderProvider = new UserProfileDetailsActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindCountrySelectorActivity.CountrySelectorActivitySubcomponent.Builder> countrySelectorActivitySubcomponentBuilderProvider = new CountrySelectorActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent.Builder> gdprActivitySubcomponentBuilderProvider = new GdprActivityBuilderProvider(this);

  /**
   * Supplies builders typed for the VerifyPhonenumberActivitySubcomponent interface, which the
   * nested VerifyPhonenumberActivitySubcomponentImpl below implements.
   */
  public Provider<ActivityBuildersModule_BindVerifyPhonenumberActivity.VerifyPhonenumberActivitySubcomponent.Builder> verifyPhonenumberActivitySubcomponentBuilderProvider = new VerifyPhonenumberActivityBuilderProvider(this);

  public Provider<ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider = new ForgotPasswordActivityBuilderProvider(this);

  /**
   * Service subcomponent builders follow the same one-provider-per-type pattern as the activity
   * ones above, each constructed with this component.
   */
  public Provider<ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder> favoriteRemovalJobIntentServiceSubcomponentBuilderProvider = new FavoriteRemovalJobIntentServiceBuilderProvider(this);

  public Provider<ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder> pushListenerServiceSubcomponentBuilderProvider = new PushListenerServiceBuilderProvider(this);

  public Application application;

  public Provider<Application> applicationProvider;

  /**
   * Read on every activity and fragment injection below, so both the verification activity and its
   * fragment take analytics from this one provider.
   */
  public Provider<Analytics> analyticsProvider;

  public Provider<GoogleAnalytics> googleAnalyticsProvider;

  public Provider<Tracker> trackerProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<Moshi> moshiProvider;

  /**
   * Injected straight into the activity and also passed to most of the view-model factories built
   * in the subcomponent constructor.
   */
  public Provider<AppSettings> appSettingsProvider;

  /**
   * Always passed together with taxiApiProvider into each data repository factory, as the second
   * constructor argument.
   */
  public Provider<Retrofit> retrofitProvider;

  /**
   * First argument of the account, order and card repository factories built in the subcomponent
   * constructor.
   */
  public Provider<TaxiApi> taxiApiProvider;

  /**
   * Given to the profile-settings, booking-list and booking-details view-model factories, the ones
   * that take a Scheduler.
   */
  public Provider<Scheduler> schedulerProvider;

  /**
   * Consumed by the ProfileLoyaltyViewModel factory, which takes this component-level account
   * repository factory instead of the subcomponent's own AccountDataRepository_Factory.
   */
  public RepositoryModule_ProvideAccountRepositoryFactory accountRepositoryFactory;

  /**
   * Second repository input of the ProfileLoyaltyViewModel factory.
   */
  public RepositoryModule_ProvideLoyaltyRepositoryFactory loyaltyRepositoryFactory;

  /**
   * Passed to the router factory's static proxy on every fragment injection, so the fragment's
   * router comes from this module instance.
   */
  public ViewRouterModule viewRouterModule;

  /**
   * Activity-level subcomponent for VerifyPhonenumberActivity. Its fields are set once in the
   * constructor and then only read, so every injection through this instance shares the same
   * factory objects while still getting a newly built TaxiViewModelFactory.
   */
  public final class VerifyPhonenumberActivitySubcomponentImpl
      implements ActivityBuildersModule_BindVerifyPhonenumberActivity.VerifyPhonenumberActivitySubcomponent {
    /**
     * Shared input of most view-model factories below; because they all receive this single
     * instance, they draw account data through the same repository factory.
     */
    public AccountDataRepository_Factory accountDataRepositoryFactory;

    public ForgotPasswordViewModel_Factory forgotPasswordViewModelFactory;

    public RegistrationViewModel_Factory registrationViewModelFactory;

    /**
     * Feeds the booking, booking-list, booking-details and booking-rating view-model factories.
     */
    public OrderDataRepository_Factory orderDataRepositoryFactory;

    /**
     * Feeds the booking view-model factory and the three payment-card view-model factories.
     */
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
     * Assigned last in the constructor with this subcomponent as argument, so the fragment
     * builders it supplies belong to this activity subcomponent and its factories.
     */
    public Provider<VerifyPhonenumberFragmentsProviderModule_VerifyPhonenumberFragment.VerifyPhonenumberFragmentSubcomponent.Builder> verifyPhonenumberFragmentSubcomponentBuilderProvider;

    /**
     * Builds the factory chain in dependency order. Each factory keeps the references it is given
     * at this moment, so the outer providers and repository factories must already be assigned
     * when this constructor runs; a field still null then stays null inside the factory even if it
     * is set later.
     */
    public VerifyPhonenumberActivitySubcomponentImpl(VerifyPhonenumberActivityBuilder verifyPhonenumberActivityBuilder, WelcomeActivityBuilderProvider welcomeActivityBuilderProvider) {
      // Repository factories come first because the view-model factories take them as constructor
      // arguments; moving this assignment below them would hand those factories a null repository.
      accountDataRepositoryFactory = new AccountDataRepository_Factory(taxiApiProvider, retrofitProvider);
      forgotPasswordViewModelFactory = new ForgotPasswordViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      registrationViewModelFactory = new RegistrationViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      // The order and card repositories are built before the booking view-model factory, the first
      // consumer that needs both.
      orderDataRepositoryFactory = new OrderDataRepository_Factory(taxiApiProvider, retrofitProvider);
      cardDataRepositoryFactory = new CardDataRepository_Factory(taxiApiProvider, retrofitProvider);
      // Combines two repositories, orders and cards, plus settings; both repository fields must be
      // set before this point.
      bookingViewModelFactory = new BookingViewModel_Factory(orderDataRepositoryFactory, appSettingsProvider, cardDataRepositoryFactory);
      contactProviderViewModelFactory = new ContactProviderViewModel_Factory(accountDataRepositoryFactory);
      // Besides the account repository and settings, this factory is one of three that also take
      // the Scheduler provider.
      profileSettingsViewModelFactory = new ProfileSettingsViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider, schedulerProvider);
      // Unlike its neighbours, this factory is wired to the outer component's account and loyalty
      // repository factories, not to the local accountDataRepositoryFactory.
      profileLoyaltyViewModelFactory = new ProfileLoyaltyViewModel_Factory(accountRepositoryFactory, loyaltyRepositoryFactory, appSettingsProvider);
      // Depends on settings alone, with no repository input.
      profileActivityViewModelFactory = new ProfileActivityViewModel_Factory(appSettingsProvider);
      profileDetailsViewModelFactory = new ProfileDetailsViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      changePasswordViewModelFactory = new ChangePasswordViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      bookingListViewModelFactory = new BookingListViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
      bookingDetailsViewModelFactory = new BookingDetailsViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
      // The rating factory takes only the order repository and no scheduler, unlike the list and
      // details factories just above.
      bookingRatingViewModelFactory = new BookingRatingViewModel_Factory(orderDataRepositoryFactory);
      // The three payment-card factories each take only the card repository.
      paymentCardListViewModelFactory = new PaymentCardListViewModel_Factory(cardDataRepositoryFactory);
      paymentCardDetailsViewModelFactory = new PaymentCardDetailsViewModel_Factory(cardDataRepositoryFactory);
      paymentCardAddBankAxeptViewModelFactory = new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryFactory);
      phoneNumberViewModelFactory = new PhoneNumberViewModel_Factory(accountDataRepositoryFactory);
      verifyPinCodeViewModelFactory = new VerifyPinCodeViewModel_Factory(accountDataRepositoryFactory);
      loginUsingEmailViewModelFactory = new LoginUsingEmailViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      countrySelectorViewModelFactory = new CountrySelectorViewModel_Factory(accountDataRepositoryFactory);
      usherViewModelFactory = new UsherViewModel_Factory(accountDataRepositoryFactory);
      registrationPickerViewModelFactory = new RegistrationPickerViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      gdprViewModelFactory = new GDPRViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      verifyPhonenumberViewModelFactory = new VerifyPhonenumberViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      verifyPhonenumberFragmentSubcomponentBuilderProvider = new VerifyPhonenumberFragmentBuilderProvider(this);
    }

    /**
     * Builds a fresh TaxiViewModelFactory on each call from a map that links each view-model class
     * to the factory creating it. The capacity 24 passed to newMapBuilder matches the 24 put
     * calls, so adding a view model means adding a factory field set in the constructor, a put
     * here and a matching capacity. The raw Map cast drops the generic types between the builder's
     * result and the TaxiViewModelFactory constructor.
     */
    public final TaxiViewModelFactory createTaxiViewModelFactory() {
      // UserProfileDetailsViewModel is the one entry backed by the shared
      // UserProfileDetailsViewModel_Factory.INSTANCE instead of a field, so it has no
      // per-subcomponent factory; every other entry uses a factory built in the constructor.
      return new TaxiViewModelFactory((Map) MapBuilder.newMapBuilder(24)
          .put(ForgotPasswordViewModel.class, forgotPasswordViewModelFactory)
          .put(RegistrationViewModel.class, registrationViewModelFactory)
          .put(BookingViewModel.class, bookingViewModelFactory)
          .put(ContactProviderViewModel.class, contactProviderViewModelFactory)
          .put(ProfileSettingsViewModel.class, profileSettingsViewModelFactory)
          .put(ProfileLoyaltyViewModel.class, profileLoyaltyViewModelFactory)
          .put(ProfileActivityViewModel.class, profileActivityViewModelFactory)
          .put(ProfileDetailsViewModel.class, profileDetailsViewModelFactory)
          .put(ChangePasswordViewModel.class, changePasswordViewModelFactory)
          .put(BookingListViewModel.class, bookingListViewModelFactory)
          .put(BookingDetailsViewModel.class, bookingDetailsViewModelFactory)
          .put(BookingRatingViewModel.class, bookingRatingViewModelFactory)
          .put(PaymentCardListViewModel.class, paymentCardListViewModelFactory)
          .put(PaymentCardDetailsViewModel.class, paymentCardDetailsViewModelFactory)
          .put(PaymentCardAddBankAxeptViewModel.class, paymentCardAddBankAxeptViewModelFactory)
          .put(PhoneNumberViewModel.class, phoneNumberViewModelFactory)
          .put(VerifyPinCodeViewModel.class, verifyPinCodeViewModelFactory)
          .put(LoginUsingEmailViewModel.class, loginUsingEmailViewModelFactory)
          .put(UserProfileDetailsViewModel.class, UserProfileDetailsViewModel_Factory.INSTANCE)
          .put(CountrySelectorViewModel.class, countrySelectorViewModelFactory)
          .put(UsherViewModel.class, usherViewModelFactory)
          .put(RegistrationPickerViewModel.class, registrationPickerViewModelFactory)
          .put(GDPRViewModel.class, gdprViewModelFactory)
          .put(VerifyPhonenumberViewModel.class, verifyPhonenumberViewModelFactory)
          .build());
    }

    /**
     * Fills the activity's fields directly. Settings and analytics are fetched from the outer
     * providers at each injection; the view-model factory is newly built here, so the activity and
     * its fragment hold separate TaxiViewModelFactory objects over the same underlying view-model
     * factories.
     */
    @Override
    public void inject(VerifyPhonenumberActivity activity) {
      activity.appSettings = appSettingsProvider.get();
      activity.analytics = analyticsProvider.get();
      activity.viewModelFactory = createTaxiViewModelFactory();
      // A single-entry map: the dispatching injector can find a builder only for
      // VerifyPhonenumberFragment, so no other fragment type has an entry when injected through
      // the activity.
      Map map = Collections.singletonMap(VerifyPhonenumberFragment.class, verifyPhonenumberFragmentSubcomponentBuilderProvider);
      // The dispatcher looks up the builder provider by the fragment's class, so the key must be
      // the exact class VerifyPhonenumberFragment.
      activity.fragmentDispatchingAndroidInjector = new DispatchingAndroidInjector<>(map);
    }

    /**
     * Fragment subcomponent with no state of its own; as a non-static inner class it can only be
     * created through a VerifyPhonenumberActivitySubcomponentImpl instance, and it reads
     * everything from that instance and the outer component.
     */
    private final class VerifyPhonenumberFragmentSubcomponentImpl
        implements VerifyPhonenumberFragmentsProviderModule_VerifyPhonenumberFragment.VerifyPhonenumberFragmentSubcomponent {
      /**
       * Both arguments are accepted and not stored, so nothing the builder collected reaches this
       * object.
       */
      public VerifyPhonenumberFragmentSubcomponentImpl(VerifyPhonenumberFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider welcomeActivityBuilderProvider) {
      }

      @Override
      public void inject(VerifyPhonenumberFragment fragment) {
        // Same outer analytics provider the activity uses, fetched again for the fragment.
        fragment.analytics = analyticsProvider.get();
        // Calls the enclosing activity subcomponent's method, so the fragment gets a new
        // TaxiViewModelFactory over the same view-model factories the activity uses.
        fragment.viewModelFactory = VerifyPhonenumberActivitySubcomponentImpl.this.createTaxiViewModelFactory();
        // Obtains the router through the module factory's static proxy from the outer component's
        // viewRouterModule, once per fragment injection.
        fragment.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(viewRouterModule);
      }
    }

    /**
     * Collects the fragment through seedInstance, which must be called before build; build refuses
     * to proceed until that has happened.
     */
    public final class VerifyPhonenumberFragmentSubcomponentBuilder
        extends VerifyPhonenumberFragmentsProviderModule_VerifyPhonenumberFragment.VerifyPhonenumberFragmentSubcomponent.Builder {
      /**
       * Null until seedInstance succeeds; build checks it before creating the subcomponent.
       */
      public VerifyPhonenumberFragment fragment;

      public VerifyPhonenumberFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider welcomeActivityBuilderProvider) {
      }

      @Override
      public AndroidInjector build() {
        // Calling build before seedInstance ends here with an IllegalStateException whose message
        // names VerifyPhonenumberFragment, followed by the text " must be set".
        if (fragment == null) {
          throw new IllegalStateException(AppUtils.buildClassMessage(VerifyPhonenumberFragment.class, new StringBuilder(),
              " must be set"));
        }
        // Created through this builder's enclosing activity subcomponent, which becomes the new
        // subcomponent's outer instance; the second argument is passed as null.
        return new VerifyPhonenumberFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(VerifyPhonenumberFragment instance) {
        // A null fragment is rejected at once with a NullPointerException, so the fragment field
        // never becomes null through this method; a later call replaces an earlier instance.
        if (instance == null) {
          throw new NullPointerException();
        }
        fragment = instance;
      }
    }
  }
}
