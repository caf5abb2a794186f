/*
 * Wires the app's object graph for Dagger's Android injection. The component keeps one builder
 * provider per activity and service, each bound to this instance, plus shared application-level
 * providers for analytics, settings, networking and scheduling. Every builder follows a two-step
 * protocol: seedInstance stores the target object, and build checks that it was stored before
 * returning a subcomponent. The payment-card-list activity subcomponent adds providers for its two
 * fragments. Its fragment component builds repository and view-model factories from the outer
 * component's providers, and inject then hands the fragment its analytics, a class-keyed
 * view-model factory and a router.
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
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindPaymentCardActivity;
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
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragmentsProviderModule_BindPaymentCardBankAxeptFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragmentsProviderModule_BindPaymentCardListFragment;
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
import unnamed.PaymentCardBankAxeptFragmentBuilderProvider;
import unnamed.PaymentCardDetailsActivityBuilderProvider;
import unnamed.PaymentCardListFragmentBuilderProvider;
import unnamed.ProfileActivityBuilderProvider;
import unnamed.PushListenerServiceBuilderProvider;
import unnamed.UsherActivityBuilderProvider;
import unnamed.UserProfileDetailsActivityBuilderProvider;
import unnamed.VerifyPhonenumberActivityBuilderProvider;
import unnamed.WelcomeActivityBuilderProvider;

/**
 * Unchecked and raw-type warnings are silenced because the builders return a raw AndroidInjector
 * and MapBuilder is used without type arguments. Subcomponents reach shared state only through
 * DaggerAppComponent.this, so the outer fields must be assigned before any subcomponent is
 * created.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {

    // These builder providers are created in field initializers, which Java runs before any
    // constructor body. Each one therefore receives this component while fields such as
    // applicationProvider and taxiApiProvider are still unassigned at that moment.
    public Provider<ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder> welcomeActivityBuilderProvider = new WelcomeActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder> bookingActivityBuilderProvider = new BookingActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindProfileActivity.ProfileActivitySubcomponent.Builder> profileActivityBuilderProvider = new ProfileActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindContactProviderActivity.ContactProviderActivitySubcomponent.Builder> contactProviderActivityBuilderProvider = new ContactProviderActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder> changePasswordActivityBuilderProvider = new ChangePasswordActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindBookingHistoryActivity.BookingHistoryActivitySubcomponent.Builder> bookingHistoryActivityBuilderProvider = new BookingHistoryActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindPaymentCardDetailsActivity.PaymentCardDetailsActivitySubcomponent.Builder> paymentCardDetailsActivityBuilderProvider = new PaymentCardDetailsActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindBookingDetailsActivity.BookingDetailsActivitySubcomponent.Builder> bookingDetailsActivityBuilderProvider = new BookingDetailsActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindBookingRatingActivity.BookingRatingActivitySubcomponent.Builder> bookingRatingActivityBuilderProvider = new BookingRatingActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent.Builder> usherActivityBuilderProvider = new UsherActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindUserProfileDetailsActivity.UserProfileDetailsActivitySubcomponent.Builder> userProfileDetailsActivityBuilderProvider = new UserProfileDetailsActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindCountrySelectorActivity.CountrySelectorActivitySubcomponent.Builder> countrySelectorActivityBuilderProvider = new CountrySelectorActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent.Builder> gdprActivityBuilderProvider = new GdprActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindVerifyPhonenumberActivity.VerifyPhonenumberActivitySubcomponent.Builder> verifyPhonenumberActivityBuilderProvider = new VerifyPhonenumberActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivityBuilderProvider = new ForgotPasswordActivityBuilderProvider(this);
    // The last two builder providers serve services rather than activities, but they follow the
    // same seed-then-build protocol as the activity builders above.
    public Provider<ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder> favoriteRemovalJobIntentServiceBuilderProvider = new FavoriteRemovalJobIntentServiceBuilderProvider(this);
    public Provider<ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder> pushListenerServiceBuilderProvider = new PushListenerServiceBuilderProvider(this);
    // The application is kept both as a plain reference and, in the next field, wrapped as a
    // Provider for factories that take providers.
    public Application application;
    public Provider<Application> applicationProvider;
    // Fragment components read these providers in their constructors and pass the current values
    // into new factories. A factory built while one of these fields is still null keeps that null,
    // so assigning the field afterwards does not reach it.
    public Provider<Analytics> analyticsProvider;
    public Provider<GoogleAnalytics> googleAnalyticsProvider;
    public Provider<Tracker> trackerProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<AppSettings> appSettingsProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<TaxiApi> taxiApiProvider;
    public Provider<Scheduler> schedulerProvider;
    // These two are held as concrete factory types rather than Provider fields.
    // ProfileLoyaltyViewModel_Factory takes them directly, instead of the per-fragment account
    // repository factory.
    public RepositoryModule_ProvideAccountRepositoryFactory accountRepositoryFactory;
    public RepositoryModule_ProvideLoyaltyRepositoryFactory loyaltyRepositoryFactory;
    public ViewRouterModule viewRouterModule;

    // Builds the subcomponent that injects a PushListenerService. The service has to be seeded
    // before build is called.
    public final class PushListenerServiceBuilder extends ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder {

        /**
         * Holds the seeded service until build runs. It is null until seedInstance succeeds.
         */
        public PushListenerService pushListenerService;

        // The parameter only marks the synthetic access path; it is always null.
        public PushListenerServiceBuilder(WelcomeActivityBuilderProvider accessMarker) {}

        @Override
        public void seedInstance(PushListenerService instance) {
            // A null instance is rejected here. As a result, the null check in build can only mean
            // that seedInstance was never called.
            if (instance == null) {
                throw new NullPointerException();
            }
            this.pushListenerService = instance;
        }

        @Override
        public AndroidInjector build() {
            // Calling build before seedInstance fails with an IllegalStateException. Its message
            // is assembled by AppUtils.appendClassName from the service class and the text " must
            // be set".
            if (pushListenerService == null) {
                throw new IllegalStateException(AppUtils.appendClassName(PushListenerService.class, new StringBuilder(), " must be set"));
            }
            // Hands this builder and a null access marker to the subcomponent implementation,
            // which is created fresh on every build call.
            return new PushListenerServiceSubcomponentImpl(this, null);
        }
    }

    // Activity-level subcomponent for the payment card list. Its two fragment builder providers
    // are constructed with this subcomponent instance, so the builders they produce are tied to
    // it.
    public final class PaymentCardListActivitySubcomponentImpl implements ActivityBuildersModule_BindPaymentCardActivity.PaymentCardListActivitySubcomponent {

        /**
         * One provider yields builders for PaymentCardListFragment. The next yields builders for
         * the BankAxept add-card fragment.
         */
        public Provider<PaymentCardListFragmentsProviderModule_BindPaymentCardListFragment.PaymentCardListFragmentSubcomponent.Builder> paymentCardListFragmentBuilderProvider = new PaymentCardListFragmentBuilderProvider(this);
        public Provider<PaymentCardListFragmentsProviderModule_BindPaymentCardBankAxeptFragment.PaymentCardAddBankAxeptFragmentSubcomponent.Builder> bankAxeptFragmentBuilderProvider = new PaymentCardBankAxeptFragmentBuilderProvider(this);

        /**
         * Per-fragment injector. Its constructor builds the whole factory graph once for each
         * component instance, and inject then reads those stored factories.
         */
        private final class PaymentCardListFragmentComponent implements PaymentCardListFragmentsProviderModule_BindPaymentCardListFragment.PaymentCardListFragmentSubcomponent {

            /**
             * The account and order repository factories are shared by the view-model factories of
             * this component. Each is built from the outer taxiApiProvider and retrofitProvider.
             */
            public AccountDataRepository_Factory accountDataRepositoryProvider;
            public OrderDataRepository_Factory orderDataRepositoryProvider;

            /**
             * Card repository factory, shared by the booking and payment card view-model
             * factories. Each view-model factory field below later becomes a map value in inject,
             * keyed by its view-model class.
             */
            public CardDataRepository_Factory cardDataRepositoryProvider;
            public ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;
            public RegistrationViewModel_Factory registrationViewModelProvider;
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
            public PaymentCardAddBankAxeptViewModel_Factory paymentCardAddBankAxeptViewModelFactoryProvider;
            public PhoneNumberViewModel_Factory phoneNumberViewModelFactory;
            public VerifyPinCodeViewModel_Factory verifyPinCodeViewModelFactory;
            public LoginUsingEmailViewModel_Factory loginUsingEmailViewModelFactory;
            public CountrySelectorViewModel_Factory countrySelectorViewModelFactory;
            public UsherViewModel_Factory usherViewModelFactory;
            public RegistrationPickerViewModel_Factory registrationPickerViewModelFactory;
            public GDPRViewModel_Factory gdprViewModelFactory;
            public VerifyPhonenumberViewModel_Factory verifyPhonenumberViewModelFactory;

            /**
             * Every input comes from the outer component through DaggerAppComponent.this; neither
             * parameter is read in this constructor.
             */
            public PaymentCardListFragmentComponent(PaymentCardListFragmentBuilder builder, WelcomeActivityBuilderProvider accessMarker) {
                // The account repository factory is created first because most view-model
                // factories below take it. Moving a view-model line above this one would pass them
                // null.
                this.accountDataRepositoryProvider = new AccountDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);

                this.forgotPasswordViewModelProvider =
                        new ForgotPasswordViewModel_Factory(accountDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider);

                this.registrationViewModelProvider =
                        new RegistrationViewModel_Factory(accountDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider);

                // The order and card repository factories must exist before
                // bookingViewModelProvider, which needs both. They are also needed by the booking
                // list, details, rating and payment card factories further down.
                this.orderDataRepositoryProvider = new OrderDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);

                this.cardDataRepositoryProvider = new CardDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);

                // BookingViewModel combines the order repository, app settings and the card
                // repository. It is the only factory here that takes two repositories.
                this.bookingViewModelProvider =
                        new BookingViewModel_Factory(orderDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider, cardDataRepositoryProvider);

                this.contactProviderViewModelProvider = new ContactProviderViewModel_Factory(accountDataRepositoryProvider);

                // Profile settings also receives the outer schedulerProvider. That field must
                // already be assigned when this constructor runs.
                this.profileSettingsViewModelProvider =
                        new ProfileSettingsViewModel_Factory(accountDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider, DaggerAppComponent.this.schedulerProvider);

                // This factory uses the outer accountRepositoryFactory and
                // loyaltyRepositoryFactory rather than the local accountDataRepositoryProvider.
                // Its account repository therefore comes from RepositoryModule, not from
                // AccountDataRepository_Factory.
                this.profileLoyaltyViewModelProvider = new ProfileLoyaltyViewModel_Factory(DaggerAppComponent.this.accountRepositoryFactory, DaggerAppComponent.this.loyaltyRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);

                // ProfileActivityViewModel depends only on app settings, with no repository.
                this.profileActivityViewModelProvider = new ProfileActivityViewModel_Factory(DaggerAppComponent.this.appSettingsProvider);

                this.profileDetailsViewModelProvider = new ProfileDetailsViewModel_Factory(accountDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider);

                this.changePasswordViewModelProvider = new ChangePasswordViewModel_Factory(accountDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider);

                // The booking list and details factories take the order repository plus the
                // scheduler. The rating factory takes only the repository.
                this.bookingListViewModelProvider = new BookingListViewModel_Factory(orderDataRepositoryProvider, DaggerAppComponent.this.schedulerProvider);

                this.bookingDetailsViewModelProvider = new BookingDetailsViewModel_Factory(orderDataRepositoryProvider, DaggerAppComponent.this.schedulerProvider);

                this.bookingRatingViewModelProvider = new BookingRatingViewModel_Factory(orderDataRepositoryProvider);

                // The three payment card factories depend only on the card repository built above.
                this.paymentCardListViewModelProvider = new PaymentCardListViewModel_Factory(cardDataRepositoryProvider);

                this.paymentCardDetailsViewModelProvider = new PaymentCardDetailsViewModel_Factory(cardDataRepositoryProvider);

                this.paymentCardAddBankAxeptViewModelFactoryProvider = new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryProvider);

                // The phone-number, pin-code, country and usher factories take only the account
                // repository. The login, registration-picker, GDPR and verify-phone-number
                // factories also take app settings.
                this.phoneNumberViewModelFactory = new PhoneNumberViewModel_Factory(accountDataRepositoryProvider);

                this.verifyPinCodeViewModelFactory = new VerifyPinCodeViewModel_Factory(accountDataRepositoryProvider);

                this.loginUsingEmailViewModelFactory = new LoginUsingEmailViewModel_Factory(accountDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider);

                this.countrySelectorViewModelFactory = new CountrySelectorViewModel_Factory(accountDataRepositoryProvider);

                this.usherViewModelFactory = new UsherViewModel_Factory(accountDataRepositoryProvider);

                this.registrationPickerViewModelFactory = new RegistrationPickerViewModel_Factory(accountDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider);

                this.gdprViewModelFactory = new GDPRViewModel_Factory(accountDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider);

                this.verifyPhonenumberViewModelFactory = new VerifyPhonenumberViewModel_Factory(accountDataRepositoryProvider, DaggerAppComponent.this.appSettingsProvider);
            }

            @Override
            public void inject(PaymentCardListFragment fragment) {

                // Analytics is fetched through get() on each inject call, so whether the fragment
                // shares an instance depends on analyticsProvider.
                fragment.analytics = DaggerAppComponent.this.analyticsProvider.get();
                // The map holds 24 entries, matching the size given to MapBuilder(24). Adding a
                // view model means adding a field, constructing it in the constructor, adding a
                // put here and raising that count. UserProfileDetailsViewModel uses the shared
                // UserProfileDetailsViewModel_Factory.INSTANCE because no dependencies are passed
                // to it. A new TaxiViewModelFactory is made on every inject call, but its map
                // values are the factories this component built once.
                fragment.viewModelFactory = new TaxiViewModelFactory(new MapBuilder(24).put(ForgotPasswordViewModel.class, forgotPasswordViewModelProvider).put(RegistrationViewModel.class, registrationViewModelProvider).put(BookingViewModel.class, bookingViewModelProvider).put(ContactProviderViewModel.class, contactProviderViewModelProvider).put(ProfileSettingsViewModel.class, profileSettingsViewModelProvider).put(ProfileLoyaltyViewModel.class, profileLoyaltyViewModelProvider).put(ProfileActivityViewModel.class, profileActivityViewModelProvider).put(ProfileDetailsViewModel.class, profileDetailsViewModelProvider).put(ChangePasswordViewModel.class, changePasswordViewModelProvider).put(BookingListViewModel.class, bookingListViewModelProvider).put(BookingDetailsViewModel.class, bookingDetailsViewModelProvider).put(BookingRatingViewModel.class, bookingRatingViewModelProvider).put(PaymentCardListViewModel.class, paymentCardListViewModelProvider).put(PaymentCardDetailsViewModel.class, paymentCardDetailsViewModelProvider).put(PaymentCardAddBankAxeptViewModel.class, paymentCardAddBankAxeptViewModelFactoryProvider).put(PhoneNumberViewModel.class, phoneNumberViewModelFactory).put(VerifyPinCodeViewModel.class, verifyPinCodeViewModelFactory).put(LoginUsingEmailViewModel.class, loginUsingEmailViewModelFactory).put(UserProfileDetailsViewModel.class, UserProfileDetailsViewModel_Factory.INSTANCE).put(CountrySelectorViewModel.class, countrySelectorViewModelFactory).put(UsherViewModel.class, usherViewModelFactory).put(RegistrationPickerViewModel.class, registrationPickerViewModelFactory).put(GDPRViewModel.class, gdprViewModelFactory).put(VerifyPhonenumberViewModel.class, verifyPhonenumberViewModelFactory).build());

                // The router comes from the outer component's static helper, which is given the
                // outer instance rather than this fragment component.
                fragment.router = DaggerAppComponent.providePaymentCardRouter(DaggerAppComponent.this);
            }
        }

        /**
         * Builder for the fragment injector. It must be seeded with the fragment before build,
         * like every other builder here.
         */
        public final class PaymentCardListFragmentBuilder extends PaymentCardListFragmentsProviderModule_BindPaymentCardListFragment.PaymentCardListFragmentSubcomponent.Builder {
            /**
             * Holds the seeded fragment until build. It stays null if seedInstance was never
             * called.
             */
            public PaymentCardListFragment paymentCardListFragment;

            // The parameter only marks the synthetic access path; it is always null.
            public PaymentCardListFragmentBuilder(WelcomeActivityBuilderProvider accessMarker) {}

            @Override
            public AndroidInjector build() {
                // Building without a seeded fragment throws an IllegalStateException. Its message
                // is assembled from the fragment class and " must be set".
                if (paymentCardListFragment == null) {
                    throw new IllegalStateException(AppUtils.appendClassName(PaymentCardListFragment.class, new StringBuilder(),
                            " must be set"));
                }
                // Each call creates a new fragment component, and with it a new set of repository
                // and view-model factories.
                return new PaymentCardListFragmentComponent(this, null);
            }

            @Override
            public void seedInstance(PaymentCardListFragment instance) {
                // A null fragment is rejected at seed time, so the check in build only detects a
                // missing call.
                if (instance == null) {
                    throw new NullPointerException();
                }
                this.paymentCardListFragment = instance;
            }
        }
    }
}
