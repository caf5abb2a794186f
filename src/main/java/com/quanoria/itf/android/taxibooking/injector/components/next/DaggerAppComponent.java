/*
 * Wires the app's objects together with Dagger. A root component holds shared providers for Moshi,
 * app settings, Retrofit and TaxiApi. Nested builder and subcomponent classes read those providers
 * through the enclosing instance to fill fields on activities, services and fragments. Every
 * builder must be seeded with the instance to inject before build runs, and build rejects a
 * missing instance with IllegalStateException. The forgot-password component builds its chain of
 * repository and view model factories once, in its constructor and in dependency order, and gives
 * the activity a fragment injector keyed by fragment class.
 */
package com.quanoria.itf.android.taxibooking.injector.components.next;

import android.app.Application;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingHistoryActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindChangePasswordActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindContactProviderActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindForgotPasswordActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindGDRPActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindPaymentCardDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindProfileActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUsherActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindVerifyPhonenumberActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindWelcomeActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule_ProvideHttpLoggingInterceptorFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule_ProvideTaxiApiHeadersInterceptorFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindFavoriteRemovalJobIntentService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindPushListenerService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindPushRegistrationJobIntentService;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.FavoritesDataRepository;
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.mvvm.TaxiViewModelFactory;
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
import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.PushRegistrationJobIntentService;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordFragmentsProviderModule_BindForgotPasswordResetPasswordFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordFragmentsProviderModule_BindForgotPasswordVerifyEmailAdrFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordResetPasswordFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordVerifyEmailAdrFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorViewModel_Factory;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;
import unnamed.AppUtils;
import unnamed.BookingActivityBuilderProvider;
import unnamed.BookingDetailsActivityBuilderProvider;
import unnamed.BookingHistoryActivityBuilderProvider;
import unnamed.ChangePasswordActivityBuilderProvider;
import unnamed.ContactProviderActivityBuilderProvider;
import unnamed.GdprActivityBuilderProvider;
import unnamed.PaymentCardDetailsActivityBuilderProvider;
import unnamed.ProfileActivityBuilderProvider;
import unnamed.ResetPasswordFragmentBuilderProvider;
import unnamed.VerifyEmailAdrFragmentBuilderProvider;
import unnamed.VerifyPhonenumberActivityBuilderProvider;
import unnamed.WelcomeActivityBuilderProvider;

