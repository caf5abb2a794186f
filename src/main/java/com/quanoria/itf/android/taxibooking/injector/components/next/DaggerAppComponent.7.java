/*
 * Wires the app's object graph. One component object holds shared providers for the application,
 * analytics, preferences, JSON, HTTP, API, scheduler and repositories, plus one builder provider
 * per activity or service type. Each builder provider is given the component itself. The push
 * listener builder needs a seed instance before build. The favorite removal service subcomponent
 * writes a repository and a dispatching injector straight into the service's fields. The user
 * profile details activity subcomponent creates repository factories first, passes them into
 * view-model factories, and exposes those through a class-keyed map wrapped in a
 * TaxiViewModelFactory.
 */
package com.quanoria.itf.android.taxibooking.injector.components.next;

import android.app.Application;
import android.content.SharedPreferences;
import com.quanoria.itf.android.taxibooking.data.interceptors.AuthenticationInterceptor_Factory;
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
import com.quanoria.itf.android.taxibooking.lib.data.repository.FavoritesDataRepository;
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
import com.quanoria.itf.android.taxibooking.shizukesa.service.FavoriteRemovalJobIntentService;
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
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsFragmentsProviderModule_BindUserProfileDetailsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.squareup.moshi.Moshi;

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
import unnamed.PaymentCardDetailsActivityBuilderProvider;
import unnamed.ProfileActivityBuilderProvider;
import unnamed.PushListenerServiceBuilderProvider;
import unnamed.UsherActivityBuilderProvider;
import unnamed.UserProfileDetailsActivityBuilderProvider;
import unnamed.UserProfileDetailsFragmentBuilderProvider;
import unnamed.VerifyPhonenumberActivityBuilderProvider;
import unnamed.WelcomeActivityBuilderProvider;

/**
 * DaggerAppComponent is responsible for dependency injection
 */
public final class DaggerAppComponent implements AppComponent {

    /* Providers for the activity and service subcomponent builders */
    public Provider<ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder> welcomeActivitySubcomponentBuilderProvider = new WelcomeActivityBuilderProvider(this);
    /**
     * Every builder provider is created in a field initializer with this component as its
     * argument. Initializers run in declaration order before any constructor body, so at that
     * moment application and all providers declared further down are still null. A builder
     * provider can only rely on those fields later, when get is called, not while it is being
     * constructed.
     */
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
    public Provider<ActivityBuildersModule_BindVerifyPhonenumberActivity.VerifyPhonenumberActivitySubcomponent.Builder> verifyPhonenumberActivitySubcomponentBuilderProvider = new VerifyPhonenumberActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider = new ForgotPasswordActivityBuilderProvider(this);
    /**
     * The two service builder providers follow the same pattern as the activity ones, each bound
     * to this component through the same constructor argument.
     */
    public Provider<ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder> favoriteRemovalJobIntentServiceSubcomponentBuilderProvider = new FavoriteRemovalJobIntentServiceBuilderProvider(this);
    public Provider<ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder> pushListenerServiceSubcomponentBuilderProvider = new PushListenerServiceBuilderProvider(this);

    /**
     * Held both as a plain reference and behind applicationProvider below; the subcomponents in
     * this class read neither, only the network, settings, scheduler and repository fields.
     */
    public Application application;
    public Provider<Application> applicationProvider;
    public Provider<Analytics> analyticsProvider;
    public Provider<GoogleAnalytics> googleAnalyticsProvider;
    public Provider<Tracker> trackerProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<Moshi> moshiProvider;
    /**
     * appSettingsProvider is the most widely shared dependency: twelve of the view-model factories
     * in the user profile details subcomponent receive it.
     */
    public Provider<AppSettings> appSettingsProvider;
    public AuthenticationInterceptor_Factory authenticationInterceptorProvider;
    public NetNewModule_ProvideOkHttpClientFactory okHttpClientFactory;
    /**
     * retrofitProvider and taxiApiProvider are handed to the account, order and card repository
     * factories of each user profile details subcomponent. taxiApiProvider is also read directly
     * every time the favorite removal service is injected.
     */
    public Provider<Retrofit> retrofitProvider;
    public Provider<TaxiApi> taxiApiProvider;
    /**
     * The scheduler goes only to the profile settings, booking list and booking details view-model
     * factories.
     */
    public Provider<Scheduler> schedulerProvider;
    /**
     * These two are stored with their concrete factory types instead of Provider and are passed
     * unchanged to ProfileLoyaltyViewModel_Factory. Whatever instance sits here when a user
     * profile details subcomponent is constructed is the one its loyalty view model keeps.
     */
    public RepositoryModule_ProvideAccountRepositoryFactory accountRepositoryFactory;
    public RepositoryModule_ProvideLoyaltyRepositoryFactory loyaltyRepositoryFactory;
    /**
     * A module instance rather than a provider; neither subcomponent in this class reads it.
     */
    public ViewRouterModule viewRouterModule;

