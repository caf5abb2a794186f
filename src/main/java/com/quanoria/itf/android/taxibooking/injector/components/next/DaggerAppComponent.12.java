/*
 * Wires the app's dependency graph with Dagger: the root component keeps one builder Provider per
 * activity and service, plus app-wide providers for Application, Analytics, GoogleAnalytics,
 * Tracker, SharedPreferences and AppSettings. When dagger.android injects an activity, service or
 * fragment, it looks up the matching builder Provider by class, hands the instance to
 * seedInstance, calls build, and then calls inject on the resulting subcomponent. The nested
 * subcomponents keep no state of their own beyond builder providers and factory fields; every
 * value they assign is read from the outer component's fields through the implicit
 * enclosing-instance chain. The payment card screens add a second level, where an activity scope
 * owns builders for its fragment scopes. Each builder needs a non-null seedInstance before build
 * is called.
 */
package com.quanoria.itf.android.taxibooking.injector.components.next;

import android.app.Application;
import android.content.SharedPreferences;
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
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUserProfileDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUsherActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindVerifyPhonenumberActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindWelcomeActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindFavoriteRemovalJobIntentService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindPushListenerService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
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
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsFragmentsProviderModule_BindPaymentCardDetailsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListActivity;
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
import com.quanoria.itf.android.taxibooking.shizukesa.service.FavoriteRemovalJobIntentService;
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

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

import unnamed.AppUtils;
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
import unnamed.PaymentCardDetailsFragmentBuilderFactory;
import unnamed.PaymentCardListFragmentBuilderProvider;
import unnamed.PushListenerServiceBuilderProvider;
import unnamed.UsherActivityBuilderProvider;
import unnamed.UserProfileDetailsActivityBuilderProvider;
import unnamed.VerifyPhonenumberActivityBuilderProvider;
import unnamed.WelcomeActivityBuilderProvider;

