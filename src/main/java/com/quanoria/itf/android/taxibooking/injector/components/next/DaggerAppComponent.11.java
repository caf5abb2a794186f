/*
 * Sets up the app-wide dependency graph for Dagger's Android injection, handing each activity,
 * service and fragment its own subcomponent builder. The outer component owns the app-level
 * providers (settings, analytics, preferences) and one builder Provider per screen or service,
 * each built around the outer instance. A builder must receive its target through seedInstance
 * before build returns a subcomponent. For payment card details, the activity subcomponent fills
 * the activity's fields from the outer providers and gives it a fragment injector. The fragment
 * subcomponent wires repository factories into every view model factory.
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
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindFavoriteRemovalJobIntentService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindPushListenerService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsFragmentsProviderModule_BindPaymentCardDetailsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel_Factory;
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
import unnamed.BookingDetailsActivityBuilderProvider;
import unnamed.BookingActivityBuilderProvider;
import unnamed.BookingHistoryActivityBuilderProvider;
import unnamed.BookingRatingActivityBuilderProvider;
import unnamed.ChangePasswordActivityBuilderProvider;
import unnamed.ContactProviderActivityBuilderProvider;
import unnamed.CountrySelectorActivityBuilderProvider;
import unnamed.ForgotPasswordActivityBuilderProvider;
import unnamed.GdprActivityBuilderProvider;
import unnamed.FavoriteRemovalJobIntentServiceBuilderProvider;
import unnamed.PushListenerServiceBuilderProvider;
import unnamed.WelcomeActivityBuilderProvider;
import unnamed.ProfileActivityBuilderProvider;
import unnamed.PaymentCardDetailsActivityBuilderProvider;
import unnamed.PaymentCardDetailsFragmentBuilderFactory;
import unnamed.UserProfileDetailsActivityBuilderProvider;
import unnamed.VerifyPhonenumberActivityBuilderProvider;
import unnamed.UsherActivityBuilderProvider;

/**
 * Raw Map and raw AndroidInjector types in build and inject need these suppressions. Without them
 * the declarations still compile but give unchecked and rawtype warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {

    // Builder providers are set in their field initializers, so they exist before any constructor
    // body runs. Each takes the outer instance, so every builder it hands out can reach the shared
    // app-level providers.
    public Provider<ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder> welcomeActivityBuilderProvider = new WelcomeActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder> bookingActivityBuilderProvider = new BookingActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindProfileActivity.ProfileActivitySubcomponent.Builder> bindProfileActivityBuilderProvider = new ProfileActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindContactProviderActivity.ContactProviderActivitySubcomponent.Builder> bindContactProviderActivityBuilderProvider = new ContactProviderActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder> bindChangePasswordActivityBuilderProvider = new ChangePasswordActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindBookingHistoryActivity.BookingHistoryActivitySubcomponent.Builder> bindBookingHistoryActivityBuilderProvider = new BookingHistoryActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindPaymentCardDetailsActivity.PaymentCardDetailsActivitySubcomponent.Builder> bindPaymentCardDetailsActivityBuilderProvider = new PaymentCardDetailsActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindBookingDetailsActivity.BookingDetailsActivitySubcomponent.Builder> bindBookingDetailsActivityBuilderProvider = new BookingDetailsActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindBookingRatingActivity.BookingRatingActivitySubcomponent.Builder> bindBookingRatingActivityBuilderProvider = new BookingRatingActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent.Builder> bindUsherActivityBuilderProvider = new UsherActivityBuilderProvider(this);
    // The field name's spelling is used as it stands. Any code that reads this provider must use
    // the same name.
    public Provider<ActivityBuildersModule_BindUserProfileDetailsActivity.UserProfileDetailsActivitySubcomponent.Builder> bindUserProfileDetailsActibityBuilderProvider = new UserProfileDetailsActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindCountrySelectorActivity.CountrySelectorActivitySubcomponent.Builder> bindCountrySelectorActivityBuilderProvider = new CountrySelectorActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent.Builder> bindGDRPActivityBuilderProvider = new GdprActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindVerifyPhonenumberActivity.VerifyPhonenumberActivitySubcomponent.Builder> bindVerifyPhonenumberActivityBuilderProvider = new VerifyPhonenumberActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> bindForgotPasswordActivityBuilderProvider = new ForgotPasswordActivityBuilderProvider(this);
    // Service builder providers follow the same pattern as the activity ones, one per service
    // subcomponent.
    public Provider<ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder> bindFavoriteRemovalJobIntentServiceBuilderProvider = new FavoriteRemovalJobIntentServiceBuilderProvider(this);
    public Provider<ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder> bindPushListenerServiceBuilderProvider = new PushListenerServiceBuilderProvider(this);
    // App-level state read by subcomponents through DaggerAppComponent.this. It must hold values
    // before any subcomponent injects, because inject dereferences appSettingsProvider and
    // analyticsProvider directly and would throw NullPointerException if they were unset.
    public Application application;
    public Provider<Application> applicationProvider;
    public Provider<Analytics> analyticsProvider;
    public Provider<GoogleAnalytics> googleAnalyticsProvider;
    // Tracker, SharedPreferences and AppSettings providers sit next to the analytics ones. Only
    // appSettingsProvider and analyticsProvider are read in the code here.
    public Provider<Tracker> trackerProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<AppSettings> appSettingsProvider;
    public ViewRouterModule viewRouterModule;

    // Subcomponent builder for the push listener service. The caller must call seedInstance with
    // the service first, then build. Calling build on a fresh builder fails.
    public final class PushListenerServiceBuilder extends ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder {
        public PushListenerService pushListenerService;

        public PushListenerServiceBuilder(WelcomeActivityBuilderProvider provider) {}

        @Override
        public AndroidInjector build() {
            // build refuses to run until a service has been seeded. The exception message comes
            // from the service class plus " must be set", so the failure names the missing type.
            if (pushListenerService == null) {
                throw new IllegalStateException(AppUtils.concatClassName(PushListenerService.class, new StringBuilder(), " must be set"));
            }
            // The new subcomponent gets this builder, so it can read the seeded service. The
            // second argument is always null here.
            return new PushListenerServiceComponent(this, null);
        }

        @Override
        public void seedInstance(Object instance) {
            // The cast runs before the null check. A wrong type throws ClassCastException, while
            // null passes the cast and reaches the explicit NullPointerException.
            PushListenerService service = (PushListenerService) instance;
            if (service == null) {
                throw new NullPointerException();
            }
            // A second seedInstance call replaces the earlier service. build uses whichever
            // instance was stored last.
            this.pushListenerService = service;
        }
    }

    // Builder for the booking activity subcomponent, using the same seed-then-build contract as
    // the push listener builder.
    public final class BookingActivityBuilder extends ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder {
        public BookingActivity bookingActivity;

        public BookingActivityBuilder(WelcomeActivityBuilderProvider provider) {}

        @Override
        public AndroidInjector build() {
            // Guards build the same way. An unseeded builder gives IllegalStateException, not a
            // subcomponent with a null activity.
            if (bookingActivity == null) {
                throw new IllegalStateException(AppUtils.concatClassName(BookingActivity.class, new StringBuilder(), " must be set"));
            }
            return new BookingActivityComponent(this, null);
        }

        @Override
        public void seedInstance(Object instance) {
            // Passing a non-BookingActivity throws ClassCastException here. Passing null gets
            // through the cast and is rejected on the next line.
            BookingActivity activity = (BookingActivity) instance;
            if (activity == null) {
                throw new NullPointerException();
            }
            this.bookingActivity = activity;
        }
    }

    // Subcomponent for the payment card details activity. Its inject fills the activity from the
    // root providers and gives the activity an injector for its fragment.
    public final class PaymentCardDetailsActivityComponent implements ActivityBuildersModule_BindPaymentCardDetailsActivity.PaymentCardDetailsActivitySubcomponent {
        /**
         * One fragment-builder provider per activity subcomponent. It is created with this
         * activity component, so fragments built through it stay under this activity's graph.
         */
        public Provider<PaymentCardDetailsFragmentsProviderModule_BindPaymentCardDetailsFragment.PaymentCardDetailsFragmentSubcomponent.Builder> paymentCardDetailsMultibinding = new PaymentCardDetailsFragmentBuilderFactory(this);

        /**
         * Fragment-level builder nested in the activity subcomponent. The seed-then-build contract
         * is the same as for the outer builders.
         */
        public final class PaymentCardDetailsFragmentBuilder extends PaymentCardDetailsFragmentsProviderModule_BindPaymentCardDetailsFragment.PaymentCardDetailsFragmentSubcomponent.Builder {
            public PaymentCardDetailsFragment paymentCardDetailsFragment;

            public PaymentCardDetailsFragmentBuilder(WelcomeActivityBuilderProvider provider) {}

            @Override
            public AndroidInjector build() {
                // Building without a seeded fragment throws IllegalStateException, with a message
                // made from the fragment class and " must be set".
                if (paymentCardDetailsFragment == null) {
                    throw new IllegalStateException(AppUtils.concatClassName(PaymentCardDetailsFragment.class, new StringBuilder(), " must be set"));
                }
                // The fragment subcomponent is an inner class, so its constructor can reach both
                // this activity component and the root DaggerAppComponent.
                return new PaymentCardDetailsFragmentComponent(this, null);
            }

            @Override
            public void seedInstance(Object instance) {
                // Casting before the null check means a wrong type fails with ClassCastException
                // and null fails with NullPointerException.
                PaymentCardDetailsFragment fragment = (PaymentCardDetailsFragment) instance;
                if (fragment == null) {
                    throw new NullPointerException();
                }
                this.paymentCardDetailsFragment = fragment;
            }
        }

        /**
         * Each call reads fresh values from the root providers. Whether these are shared instances
         * depends on how those providers are built, not on this method.
         */
        @Override
        public void inject(Object instance) {
            // The cast assumes the injector was looked up for PaymentCardDetailsActivity. Any
            // other object throws ClassCastException before any field is set.
            PaymentCardDetailsActivity activity = (PaymentCardDetailsActivity) instance;
            activity.appSettings = DaggerAppComponent.this.appSettingsProvider.get();
            activity.analytics = DaggerAppComponent.this.analyticsProvider.get();
            // The map has one entry keyed by the fragment class. A fragment of any other class
            // finds no factory in this dispatching injector.
            Map map = Collections.singletonMap(PaymentCardDetailsFragment.class, paymentCardDetailsMultibinding);
            // A new dispatching injector is built on every inject call. Injecting the same
            // activity twice replaces its injector with one backed by the same multibinding
            // provider.
            activity.fragmentDispatchingAndroidInjector = new DispatchingAndroidInjector<>(map);
        }

        /**
         * Fragment subcomponent that builds every view model factory at once. The data repository
         * factories are made first and then passed into the view model factories that need them.
         */
        private final class PaymentCardDetailsFragmentComponent implements PaymentCardDetailsFragmentsProviderModule_BindPaymentCardDetailsFragment.PaymentCardDetailsFragmentSubcomponent {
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
             * Assignment order matters. Each view model factory receives a repository factory
             * field assigned earlier, so moving a view model line above its repository line would
             * pass null in. The builder argument is not read here.
             */
            public PaymentCardDetailsFragmentComponent(PaymentCardDetailsFragmentBuilder builder, WelcomeActivityBuilderProvider provider) {
                // Captured once so the root providers can be named briefly in the wiring below.
                DaggerAppComponent component = DaggerAppComponent.this;
                // This account repository factory goes to most of the authentication, profile and
                // contact view model factories that follow, so they all share one factory
                // instance.
                this.accountDataRepositoryFactory = new AccountDataRepository_Factory(component.taxiApiProvider, component.retrofitProvider);
                this.forgotPasswordViewModelFactory = new ForgotPasswordViewModel_Factory(accountDataRepositoryFactory, component.appSettingsProvider);
                this.registrationViewModelFactory = new RegistrationViewModel_Factory(accountDataRepositoryFactory, component.appSettingsProvider);
                // Order and card repository factories take the same two root providers as the
                // account one and must be assigned before the booking, history and card view model
                // factories.
                this.orderDataRepositoryFactory = new OrderDataRepository_Factory(component.taxiApiProvider, component.retrofitProvider);
                this.cardDataRepositoryFactory = new CardDataRepository_Factory(component.taxiApiProvider, component.retrofitProvider);
                // The booking view model is the one factory here that combines two repositories.
                // It takes order and card repository factories plus app settings, so both
                // repositories must already be assigned.
                this.bookingViewModelFactory = new BookingViewModel_Factory(orderDataRepositoryFactory, component.appSettingsProvider, cardDataRepositoryFactory);
                this.contactProviderViewModelFactory = new ContactProviderViewModel_Factory(accountDataRepositoryFactory);
                // Settings, history list and details factories also take the root
                // schedulerProvider, alongside their repository factory.
                this.profileSettingsViewModelFactory = new ProfileSettingsViewModel_Factory(accountDataRepositoryFactory, component.appSettingsProvider, component.schedulerProvider);
                // Profile loyalty draws its account and loyalty repositories from root-level
                // factories, not from the local accountDataRepositoryFactory. Changing the local
                // account factory does not affect it.
                this.profileLoyaltyViewModelFactory = new ProfileLoyaltyViewModel_Factory(component.provideAccountRepositoryFactory, component.provideLoyaltyRepositoryFactory, component.appSettingsProvider);
                // The profile activity factory depends only on app settings and takes no
                // repository.
                this.profileActivityViewModelFactory = new ProfileActivityViewModel_Factory(component.appSettingsProvider);
                this.profileDetailsViewModelFactory = new ProfileDetailsViewModel_Factory(accountDataRepositoryFactory, component.appSettingsProvider);
                this.changePasswordViewModelFactory = new ChangePasswordViewModel_Factory(accountDataRepositoryFactory, component.appSettingsProvider);
                this.bookingListViewModelFactory = new BookingListViewModel_Factory(orderDataRepositoryFactory, component.schedulerProvider);
                this.bookingDetailsViewModelFactory = new BookingDetailsViewModel_Factory(orderDataRepositoryFactory, component.schedulerProvider);
                // Rating, card list, card details and card-add factories each take a single
                // repository factory and no settings.
                this.bookingRatingViewModelFactory = new BookingRatingViewModel_Factory(orderDataRepositoryFactory);
                this.paymentCardListViewModelFactory = new PaymentCardListViewModel_Factory(cardDataRepositoryFactory);
                this.paymentCardDetailsViewModelFactory = new PaymentCardDetailsViewModel_Factory(cardDataRepositoryFactory);
                this.paymentCardAddBankAxeptViewModelFactory = new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryFactory);
                // Phone number, pin code, country selector and usher factories take only the
                // shared account repository factory.
                this.phoneNumberViewModelFactory = new PhoneNumberViewModel_Factory(accountDataRepositoryFactory);
                this.verifyPinCodeViewModelFactory = new VerifyPinCodeViewModel_Factory(accountDataRepositoryFactory);
                // Email login, registration picker, GDPR and phone verification factories also
                // take app settings, so they read the same settings provider as the activity's own
                // appSettings field.
                this.loginUsingEmailViewModelFactory = new LoginUsingEmailViewModel_Factory(accountDataRepositoryFactory, component.appSettingsProvider);
                this.countrySelectorViewModelFactory = new CountrySelectorViewModel_Factory(accountDataRepositoryFactory);
                this.usherViewModelFactory = new UsherViewModel_Factory(accountDataRepositoryFactory);
                this.registrationPickerViewModelFactory = new RegistrationPickerViewModel_Factory(accountDataRepositoryFactory, component.appSettingsProvider);
                this.gdprViewModelFactory = new GDPRViewModel_Factory(accountDataRepositoryFactory, component.appSettingsProvider);
                this.verifyPhonenumberViewModelFactory = new VerifyPhonenumberViewModel_Factory(accountDataRepositoryFactory, component.appSettingsProvider);
            }
        }
    }
}