    /**
     * Collects the push listener service that the subcomponent will inject. seedInstance must be
     * called with a non-null service before build, otherwise build fails.
     */
    public final class PushListenerServiceSubcomponentBuilder
            extends ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder {
        /**
         * Null until seedInstance runs; build checks it, and a second seedInstance call simply
         * replaces the earlier service.
         */
        public PushListenerService seedInstance;

        public PushListenerServiceSubcomponentBuilder(WelcomeActivityBuilderProvider welcomeActivityBuilderProvider) {
        }

        @Override
        public AndroidInjector build() {
            // Turns a missing seed into an IllegalStateException whose message is built from the
            // PushListenerService class. The failure therefore surfaces at build time rather than
            // as a null service during injection.
            if (seedInstance == null) {
                throw new IllegalStateException(AppUtils.buildMessage(PushListenerService.class, new StringBuilder(), " must be set"));
            }
            // The builder itself is handed to the new subcomponent, which is only reached once the
            // seed check above has passed; the second argument is null.
            return new PushListenerServiceSubcomponentImpl(this, null);
        }

        @Override
        public void seedInstance(Object instance) {
            // The cast runs before the null check, so an object of any other type fails with
            // ClassCastException. Null passes the cast and then fails with NullPointerException.
            PushListenerService service = (PushListenerService) instance;
            if (service == null) {
                throw new NullPointerException();
            }
            // Only a non-null, correctly typed service reaches this assignment, which is what lets
            // build rely on seedInstance being set.
            this.seedInstance = service;
        }
    }

    /**
     * Injects a FavoriteRemovalJobIntentService by writing its fields directly. It holds no fields
     * of its own, so every dependency is fetched from the enclosing component at inject time.
     */
    private final class FavoriteRemovalJobIntentServiceSubcomponentImpl
            implements ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent {

        public FavoriteRemovalJobIntentServiceSubcomponentImpl(FavoriteRemovalJobIntentServiceBuilder favoriteRemovalJobIntentServiceBuilder, WelcomeActivityBuilderProvider welcomeActivityBuilderProvider) {
        }

        @Override
        public void inject(Object o) {
            // Accepts Object and casts, so anything other than a FavoriteRemovalJobIntentService
            // fails with ClassCastException. Null gets through the cast and then fails at the
            // first field write below.
            FavoriteRemovalJobIntentService instance = (FavoriteRemovalJobIntentService) o;
            // A new FavoritesDataRepository is constructed on every inject call, wrapping whatever
            // TaxiApi taxiApiProvider returns at that moment. Two injected services therefore
            // never share a repository object, although they may share the TaxiApi.
            instance.favoriteRepository = new FavoritesDataRepository(DaggerAppComponent.this.taxiApiProvider.get());
            // The dispatching injector is requested from the component on each inject call and not
            // cached in this subcomponent.
            instance.serviceInjector = DaggerAppComponent.this.serviceDispatchingAndroidInjector();
        }
    }

