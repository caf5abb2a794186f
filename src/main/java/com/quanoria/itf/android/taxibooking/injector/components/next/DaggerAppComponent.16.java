/*
 * Wires the taxi app's objects together for Android dependency injection. A top-level component
 * holds one builder provider per activity and service, plus shared providers for the application,
 * analytics, preferences, settings, Retrofit, the taxi API and a scheduler. A per-screen builder
 * is seeded with the screen instance and checked in build(). It then returns a subcomponent whose
 * inject method fills that screen's fields. The change-password fragment subcomponent builds
 * repository factories from the outer taxi API and Retrofit providers and layers view model
 * factories on them. It hands a map of those factories, keyed by class, to a TaxiViewModelFactory,
 * and nested classes read the outer providers when they are constructed.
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
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderFragmentsProviderModule_BindContactProviderFragment;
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
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordFragmentsProviderModule_BindChangePasswordFragment;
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
import unnamed.ChangePasswordFragmentBuilderProvider;
import unnamed.ContactProviderFragmentBuilderProvider;
import unnamed.AppUtils;
import unnamed.BookingRatingActivityBuilderProvider;
import unnamed.UsherActivityBuilderProvider;

/**
 * Every nested subcomponent and builder here is a non-static inner class, so each holds a
 * reference to one instance of this component and reads its provider fields directly instead of
 * receiving them as arguments.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Builder providers are created in field initializers with this component as the argument, and
   * those initializers run before any constructor body. Each provider is the entry point for one
   * screen's subcomponent builder, and the fields down to the push listener service repeat this
   * pattern, one per activity or service type.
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
   * The two service entries use ServiceBuildersModule builder types instead of
   * ActivityBuildersModule ones, but they are set up the same way as the activity entries above.
   */
  public Provider<ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder>
      favoriteRemovalJobIntentServiceBuilderProvider =
          new FavoriteRemovalJobIntentServiceBuilderProvider(this);

  public Provider<ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder>
      pushListenerServiceBuilderProvider = new PushListenerServiceBuilderProvider(this);

  /**
   * The fields from here down are public and non-final. Inner subcomponents read them at the
   * moment they are constructed, so a value assigned after a subcomponent exists does not reach
   * the factories that subcomponent has already built.
   */
  public Application application;

  public Provider<Application> applicationProvider;

  /**
   * Of the analytics-related providers, only analyticsProvider is read in this file, once per
   * change-password fragment injection.
   */
  public Provider<Analytics> analyticsProvider;

  public Provider<GoogleAnalytics> googleAnalyticsProvider;

  public Provider<Tracker> trackerProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<AppSettings> appSettingsProvider;

  /**
   * retrofitProvider and taxiApiProvider together feed each of the three data repository factories
   * (account, order and card) that the fragment subcomponent builds in its constructor.
   */
  public Provider<Retrofit> retrofitProvider;

  public Provider<TaxiApi> taxiApiProvider;

  /**
   * The scheduler provider is passed only to the ProfileSettings, BookingList and BookingDetails
   * view model factories.
   */
  public Provider<Scheduler> schedulerProvider;

  /**
   * These two module factories are used only by the ProfileLoyaltyViewModel factory. Every other
   * account-backed view model gets the fragment-local AccountDataRepository_Factory instead.
   */
  public RepositoryModule_ProvideAccountRepositoryFactory accountRepositoryFactory;

  public RepositoryModule_ProvideLoyaltyRepositoryFactory loyaltyRepositoryFactory;

  public ViewRouterModule viewRouterModule;

  /**
   * Subcomponent for the change-password activity. It holds only the provider for fragment
   * builders, and the fragment subcomponent nested inside can reach both this object and the outer
   * component's providers.
   */
  public final class ChangePasswordActivitySubcomponentImpl
      implements ActivityBuildersModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent {
    /**
     * The provider receives this activity subcomponent rather than the outer component, so the
     * fragment builders it hands out are created against this activity subcomponent instance.
     */
    public Provider<ChangePasswordFragmentsProviderModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder>
        changePasswordFragmentBuilderProvider = new ChangePasswordFragmentBuilderProvider(this);

    /**
     * Neither argument is read. The builder passes null for the marker, so nothing here may depend
     * on it.
     */
    public ChangePasswordActivitySubcomponentImpl(
        ChangePasswordActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {}

    /**
     * Because it is private, only code inside DaggerAppComponent can create it, and in this file
     * that is ChangePasswordFragmentSubcomponentBuilder.build().
     */
    private final class ChangePasswordFragmentSubcomponentImpl
        implements ChangePasswordFragmentsProviderModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent {
      /**
       * These factory fields are assigned once in the constructor and afterwards only read by
       * inject. Every injection through one subcomponent instance therefore shares the same
       * factory objects. Fields whose names end in Provider hold view model factory types.
       */
      public AccountDataRepository_Factory accountDataRepositoryFactory;

      public ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

      public RegistrationViewModel_Factory registrationViewModelProvider;

      public OrderDataRepository_Factory orderDataRepositoryFactory;

      public CardDataRepository_Factory cardDataRepositoryFactory;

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

      // The repository factories are created once and shared by the view model factories.
      public ChangePasswordFragmentSubcomponentImpl(
          ChangePasswordFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {
        // The three repository factories come first because the view model factories below take
        // them as constructor arguments. Moving a view model factory above the repository it needs
        // would hand it a null field value. Each repository factory captures the outer
        // taxiApiProvider and retrofitProvider as they stand at this moment.
        this.accountDataRepositoryFactory =
            new AccountDataRepository_Factory(taxiApiProvider, retrofitProvider);
        // Forgot-password and registration share one account repository factory and the outer app
        // settings provider. Every later account-backed factory reuses that same repository
        // instance.
        this.forgotPasswordViewModelProvider =
            new ForgotPasswordViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.registrationViewModelProvider =
            new RegistrationViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.orderDataRepositoryFactory =
            new OrderDataRepository_Factory(taxiApiProvider, retrofitProvider);
        this.cardDataRepositoryFactory =
            new CardDataRepository_Factory(taxiApiProvider, retrofitProvider);
        // The booking factory needs both the order and the card repository factories, so both must
        // already be assigned. That is why the card repository is created just above.
        this.bookingViewModelProvider =
            new BookingViewModel_Factory(
                orderDataRepositoryFactory, appSettingsProvider, cardDataRepositoryFactory);
        this.contactProviderViewModelProvider =
            new ContactProviderViewModel_Factory(accountDataRepositoryFactory);
        this.profileSettingsViewModelProvider =
            new ProfileSettingsViewModel_Factory(
                accountDataRepositoryFactory, appSettingsProvider, schedulerProvider);
        // Unlike the other account-backed entries, this one takes the outer component's
        // RepositoryModule account and loyalty factories, not the accountDataRepositoryFactory
        // built above.
        this.profileLoyaltyViewModelProvider =
            new ProfileLoyaltyViewModel_Factory(
                accountRepositoryFactory, loyaltyRepositoryFactory, appSettingsProvider);
        // It needs only app settings, so it does not depend on where the repository factories are
        // created.
        this.profileActivityViewModelProvider =
            new ProfileActivityViewModel_Factory(appSettingsProvider);
        this.profileDetailsViewModelProvider =
            new ProfileDetailsViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.changePasswordViewModelProvider =
            new ChangePasswordViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        // The booking list and booking details factories pair the order repository with the outer
        // scheduler provider. The rating factory below takes only the repository.
        this.bookingListViewModelProvider =
            new BookingListViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
        this.bookingDetailsViewModelProvider =
            new BookingDetailsViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
        this.bookingRatingViewModelProvider =
            new BookingRatingViewModel_Factory(orderDataRepositoryFactory);
        // All three payment card factories take only the card repository factory, so they share
        // one card repository source.
        this.paymentCardListViewModelProvider =
            new PaymentCardListViewModel_Factory(cardDataRepositoryFactory);
        this.paymentCardDetailsViewModelProvider =
            new PaymentCardDetailsViewModel_Factory(cardDataRepositoryFactory);
        this.paymentCardAddBankAxeptViewModelProvider =
            new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryFactory);
        // Phone number, PIN code, country selector and usher factories take only the account
        // repository. The login, registration picker, GDPR and phone verification factories also
        // take app settings.
        this.phoneNumberViewModelProvider =
            new PhoneNumberViewModel_Factory(accountDataRepositoryFactory);
        this.verifyPinCodeViewModelProvider =
            new VerifyPinCodeViewModel_Factory(accountDataRepositoryFactory);
        this.loginUsingEmailViewModelProvider =
            new LoginUsingEmailViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.countrySelectorViewModelProvider =
            new CountrySelectorViewModel_Factory(accountDataRepositoryFactory);
        this.usherViewModelProvider = new UsherViewModel_Factory(accountDataRepositoryFactory);
        this.registrationPickerViewModelProvider =
            new RegistrationPickerViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.gDPRViewModelProvider =
            new GDPRViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.verifyPhonenumberViewModelProvider =
            new VerifyPhonenumberViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      }

      /**
       * The parameter is typed Object and cast, so any instance other than a
       * ChangePasswordFragment throws ClassCastException. A null instance passes the cast and then
       * fails with NullPointerException at the first field write.
       */
      @Override
      public void inject(Object instance) {
        ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) instance;
        // The Analytics value is fetched from the outer provider on every call, so whether two
        // fragments share one instance depends on that provider.
        changePasswordFragment.analytics = analyticsProvider.get();
        // Each injection builds a fresh map and a fresh TaxiViewModelFactory. The values are the
        // shared factory fields, though, so view models are still created through the same
        // factories. The map has 24 entries, which matches the expected size given to MapBuilder.
        // The UserProfileDetails entry uses the static INSTANCE factory rather than a field built
        // in the constructor.
        changePasswordFragment.viewModelFactory =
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
                        PaymentCardAddBankAxeptViewModel.class,
                        paymentCardAddBankAxeptViewModelProvider)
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
     * Builder for the fragment subcomponent. The fragment must be passed to seedInstance before
     * build() is called, otherwise build() throws.
     */
    public final class ChangePasswordFragmentSubcomponentBuilder
        extends ChangePasswordFragmentsProviderModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder {
      /**
       * Only seedInstance sets this field. build() uses it just to check that seeding happened,
       * because the subcomponent constructor does not read the builder.
       */
      public ChangePasswordFragment changePasswordFragment;

      /**
       * The marker argument is not read.
       */
      public ChangePasswordFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider marker) {}

      @Override
      public AndroidInjector build() {
        // For example, calling build() on a fresh builder without seedInstance leaves this field
        // null. That throws IllegalStateException with a message AppUtils builds from the
        // ChangePasswordFragment class and the text " must be set".
        if (changePasswordFragment == null) {
          throw new IllegalStateException(
              AppUtils.buildClassMessage(
                  ChangePasswordFragment.class, new StringBuilder(), " must be set"));
        }
        // Each build() call creates a new subcomponent with brand-new repository and view model
        // factories. Factories are therefore shared within one subcomponent but never across
        // separate builds.
        return new ChangePasswordFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(Object instance) {
        // The cast comes before the null check, so a wrong type fails with ClassCastException,
        // while null passes the cast and is rejected just below with NullPointerException. Calling
        // seedInstance a second time replaces the stored fragment.
        ChangePasswordFragment fragment = (ChangePasswordFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        this.changePasswordFragment = fragment;
      }
    }
  }

  /**
   * Same contract as the fragment builder, one level up: call seedInstance with a
   * ChangePasswordActivity, then call build().
   */
  public final class ChangePasswordActivitySubcomponentBuilder
      extends ActivityBuildersModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder {
    public ChangePasswordActivity changePasswordActivity;

    /**
     * The marker argument is not read.
     */
    public ChangePasswordActivitySubcomponentBuilder(WelcomeActivityBuilderProvider marker) {}

    @Override
    public AndroidInjector build() {
      // If seedInstance was never called, this field is null and build() throws
      // IllegalStateException with the class-based " must be set" message.
      if (changePasswordActivity == null) {
        throw new IllegalStateException(
            AppUtils.buildClassMessage(
                ChangePasswordActivity.class, new StringBuilder(), " must be set"));
      }
      // Returns a new activity subcomponent on every call, and each one gets its own fragment
      // builder provider from its field initializer.
      return new ChangePasswordActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      // A wrong type fails at the cast with ClassCastException. Null is rejected below with
      // NullPointerException, and a later call overwrites the stored activity.
      ChangePasswordActivity activity = (ChangePasswordActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      this.changePasswordActivity = activity;
    }
  }

  /**
   * Subcomponent for the contact-provider activity. Like the change-password one, it carries only
   * a fragment builder provider, and that provider is given this subcomponent instance.
   */
  public final class ContactProviderActivityComponent
      implements ActivityBuildersModule_BindContactProviderActivity.ContactProviderActivitySubcomponent {
    public Provider<ContactProviderFragmentsProviderModule_BindContactProviderFragment.ContactProviderFragmentSubcomponent.Builder>
        contactProviderFragmentBuilderProvider = new ContactProviderFragmentBuilderProvider(this);

    /**
     * Neither the builder nor the marker argument is read, so nothing depends on their values.
     */
    public ContactProviderActivityComponent(
        ContactProviderActivityBuilder builder, WelcomeActivityBuilderProvider marker) {}
  }
}