/**
 * Root component that owns the app-wide providers. The unchecked suppression covers the raw Map
 * and raw AndroidInjector types used below, notably the untyped fragment map passed where a typed
 * map is expected.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
    /**
     * One builder provider per activity subcomponent, each created with this component as its only
     * argument. These are field initializers, so they exist before any constructor body of this
     * class runs.
     */
    public Provider<ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder> welcomeActivitySubcomponentBuilderProvider = new WelcomeActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder> bookingActivitySubcomponentBuilderProvider = new BookingActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindProfileActivity.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider = new ProfileActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindContactProviderActivity.ContactProviderActivitySubcomponent.Builder> contactProviderActivitySubcomponentBuilderProvider = new ContactProviderActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder> changePasswordActivitySubcomponentBuilderProvider = new ChangePasswordActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindBookingHistoryActivity.BookingHistoryActivitySubcomponent.Builder> bookingHistoryActivitySubcomponentBuilderProvider = new BookingHistoryActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindPaymentCardDetailsActivity.PaymentCardDetailsActivitySubcomponent.Builder> paymentCardDetailsActivitySubcomponentBuilderProvider = new PaymentCardDetailsActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindBookingDetailsActivity.BookingDetailsActivitySubcomponent.Builder> bookingDetailsActivitySubcomponentBuilderProvider = new BookingDetailsActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent.Builder> gdprActivitySubcomponentBuilderProvider = new GdprActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindVerifyPhonenumberActivity.VerifyPhonenumberActivitySubcomponent.Builder> verifyPhonenumberActivitySubcomponentBuilderProvider = new VerifyPhonenumberActivityBuilderProvider(this);
    public Application application;
    public Provider<Moshi> moshiProvider;
    /**
     * appSettingsProvider, retrofitProvider and taxiApiProvider are read through the enclosing
     * instance by the nested inject methods and by the forgot-password constructor. They must be
     * non-null before any subcomponent is built or injects, or get() throws NullPointerException,
     * or a null is handed into the repository factories.
     */
    public Provider<AppSettings> appSettingsProvider;
    public NetNewModule_ProvideTaxiApiHeadersInterceptorFactory taxiApiHeadersInterceptorFactory;
    public NetNewModule_ProvideHttpLoggingInterceptorFactory httpLoggingInterceptorFactory;
    public Provider<Retrofit> retrofitProvider;
    /**
     * Used in two ways: directly, where a service gets a new repository on every injection, and
     * indirectly through the repository factories of the forgot-password component.
     */
    public Provider<TaxiApi> taxiApiProvider;

    /**
     * Holds the push listener service to inject until build turns it into a subcomponent. As an
     * inner class, each builder is tied to the DaggerAppComponent that created it, and that
     * instance supplies the providers.
     */
    public final class PushListenerServiceBuilder
            extends ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder {
        /**
         * Stays null until seedInstance runs; build checks it.
         */
        public PushListenerService pushListenerService;

        /**
         * The argument is never stored, so null is accepted here.
         */
        public PushListenerServiceBuilder(WelcomeActivityBuilderProvider ignored) {}

        @Override
        public AndroidInjector build() {
            // Enforces the call order seedInstance, then build.
            // AndroidInjector.Builder.create(instance) calls them in that order, so this throws
            // only when build is called directly without seeding first.
            if (pushListenerService == null) {
                throw new IllegalStateException(
                        AppUtils.classNameMessage(PushListenerService.class, new StringBuilder(), " must be set"));
            }
            // The builder itself goes to the subcomponent, with null in the second constructor
            // position.
            return new PushListenerServiceSubcomponentImpl(this, null);
        }

        @Override
        public void seedInstance(PushListenerService instance) {
            // Rejecting null here means a null field seen later in build normally indicates that
            // seedInstance was skipped, not that null was passed.
            if (instance == null) {
                throw new NullPointerException();
            }
            // A second call overwrites the first; only the last seeded instance is injected.
            this.pushListenerService = instance;
        }
    }

    /**
     * Follows the same contract as the push listener builder, for the usher activity: seed, then
     * build, with the same null checks.
     */
    public final class UsherActivityBuilder
            extends ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent.Builder {
        public UsherActivity usherActivity;

        public UsherActivityBuilder(WelcomeActivityBuilderProvider ignored) {}

        @Override
        public AndroidInjector build() {
            if (usherActivity == null) {
                throw new IllegalStateException(
                        AppUtils.classNameMessage(UsherActivity.class, new StringBuilder(), " must be set"));
            }
            // Hands this builder to the new subcomponent, with null in the second position.
            return new UsherActivitySubcomponentImpl(this, null);
        }

        @Override
        public void seedInstance(UsherActivity instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            this.usherActivity = instance;
        }
    }

    /**
     * Follows the same seed-then-build contract, for the booking activity; its build fails with
     * IllegalStateException if no activity was seeded.
     */
    public final class BookingActivityBuilder
            extends ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder {
        public BookingActivity bookingActivity;

        /**
         * Keeps nothing from its argument; the enclosing component is captured implicitly.
         */
        public BookingActivityBuilder(WelcomeActivityBuilderProvider ignored) {}

        @Override
        public AndroidInjector build() {
            if (bookingActivity == null) {
                throw new IllegalStateException(
                        AppUtils.classNameMessage(BookingActivity.class, new StringBuilder(), " must be set"));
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
     * Stateless subcomponent for the favorite-removal service. Both constructor arguments are
     * discarded, so everything it injects comes from the enclosing component's providers at the
     * moment inject is called.
     */
    private final class FavoriteRemovalJobIntentServiceSubcomponentImpl
            implements ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent {
        public FavoriteRemovalJobIntentServiceSubcomponentImpl(
                FavoriteRemovalJobIntentServiceBuilder favoriteRemovalJobIntentServiceBuilder,
                WelcomeActivityBuilderProvider ignored) {}

        @Override
        public void inject(FavoriteRemovalJobIntentService favoriteRemovalJobIntentService) {
            // A new FavoritesDataRepository is constructed on every inject call, wrapping whatever
            // TaxiApi the provider returns at that moment. Two services injected separately
            // therefore never share a repository object.
            favoriteRemovalJobIntentService.favoriteRepository = new FavoritesDataRepository(taxiApiProvider.get());
            favoriteRemovalJobIntentService.serviceInjector = serviceInjector();
        }
    }

    /**
     * Seed-then-build builder for the favorite-removal service; build throws IllegalStateException
     * if seedInstance was never called.
     */
    public final class FavoriteRemovalJobIntentServiceBuilder
            extends ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder {
        public FavoriteRemovalJobIntentService favoriteRemovalJobIntentService;

        public FavoriteRemovalJobIntentServiceBuilder(WelcomeActivityBuilderProvider ignored) {}

        @Override
        public AndroidInjector build() {
            if (favoriteRemovalJobIntentService == null) {
                throw new IllegalStateException(AppUtils.classNameMessage(FavoriteRemovalJobIntentService.class,
                        new StringBuilder(), " must be set"));
            }
            // The null fills the ignored second parameter of the subcomponent constructor above.
            return new FavoriteRemovalJobIntentServiceSubcomponentImpl(this, null);
        }

        @Override
        public void seedInstance(FavoriteRemovalJobIntentService instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            this.favoriteRemovalJobIntentService = instance;
        }
    }

    /**
     * Stateless subcomponent for the push registration service; like the favorite-removal one, it
     * discards its constructor arguments and reads only the enclosing component's providers.
     */
    private final class PushRegistrationJobIntentServiceSubcomponentImpl
            implements ServiceBuildersModule_BindPushRegistrationJobIntentService.PushRegistrationJobIntentServiceSubcomponent {
        public PushRegistrationJobIntentServiceSubcomponentImpl(
                PushRegistrationJobIntentServiceBuilder pushRegistrationJobIntentServiceBuilder,
                WelcomeActivityBuilderProvider ignored) {}

        @Override
        public void inject(PushRegistrationJobIntentService pushRegistrationJobIntentService) {
            // A new AccountDataRepository is created per injection from the current TaxiApi and
            // Retrofit. This path builds the repository directly rather than through
            // AccountDataRepository_Factory, as the forgot-password component does.
            pushRegistrationJobIntentService.accountRepository =
                    new AccountDataRepository(taxiApiProvider.get(), retrofitProvider.get());
            // Whether this is the same AppSettings object other components receive depends on
            // appSettingsProvider, not on this method.
            pushRegistrationJobIntentService.appSettings = appSettingsProvider.get();
            pushRegistrationJobIntentService.serviceInjector = serviceInjector();
        }
    }

    /**
     * Seed-then-build builder for the push registration service, with the same null and
     * missing-instance checks as the other builders.
     */
    public final class PushRegistrationJobIntentServiceBuilder
            extends ServiceBuildersModule_BindPushRegistrationJobIntentService.PushRegistrationJobIntentServiceSubcomponent.Builder {
        public PushRegistrationJobIntentService pushRegistrationJobIntentService;

        public PushRegistrationJobIntentServiceBuilder(WelcomeActivityBuilderProvider ignored) {}

        @Override
        public AndroidInjector build() {
            if (pushRegistrationJobIntentService == null) {
                throw new IllegalStateException(AppUtils.classNameMessage(PushRegistrationJobIntentService.class,
                        new StringBuilder(), " must be set"));
            }
            // Null goes into the ignored second constructor parameter shown above.
            return new PushRegistrationJobIntentServiceSubcomponentImpl(this, null);
        }

        @Override
        public void seedInstance(PushRegistrationJobIntentService instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            this.pushRegistrationJobIntentService = instance;
        }
    }

    /**
     * Unlike the service subcomponents, this activity subcomponent keeps state: a factory per
     * repository and per view model, plus two fragment builder providers. All of them are created
     * once, in the constructor, and each inject call reuses them, so activities injected by the
     * same instance share these factories.
     */
    public final class ForgotPasswordActivityComponent
            implements ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
        /**
         * Shared input for most view model factories below. The constructor must create it first,
         * because those factories receive it as an argument.
         */
        public AccountDataRepository_Factory accountRepositoryProvider;
        public ForgotPasswordViewModel_Factory forgotPasswordViewModelFactoryProvider;
        public RegistrationViewModel_Factory registrationViewModelFactoryProvider;
        /**
         * The order and card repository factories feed the booking, history, rating and
         * payment-card view model factories.
         */
        public OrderDataRepository_Factory orderDataRepositoryProvider;
        public CardDataRepository_Factory cardDataRepositoryProvider;
        public BookingViewModel_Factory bookingViewModelFactoryProvider;
        public ContactProviderViewModel_Factory contactProviderViewModelFactoryProvider;
        public ProfileSettingsViewModel_Factory profileSettingsViewModelFactoryProvider;
        public ProfileLoyaltyViewModel_Factory profileLoyaltyViewModelFactoryProvider;
        public ProfileActivityViewModel_Factory profileActivityViewModelFactoryProvider;
        public ProfileDetailsViewModel_Factory profileDetailsViewModelFactoryProvider;
        public ChangePasswordViewModel_Factory changePasswordViewModelFactoryProvider;
        public BookingListViewModel_Factory bookingListViewModelFactoryProvider;
        public BookingDetailsViewModel_Factory bookingDetailsViewModelFactoryProvider;
        public BookingRatingViewModel_Factory bookingRatingViewModelFactoryProvider;
        public PaymentCardListViewModel_Factory paymentCardListViewModelFactoryProvider;
        public PaymentCardDetailsViewModel_Factory paymentCardDetailsViewModelFactoryProvider;
        public PaymentCardAddBankAxeptViewModel_Factory paymentCardAddBankAxeptViewModelFactoryProvider;
        public PhoneNumberViewModel_Factory phoneNumberViewModelFactoryProvider;
        public VerifyPinCodeViewModel_Factory verifyPinCodeViewModelFactoryProvider;
        public LoginUsingEmailViewModel_Factory loginUsingEmailViewModelFactoryProvider;
        public CountrySelectorViewModel_Factory countrySelectorViewModelFactoryProvider;
        public UsherViewModel_Factory usherViewModelFactoryProvider;
        public RegistrationPickerViewModel_Factory registrationPickerViewModelFactoryProvider;
        public GDPRViewModel_Factory gDPRViewModelFactoryProvider;
        public VerifyPhonenumberViewModel_Factory verifyPhonenumberViewModelFactoryProvider;
        /**
         * Builder providers for the two fragments this activity hosts. They become the values of
         * the fragment map built in inject.
         */
        public Provider<ForgotPasswordFragmentsProviderModule_BindForgotPasswordResetPasswordFragment.ForgotPasswordResetPasswordFragmentSubcomponent.Builder> resetPasswordFragmentBuilderProvider;
        public Provider<ForgotPasswordFragmentsProviderModule_BindForgotPasswordVerifyEmailAdrFragment.ForgotPasswordVerifyEmailAdrFragmentSubcomponent.Builder> verifyEmailAdrFragmentBuilderProvider;

        /**
         * The builder argument and the second parameter go unused. Construction draws only on the
         * enclosing component's fields.
         */
        public ForgotPasswordActivityComponent(ForgotPasswordActivitySubcomponentBuilder builder,
                WelcomeActivityBuilderProvider ignored) {
            // Must run before the next lines, which pass this field into other factories. If the
            // next line ran first, ForgotPasswordViewModel_Factory would receive a null account
            // repository provider.
            this.accountRepositoryProvider = new AccountDataRepository_Factory(taxiApiProvider, retrofitProvider);
            this.forgotPasswordViewModelFactoryProvider = new ForgotPasswordViewModel_Factory(accountRepositoryProvider, appSettingsProvider);
            this.registrationViewModelFactoryProvider = new RegistrationViewModel_Factory(accountRepositoryProvider, appSettingsProvider);
            // The order and card repository factories must likewise exist before the booking view
            // model factory, which takes both of them.
            this.orderDataRepositoryProvider = new OrderDataRepository_Factory(taxiApiProvider, retrofitProvider);
            this.cardDataRepositoryProvider = new CardDataRepository_Factory(taxiApiProvider, retrofitProvider);
            this.bookingViewModelFactoryProvider = new BookingViewModel_Factory(orderDataRepositoryProvider, appSettingsProvider, cardDataRepositoryProvider);
            this.contactProviderViewModelFactoryProvider = new ContactProviderViewModel_Factory(accountRepositoryProvider);
            this.profileSettingsViewModelFactoryProvider = new ProfileSettingsViewModel_Factory(accountRepositoryProvider, appSettingsProvider, schedulerProvider);
            this.profileLoyaltyViewModelFactoryProvider = new ProfileLoyaltyViewModel_Factory(provideAccountRepositoryFactory, provideLoyaltyRepositoryFactory, appSettingsProvider);
            this.profileActivityViewModelFactoryProvider = new ProfileActivityViewModel_Factory(appSettingsProvider);
            this.profileDetailsViewModelFactoryProvider = new ProfileDetailsViewModel_Factory(accountRepositoryProvider, appSettingsProvider);
            this.changePasswordViewModelFactoryProvider = new ChangePasswordViewModel_Factory(accountRepositoryProvider, appSettingsProvider);
            // The history list and details factories share the single order repository factory
            // created above.
            this.bookingListViewModelFactoryProvider = new BookingListViewModel_Factory(orderDataRepositoryProvider, schedulerProvider);
            this.bookingDetailsViewModelFactoryProvider = new BookingDetailsViewModel_Factory(orderDataRepositoryProvider, schedulerProvider);
            this.bookingRatingViewModelFactoryProvider = new BookingRatingViewModel_Factory(orderDataRepositoryProvider);
            // All three payment-card view model factories receive the same card repository factory
            // instance.
            this.paymentCardListViewModelFactoryProvider = new PaymentCardListViewModel_Factory(cardDataRepositoryProvider);
            this.paymentCardDetailsViewModelFactoryProvider = new PaymentCardDetailsViewModel_Factory(cardDataRepositoryProvider);
            this.paymentCardAddBankAxeptViewModelFactoryProvider = new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryProvider);
            this.phoneNumberViewModelFactoryProvider = new PhoneNumberViewModel_Factory(accountRepositoryProvider);
            this.verifyPinCodeViewModelFactoryProvider = new VerifyPinCodeViewModel_Factory(accountRepositoryProvider);
            this.loginUsingEmailViewModelFactoryProvider = new LoginUsingEmailViewModel_Factory(accountRepositoryProvider, appSettingsProvider);
            this.countrySelectorViewModelFactoryProvider = new CountrySelectorViewModel_Factory(accountRepositoryProvider);
            this.usherViewModelFactoryProvider = new UsherViewModel_Factory(accountRepositoryProvider);
            this.registrationPickerViewModelFactoryProvider = new RegistrationPickerViewModel_Factory(accountRepositoryProvider, appSettingsProvider);
            this.gDPRViewModelFactoryProvider = new GDPRViewModel_Factory(accountRepositoryProvider, appSettingsProvider);
            this.verifyPhonenumberViewModelFactoryProvider = new VerifyPhonenumberViewModel_Factory(accountRepositoryProvider, appSettingsProvider);
            // Created last, after every factory field is set. Because this component is passed in
            // before the constructor returns, creating them earlier would expose an instance with
            // unassigned fields.
            this.resetPasswordFragmentBuilderProvider = new ResetPasswordFragmentBuilderProvider(this);
            this.verifyEmailAdrFragmentBuilderProvider = new VerifyEmailAdrFragmentBuilderProvider(this);
        }

        // Static accessor to the component's view model factory.
        public static TaxiViewModelFactory createViewModelFactory(ForgotPasswordActivityComponent component) {
            // Adds nothing beyond delegating to the instance method; a null component throws
            // NullPointerException.
            return component.createViewModelFactory();
        }

        /**
         * Fills four fields on the activity. The fragment injector is rebuilt on every call from
         * the same two builder providers, so repeated injections get new dispatchers backed by
         * shared builders.
         */
        @Override
        public void inject(ForgotPasswordActivity forgotPasswordActivity) {
            forgotPasswordActivity.appSettings = appSettingsProvider.get();
            forgotPasswordActivity.analytics = analyticsProvider.get();
            forgotPasswordActivity.viewModelFactory = createViewModelFactory();
            // Exactly two entries, matching the size given to newMapBuilder. A fragment whose
            // class is not one of these two keys has no builder here, so injecting it through this
            // activity's dispatcher fails with an exception.
            Map map = MapBuilder.newMapBuilder(2)
                    .put(ForgotPasswordResetPasswordFragment.class, resetPasswordFragmentBuilderProvider)
                    .put(ForgotPasswordVerifyEmailAdrFragment.class, verifyEmailAdrFragmentBuilderProvider).build();
            // The dispatcher looks up each fragment's class in the map and uses the matching
            // builder provider to create that fragment's injector.
            forgotPasswordActivity.fragmentDispatchingAndroidInjector =
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
        }
    }
}