/**
 * Root component shared by every subcomponent below; inner classes reach its fields directly, so
 * any state they depend on lives here and is shared across all screens and services.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The builder providers are created in field initialisers and receive this component, so any
     * builder they return can reach the shared fields below; they exist as soon as the component
     * is constructed, ahead of the uninitialised fields that follow.
     */
    public Provider<ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder> welcomeActivitySubcomponentBuilderProvider = new WelcomeActivityBuilderProvider(this);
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
    public Provider<ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder> favoriteRemovalJobIntentServiceSubcomponentBuilderProvider = new FavoriteRemovalJobIntentServiceBuilderProvider(this);
    /**
     * Together with the activity providers above, these fields are the lookup targets for the
     * dispatching injectors: one entry per activity or service class that can be injected.
     */
    public Provider<ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder> pushListenerServiceSubcomponentBuilderProvider = new PushListenerServiceBuilderProvider(this);
    /**
     * These fields have no initialiser here, yet the inject methods call get() on them; they must
     * be assigned before any inject runs, or that call throws a NullPointerException.
     */
    public Application application;
    public Provider<Application> applicationProvider;
    /**
     * Read by both payment card screens below, so the activity and its fragments receive analytics
     * from this single provider.
     */
    public Provider<Analytics> analyticsProvider;
    public Provider<GoogleAnalytics> googleAnalyticsProvider;
    public Provider<Tracker> trackerProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Only the payment card list activity reads this provider in the code here; it supplies that
     * activity's appSettings field.
     */
    public Provider<AppSettings> appSettingsProvider;
    public ViewRouterModule viewRouterModule;

    /**
     * Service scope for FavoriteRemovalJobIntentService; it keeps no fields, so every value it
     * assigns comes from the outer component at inject time.
     */
    private final class FavoriteRemovalJobIntentServiceSubcomponentImpl
            implements ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent {
        /**
         * Neither argument is stored, so two instances built from different builders behave
         * identically.
         */
        public FavoriteRemovalJobIntentServiceSubcomponentImpl(
                FavoriteRemovalJobIntentServiceBuilder builder, WelcomeActivityBuilderProvider tag) {
        }

        /**
         * Assigns the service's two dependencies in one pass; the assignments do not depend on
         * each other, so their order has no effect.
         */
        @Override
        public void inject(FavoriteRemovalJobIntentService instance) {
            // A new FavoritesDataRepository is made on every injection around whatever
            // taxiApiProvider currently returns, so each service instance gets its own repository
            // object rather than a shared one.
            instance.favoriteRepository = new FavoritesDataRepository(taxiApiProvider.get());
            // The service is handed the injector returned by serviceInjector(), called on each
            // injection.
            instance.serviceInjector = serviceInjector();
        }
    }

    /**
     * Scope created for one PaymentCardDetailsActivity; its main job is to own the provider that
     * creates builders for the details fragment hosted by that activity.
     */
    public final class PaymentCardDetailsActivityComponent implements ActivityBuildersModule_BindPaymentCardDetailsActivity.PaymentCardDetailsActivitySubcomponent {
        /**
         * Created with this activity scope, so fragment builders obtained from it belong to this
         * activity's component and not to another activity's.
         */
        public Provider<PaymentCardDetailsFragmentsProviderModule_BindPaymentCardDetailsFragment.PaymentCardDetailsFragmentSubcomponent.Builder>
            fragmentBuilderProvider = new PaymentCardDetailsFragmentBuilderFactory(this);

        public PaymentCardDetailsActivityComponent(
                PaymentCardDetailsActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider tag) {
        }

        /**
         * Assigns nothing to the activity; the dependencies for this screen are set on its
         * fragment by the nested component below.
         */
        @Override
        public void inject(PaymentCardDetailsActivity instance) {
        }

        /**
         * Fragment scope for PaymentCardDetailsFragment; it holds one factory field per view
         * model, which inject copies into the map given to TaxiViewModelFactory.
         */
        private final class PaymentCardDetailsFragmentComponent
                implements PaymentCardDetailsFragmentsProviderModule_BindPaymentCardDetailsFragment.PaymentCardDetailsFragmentSubcomponent {
            /**
             * This repository factory is kept on the component but is not one of the 24 entries in
             * the view model map below.
             */
            public AccountDataRepository_Factory accountDataRepositoryFactory;
            /**
             * Each factory field below is cast to a raw Provider and keyed by its view model class
             * in inject; a field left null would be stored in the map as a null provider for that
             * class.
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

            /**
             * Builder and tag are ignored, so the component carries nothing from the seeded
             * fragment; inject receives the fragment directly instead.
             */
            PaymentCardDetailsFragmentComponent(
                    PaymentCardDetailsFragmentBuilder builder, WelcomeActivityBuilderProvider tag) {
            }

            /**
             * Fills the fragment's three fields in turn: analytics from the root component, a
             * fresh TaxiViewModelFactory with its own map on every call, and a router.
             */
            @Override
            public void inject(PaymentCardDetailsFragment instance) {
                // Local alias for the injected fragment; all three assignments below go through
                // it.
                PaymentCardDetailsFragment paymentCardDetailsFragment = instance;
                // analyticsProvider is resolved through two enclosing instances, this fragment
                // component then the activity component then DaggerAppComponent, so all payment
                // card screens read the same provider.
                paymentCardDetailsFragment.analytics = analyticsProvider.get();
                // The map is presized to 24 and receives exactly 24 puts, ForgotPassword through
                // VerifyPhonenumber; adding or removing a view model means changing both the size
                // hint and the put chain. Keys are view model classes and values are raw Provider
                // casts of the typed factories, so a request for PaymentCardDetailsViewModel.class
                // can be matched to paymentCardDetailsViewModelFactory.
                // UserProfileDetailsViewModel is the only entry backed by the shared static
                // INSTANCE rather than a field of this component.
                paymentCardDetailsFragment.viewModelFactory =
                        new TaxiViewModelFactory(
                                (Map) MapBuilder.newMapBuilder(24)
                                        .put(
                                                ForgotPasswordViewModel.class,
                                                (Provider) forgotPasswordViewModelFactory)
                                        .put(
                                                RegistrationViewModel.class,
                                                (Provider) registrationViewModelFactory)
                                        .put(
                                                BookingViewModel.class, (Provider) bookingViewModelFactory)
                                        .put(
                                                ContactProviderViewModel.class,
                                                (Provider) contactProviderViewModelFactory)
                                        .put(
                                                ProfileSettingsViewModel.class,
                                                (Provider) profileSettingsViewModelFactory)
                                        .put(
                                                ProfileLoyaltyViewModel.class,
                                                (Provider) profileLoyaltyViewModelFactory)
                                        .put(
                                                ProfileActivityViewModel.class,
                                                (Provider) profileActivityViewModelFactory)
                                        .put(
                                                ProfileDetailsViewModel.class,
                                                (Provider) profileDetailsViewModelFactory)
                                        .put(
                                                ChangePasswordViewModel.class,
                                                (Provider) changePasswordViewModelFactory)
                                        .put(
                                                BookingListViewModel.class, (Provider) bookingListViewModelFactory)
                                        .put(
                                                BookingDetailsViewModel.class,
                                                (Provider) bookingDetailsViewModelFactory)
                                        .put(
                                                BookingRatingViewModel.class,
                                                (Provider) bookingRatingViewModelFactory)
                                        .put(
                                                PaymentCardListViewModel.class,
                                                (Provider) paymentCardListViewModelFactory)
                                        .put(
                                                PaymentCardDetailsViewModel.class,
                                                (Provider) paymentCardDetailsViewModelFactory)
                                        .put(
                                                PaymentCardAddBankAxeptViewModel.class,
                                                (Provider) paymentCardAddBankAxeptViewModelFactory)
                                        .put(
                                                PhoneNumberViewModel.class, (Provider) phoneNumberViewModelFactory)
                                        .put(
                                                VerifyPinCodeViewModel.class,
                                                (Provider) verifyPinCodeViewModelFactory)
                                        .put(
                                                LoginUsingEmailViewModel.class,
                                                (Provider) loginUsingEmailViewModelFactory)
                                        .put(
                                                UserProfileDetailsViewModel.class,
                                                (Provider) UserProfileDetailsViewModel_Factory.INSTANCE)
                                        .put(
                                                CountrySelectorViewModel.class,
                                                (Provider) countrySelectorViewModelFactory)
                                        .put(UsherViewModel.class, (Provider) usherViewModelFactory)
                                        .put(
                                                RegistrationPickerViewModel.class,
                                                (Provider) registrationPickerViewModelFactory)
                                        .put(GDPRViewModel.class, (Provider) gdprViewModelFactory)
                                        .put(
                                                VerifyPhonenumberViewModel.class,
                                                (Provider) verifyPhonenumberViewModelFactory)
                                        .build());
                // Router comes from providePaymentCardRouter called with the root component, the
                // same call the payment card list activity makes, so both screens obtain their
                // router the same way.
                paymentCardDetailsFragment.router = providePaymentCardRouter(DaggerAppComponent.this);
            }
        }

        /**
         * Builder that dagger.android obtains through fragmentBuilderProvider; the dispatching
         * injector must call seedInstance with the fragment before build, or build fails.
         */
        public final class PaymentCardDetailsFragmentBuilder
                extends PaymentCardDetailsFragmentsProviderModule_BindPaymentCardDetailsFragment.PaymentCardDetailsFragmentSubcomponent.Builder {
            /**
             * Set only through seedInstance below; build reads it solely to check that it is
             * present.
             */
            public PaymentCardDetailsFragment seedInstance;

            /**
             * The tag argument is ignored; the builder starts with seedInstance null, so build
             * fails until a fragment is seeded.
             */
            public PaymentCardDetailsFragmentBuilder(WelcomeActivityBuilderProvider tag) {
            }

            /**
             * Returns a new component on every call, so two builds from one builder yield two
             * independent fragment scopes.
             */
            @Override
            public PaymentCardDetailsFragmentsProviderModule_BindPaymentCardDetailsFragment.PaymentCardDetailsFragmentSubcomponent build() {
                // Guards the required call order: calling build before seedInstance throws
                // IllegalStateException, whose message AppUtils.buildMessage builds from the
                // fragment class and " must be set".
                if (seedInstance == null) {
                    throw new IllegalStateException(AppUtils.buildMessage(
                            PaymentCardDetailsFragment.class, new StringBuilder(), " must be set"));
                }
                // Passes this builder and a null tag; the constructor reads neither, so the null
                // has no effect.
                return new PaymentCardDetailsFragmentComponent(this, null);
            }

            /**
             * Records the fragment the new component will inject; this is the step that makes
             * build legal.
             */
            @Override
            public void seedInstance(PaymentCardDetailsFragment instance) {
                // Rejects null at the point of seeding, so a missing fragment shows up here as
                // NullPointerException rather than later as the IllegalStateException from build.
                if (instance == null) {
                    throw new NullPointerException();
                }
                // A second call replaces the earlier fragment; only the last instance seeded
                // counts.
                this.seedInstance = instance;
            }
        }
    }

    /**
     * Activity-level builder for PaymentCardDetailsActivity with the same contract as the fragment
     * builder: seedInstance with a non-null activity, then build.
     */
    public final class PaymentCardDetailsActivitySubcomponentBuilder
            extends ActivityBuildersModule_BindPaymentCardDetailsActivity.PaymentCardDetailsActivitySubcomponent.Builder {
        /**
         * Holds the seeded activity; build checks it for null and uses it for nothing else.
         */
        public PaymentCardDetailsActivity seedInstance;

        /**
         * The tag argument is ignored; the builder is created empty and stays unusable until
         * seedInstance is called.
         */
        public PaymentCardDetailsActivitySubcomponentBuilder(WelcomeActivityBuilderProvider tag) {
        }

        /**
         * Each successful call creates a fresh activity scope and with it a fresh
         * fragmentBuilderProvider, so fragment builders are never shared between two activity
         * instances.
         */
        @Override
        public ActivityBuildersModule_BindPaymentCardDetailsActivity.PaymentCardDetailsActivitySubcomponent build() {
            // Throws IllegalStateException naming PaymentCardDetailsActivity when build is called
            // before a successful seedInstance.
            if (seedInstance == null) {
                throw new IllegalStateException(AppUtils.buildMessage(
                        PaymentCardDetailsActivity.class, new StringBuilder(), " must be set"));
            }
            // The builder and null tag are handed to a constructor that reads neither, so the new
            // scope does not hold the seeded activity.
            return new PaymentCardDetailsActivityComponent(this, null);
        }

        /**
         * Stores the activity to be injected; it must come before build.
         */
        @Override
        public void seedInstance(PaymentCardDetailsActivity instance) {
            // A null activity fails immediately with NullPointerException and leaves any earlier
            // seed in place.
            if (instance == null) {
                throw new NullPointerException();
            }
            this.seedInstance = instance;
        }
    }

    /**
     * Scope for one PaymentCardListActivity; it injects the activity directly and also owns
     * builders for the two fragment types the activity hosts.
     */
    public final class PaymentCardListActivitySubcomponentImpl
            implements ActivityBuildersModule_BindPaymentCardActivity.PaymentCardListActivitySubcomponent {
        /**
         * Both fragment builder providers are created with this activity scope, so fragments
         * injected through them belong to this activity's component.
         */
        public Provider<PaymentCardListFragmentsProviderModule_BindPaymentCardListFragment.PaymentCardListFragmentSubcomponent.Builder>
                paymentCardListFragmentBuilderProvider = new PaymentCardListFragmentBuilderProvider(this);

        /**
         * Builder provider for PaymentCardAddBankAxeptFragment; it becomes the second entry of the
         * fragment dispatch map in inject.
         */
        public Provider<PaymentCardListFragmentsProviderModule_BindPaymentCardBankAxeptFragment.PaymentCardAddBankAxeptFragmentSubcomponent.Builder>
                bankAxeptFragmentBuilderProvider = new PaymentCardBankAxeptFragmentBuilderProvider(this);

        /**
         * Both arguments are ignored; the only state of this scope is the two provider fields set
         * above.
         */
        public PaymentCardListActivitySubcomponentImpl(
                PaymentCardListActivityBuilder builder, WelcomeActivityBuilderProvider tag) {
        }

        /**
         * Fills four fields on the activity: appSettings and analytics from root providers, a
         * fragment injector built from this scope's builder providers, and the router.
         */
        @Override
        public void inject(PaymentCardListActivity instance) {
            PaymentCardListActivity paymentCardListActivity = instance;
            // Both values are fetched from root-level providers at injection time; every call to
            // inject fetches them again.
            paymentCardListActivity.appSettings = appSettingsProvider.get();
            paymentCardListActivity.analytics = analyticsProvider.get();
            // Presized for the two fragment classes this activity hosts; each class is keyed to
            // the provider of its builder. A fragment class missing from this map has no builder,
            // so dagger.android cannot inject it through this activity.
            Map map = MapBuilder.newMapBuilder(2)
                    .put(PaymentCardListFragment.class, paymentCardListFragmentBuilderProvider)
                    .put(PaymentCardAddBankAxeptFragment.class, bankAxeptFragmentBuilderProvider)
                    .build();
            // The activity hands this injector to its fragments; a fresh injector and map are
            // built on every inject call, holding the same two providers each time.
            paymentCardListActivity.fragmentDispatchingAndroidInjector =
                    new DispatchingAndroidInjector<>(map);
            // Same router source as the details fragment, called with the root component rather
            // than with this activity scope.
            paymentCardListActivity.router = providePaymentCardRouter(DaggerAppComponent.this);
        }

        /**
         * Fragment scope for PaymentCardAddBankAxeptFragment; it declares the same view model
         * factory fields as the details fragment scope, plus order and card repository factories.
         */
        private final class PaymentCardAddBankAxeptFragmentSubcomponentImpl
                implements PaymentCardListFragmentsProviderModule_BindPaymentCardBankAxeptFragment.PaymentCardAddBankAxeptFragmentSubcomponent {
            public AccountDataRepository_Factory accountDataRepositoryFactory;
            public ForgotPasswordViewModel_Factory forgotPasswordViewModelFactory;
            public RegistrationViewModel_Factory registrationViewModelFactory;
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
             * Assigns no fields on the fragment; the factory fields of this scope are not read by
             * any code here.
             */
            @Override
            public void inject(PaymentCardAddBankAxeptFragment fragment) {
            }
        }
    }
}
