/*
 * Builds the taxi app's object graph and fills the fields of activities, fragments and services
 * with their dependencies. The top-level component holds the application, the router module and
 * shared providers such as analytics, and keeps one builder provider per activity or service. Each
 * builder follows one sequence: seedInstance receives the target, build checks that a target was
 * seeded and returns an injector, and that injector's inject casts the target and assigns its
 * fields. The forgot-password activity component gathers 24 view-model factories into a
 * class-keyed map inside a TaxiViewModelFactory, and the fragment injectors nested in it hand that
 * component to DaggerAppComponent.viewModelFactoryOf. The shared providers must be assigned before
 * any inject runs, because inject calls get() on them directly.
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
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindPaymentCardDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUserProfileDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUsherActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindVerifyPhonenumberActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindWelcomeActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindFavoriteRemovalJobIntentService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindPushListenerService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindPushRegistrationJobIntentService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule_ProvideUsherRouterFactory;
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
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordFragmentsProviderModule_BindForgotPasswordResetPasswordFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordFragmentsProviderModule_BindForgotPasswordVerifyEmailAdrFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordResetPasswordFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordVerifyEmailAdrFragment;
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

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;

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
import unnamed.PaymentCardDetailsActivityBuilderProvider;
import unnamed.PushListenerServiceBuilderProvider;
import unnamed.PushRegistrationJobIntentServiceSubcomponentBuilderProvider;
import unnamed.UsherActivityBuilderProvider;
import unnamed.UserProfileDetailsActivityBuilderProvider;
import unnamed.VerifyPhonenumberActivityBuilderProvider;
import unnamed.WelcomeActivityBuilderProvider;

/**
 * Root component. Its fields are public and non-final so that the builder providers, each built
 * with this instance, and the nested injector classes can read and replace its shared state
 * directly.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Read directly rather than through a Provider, so proxyProvideUsherRouter receives whatever
     * module this field holds when a verify-email fragment is injected.
     */
    public ViewRouterModule viewRouterModule;
    /**
     * Holds the application both behind a Provider and as a plain instance. Neither has an
     * initializer, so both stay null until assigned.
     */
    public Provider<Application> applicationProvider;
    public Application application;
    /**
     * The builder providers below run as field initializers before any constructor body, and each
     * receives this component. At that point the shared providers declared further down are still
     * null, so a builder must not be used until those providers are assigned.
     */
    public Provider<ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder> welcomeActivityBuilderProvider = new WelcomeActivityBuilderProvider(this);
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
    /**
     * One builder provider per injectable service. Like the activity entries above, each is
     * created once per component and shares the component reference.
     */
    public Provider<ServiceBuildersModule_BindPushRegistrationJobIntentService.PushRegistrationJobIntentServiceSubcomponent.Builder> pushRegistrationJobServiceBuilderProvider = new PushRegistrationJobIntentServiceSubcomponentBuilderProvider(this);
    public Provider<ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder> favoriteRemovalJobIntentServiceBuilderProvider = new FavoriteRemovalJobIntentServiceBuilderProvider(this);
    public Provider<ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder> pushListenerServiceBuilderProvider = new PushListenerServiceBuilderProvider(this);
    /**
     * These providers have no initializer and stay null until assigned. Fragment injectors call
     * analyticsProvider.get() on every inject, so a missing assignment surfaces there as a
     * NullPointerException.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<GoogleAnalytics> googleAnalyticsProvider;
    public Provider<Tracker> trackerProvider;
    public Provider<Analytics> analyticsProvider;

    /**
     * Injector for the favorite-removal service. It keeps no state from its constructor arguments,
     * so every inject call resolves its dependencies again from the outer component.
     */
    private final class FavoriteRemovalJobIntentServiceSubcomponentImpl implements ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent {
        public FavoriteRemovalJobIntentServiceSubcomponentImpl(final FavoriteRemovalJobIntentServiceBuilder builder, final WelcomeActivityBuilderProvider provider) {
        }

        @Override
        public void inject(final Object instance) {
            // The injector accepts any Object. Passing another type throws ClassCastException, and
            // null passes the cast but fails on the first field write.
            final FavoriteRemovalJobIntentService instance2 = (FavoriteRemovalJobIntentService) instance;
            // Builds a new FavoritesDataRepository on every inject around whatever
            // taxiApiProvider.get() returns, so two service instances never share a repository
            // object.
            instance2.favoriteRepository = new FavoritesDataRepository(DaggerAppComponent.this.taxiApiProvider.get());
            // The service injector is fetched from the outer component at inject time, so it
            // reflects that component's state at the moment of the call.
            instance2.serviceInjector = DaggerAppComponent.this.serviceInjector();
        }
    }

    /**
     * Per-activity component for the forgot-password screen. It holds one factory per view model
     * plus the repository factories, and its nested fragment injectors pass this instance to
     * viewModelFactoryOf. That makes every fragment of one activity draw on the same set of
     * factory fields.
     */
    public final class ForgotPasswordActivityComponent implements ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
        /**
         * These factory fields are public and non-final. createViewModelFactory reads them on
         * every call, so the map it builds reflects whatever they hold at that moment.
         */
        public RegistrationViewModel_Factory registrationViewModelFactory;
        public ProfileSettingsViewModel_Factory profileSettingsViewModelFactory;
        public BookingViewModel_Factory bookingViewModelFactory;
        public ContactProviderViewModel_Factory contactProviderViewModelFactory;
        public ForgotPasswordViewModel_Factory forgotPasswordViewModelFactory;

        /**
         * The repository factories are kept next to the view-model factories but are never put
         * into the view-model map.
         */
        public AccountDataRepository_Factory accountRepositoryFactory;
        public OrderDataRepository_Factory orderRepositoryFactory;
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
         * Builds a new map and a new TaxiViewModelFactory on every call. It makes exactly 24 put
         * calls, which matches the size passed to newMapBuilder. For example, the entry for
         * ForgotPasswordViewModel.class is forgotPasswordViewModelFactory.
         * UserProfileDetailsViewModel is the one key backed by the shared
         * UserProfileDetailsViewModel_Factory.INSTANCE instead of a field. All keys are distinct
         * classes, so no put replaces another. Adding a view model needs one more put and a
         * matching increase of the size.
         */
        public final TaxiViewModelFactory createViewModelFactory() {
            return new TaxiViewModelFactory(
                    MapBuilder.newMapBuilder(24).put(ForgotPasswordViewModel.class, this.forgotPasswordViewModelFactory).put(RegistrationViewModel.class, this.registrationViewModelFactory).put(BookingViewModel.class, bookingViewModelFactory).put(ContactProviderViewModel.class, contactProviderViewModelFactory).put(ProfileSettingsViewModel.class, profileSettingsViewModelFactory).put(ProfileLoyaltyViewModel.class, profileLoyaltyViewModelFactory).put(ProfileActivityViewModel.class, profileActivityViewModelFactory).put(ProfileDetailsViewModel.class, profileDetailsViewModelFactory).put(ChangePasswordViewModel.class, changePasswordViewModelFactory).put(BookingListViewModel.class, bookingListViewModelFactory).put(BookingDetailsViewModel.class, bookingDetailsViewModelFactory).put(BookingRatingViewModel.class, bookingRatingViewModelFactory).put(PaymentCardListViewModel.class, paymentCardListViewModelFactory).put(PaymentCardDetailsViewModel.class, paymentCardDetailsViewModelFactory).put(PaymentCardAddBankAxeptViewModel.class, paymentCardAddBankAxeptViewModelFactory).put(PhoneNumberViewModel.class, phoneNumberViewModelFactory).put(VerifyPinCodeViewModel.class, verifyPinCodeViewModelFactory).put(LoginUsingEmailViewModel.class, loginUsingEmailViewModelFactory).put(UserProfileDetailsViewModel.class, UserProfileDetailsViewModel_Factory.INSTANCE).put(CountrySelectorViewModel.class, countrySelectorViewModelFactory).put(UsherViewModel.class, usherViewModelFactory).put(RegistrationPickerViewModel.class, registrationPickerViewModelFactory).put(GDPRViewModel.class, gdprViewModelFactory).put(VerifyPhonenumberViewModel.class, verifyPhonenumberViewModelFactory).build()
            );
        }

        /**
         * Injector for the reset-password fragment. It ignores its constructor arguments and takes
         * everything from the two enclosing components at inject time.
         */
        private final class ForgotPasswordResetPasswordFragmentSubcomponentImpl implements ForgotPasswordFragmentsProviderModule_BindForgotPasswordResetPasswordFragment.ForgotPasswordResetPasswordFragmentSubcomponent {
            public ForgotPasswordResetPasswordFragmentSubcomponentImpl(final ForgotPasswordResetPasswordFragmentSubcomponentBuilder builder, final WelcomeActivityBuilderProvider provider) {
            }

            @Override
            public void inject(final Object instance) {
                // A wrong target type throws ClassCastException here, before any field is written.
                final ForgotPasswordResetPasswordFragment instance2 = (ForgotPasswordResetPasswordFragment) instance;
                // Calls analyticsProvider.get() on each inject, so the fragment gets whatever that
                // provider supplies at that moment.
                instance2.analytics = DaggerAppComponent.this.analyticsProvider.get();
                // Qualifies the call with ForgotPasswordActivityComponent.this so that the
                // view-model factory is tied to the activity component enclosing this injector,
                // not to a new one.
                instance2.viewModelFactory = DaggerAppComponent.viewModelFactoryOf(ForgotPasswordActivityComponent.this);
            }
        }

        /**
         * Builder for the reset-password fragment injector. seedInstance must be called before
         * build, and build rejects a builder that was never seeded.
         */
        public final class ForgotPasswordResetPasswordFragmentSubcomponentBuilder extends ForgotPasswordFragmentsProviderModule_BindForgotPasswordResetPasswordFragment.ForgotPasswordResetPasswordFragmentSubcomponent.Builder {
            /**
             * Serves only as the seeded check in build. The injector created from this builder
             * does not keep the fragment.
             */
            public ForgotPasswordResetPasswordFragment fragment;

            public ForgotPasswordResetPasswordFragmentSubcomponentBuilder(final WelcomeActivityBuilderProvider provider) {
            }

            @Override
            public AndroidInjector build() {
                // Guards the required order: calling build without a prior seedInstance throws
                // IllegalStateException, with a message assembled by AppUtils.withClassName from
                // the fragment class and " must be set".
                if (this.fragment == null) {
                    throw new IllegalStateException(AppUtils.withClassName(ForgotPasswordResetPasswordFragment.class, new StringBuilder(), " must be set"));
                }
                // Passes null for the provider argument, which the injector's constructor does not
                // use.
                return new ForgotPasswordResetPasswordFragmentSubcomponentImpl(this, null);
            }

            @Override
            public void seedInstance(final Object instance) {
                // The cast comes first and lets null through. The explicit check then throws
                // NullPointerException, so a null fragment is never stored and a later build still
                // fails as unseeded.
                final ForgotPasswordResetPasswordFragment fragment = (ForgotPasswordResetPasswordFragment) instance;
                if (fragment == null) {
                    throw new NullPointerException();
                }
                this.fragment = fragment;
            }
        }

        /**
         * Injector for the verify-email fragment. It fills the same analytics and view-model
         * fields as the reset-password injector, plus a router.
         */
        private final class ForgotPasswordVerifyEmailAdrFragmentSubcomponentImpl implements ForgotPasswordFragmentsProviderModule_BindForgotPasswordVerifyEmailAdrFragment.ForgotPasswordVerifyEmailAdrFragmentSubcomponent {
            public ForgotPasswordVerifyEmailAdrFragmentSubcomponentImpl(final ForgotPasswordVerifyEmailAdrFragmentSubcomponentBuilder builder, final WelcomeActivityBuilderProvider provider) {
            }

            @Override
            public void inject(final Object instance) {
                // As with the other injectors, a wrong target type throws ClassCastException
                // before any field is written.
                final ForgotPasswordVerifyEmailAdrFragment instance2 = (ForgotPasswordVerifyEmailAdrFragment) instance;
                instance2.analytics = DaggerAppComponent.this.analyticsProvider.get();
                instance2.viewModelFactory = DaggerAppComponent.viewModelFactoryOf(ForgotPasswordActivityComponent.this);
                // Asks the router factory for a router on every inject, passing the root
                // component's viewRouterModule as it stands at that moment.
                instance2.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(DaggerAppComponent.this.viewRouterModule);
            }
        }

        /**
         * Same contract as the reset-password builder: seed a non-null fragment first, then build.
         */
        public final class ForgotPasswordVerifyEmailAdrFragmentSubcomponentBuilder extends ForgotPasswordFragmentsProviderModule_BindForgotPasswordVerifyEmailAdrFragment.ForgotPasswordVerifyEmailAdrFragmentSubcomponent.Builder {
            public ForgotPasswordVerifyEmailAdrFragment fragment;

            public ForgotPasswordVerifyEmailAdrFragmentSubcomponentBuilder(final WelcomeActivityBuilderProvider provider) {
            }

            @Override
            public AndroidInjector build() {
                // An unseeded build throws IllegalStateException, with a message built from
                // ForgotPasswordVerifyEmailAdrFragment and " must be set".
                if (this.fragment == null) {
                    throw new IllegalStateException(AppUtils.withClassName(ForgotPasswordVerifyEmailAdrFragment.class, new StringBuilder(), " must be set"));
                }
                return new ForgotPasswordVerifyEmailAdrFragmentSubcomponentImpl(this, null);
            }

            @Override
            public void seedInstance(final Object instance) {
                // A null fragment passes the cast and is rejected here, leaving the builder
                // unseeded.
                final ForgotPasswordVerifyEmailAdrFragment fragment = (ForgotPasswordVerifyEmailAdrFragment) instance;
                if (fragment == null) {
                    throw new NullPointerException();
                }
                this.fragment = fragment;
            }
        }
    }

    /**
     * Builder for the forgot-password activity. Every successful build creates a separate
     * ForgotPasswordActivityComponent, so each activity instance gets its own set of factory
     * fields.
     */
    public final class ForgotPasswordActivitySubcomponentBuilder extends ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder {
        public ForgotPasswordActivity activity;

        public ForgotPasswordActivitySubcomponentBuilder(final WelcomeActivityBuilderProvider provider) {
        }

        @Override
        public AndroidInjector build() {
            // build without a prior seedInstance fails here with IllegalStateException.
            if (this.activity == null) {
                throw new IllegalStateException(AppUtils.withClassName(ForgotPasswordActivity.class, new StringBuilder(), " must be set"));
            }
            // Returns the activity component itself as the injector. The fragment builders nested
            // in it then bind to this particular instance.
            return new ForgotPasswordActivityComponent(this, null);
        }

        @Override
        public void seedInstance(final Object instance) {
            // The cast runs before the null check, so a wrong type throws ClassCastException and
            // null throws NullPointerException. In both cases nothing is stored.
            final ForgotPasswordActivity activity = (ForgotPasswordActivity) instance;
            if (activity == null) {
                throw new NullPointerException();
            }
            this.activity = activity;
        }
    }

    /**
     * Per-activity component for the phone-number verification screen. It declares the same
     * view-model factory fields as the forgot-password component, plus a card repository factory
     * and a provider of fragment builders.
     */
    public final class VerifyPhonenumberActivitySubcomponentImpl implements ActivityBuildersModule_BindVerifyPhonenumberActivity.VerifyPhonenumberActivitySubcomponent {
        /**
         * The account, order and card repository factories are held here next to the view-model
         * factories.
         */
        public AccountDataRepository_Factory accountDataRepositoryFactory;
        public RegistrationViewModel_Factory registrationViewModelFactory;
        public ProfileSettingsViewModel_Factory profileSettingsViewModelFactory;
        public BookingViewModel_Factory bookingViewModelFactory;
        public ContactProviderViewModel_Factory contactProviderViewModelFactory;
        public ForgotPasswordViewModel_Factory forgotPasswordViewModelFactory;

        public OrderDataRepository_Factory orderDataRepositoryFactory;
        public ProfileLoyaltyViewModel_Factory profileLoyaltyViewModelFactory;
        public ProfileActivityViewModel_Factory profileActivityViewModelFactory;
        public ProfileDetailsViewModel_Factory profileDetailsViewModelFactory;
        public ChangePasswordViewModel_Factory changePasswordViewModelFactory;
        public BookingListViewModel_Factory bookingListViewModelFactory;
        public BookingDetailsViewModel_Factory bookingDetailsViewModelFactory;
        public BookingRatingViewModel_Factory bookingRatingViewModelFactory;
        /**
         * Declared only on this component. The forgot-password component has no card repository
         * field.
         */
        public CardDataRepository_Factory cardDataRepositoryFactory;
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
         * Provider of builders for the verify-phonenumber fragment's injector. It has no
         * initializer and stays null until assigned.
         */
        public Provider<VerifyPhonenumberFragmentsProviderModule_VerifyPhonenumberFragment.VerifyPhonenumberFragmentSubcomponent.Builder> verifyPhonenumberFragmentBuilderProvider;
    }
}