    /**
     * Activity subcomponent for the user profile details screen. It owns one set of repository and
     * view-model factories, all created once in its constructor, and serves them to every view
     * model requested through viewModelFactory.
     */
    public final class UserProfileDetailsActivitySubcomponentImpl
            implements ActivityBuildersModule_BindUserProfileDetailsActivity.UserProfileDetailsActivitySubcomponent {
        /**
         * One AccountDataRepository_Factory per subcomponent, shared by fourteen view-model
         * factories below. ProfileLoyaltyViewModel_Factory is the exception: it takes the
         * component's account repository factory instead.
         */
        public AccountDataRepository_Factory accountDataRepositoryFactory;
        public ForgotPasswordViewModel_Factory forgotPasswordViewModelFactory;
        public RegistrationViewModel_Factory registrationViewModelFactory;
        /**
         * orderDataRepositoryFactory feeds the booking, booking list, booking details and booking
         * rating factories. cardDataRepositoryFactory feeds the booking factory and the three
         * payment card factories.
         */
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
         * Builder provider for the fragment subcomponent under this activity. It is bound to this
         * subcomponent rather than to the top-level component.
         */
        public Provider<UserProfileDetailsFragmentsProviderModule_BindUserProfileDetailsFragment.UserProfileDetailsFragmentSubcomponent.Builder> userProfileDetailsFragmentBuilderProvider;

        /**
         * Builds every factory eagerly, in dependency order. Java passes a field's current value,
         * so a view-model factory created before its repository factory would receive null. The
         * three repository factories therefore come first. The component fields read here are
         * captured now, so they must already be assigned when an activity subcomponent is built; a
         * later reassignment is not seen by this instance.
         */
        public UserProfileDetailsActivitySubcomponentImpl(UserProfileDetailsActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider welcomeActivityBuilderProvider) {
            // Each repository factory receives the same pair of component providers,
            // taxiApiProvider and retrofitProvider, in that order.
            accountDataRepositoryFactory = new AccountDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
            // Forgot-password and registration factories pair account data with app settings; the
            // same pairing recurs for most of the authentication and profile factories below.
            forgotPasswordViewModelFactory = new ForgotPasswordViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
            registrationViewModelFactory = new RegistrationViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
            orderDataRepositoryFactory = new OrderDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
            cardDataRepositoryFactory = new CardDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
            // The booking factory needs both the order and card repository factories, so it must
            // stay after both of them; moved above either one, it would be given null.
            bookingViewModelFactory = new BookingViewModel_Factory(orderDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider, cardDataRepositoryFactory);
            contactProviderViewModelFactory = new ContactProviderViewModel_Factory(accountDataRepositoryFactory);
            profileSettingsViewModelFactory = new ProfileSettingsViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider, DaggerAppComponent.this.schedulerProvider);
            // Takes the component-wide accountRepositoryFactory and loyaltyRepositoryFactory, not
            // the local accountDataRepositoryFactory. The loyalty view model's account dependency
            // therefore comes from RepositoryModule_ProvideAccountRepositoryFactory, not from this
            // subcomponent's AccountDataRepository_Factory.
            profileLoyaltyViewModelFactory = new ProfileLoyaltyViewModel_Factory(DaggerAppComponent.this.accountRepositoryFactory, DaggerAppComponent.this.loyaltyRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
            profileActivityViewModelFactory = new ProfileActivityViewModel_Factory(DaggerAppComponent.this.appSettingsProvider);
            profileDetailsViewModelFactory = new ProfileDetailsViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
            changePasswordViewModelFactory = new ChangePasswordViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
            // The booking list and booking details factories are the two that combine order data
            // with the shared scheduler; booking rating below takes order data alone.
            bookingListViewModelFactory = new BookingListViewModel_Factory(orderDataRepositoryFactory, DaggerAppComponent.this.schedulerProvider);
            bookingDetailsViewModelFactory = new BookingDetailsViewModel_Factory(orderDataRepositoryFactory, DaggerAppComponent.this.schedulerProvider);
            bookingRatingViewModelFactory = new BookingRatingViewModel_Factory(orderDataRepositoryFactory);
            // The three payment card factories each need only the card repository factory, with no
            // settings or scheduler.
            paymentCardListViewModelFactory = new PaymentCardListViewModel_Factory(cardDataRepositoryFactory);
            paymentCardDetailsViewModelFactory = new PaymentCardDetailsViewModel_Factory(cardDataRepositoryFactory);
            paymentCardAddBankAxeptViewModelFactory = new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryFactory);
            phoneNumberViewModelFactory = new PhoneNumberViewModel_Factory(accountDataRepositoryFactory);
            verifyPinCodeViewModelFactory = new VerifyPinCodeViewModel_Factory(accountDataRepositoryFactory);
            loginUsingEmailViewModelFactory = new LoginUsingEmailViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
            countrySelectorViewModelFactory = new CountrySelectorViewModel_Factory(accountDataRepositoryFactory);
            usherViewModelFactory = new UsherViewModel_Factory(accountDataRepositoryFactory);
            registrationPickerViewModelFactory = new RegistrationPickerViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
            gdprViewModelFactory = new GDPRViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
            verifyPhonenumberViewModelFactory = new VerifyPhonenumberViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
            // Receives this subcomponent, not the outer component, so fragment subcomponents are
            // tied to this activity's instance. It is assigned last, after every factory field has
            // been set.
            userProfileDetailsFragmentBuilderProvider = new UserProfileDetailsFragmentBuilderProvider(this);
        }

        /* Maps every view model class to the factory that creates it */
        public final TaxiViewModelFactory viewModelFactory() {
            // Builds a fresh map and a new TaxiViewModelFactory on each call, but the values are
            // the factory fields set in the constructor, so every map from one subcomponent shares
            // them. The capacity 24 matches the 24 entries put below. Adding a view model means
            // adding both a factory field and a put here. UserProfileDetailsViewModel maps to the
            // shared UserProfileDetailsViewModel_Factory.INSTANCE, which takes no constructor
            // arguments here.
            return new TaxiViewModelFactory(new MapBuilder<>(24)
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
    }
}
