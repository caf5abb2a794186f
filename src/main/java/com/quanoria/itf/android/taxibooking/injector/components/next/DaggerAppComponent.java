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

import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.PaymentCardRouter;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import com.quanoria.itf.android.taxibooking.TaxiApplication;
import com.quanoria.itf.android.taxibooking.TaxiApplication_MembersInjector;
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule_ProvideAppSettingsFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule_ProvideMoshiFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule_ProvideRestServiceFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule_ProvideSharePreferencesFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule_ProvideTaxiRetrofitFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.UtilModule_ProvidesAnalyticsFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.UtilModule_ProvidesGoogleAnalyticsFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.UtilModule_ProvidesRxSchedulerFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.UtilModule_ProvidesTrackerGoogleFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule_ProvidePaymentCardRouterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import unnamed.PaymentCardListActivityBuilderProvider;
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
import android.content.SharedPreferences;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingRatingActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindCountrySelectorActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUserProfileDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule_ProvideUsherRouterFactory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivityViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileLoyaltyViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberFragmentsProviderModule_VerifyPhonenumberFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;
import com.quanoria.itf.android.taxibooking.util.analytics.GAnalytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import unnamed.BookingRatingActivityBuilderProvider;
import unnamed.CountrySelectorActivityBuilderProvider;
import unnamed.FavoriteRemovalJobIntentServiceBuilderProvider;
import unnamed.ForgotPasswordActivityBuilderProvider;
import unnamed.PushListenerServiceBuilderProvider;
import unnamed.PushRegistrationJobIntentServiceSubcomponentBuilderProvider;
import unnamed.UsherActivityBuilderProvider;
import unnamed.UserProfileDetailsActivityBuilderProvider;
import com.quanoria.itf.android.taxibooking.injector.modules.next.RepositoryModule_ProvideAccountRepositoryFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.RepositoryModule_ProvideLoyaltyRepositoryFactory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberFragment;
import dagger.android.DispatchingAndroidInjector;
import io.reactivex.Scheduler;
import java.util.Collections;
import unnamed.VerifyPhonenumberFragmentBuilderProvider;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRFragmentsProviderModule_GdprFragment;
import unnamed.GdprFragmentBuilderFactory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorFragmentsProviderModule_BaseCountrySelectorFragment;
import unnamed.CountrySelectorFragmentBuilderProvider;
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule_ProvideOkHttpClientFactory;
import com.quanoria.itf.android.taxibooking.data.interceptors.AuthenticationInterceptor_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsFragmentsProviderModule_BindUserProfileDetailsFragment;
import unnamed.UserProfileDetailsFragmentBuilderProvider;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindLoginUsingEmailFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindPhonenumberFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindRegistrationPickerFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindUseraccountPickerFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindVerifyPinCodeFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.useraccount.AccountPickerFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsFragment;
import unnamed.LoginUsingEmailFragmentSubcomponentBuilderProvider;
import unnamed.AccountPickerFragmentSubcomponentBuilderProvider;
import unnamed.PhoneNumberFragmentSubcomponentBuilderProvider;
import unnamed.RegistrationPickerFragmentSubcomponentBuilderProvider;
import unnamed.VerifyPinCodeFragmentSubcomponentBuilderProvider;
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule_ProvideOkHttpCacheFactory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository;
import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.util.NotificationHelper;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerModule;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerModule_ProvideFacebookCallbackManagerFactory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerModule_ProvideFacebookLoginManagerFactory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerModule_ProvideGoogleSignInClientFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule;
import com.quanoria.itf.android.taxibooking.injector.modules.next.RepositoryModule;
import com.quanoria.itf.android.taxibooking.injector.modules.next.UtilModule;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingFragmentsProviderModule_BindRatingFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordActivity;
import unnamed.BookingRatingFragmentBuilderProvider;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsFragmentsProviderModule_BindPaymentCardDetailsFragment;
import unnamed.PaymentCardDetailsFragmentBuilderFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindPaymentCardActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragmentsProviderModule_BindPaymentCardBankAxeptFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragmentsProviderModule_BindPaymentCardListFragment;
import unnamed.PaymentCardBankAxeptFragmentBuilderProvider;
import unnamed.PaymentCardListFragmentBuilderProvider;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingHistoryActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingHistoryFragmentsProviderModule_BindBookingListFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListFragment;
import unnamed.BookingListFragmentBuilderProvider;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordFragmentsProviderModule_BindChangePasswordFragment;
import unnamed.ChangePasswordFragmentBuilderProvider;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderFragmentsProviderModule_BindContactProviderFragment;
import unnamed.ContactProviderFragmentBuilderProvider;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsProviderModule_BindBookingDetailsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileFragmentsProviderModule_BindProfileDetailsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileFragmentsProviderModule_BindProfileLoyaltyFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileFragmentsProviderModule_BindProfileSettingsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileLoyaltyFragment;
import unnamed.ProfileDetailsFragmentBuilderProvider;
import unnamed.ProfileLoyaltyFragmentBuilderProvider;
import unnamed.ProfileSettingsFragmentBuilderProvider;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragmentsProviderModule_BindBookingFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsFragment;
import unnamed.BookingFragmentBuilderProvider;
import com.quanoria.itf.android.taxibooking.shizukesa.welcome.WelcomeActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.welcome.WelcomeFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.welcome.WelcomeFragmentsProviderModule_BindWelcomeFragment$app_bergentaxiRelease;
import unnamed.WelcomeFragmentBuilderProvider;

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
     * Read directly rather than through a Provider, so proxyProvideUsherRouter receives whatever
     * module this field holds when a verify-email fragment is injected.
     */
    public ViewRouterModule viewRouterModule;
    /**
     * Holds the application both behind a Provider and as a plain instance. Neither has an
     * initializer, so both stay null until assigned.
     */
    public Provider<Application> applicationProvider;
    public Provider<ActivityBuildersModule_BindBookingRatingActivity.BookingRatingActivitySubcomponent.Builder> bookingRatingActivitySubcomponentBuilderProvider = new BookingRatingActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent.Builder> usherActivitySubcomponentBuilderProvider = new UsherActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindUserProfileDetailsActivity.UserProfileDetailsActivitySubcomponent.Builder> userProfileDetailsActivitySubcomponentBuilderProvider = new UserProfileDetailsActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindCountrySelectorActivity.CountrySelectorActivitySubcomponent.Builder> countrySelectorActivitySubcomponentBuilderProvider = new CountrySelectorActivityBuilderProvider(this);
    public Provider<ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider = new ForgotPasswordActivityBuilderProvider(this);
    /**
     * One builder provider per injectable service. Like the activity entries above, each is
     * created once per component and shares the component reference.
     */
    public Provider<ServiceBuildersModule_BindPushRegistrationJobIntentService.PushRegistrationJobIntentServiceSubcomponent.Builder> pushRegistrationJobServiceBuilderProvider = new PushRegistrationJobIntentServiceSubcomponentBuilderProvider(this);
    public Provider<ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder> favoriteRemovalJobIntentServiceSubcomponentBuilderProvider = new FavoriteRemovalJobIntentServiceBuilderProvider(this);
    public Provider<ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder> pushListenerServiceSubcomponentBuilderProvider = new PushListenerServiceBuilderProvider(this);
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
   * Given to the profile-settings, booking-list and booking-details view-model factories, the ones
   * that take a Scheduler.
   */
  public Provider<Scheduler> schedulerProvider;

  /**
   * Consumed by the ProfileLoyaltyViewModel factory, which takes this component-level account
   * repository factory instead of the subcomponent's own AccountDataRepository_Factory.
   */
  public RepositoryModule_ProvideAccountRepositoryFactory provideAccountRepositoryFactory;

  /**
   * Second repository input of the ProfileLoyaltyViewModel factory.
   */
  public RepositoryModule_ProvideLoyaltyRepositoryFactory provideLoyaltyRepositoryFactory;

  /**
   * Held as the concrete module factory type rather than through the Provider interface that the
   * neighbouring fields use.
   */
  public NetNewModule_ProvideOkHttpClientFactory okHttpClientProvider;
    public AuthenticationInterceptor_Factory authenticationInterceptorProvider;
  /**
   * Network pieces are held as their concrete factory classes instead of the Provider interface;
   * the inject methods shown reach the network only through taxiApiProvider.
   */
  public Provider<ActivityBuildersModule_BindPaymentCardActivity.PaymentCardListActivitySubcomponent.Builder> paymentCardListActivitySubcomponentBuilderProvider = new PaymentCardListActivityBuilderProvider(this);

  public Provider<Context> contextProvider;

  public NetNewModule_ProvideOkHttpCacheFactory okHttpCacheProvider;

  private DaggerAppComponent(AppComponentBuilder builder, WelcomeActivityBuilderProvider marker) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new AppComponentBuilder(null);
  }

  private Map activityInjectorMap() {
    return MapBuilder.newMapBuilder(16)
        .put(WelcomeActivity.class, welcomeActivitySubcomponentBuilderProvider)
        .put(BookingActivity.class, bookingActivitySubcomponentBuilderProvider)
        .put(ProfileActivity.class, profileActivitySubcomponentBuilderProvider)
        .put(ContactProviderActivity.class, contactProviderActivitySubcomponentBuilderProvider)
        .put(ChangePasswordActivity.class, changePasswordActivitySubcomponentBuilderProvider)
        .put(BookingHistoryActivity.class, bookingHistoryActivitySubcomponentBuilderProvider)
        .put(PaymentCardDetailsActivity.class, paymentCardDetailsActivitySubcomponentBuilderProvider)
        .put(BookingDetailsActivity.class, bookingDetailsActivitySubcomponentBuilderProvider)
        .put(BookingRatingActivity.class, bookingRatingActivitySubcomponentBuilderProvider)
        .put(UsherActivity.class, usherActivitySubcomponentBuilderProvider)
        .put(UserProfileDetailsActivity.class, userProfileDetailsActivitySubcomponentBuilderProvider)
        .put(CountrySelectorActivity.class, countrySelectorActivitySubcomponentBuilderProvider)
        .put(GDPRActivity.class, gdprActivitySubcomponentBuilderProvider)
        .put(VerifyPhonenumberActivity.class, verifyPhonenumberActivitySubcomponentBuilderProvider)
        .put(ForgotPasswordActivity.class, forgotPasswordActivitySubcomponentBuilderProvider)
        .put(PaymentCardListActivity.class, paymentCardListActivitySubcomponentBuilderProvider)
        .build();
  }

  private Map serviceInjectorMap() {
    return MapBuilder.newMapBuilder(3)
        .put(FavoriteRemovalJobIntentService.class, favoriteRemovalJobIntentServiceSubcomponentBuilderProvider)
        .put(PushListenerService.class, pushListenerServiceSubcomponentBuilderProvider)
        .put(PushRegistrationJobIntentService.class, pushRegistrationJobServiceBuilderProvider)
        .build();
  }

  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap());
  }

  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(serviceInjectorMap());
  }

  public static TaxiViewModelFactory viewModelFactoryOf(ForgotPasswordActivitySubcomponentImpl component) {
    return component.createViewModelFactory();
  }

  public static PaymentCardRouter providePaymentCardRouter(DaggerAppComponent component) {
    return ViewRouterModule_ProvidePaymentCardRouterFactory.proxyProvidePaymentCardRouter(component.viewRouterModule, component.application);
  }

  private void initialize(final AppComponentBuilder builder) {
    this.application = builder.application;
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.contextProvider = (Provider) applicationProvider;
    this.viewRouterModule = builder.viewRouterModule;
    this.moshiProvider = DoubleCheck.provider(NetNewModule_ProvideMoshiFactory.create(builder.netNewModule));
    this.sharedPreferencesProvider = DoubleCheck.provider(NetNewModule_ProvideSharePreferencesFactory.create(builder.netNewModule, contextProvider));
    this.appSettingsProvider = DoubleCheck.provider(NetNewModule_ProvideAppSettingsFactory.create(builder.netNewModule, sharedPreferencesProvider, moshiProvider));
    this.okHttpCacheProvider = NetNewModule_ProvideOkHttpCacheFactory.create(builder.netNewModule, applicationProvider);
    this.taxiApiHeadersInterceptorFactory = NetNewModule_ProvideTaxiApiHeadersInterceptorFactory.create(builder.netNewModule, appSettingsProvider);
    this.httpLoggingInterceptorFactory = NetNewModule_ProvideHttpLoggingInterceptorFactory.create(builder.netNewModule);
    this.authenticationInterceptorProvider = AuthenticationInterceptor_Factory.create(appSettingsProvider, contextProvider);
    this.okHttpClientProvider = NetNewModule_ProvideOkHttpClientFactory.create(builder.netNewModule, okHttpCacheProvider, taxiApiHeadersInterceptorFactory, httpLoggingInterceptorFactory, authenticationInterceptorProvider);
    this.retrofitProvider = DoubleCheck.provider(NetNewModule_ProvideTaxiRetrofitFactory.create(builder.netNewModule, moshiProvider, okHttpClientProvider, contextProvider));
    this.taxiApiProvider = DoubleCheck.provider(NetNewModule_ProvideRestServiceFactory.create(builder.netNewModule, retrofitProvider));
    this.provideAccountRepositoryFactory = RepositoryModule_ProvideAccountRepositoryFactory.create(builder.repositoryModule, taxiApiProvider, retrofitProvider);
    this.provideLoyaltyRepositoryFactory = RepositoryModule_ProvideLoyaltyRepositoryFactory.create(builder.repositoryModule, taxiApiProvider);
    this.analyticsProvider = DoubleCheck.provider(UtilModule_ProvidesAnalyticsFactory.create(builder.utilModule, contextProvider));
    this.googleAnalyticsProvider = DoubleCheck.provider(UtilModule_ProvidesGoogleAnalyticsFactory.create(builder.utilModule, applicationProvider, contextProvider));
    this.trackerProvider = DoubleCheck.provider(UtilModule_ProvidesTrackerGoogleFactory.create(builder.utilModule, googleAnalyticsProvider, contextProvider));
    this.schedulerProvider = UtilModule_ProvidesRxSchedulerFactory.create(builder.utilModule);
  }

  @Override
  public void inject(TaxiApplication application) {
    TaxiApplication_MembersInjector.injectDispatchingAndroidInjector(application, activityInjector());
    TaxiApplication_MembersInjector.injectDispatchingServiceAndroidInjector(application, serviceInjector());
    TaxiApplication_MembersInjector.injectGAnalytics(application, new GAnalytics(contextProvider.get(), analyticsProvider.get(), trackerProvider.get()));
  }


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

        public PushListenerServiceSubcomponentBuilder(WelcomeActivityBuilderProvider welcomeActivitySubcomponentBuilderProvider) {
        }

        @Override
        public AndroidInjector build() {
            // Turns a missing seed into an IllegalStateException whose message is built from the
            // PushListenerService class. The failure therefore surfaces at build time rather than
            // as a null service during injection.
            if (seedInstance == null) {
                throw new IllegalStateException(AppUtils.appendCanonicalName(PushListenerService.class, new StringBuilder(), " must be set"));
            }
            // The builder itself is handed to the new subcomponent, which is only reached once the
            // seed check above has passed; the second argument is null.
            return new PushListenerServiceSubcomponentImpl(this, null);
        }

    @Override
    public void seedInstance(final PushListenerService arg0) {
      // The cast runs first, so an object of another type fails with ClassCastException. A null
      // passes the cast and is rejected just below with NullPointerException, which leaves the
      // stored field unchanged.
      final PushListenerService service = (PushListenerService) arg0;
      if (service == null) {
        throw new NullPointerException();
      }
      // A second call replaces the earlier target, so only the most recently seeded instance is
      // held.
      seedInstance = service;
    }
    }

    /**
     * Follows the same contract as the push listener builder, for the usher activity: seed, then
     * build, with the same null checks.
     */
    public final class UsherActivitySubcomponentBuilder
            extends ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent.Builder {
        public UsherActivity usherActivity;

        public UsherActivitySubcomponentBuilder(WelcomeActivityBuilderProvider ignored) {}

        @Override
        public AndroidInjector build() {
            if (usherActivity == null) {
                throw new IllegalStateException(
                        AppUtils.appendCanonicalName(UsherActivity.class, new StringBuilder(), " must be set"));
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
   * Builder for BookingActivity's subcomponent. The required order of calls is seedInstance with
   * the activity first, then build. Calling build without seeding fails fast instead of producing
   * an injector with nothing to inject.
   */
  public final class BookingActivitySubcomponentBuilder
      extends ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder {
    public BookingActivity bookingActivity;

    @Override
    public AndroidInjector build() {
      // Precondition check. If no activity was seeded, the message is the class name followed by "
      // must be set", for example "BookingActivity must be set" when the class name is printed
      // that way.
      if (bookingActivity == null) {
        throw new IllegalStateException(
            AppUtils.appendCanonicalName(BookingActivity.class, new StringBuilder(), " must be set"));
      }
      // The builder passes itself in, so the subcomponent can read the seeded activity while it is
      // being constructed.
      return new BookingActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(final BookingActivity arg0) {
      // A wrong type fails at this cast, and null is rejected on the next check, so
      // bookingActivity is only ever set to a real BookingActivity.
      final BookingActivity activity = (BookingActivity) arg0;
      if (activity == null) {
        throw new NullPointerException();
      }
      bookingActivity = activity;
    }

        /**
         * Keeps nothing from its argument; the enclosing component is captured implicitly.
         */
        public BookingActivitySubcomponentBuilder(WelcomeActivityBuilderProvider ignored) {}
  }

    /**
     * Injects a FavoriteRemovalJobIntentService by writing its fields directly. It holds no fields
     * of its own, so every dependency is fetched from the enclosing component at inject time.
     */
    private final class FavoriteRemovalJobIntentServiceSubcomponentImpl
            implements ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent {

        public FavoriteRemovalJobIntentServiceSubcomponentImpl(FavoriteRemovalJobIntentServiceSubcomponentBuilder favoriteRemovalJobIntentServiceBuilder, WelcomeActivityBuilderProvider welcomeActivitySubcomponentBuilderProvider) {
        }

        @Override
        public void inject(final FavoriteRemovalJobIntentService instance) {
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

    /**
     * The builder is accepted only to match the construction path used by the builder's build
     * method. Nothing is read from it, because the service needs no seeded values beyond the
     * instance passed to inject.
     */
    public FavoriteRemovalJobIntentServiceSubcomponentImpl(
        FavoriteRemovalJobIntentServiceSubcomponentBuilder builder) {}
    }

  /**
   * Collects the service instance before the subcomponent is built; the order seedInstance then
   * build is required, since build checks that the instance was set.
   */
  public final class FavoriteRemovalJobIntentServiceSubcomponentBuilder
          extends ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder {
    /**
     * Set only through seedInstance; stays null until then, which build treats as an error.
     */
    public FavoriteRemovalJobIntentService favoriteRemovalJobIntentService;

    /**
     * The marker argument is not stored; the builder starts with no seeded instance.
     */
    public FavoriteRemovalJobIntentServiceSubcomponentBuilder(WelcomeActivityBuilderProvider marker) {}

    /**
     * Fails fast with IllegalStateException when seedInstance was never called. The message is
     * assembled by AppUtils.appendCanonicalName from the class and the " must be set" suffix. On
     * success it returns a fresh injector each call.
     */
    @Override
    public AndroidInjector build() {
      if (favoriteRemovalJobIntentService == null) {
        throw new IllegalStateException(AppUtils.appendCanonicalName(
            FavoriteRemovalJobIntentService.class, new StringBuilder(), " must be set"));
      }
      // Passes this builder and a null marker; the seeded service is not copied into the injector,
      // because inject receives the instance again as its argument.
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
                PushRegistrationJobIntentServiceSubcomponentBuilder pushRegistrationJobIntentServiceBuilder,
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
    public final class PushRegistrationJobIntentServiceSubcomponentBuilder
            extends ServiceBuildersModule_BindPushRegistrationJobIntentService.PushRegistrationJobIntentServiceSubcomponent.Builder {
        public PushRegistrationJobIntentService pushRegistrationJobIntentService;

        public PushRegistrationJobIntentServiceSubcomponentBuilder(WelcomeActivityBuilderProvider ignored) {}

        @Override
        public AndroidInjector build() {
            if (pushRegistrationJobIntentService == null) {
                throw new IllegalStateException(AppUtils.appendCanonicalName(PushRegistrationJobIntentService.class,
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
     * Per-activity component for the forgot-password screen. It holds one factory per view model
     * plus the repository factories, and its nested fragment injectors pass this instance to
     * viewModelFactoryOf. That makes every fragment of one activity draw on the same set of
     * factory fields.
     */
    public final class ForgotPasswordActivitySubcomponentImpl implements ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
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
                    (Map) MapBuilder.newMapBuilder(24).put(ForgotPasswordViewModel.class, this.forgotPasswordViewModelFactory).put(RegistrationViewModel.class, this.registrationViewModelFactory).put(BookingViewModel.class, bookingViewModelFactory).put(ContactProviderViewModel.class, contactProviderViewModelFactory).put(ProfileSettingsViewModel.class, profileSettingsViewModelFactory).put(ProfileLoyaltyViewModel.class, profileLoyaltyViewModelFactory).put(ProfileActivityViewModel.class, profileActivityViewModelFactory).put(ProfileDetailsViewModel.class, profileDetailsViewModelFactory).put(ChangePasswordViewModel.class, changePasswordViewModelFactory).put(BookingListViewModel.class, bookingListViewModelFactory).put(BookingDetailsViewModel.class, bookingDetailsViewModelFactory).put(BookingRatingViewModel.class, bookingRatingViewModelFactory).put(PaymentCardListViewModel.class, paymentCardListViewModelFactory).put(PaymentCardDetailsViewModel.class, paymentCardDetailsViewModelFactory).put(PaymentCardAddBankAxeptViewModel.class, paymentCardAddBankAxeptViewModelFactory).put(PhoneNumberViewModel.class, phoneNumberViewModelFactory).put(VerifyPinCodeViewModel.class, verifyPinCodeViewModelFactory).put(LoginUsingEmailViewModel.class, loginUsingEmailViewModelFactory).put(UserProfileDetailsViewModel.class, UserProfileDetailsViewModel_Factory.INSTANCE).put(CountrySelectorViewModel.class, countrySelectorViewModelFactory).put(UsherViewModel.class, usherViewModelFactory).put(RegistrationPickerViewModel.class, registrationPickerViewModelFactory).put(GDPRViewModel.class, gdprViewModelFactory).put(VerifyPhonenumberViewModel.class, verifyPhonenumberViewModelFactory).build()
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
            public void inject(final ForgotPasswordResetPasswordFragment instance) {
                // A wrong target type throws ClassCastException here, before any field is written.
                final ForgotPasswordResetPasswordFragment instance2 = (ForgotPasswordResetPasswordFragment) instance;
                // Calls analyticsProvider.get() on each inject, so the fragment gets whatever that
                // provider supplies at that moment.
                instance2.analytics = DaggerAppComponent.this.analyticsProvider.get();
                // Qualifies the call with ForgotPasswordActivitySubcomponentImpl.this so that the
                // view-model factory is tied to the activity component enclosing this injector,
                // not to a new one.
                instance2.viewModelFactory = DaggerAppComponent.viewModelFactoryOf(ForgotPasswordActivitySubcomponentImpl.this);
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
                // IllegalStateException, with a message assembled by AppUtils.appendCanonicalName from
                // the fragment class and " must be set".
                if (this.fragment == null) {
                    throw new IllegalStateException(AppUtils.appendCanonicalName(ForgotPasswordResetPasswordFragment.class, new StringBuilder(), " must be set"));
                }
                // Passes null for the provider argument, which the injector's constructor does not
                // use.
                return new ForgotPasswordResetPasswordFragmentSubcomponentImpl(this, null);
            }

            @Override
            public void seedInstance(final ForgotPasswordResetPasswordFragment instance) {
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
            public void inject(final ForgotPasswordVerifyEmailAdrFragment instance) {
                // As with the other injectors, a wrong target type throws ClassCastException
                // before any field is written.
                final ForgotPasswordVerifyEmailAdrFragment instance2 = (ForgotPasswordVerifyEmailAdrFragment) instance;
                instance2.analytics = DaggerAppComponent.this.analyticsProvider.get();
                instance2.viewModelFactory = DaggerAppComponent.viewModelFactoryOf(ForgotPasswordActivitySubcomponentImpl.this);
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
                    throw new IllegalStateException(AppUtils.appendCanonicalName(ForgotPasswordVerifyEmailAdrFragment.class, new StringBuilder(), " must be set"));
                }
                return new ForgotPasswordVerifyEmailAdrFragmentSubcomponentImpl(this, null);
            }

            @Override
            public void seedInstance(final ForgotPasswordVerifyEmailAdrFragment instance) {
                // A null fragment passes the cast and is rejected here, leaving the builder
                // unseeded.
                final ForgotPasswordVerifyEmailAdrFragment fragment = (ForgotPasswordVerifyEmailAdrFragment) instance;
                if (fragment == null) {
                    throw new NullPointerException();
                }
                this.fragment = fragment;
            }
        }
        public CardDataRepository_Factory cardDataRepositoryProvider;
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
        public ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivitySubcomponentBuilder builder,
                WelcomeActivityBuilderProvider ignored) {
            // Must run before the next lines, which pass this field into other factories. If the
            // next line ran first, ForgotPasswordViewModel_Factory would receive a null account
            // repository provider.
            this.accountRepositoryFactory = new AccountDataRepository_Factory(taxiApiProvider, retrofitProvider);
            this.forgotPasswordViewModelFactory = new ForgotPasswordViewModel_Factory(accountRepositoryFactory, appSettingsProvider);
            this.registrationViewModelFactory = new RegistrationViewModel_Factory(accountRepositoryFactory, appSettingsProvider);
            // The order and card repository factories must likewise exist before the booking view
            // model factory, which takes both of them.
            this.orderRepositoryFactory = new OrderDataRepository_Factory(taxiApiProvider, retrofitProvider);
            this.cardDataRepositoryProvider = new CardDataRepository_Factory(taxiApiProvider, retrofitProvider);
            this.bookingViewModelFactory = new BookingViewModel_Factory(orderRepositoryFactory, appSettingsProvider, cardDataRepositoryProvider);
            this.contactProviderViewModelFactory = new ContactProviderViewModel_Factory(accountRepositoryFactory);
            this.profileSettingsViewModelFactory = new ProfileSettingsViewModel_Factory(accountRepositoryFactory, appSettingsProvider, schedulerProvider);
            this.profileLoyaltyViewModelFactory = new ProfileLoyaltyViewModel_Factory(provideAccountRepositoryFactory, provideLoyaltyRepositoryFactory, appSettingsProvider);
            this.profileActivityViewModelFactory = new ProfileActivityViewModel_Factory(appSettingsProvider);
            this.profileDetailsViewModelFactory = new ProfileDetailsViewModel_Factory(accountRepositoryFactory, appSettingsProvider);
            this.changePasswordViewModelFactory = new ChangePasswordViewModel_Factory(accountRepositoryFactory, appSettingsProvider);
            // The history list and details factories share the single order repository factory
            // created above.
            this.bookingListViewModelFactory = new BookingListViewModel_Factory(orderRepositoryFactory, schedulerProvider);
            this.bookingDetailsViewModelFactory = new BookingDetailsViewModel_Factory(orderRepositoryFactory, schedulerProvider);
            this.bookingRatingViewModelFactory = new BookingRatingViewModel_Factory(orderRepositoryFactory);
            // All three payment-card view model factories receive the same card repository factory
            // instance.
            this.paymentCardListViewModelFactory = new PaymentCardListViewModel_Factory(cardDataRepositoryProvider);
            this.paymentCardDetailsViewModelFactory = new PaymentCardDetailsViewModel_Factory(cardDataRepositoryProvider);
            this.paymentCardAddBankAxeptViewModelFactory = new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryProvider);
            this.phoneNumberViewModelFactory = new PhoneNumberViewModel_Factory(accountRepositoryFactory);
            this.verifyPinCodeViewModelFactory = new VerifyPinCodeViewModel_Factory(accountRepositoryFactory);
            this.loginUsingEmailViewModelFactory = new LoginUsingEmailViewModel_Factory(accountRepositoryFactory, appSettingsProvider);
            this.countrySelectorViewModelFactory = new CountrySelectorViewModel_Factory(accountRepositoryFactory);
            this.usherViewModelFactory = new UsherViewModel_Factory(accountRepositoryFactory);
            this.registrationPickerViewModelFactory = new RegistrationPickerViewModel_Factory(accountRepositoryFactory, appSettingsProvider);
            this.gdprViewModelFactory = new GDPRViewModel_Factory(accountRepositoryFactory, appSettingsProvider);
            this.verifyPhonenumberViewModelFactory = new VerifyPhonenumberViewModel_Factory(accountRepositoryFactory, appSettingsProvider);
            // Created last, after every factory field is set. Because this component is passed in
            // before the constructor returns, creating them earlier would expose an instance with
            // unassigned fields.
            this.resetPasswordFragmentBuilderProvider = new ResetPasswordFragmentBuilderProvider(this);
            this.verifyEmailAdrFragmentBuilderProvider = new VerifyEmailAdrFragmentBuilderProvider(this);
        }

        // Accessor to another component's view model factory (an inner class may hold no static method).
        public TaxiViewModelFactory createViewModelFactory(ForgotPasswordActivitySubcomponentImpl component) {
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

    /**
     * Builder for the forgot-password activity. Every successful build creates a separate
     * ForgotPasswordActivitySubcomponentImpl, so each activity instance gets its own set of factory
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
                throw new IllegalStateException(AppUtils.appendCanonicalName(ForgotPasswordActivity.class, new StringBuilder(), " must be set"));
            }
            // Returns the activity component itself as the injector. The fragment builders nested
            // in it then bind to this particular instance.
            return new ForgotPasswordActivitySubcomponentImpl(this, null);
        }

        @Override
        public void seedInstance(final ForgotPasswordActivity instance) {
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
    public VerifyPhonenumberActivitySubcomponentImpl(VerifyPhonenumberActivitySubcomponentBuilder verifyPhonenumberActivityBuilder, WelcomeActivityBuilderProvider welcomeActivitySubcomponentBuilderProvider) {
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
      profileLoyaltyViewModelFactory = new ProfileLoyaltyViewModel_Factory(provideAccountRepositoryFactory, provideLoyaltyRepositoryFactory, appSettingsProvider);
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
      activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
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
      public VerifyPhonenumberFragmentSubcomponentImpl(VerifyPhonenumberFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider welcomeActivitySubcomponentBuilderProvider) {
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

      public VerifyPhonenumberFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider welcomeActivitySubcomponentBuilderProvider) {
      }

      @Override
      public AndroidInjector build() {
        // Calling build before seedInstance ends here with an IllegalStateException whose message
        // names VerifyPhonenumberFragment, followed by the text " must be set".
        if (fragment == null) {
          throw new IllegalStateException(AppUtils.appendCanonicalName(VerifyPhonenumberFragment.class, new StringBuilder(),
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

  /**
   * Same seed-then-build contract, for VerifyPhonenumberActivity. The seeded field is named
   * activity here, not after the class.
   */
  public final class VerifyPhonenumberActivitySubcomponentBuilder
      extends ActivityBuildersModule_BindVerifyPhonenumberActivity.VerifyPhonenumberActivitySubcomponent
          .Builder {

    public VerifyPhonenumberActivity activity;

    public VerifyPhonenumberActivitySubcomponentBuilder(WelcomeActivityBuilderProvider provider) {}

    @Override
    public AndroidInjector<VerifyPhonenumberActivity> build() {
      // Guards against build running before seedInstance, with the same message helper.
      if (activity == null) {
        throw new IllegalStateException(
            AppUtils.appendCanonicalName(VerifyPhonenumberActivity.class, new StringBuilder(),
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
   * Injector for the GDPR activity. It holds one factory field per view model and combines them
   * into a TaxiViewModelFactory. The same factories also serve the GDPR fragment created inside
   * this activity.
   */
  public final class GDPRActivitySubcomponentImpl
          implements ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent {
    /**
     * Repository factory kept next to the view-model factories so they can share one
     * AccountDataRepository source within this activity's scope.
     */
    public AccountDataRepository_Factory accountDataRepositoryProvider;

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
     * Builds a new TaxiViewModelFactory on every call from the current values of the factory
     * fields, so the activity and its fragment each get their own factory object while resolving
     * view models through the same providers.
     */
    public final TaxiViewModelFactory getTaxiViewModelFactory() {
      // The capacity 24 matches the 24 put calls below. Every entry except
      // UserProfileDetailsViewModel reads a field of this subcomponent. That one uses the shared
      // UserProfileDetailsViewModel_Factory.INSTANCE, so no per-activity state is involved in
      // building it. A view-model class missing from this map cannot be obtained through the
      // returned factory.
      return new TaxiViewModelFactory(
          (Map) MapBuilder.newMapBuilder(24)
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

    /**
     * Fills the GDPR activity's fields: app settings and analytics from the root component, a
     * view-model factory from this subcomponent, and a fragment injector limited to GDPRFragment.
     */
    @Override
    public void inject(GDPRActivity instance) {
      GDPRActivity activity = (GDPRActivity) instance;
      activity.appSettings = DaggerAppComponent.this.appSettingsProvider.get();
      activity.analytics = DaggerAppComponent.this.analyticsProvider.get();
      // Called here rather than cached, so each activity injection builds its own factory map.
      activity.viewModelFactory = getTaxiViewModelFactory();
      // A singleton map keyed by GDPRFragment.class means the resulting injector only has a
      // builder provider for that exact fragment class; other fragment classes have no entry in
      // it.
      Map map = Collections.singletonMap(GDPRFragment.class, gdprFragmentBuilderProvider);
      // The activity later uses this dispatcher to inject its fragments, which routes GDPRFragment
      // through the builder provider placed in the map above.
      activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
    }

    /**
     * Fragment injector nested inside the activity subcomponent, so it can use both the root
     * component and the activity's view-model factories.
     */
    private final class GDPRFragmentSubcomponentImpl
            implements GDPRFragmentsProviderModule_GdprFragment.GDPRFragmentSubcomponent {
      public GDPRFragmentSubcomponentImpl(
          GDPRFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {}

      /**
       * Casts to GDPRFragment, so another type fails with ClassCastException. Analytics comes from
       * the root component, like the activity's.
       */
      @Override
      public void inject(GDPRFragment instance) {
        GDPRFragment fragment = (GDPRFragment) instance;
        fragment.analytics = DaggerAppComponent.this.analyticsProvider.get();
        // Reaches the outer activity subcomponent explicitly, so the fragment resolves view models
        // from the same factory fields as its hosting activity, though through a separate
        // TaxiViewModelFactory object.
        fragment.viewModelFactory = GDPRActivitySubcomponentImpl.this.getTaxiViewModelFactory();
      }
    }

    /**
     * Builder for the fragment injector, following the same seed-then-build order as the other
     * builders: seedInstance must run before build.
     */
    public final class GDPRFragmentSubcomponentBuilder
            extends GDPRFragmentsProviderModule_GdprFragment.GDPRFragmentSubcomponent.Builder {
      /**
       * Null until seedInstance stores a fragment; build reads it only to check that it was set.
       */
      public GDPRFragment gdprFragment;

      public GDPRFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider marker) {}

      /**
       * Throws IllegalStateException naming GDPRFragment when no fragment was seeded; otherwise it
       * returns a new injector bound to the enclosing activity subcomponent.
       */
      @Override
      public AndroidInjector build() {
        if (gdprFragment == null) {
          throw new IllegalStateException(
              AppUtils.appendCanonicalName(GDPRFragment.class, new StringBuilder(), " must be set"));
        }
        // The marker argument is null here as in every other builder; the fragment itself is
        // supplied again when inject is called.
        return new GDPRFragmentSubcomponentImpl(this, null);
      }

      /**
       * Rejects null with NullPointerException after the cast. Seeding twice keeps the later
       * fragment.
       */
      @Override
      public void seedInstance(GDPRFragment instance) {
        GDPRFragment fragment = (GDPRFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        this.gdprFragment = fragment;
      }
    }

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
    public GDPRActivitySubcomponentImpl(GDPRActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider provider) {

      // Reads taxiApiProvider and retrofitProvider from the enclosing component, so both must
      // already be assigned when a GDPR subcomponent is constructed.
      this.accountDataRepositoryProvider =
              new AccountDataRepository_Factory(taxiApiProvider, retrofitProvider);
      // Each view-model factory receives the repository factory object itself, not a repository
      // instance, so repository creation is deferred until that factory is used.
      this.forgotPasswordViewModelProvider =
              new ForgotPasswordViewModel_Factory(
                      accountDataRepositoryProvider, appSettingsProvider);
      this.registrationViewModelProvider =
              new RegistrationViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
      // The order and card repository factories take the same API and Retrofit pair as the account
      // one, each as a separate factory object.
      this.orderDataRepositoryFactory =
              new OrderDataRepository_Factory(taxiApiProvider, retrofitProvider);
      this.cardDataRepositoryFactory =
              new CardDataRepository_Factory(taxiApiProvider, retrofitProvider);
      // This must come after both the order and card repository factories, since it is the only
      // factory taking both.
      this.bookingViewModelProvider =
              new BookingViewModel_Factory(
                      orderDataRepositoryFactory, appSettingsProvider, cardDataRepositoryFactory);
      this.contactProviderViewModelProvider =
              new ContactProviderViewModel_Factory(accountDataRepositoryProvider);
      this.profileSettingsViewModelProvider =
              new ProfileSettingsViewModel_Factory(
                      accountDataRepositoryProvider, appSettingsProvider, schedulerProvider);
      // Reads provideAccountRepositoryFactory and provideLoyaltyRepositoryFactory from the enclosing component,
      // which therefore must be set before this constructor runs.
      this.profileLoyaltyViewModelProvider =
              new ProfileLoyaltyViewModel_Factory(
                      provideAccountRepositoryFactory, provideLoyaltyRepositoryFactory, appSettingsProvider);
      // Depends only on settings, so its position relative to the repository factories does not
      // matter.
      this.profileActivityViewModelProvider =
              new ProfileActivityViewModel_Factory(appSettingsProvider);
      this.profileDetailsViewModelProvider =
              new ProfileDetailsViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
      this.changePasswordViewModelProvider =
              new ChangePasswordViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
      // This factory and the booking-details one pair the order repository with the component's
      // scheduler provider.
      this.bookingListViewModelProvider =
              new BookingListViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
      this.bookingDetailsViewModelProvider =
              new BookingDetailsViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
      // Takes only the order repository factory, with no settings or scheduler.
      this.bookingRatingViewModelProvider =
              new BookingRatingViewModel_Factory(orderDataRepositoryFactory);
      // The three payment-card view-model factories each take only the card repository factory.
      this.paymentCardListViewModelProvider =
              new PaymentCardListViewModel_Factory(cardDataRepositoryFactory);
      this.paymentCardDetailsViewModelProvider =
              new PaymentCardDetailsViewModel_Factory(cardDataRepositoryFactory);
      this.paymentCardAddBankAxeptViewModelProvider =
              new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryFactory);
      // The phone-number, pin-code, country-selector, usher and contact-provider factories take
      // only the account repository factory.
      this.phoneNumberViewModelProvider =
              new PhoneNumberViewModel_Factory(accountDataRepositoryProvider);
      this.verifyPinCodeViewModelProvider =
              new VerifyPinCodeViewModel_Factory(accountDataRepositoryProvider);
      this.loginUsingEmailViewModelProvider =
              new LoginUsingEmailViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
      this.countrySelectorViewModelProvider =
              new CountrySelectorViewModel_Factory(accountDataRepositoryProvider);
      this.usherViewModelProvider =
              new UsherViewModel_Factory(accountDataRepositoryProvider);
      this.registrationPickerViewModelProvider =
              new RegistrationPickerViewModel_Factory(
                      accountDataRepositoryProvider, appSettingsProvider);
      this.gDPRViewModelProvider =
              new GDPRViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
      // The last view-model factory built, so by this point every repository factory it could need
      // is already assigned.
      this.verifyPhonenumberViewModelProvider =
              new VerifyPhonenumberViewModel_Factory(
                      accountDataRepositoryProvider, appSettingsProvider);
      // Built after every other field, so the fragment builder provider only ever receives a
      // subcomponent whose factories are all set.
      this.gdprFragmentBuilderProvider =
              new GdprFragmentBuilderFactory(this);
    }
  }

  /**
   * Builder for the GDPR activity subcomponent: seedInstance must be called with the activity
   * before build, or build throws.
   */
  public final class GDPRActivitySubcomponentBuilder extends ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent.Builder {
    /**
     * Null until seedInstance runs; build only checks that it is set, then hands the whole builder
     * to the subcomponent.
     */
    public GDPRActivity instance;

    public GDPRActivitySubcomponentBuilder(WelcomeActivityBuilderProvider marker) {
    }

    @Override
    public AndroidInjector build() {
      // Turns a build-before-seed mistake into an IllegalStateException instead of a subcomponent
      // with no target.
      if (instance == null) {
        // The exception message is built from GDPRActivity.class and the text " must be set".
        throw new IllegalStateException(AppUtils.appendCanonicalName(GDPRActivity.class, new StringBuilder(), " must be set"));
      }
      // The second constructor argument is always null here.
      return new GDPRActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(GDPRActivity target) {
      // The cast runs first, so a target of the wrong type fails with ClassCastException; a null
      // passes the cast, which is why the explicit null check follows.
      GDPRActivity activity = (GDPRActivity) target;
      if (activity == null) {
        // Rejecting null here means build's null check can only fail when seedInstance was never
        // called.
        throw new NullPointerException();
      }
      // A second call overwrites the first target; the last seeded activity wins.
      instance = activity;
    }
  }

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
                DaggerAppComponent.this.provideAccountRepositoryFactory,
                DaggerAppComponent.this.provideLoyaltyRepositoryFactory,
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
      public void inject(CountrySelectorFragment instance) {
        CountrySelectorFragment fragment = (CountrySelectorFragment) instance;
        // Analytics is fetched from the component provider on every inject. The view-model factory
        // on the next statement is also rebuilt on every call, with a new 24-entry map over this
        // subcomponent's existing factory objects. UserProfileDetailsViewModel is the one entry
        // that uses the shared static INSTANCE rather than a per-subcomponent factory.
        fragment.analytics = DaggerAppComponent.this.analyticsProvider.get();
        // One factory per view model class, looked up by the view model factory.
        fragment.viewModelFactory =
            new TaxiViewModelFactory(
                (Map) MapBuilder.newMapBuilder(24)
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
      public void seedInstance(CountrySelectorFragment instance) {
        CountrySelectorFragment fragment = (CountrySelectorFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        this.countrySelectorFragment = fragment;
      }

      /**
       * Throws IllegalStateException with a message assembled by AppUtils.appendCanonicalName from
       * the fragment class and the suffix text. Otherwise it returns a new fragment subcomponent,
       * so every build call yields a fresh one with its own new factories.
       */
      @Override
      public AndroidInjector build() {
        if (countrySelectorFragment == null) {
          throw new IllegalStateException(
              AppUtils.appendCanonicalName(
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
     * Casts to CountrySelectorActivity, so passing another type throws ClassCastException.
     * Settings and analytics come from the root component's shared providers.
     */
    @Override
    public void inject(CountrySelectorActivity instance) {
      CountrySelectorActivity activity = (CountrySelectorActivity) instance;
      activity.appSettings = DaggerAppComponent.this.appSettingsProvider.get();
      activity.analytics = DaggerAppComponent.this.analyticsProvider.get();
      // Only CountrySelectorFragment.class is a key, so the dispatcher built next holds a builder
      // provider for that fragment type alone.
      Map map = Collections.singletonMap(
          CountrySelectorFragment.class, countrySelectorFragmentBuilder);
      activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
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
    public void seedInstance(CountrySelectorActivity instance) {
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
            AppUtils.appendCanonicalName(
                CountrySelectorActivity.class, new StringBuilder(), " must be set"));
      }
      return new CountrySelectorActivitySubcomponentImpl(this, null);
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
        public UserProfileDetailsActivitySubcomponentImpl(UserProfileDetailsActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider welcomeActivitySubcomponentBuilderProvider) {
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
            // Takes the component-wide provideAccountRepositoryFactory and provideLoyaltyRepositoryFactory, not
            // the local accountDataRepositoryFactory. The loyalty view model's account dependency
            // therefore comes from RepositoryModule_ProvideAccountRepositoryFactory, not from this
            // subcomponent's AccountDataRepository_Factory.
            profileLoyaltyViewModelFactory = new ProfileLoyaltyViewModel_Factory(DaggerAppComponent.this.provideAccountRepositoryFactory, DaggerAppComponent.this.provideLoyaltyRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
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

    @Override
    public void inject(final UserProfileDetailsActivity arg0) {
      final UserProfileDetailsActivity userProfileDetailsActivity = (UserProfileDetailsActivity) arg0;
      // Each field is pulled fresh from the enclosing component's providers on every inject call,
      // and this subcomponent caches none of them.
      userProfileDetailsActivity.appSettings = appSettingsProvider.get();
      userProfileDetailsActivity.analytics = analyticsProvider.get();
      userProfileDetailsActivity.viewModelFactory = viewModelFactory();
      // The router is requested from viewRouterModule on each injection, not kept in a field here.
      userProfileDetailsActivity.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(viewRouterModule);
      // A one-entry map, so the dispatching injector can serve only UserProfileDetailsFragment and
      // has no builder for any other fragment class. Collections.singletonMap is immutable, so
      // entries cannot be added to it later.
      final Map map = Collections.singletonMap(UserProfileDetailsFragment.class, userProfileDetailsFragmentBuilderProvider);
      // A new dispatcher is created on every inject call, so injecting the activity again replaces
      // its fragment injector.
      userProfileDetailsActivity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
    }

    /**
     * Created by UserProfileDetailsFragmentSubcomponentBuilder.build. As an inner class of the
     * activity subcomponent, it reaches viewModelFactory() and the root component's providers
     * directly.
     */
    private final class UserProfileDetailsFragmentSubcomponentImpl implements UserProfileDetailsFragmentsProviderModule_BindUserProfileDetailsFragment.UserProfileDetailsFragmentSubcomponent {
      public UserProfileDetailsFragmentSubcomponentImpl(final UserProfileDetailsFragmentSubcomponentBuilder builder, final WelcomeActivityBuilderProvider provider) {
      }

      @Override
      public void inject(final UserProfileDetailsFragment arg0) {
        final UserProfileDetailsFragment userProfileDetailsFragment = (UserProfileDetailsFragment) arg0;
        // Fills analytics, view model factory and router from the same sources the activity's
        // inject uses, so the fragment and its host activity get their values the same way.
        userProfileDetailsFragment.analytics = analyticsProvider.get();
        userProfileDetailsFragment.viewModelFactory = viewModelFactory();
        userProfileDetailsFragment.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(viewRouterModule);
      }
    }

    /**
     * Seed-then-build builder for UserProfileDetailsFragment, which is reached through the
     * provider that the activity's fragment injector map points to.
     */
    public final class UserProfileDetailsFragmentSubcomponentBuilder extends UserProfileDetailsFragmentsProviderModule_BindUserProfileDetailsFragment.UserProfileDetailsFragmentSubcomponent.Builder {
      public UserProfileDetailsFragment userProfileDetailsFragment;

      public UserProfileDetailsFragmentSubcomponentBuilder(final WelcomeActivityBuilderProvider provider) {
      }

      @Override
      public AndroidInjector build() {
        // Without a seeded fragment, this fails with IllegalStateException naming
        // UserProfileDetailsFragment instead of returning an injector.
        if (userProfileDetailsFragment == null) {
          throw new IllegalStateException(AppUtils.appendCanonicalName(UserProfileDetailsFragment.class, new StringBuilder(), " must be set"));
        }
        return new UserProfileDetailsFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(final UserProfileDetailsFragment arg0) {
        // The cast comes before the null check, so a fragment of another class fails here with
        // ClassCastException.
        final UserProfileDetailsFragment fragment = (UserProfileDetailsFragment) arg0;
        if (fragment == null) {
          throw new NullPointerException();
        }
        userProfileDetailsFragment = fragment;
      }
    }
    }

  /**
   * Builder for the activity-level subcomponent. Its target must be seeded before build, as with
   * the other builders.
   */
  public final class UserProfileDetailsActivitySubcomponentBuilder extends ActivityBuildersModule_BindUserProfileDetailsActivity.UserProfileDetailsActivitySubcomponent.Builder {
    public UserProfileDetailsActivity userProfileDetailsActivity;

    public UserProfileDetailsActivitySubcomponentBuilder(final WelcomeActivityBuilderProvider provider) {
    }

    @Override
    public AndroidInjector build() {
      // An unseeded builder throws IllegalStateException naming UserProfileDetailsActivity.
      if (userProfileDetailsActivity == null) {
        throw new IllegalStateException(AppUtils.appendCanonicalName(UserProfileDetailsActivity.class, new StringBuilder(), " must be set"));
      }
      return new UserProfileDetailsActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(final UserProfileDetailsActivity arg0) {
      // A null argument throws NullPointerException after the cast, and the previously stored
      // activity, if any, is kept.
      final UserProfileDetailsActivity activity = (UserProfileDetailsActivity) arg0;
      if (activity == null) {
        throw new NullPointerException();
      }
      userProfileDetailsActivity = activity;
    }
  }

  /**
   * Scope for one UsherActivity: holds one factory per view model plus the activity itself, and
   * the nested fragment subcomponents reach back into it via UsherActivitySubcomponentImpl.this
   * for the view-model factory and the activity.
   */
  public final class UsherActivitySubcomponentImpl implements ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent {
    /**
     * Kept beside the view-model factories but not placed in the view-model map built by
     * getTaxiViewModelFactory.
     */
    public AccountDataRepository_Factory accountDataRepositoryProvider;

    public ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

    public RegistrationViewModel_Factory registrationViewModelProvider;

    public BookingViewModel_Factory bookingViewModelProvider;

    public ContactProviderViewModel_Factory contactProviderViewModelProvider;

    public ProfileSettingsViewModel_Factory profileSettingsViewModelProvider;

    public ProfileLoyaltyViewModel_Factory profileLoyaltyViewModelProvider;

    public ProfileActivityViewModel_Factory profileActivityViewModelProvider;

    public ProfileDetailsViewModel_Factory profileDetailsViewModelProvider;

    public ChangePasswordViewModel_Factory changePasswordViewModelProvider;

    /**
     * Named with a FactoryProvider suffix unlike its siblings, yet it is an ordinary entry keyed
     * by BookingListViewModel.class in the view-model map.
     */
    public BookingListViewModel_Factory bookingListViewModelFactoryProvider;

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
     * The activity this subcomponent serves. RegistrationPickerFragment's Google sign-in client is
     * built from it, so it must be set before a registration picker fragment is injected, or null
     * is passed on.
     */

    public TaxiViewModelFactory createViewModelFactory() {
      return new TaxiViewModelFactory((Map) MapBuilder.newMapBuilder(24).put(ForgotPasswordViewModel.class, forgotPasswordViewModelProvider).put(RegistrationViewModel.class, registrationViewModelProvider).put(BookingViewModel.class, bookingViewModelProvider).put(ContactProviderViewModel.class, contactProviderViewModelProvider).put(ProfileSettingsViewModel.class, profileSettingsViewModelProvider).put(ProfileLoyaltyViewModel.class, profileLoyaltyViewModelProvider).put(ProfileActivityViewModel.class, profileActivityViewModelProvider).put(ProfileDetailsViewModel.class, profileDetailsViewModelProvider).put(ChangePasswordViewModel.class, changePasswordViewModelProvider).put(BookingListViewModel.class, bookingListViewModelFactoryProvider).put(BookingDetailsViewModel.class, bookingDetailsViewModelProvider).put(BookingRatingViewModel.class, bookingRatingViewModelProvider).put(PaymentCardListViewModel.class, paymentCardListViewModelProvider).put(PaymentCardDetailsViewModel.class, paymentCardDetailsViewModelProvider).put(PaymentCardAddBankAxeptViewModel.class, paymentCardAddBankAxeptViewModelProvider).put(PhoneNumberViewModel.class, phoneNumberViewModelProvider).put(VerifyPinCodeViewModel.class, verifyPinCodeViewModelProvider).put(LoginUsingEmailViewModel.class, loginUsingEmailViewModelProvider).put(UserProfileDetailsViewModel.class, UserProfileDetailsViewModel_Factory.INSTANCE).put(CountrySelectorViewModel.class, countrySelectorViewModelProvider).put(UsherViewModel.class, usherViewModelProvider).put(RegistrationPickerViewModel.class, registrationPickerViewModelProvider).put(GDPRViewModel.class, gDPRViewModelProvider).put(VerifyPhonenumberViewModel.class, verifyPhonenumberViewModelProvider).build());
    }
    public UsherActivity usherActivity;

    /**
     * Builds a new TaxiViewModelFactory over a fresh map on every call. The activity and each
     * fragment that asks therefore get separate TaxiViewModelFactory objects, all backed by the
     * same per-activity factory fields.
     */
    public final TaxiViewModelFactory getTaxiViewModelFactory() {
      // The map has 24 entries, each keyed by a view-model class with its factory as the value,
      // and the 24 passed to newMapBuilder only presizes it. UserProfileDetailsViewModel uses the
      // shared UserProfileDetailsViewModel_Factory.INSTANCE instead of a field, so it needs no
      // per-activity setup. The raw Map cast drops generic types so the map can be passed to
      // TaxiViewModelFactory. A new view model needs both a factory field and an entry here,
      // otherwise it has no factory in this map.
      return new TaxiViewModelFactory((Map) MapBuilder.newMapBuilder(24).put(ForgotPasswordViewModel.class, forgotPasswordViewModelProvider)
          .put(RegistrationViewModel.class, registrationViewModelProvider).put(BookingViewModel.class, bookingViewModelProvider)
          .put(ContactProviderViewModel.class, contactProviderViewModelProvider).put(ProfileSettingsViewModel.class, profileSettingsViewModelProvider)
          .put(ProfileLoyaltyViewModel.class, profileLoyaltyViewModelProvider).put(ProfileActivityViewModel.class, profileActivityViewModelProvider)
          .put(ProfileDetailsViewModel.class, profileDetailsViewModelProvider).put(ChangePasswordViewModel.class, changePasswordViewModelProvider)
          .put(BookingListViewModel.class, bookingListViewModelFactoryProvider).put(BookingDetailsViewModel.class, bookingDetailsViewModelProvider)
          .put(BookingRatingViewModel.class, bookingRatingViewModelProvider).put(PaymentCardListViewModel.class, paymentCardListViewModelProvider)
          .put(PaymentCardDetailsViewModel.class, paymentCardDetailsViewModelProvider).put(PaymentCardAddBankAxeptViewModel.class, paymentCardAddBankAxeptViewModelProvider)
          .put(PhoneNumberViewModel.class, phoneNumberViewModelProvider).put(VerifyPinCodeViewModel.class, verifyPinCodeViewModelProvider)
          .put(LoginUsingEmailViewModel.class, loginUsingEmailViewModelProvider)
          .put(UserProfileDetailsViewModel.class, UserProfileDetailsViewModel_Factory.INSTANCE)
          .put(CountrySelectorViewModel.class, countrySelectorViewModelProvider).put(UsherViewModel.class, usherViewModelProvider)
          .put(RegistrationPickerViewModel.class, registrationPickerViewModelProvider).put(GDPRViewModel.class, gDPRViewModelProvider)
          .put(VerifyPhonenumberViewModel.class, verifyPhonenumberViewModelProvider).build());
    }

    /**
     * Each call rebuilds the fragment injector and the view-model factory, so injecting the same
     * activity twice replaces both with new objects.
     */
    @Override
    public void inject(UsherActivity instance) {
      UsherActivity activity = (UsherActivity) instance;
      activity.appSettings = DaggerAppComponent.this.appSettingsProvider.get();
      activity.analytics = DaggerAppComponent.this.analyticsProvider.get();
      // The router is requested from the module on every inject instead of being stored on this
      // subcomponent.
      activity.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(DaggerAppComponent.this.viewRouterModule);
      // Keys are fragment classes. The DispatchingAndroidInjector looks up an injected fragment's
      // class here and uses the matching builder provider to seed, build and inject it. Only these
      // five fragment types can be injected through this activity; for any other class the
      // dispatching injector raises an error instead of injecting.
      Map map = MapBuilder.newMapBuilder(5).put(PhoneNumberFragment.class, phoneNumberFragmentBuilderProvider).put(VerifyPinCodeFragment.class, verifyPinCodeFragmentBuilderProvider)
          .put(AccountPickerFragment.class, accountPickerFragmentBuilderProvider).put(RegistrationPickerFragment.class, registrationPickerFragmentBuilderProvider)
          .put(LoginUsingEmailFragment.class, loginUsingEmailFragmentBuilderProvider).build();
      activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
      // Assigned last, but it depends on nothing set earlier in this method, so the order of these
      // assignments does not matter.
      activity.viewModelFactory = getTaxiViewModelFactory();
    }

    /**
     * Injects a LoginUsingEmailFragment with analytics, a new TaxiViewModelFactory over the
     * activity's view-model factories, and a router from the shared module. It holds no state of
     * its own.
     */
    private final class LoginUsingEmailFragmentSubcomponentImpl implements UsherFragmentsProviderModule_BindLoginUsingEmailFragment.LoginUsingEmailFragmentSubcomponent {
      public LoginUsingEmailFragmentSubcomponentImpl(LoginUsingEmailFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public void inject(LoginUsingEmailFragment instance) {
        LoginUsingEmailFragment fragment = (LoginUsingEmailFragment) instance;
        fragment.analytics = DaggerAppComponent.this.analyticsProvider.get();
        fragment.viewModelFactory = UsherActivitySubcomponentImpl.this.getTaxiViewModelFactory();
        fragment.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(DaggerAppComponent.this.viewRouterModule);
      }
    }

    /**
     * Seed-then-build builder for LoginUsingEmailFragment. It follows the same null and ordering
     * rules as the other builders.
     */
    public final class LoginUsingEmailFragmentSubcomponentBuilder extends UsherFragmentsProviderModule_BindLoginUsingEmailFragment.LoginUsingEmailFragmentSubcomponent.Builder {
      public LoginUsingEmailFragment loginUsingEmailFragment;

      public LoginUsingEmailFragmentSubcomponentBuilder(final WelcomeActivityBuilderProvider provider) {
      }

      @Override
      public AndroidInjector build() {
        // Calling build before seedInstance throws IllegalStateException naming
        // LoginUsingEmailFragment.
        if (loginUsingEmailFragment == null) {
          throw new IllegalStateException(AppUtils.appendCanonicalName(LoginUsingEmailFragment.class, new StringBuilder(), " must be set"));
        }
        return new LoginUsingEmailFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(final LoginUsingEmailFragment arg0) {
        // A wrong type fails at the cast, and null fails at the check, so the stored fragment is
        // always a real LoginUsingEmailFragment.
        final LoginUsingEmailFragment fragment = (LoginUsingEmailFragment) arg0;
        if (fragment == null) {
          throw new NullPointerException();
        }
        loginUsingEmailFragment = fragment;
      }
    }

    /**
     * Unlike the other fragment subcomponents, this one carries a RegistrationPickerModule that
     * supplies the Facebook and Google sign-in objects.
     */
    private final class RegistrationPickerFragmentSubcomponentImpl implements UsherFragmentsProviderModule_BindRegistrationPickerFragment.RegistrationPickerFragmentSubcomponent {
      public RegistrationPickerModule registrationPickerModule;

      public RegistrationPickerFragmentSubcomponentImpl(RegistrationPickerFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {
        // Never null here, because build replaces a missing module with a new one before calling
        // this constructor.
        registrationPickerModule = builder.registrationPickerModule;
      }

      @Override
      public void inject(RegistrationPickerFragment instance) {
        RegistrationPickerFragment fragment = (RegistrationPickerFragment) instance;
        fragment.analytics = DaggerAppComponent.this.analyticsProvider.get();
        // Shares the activity's view-model factories, so RegistrationPickerViewModel is created by
        // the same registrationPickerViewModelProvider field the activity uses.
        fragment.viewModelFactory = UsherActivitySubcomponentImpl.this.getTaxiViewModelFactory();
        fragment.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(DaggerAppComponent.this.viewRouterModule);
        // The module's provide methods are called again on each inject; this subcomponent caches
        // none of their results.
        fragment.facebookCallBackManager = RegistrationPickerModule_ProvideFacebookCallbackManagerFactory.proxyProvideFacebookCallbackManager(registrationPickerModule);
        // Passes the enclosing activity, not the fragment, so the Google sign-in client is tied to
        // usherActivity and receives null if that field was never set.
        fragment.googleSignInClient = RegistrationPickerModule_ProvideGoogleSignInClientFactory.proxyProvideGoogleSignInClient(registrationPickerModule,
            UsherActivitySubcomponentImpl.this.usherActivity);
        fragment.facebookLoginManager = RegistrationPickerModule_ProvideFacebookLoginManagerFactory.proxyProvideFacebookLoginManager(registrationPickerModule);
      }
    }

    /**
     * Builder with an optional module and a required fragment: callers may leave
     * registrationPickerModule null but must call seedInstance before build.
     */
    public final class RegistrationPickerFragmentSubcomponentBuilder extends UsherFragmentsProviderModule_BindRegistrationPickerFragment.RegistrationPickerFragmentSubcomponent.Builder {
      public RegistrationPickerModule registrationPickerModule;

      public RegistrationPickerFragment registrationPickerFragment;

      public RegistrationPickerFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public AndroidInjector build() {
        // A builder that was never given a module falls back to a default
        // RegistrationPickerModule, so callers only need to seed the fragment.
        if (registrationPickerModule == null) {
          registrationPickerModule = new RegistrationPickerModule();
        }
        // The default module is assigned before this check, so a builder that fails here has still
        // had its module field filled.
        if (registrationPickerFragment == null) {
          throw new IllegalStateException(AppUtils.appendCanonicalName(RegistrationPickerFragment.class, new StringBuilder(), " must be set"));
        }
        return new RegistrationPickerFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(RegistrationPickerFragment instance) {
        RegistrationPickerFragment fragment = (RegistrationPickerFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        registrationPickerFragment = fragment;
      }
    }

    /**
     * Injects only analytics and the router into AccountPickerFragment. Unlike the profile
     * fragment, it receives no view model factory.
     */
    private final class AccountPickerFragmentSubcomponentImpl implements UsherFragmentsProviderModule_BindUseraccountPickerFragment.AccountPickerFragmentSubcomponent {
      public AccountPickerFragmentSubcomponentImpl(final AccountPickerFragmentSubcomponentBuilder builder, final WelcomeActivityBuilderProvider provider) {
      }

      @Override
      public void inject(final AccountPickerFragment arg0) {
        final AccountPickerFragment accountPickerFragment = (AccountPickerFragment) arg0;
        accountPickerFragment.analytics = analyticsProvider.get();
        // Like the other injections, the router comes from viewRouterModule anew on each call.
        accountPickerFragment.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(viewRouterModule);
      }
    }

    public final class AccountPickerFragmentSubcomponentBuilder extends UsherFragmentsProviderModule_BindUseraccountPickerFragment.AccountPickerFragmentSubcomponent.Builder {
      public AccountPickerFragment accountPickerFragment;

      public AccountPickerFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public AndroidInjector build() {
        // An unseeded builder throws IllegalStateException naming AccountPickerFragment.
        if (accountPickerFragment == null) {
          throw new IllegalStateException(AppUtils.appendCanonicalName(AccountPickerFragment.class, new StringBuilder(), " must be set"));
        }
        return new AccountPickerFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(AccountPickerFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.accountPickerFragment = instance;
      }
    }

    /**
     * Injects a VerifyPinCodeFragment with the same set as LoginUsingEmailFragment: analytics, a
     * new view-model factory over the activity's map, and the shared router.
     */
    private final class VerifyPinCodeFragmentSubcomponentImpl implements UsherFragmentsProviderModule_BindVerifyPinCodeFragment.VerifyPinCodeFragmentSubcomponent {
      public VerifyPinCodeFragmentSubcomponentImpl(VerifyPinCodeFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public void inject(VerifyPinCodeFragment instance) {
        instance.analytics = DaggerAppComponent.this.analyticsProvider.get();
        // createViewModelFactory() is called again on each injection, so every fragment instance
        // gets whatever factory the activity subcomponent produces at that moment.
        instance.viewModelFactory = UsherActivitySubcomponentImpl.this.createViewModelFactory();
        instance.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(DaggerAppComponent.this.viewRouterModule);
      }
    }

    /**
     * These initializers pass this subcomponent to each builder provider. They run before the
     * constructor body, so the providers exist before the factory fields below are filled in.
     */
    public Provider<UsherFragmentsProviderModule_BindPhonenumberFragment.PhoneNumberFragmentSubcomponent.Builder> phoneNumberFragmentBuilderProvider = new PhoneNumberFragmentSubcomponentBuilderProvider(this);
    public Provider<UsherFragmentsProviderModule_BindVerifyPinCodeFragment.VerifyPinCodeFragmentSubcomponent.Builder> verifyPinCodeFragmentBuilderProvider = new VerifyPinCodeFragmentSubcomponentBuilderProvider(this);
    public Provider<UsherFragmentsProviderModule_BindUseraccountPickerFragment.AccountPickerFragmentSubcomponent.Builder> accountPickerFragmentBuilderProvider = new AccountPickerFragmentSubcomponentBuilderProvider(this);
    public Provider<UsherFragmentsProviderModule_BindRegistrationPickerFragment.RegistrationPickerFragmentSubcomponent.Builder> registrationPickerFragmentBuilderProvider = new RegistrationPickerFragmentSubcomponentBuilderProvider(this);
    public Provider<UsherFragmentsProviderModule_BindLoginUsingEmailFragment.LoginUsingEmailFragmentSubcomponent.Builder> loginUsingEmailFragmentBuilderProvider = new LoginUsingEmailFragmentSubcomponentBuilderProvider(this);
    public OrderDataRepository_Factory orderDataRepositoryFactory;
    public CardDataRepository_Factory cardDataRepositoryFactory;

    // Creates the repository and view model factories used by this subcomponent.
    public UsherActivitySubcomponentImpl(final UsherActivitySubcomponentBuilder builder, final WelcomeActivityBuilderProvider provider) {
      // Repository factories come first because most view model factories below take them as
      // arguments. Moving a view model line above the repository it uses would pass in a
      // still-null field.
      accountDataRepositoryProvider = new AccountDataRepository_Factory(taxiApiProvider, retrofitProvider);
      // Forgot-password, registration and most account screens all receive this same
      // accountDataRepositoryFactory instance.
      forgotPasswordViewModelProvider = new ForgotPasswordViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
      registrationViewModelProvider = new RegistrationViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
      // The order and card repositories are both created before bookingViewModelFactory, which
      // needs each of them.
      orderDataRepositoryFactory = new OrderDataRepository_Factory(taxiApiProvider, retrofitProvider);
      cardDataRepositoryFactory = new CardDataRepository_Factory(taxiApiProvider, retrofitProvider);
      // Booking takes the order repository, settings and the card repository, in that argument
      // order.
      bookingViewModelProvider = new BookingViewModel_Factory(orderDataRepositoryFactory, appSettingsProvider, cardDataRepositoryFactory);
      contactProviderViewModelProvider = new ContactProviderViewModel_Factory(accountDataRepositoryProvider);
      profileSettingsViewModelProvider = new ProfileSettingsViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider, schedulerProvider);
      profileLoyaltyViewModelProvider = new ProfileLoyaltyViewModel_Factory(provideAccountRepositoryFactory, provideLoyaltyRepositoryFactory, appSettingsProvider);
      // Needs only appSettingsProvider from the root component, so its position in this sequence
      // does not matter.
      profileActivityViewModelProvider = new ProfileActivityViewModel_Factory(appSettingsProvider);
      profileDetailsViewModelProvider = new ProfileDetailsViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
      changePasswordViewModelProvider = new ChangePasswordViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
      // The booking list, details and rating view models all read orders through the same
      // orderDataRepositoryFactory.
      bookingListViewModelFactoryProvider = new BookingListViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
      bookingDetailsViewModelProvider = new BookingDetailsViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
      bookingRatingViewModelProvider = new BookingRatingViewModel_Factory(orderDataRepositoryFactory);
      // All three payment card view models take only the card repository, which is why they follow
      // its creation.
      paymentCardListViewModelProvider = new PaymentCardListViewModel_Factory(cardDataRepositoryFactory);
      paymentCardDetailsViewModelProvider = new PaymentCardDetailsViewModel_Factory(cardDataRepositoryFactory);
      paymentCardAddBankAxeptViewModelProvider = new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryFactory);
      // The factories from here down to verifyPhonenumberViewModelFactory all take
      // accountDataRepositoryFactory, some together with settings, and rely on it being assigned
      // above.
      phoneNumberViewModelProvider = new PhoneNumberViewModel_Factory(accountDataRepositoryProvider);
      verifyPinCodeViewModelProvider = new VerifyPinCodeViewModel_Factory(accountDataRepositoryProvider);
      loginUsingEmailViewModelProvider = new LoginUsingEmailViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
      countrySelectorViewModelProvider = new CountrySelectorViewModel_Factory(accountDataRepositoryProvider);
      usherViewModelProvider = new UsherViewModel_Factory(accountDataRepositoryProvider);
      registrationPickerViewModelProvider = new RegistrationPickerViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
      gDPRViewModelProvider = new GDPRViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
      verifyPhonenumberViewModelProvider = new VerifyPhonenumberViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
      // Assigned last, and no line above reads it, so its position has no effect on the factories.
      usherActivity = builder.usherActivity;
    }

    /**
     * The seeded instance is held in a field named fragment; build() checks this field for null.
     */
    public final class VerifyPinCodeFragmentSubcomponentBuilder
        extends UsherFragmentsProviderModule_BindVerifyPinCodeFragment.VerifyPinCodeFragmentSubcomponent.Builder {
      public VerifyPinCodeFragment fragment;

      public VerifyPinCodeFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider marker) {}

      @Override
      public AndroidInjector<VerifyPinCodeFragment> build() {
        if (fragment == null) {
          throw new IllegalStateException(AppUtils.appendCanonicalName(VerifyPinCodeFragment.class, new StringBuilder(), " must be set"));
        }
        return new VerifyPinCodeFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(VerifyPinCodeFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.fragment = instance;
      }
    }

    private final class PhoneNumberFragmentSubcomponentImpl
        implements UsherFragmentsProviderModule_BindPhonenumberFragment.PhoneNumberFragmentSubcomponent {
      public PhoneNumberFragmentSubcomponentImpl(PhoneNumberFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public void inject(PhoneNumberFragment instance) {
        instance.analytics = DaggerAppComponent.this.analyticsProvider.get();
        instance.viewModelFactory = UsherActivitySubcomponentImpl.this.createViewModelFactory();
        instance.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(DaggerAppComponent.this.viewRouterModule);
      }
    }

    public final class PhoneNumberFragmentSubcomponentBuilder
        extends UsherFragmentsProviderModule_BindPhonenumberFragment.PhoneNumberFragmentSubcomponent.Builder {
      public PhoneNumberFragment fragment;

      public PhoneNumberFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider marker) {}

      @Override
      public AndroidInjector<PhoneNumberFragment> build() {
        // Throws IllegalStateException naming PhoneNumberFragment when no fragment was seeded.
        if (fragment == null) {
          throw new IllegalStateException(AppUtils.appendCanonicalName(PhoneNumberFragment.class, new StringBuilder(), " must be set"));
        }
        return new PhoneNumberFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(PhoneNumberFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.fragment = instance;
      }
    }
  }

  /**
   * Injects a PushListenerService. It keeps no fields of its own, so every dependency is fetched
   * from the enclosing component at the moment inject runs.
   */
  private final class PushListenerServiceSubcomponentImpl implements ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent {
    // The second parameter only tells this constructor apart; callers pass null.
    public PushListenerServiceSubcomponentImpl(PushListenerServiceSubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {
    }

    /**
     * Creates a new OrderDataRepository on every call from the component's TaxiApi and Retrofit
     * providers, with no caching in this subcomponent.
     */
    public final OrderDataRepository orderRepository() {
      return new OrderDataRepository(DaggerAppComponent.this.taxiApiProvider.get(), DaggerAppComponent.this.retrofitProvider.get());
    }

    @Override
    public void inject(PushListenerService instance) {
      // Casting null succeeds, but any object that is not a PushListenerService throws
      // ClassCastException before a field is touched.
      PushListenerService service = (PushListenerService) instance;
      service.serviceInjector = DaggerAppComponent.this.serviceInjector();
      service.mAppSettings = DaggerAppComponent.this.appSettingsProvider.get();
      // orderRepository() is called here and again on the next line, so the helper and the service
      // each hold their own repository object rather than one shared instance.
      service.notificationHelper = new NotificationHelper(DaggerAppComponent.this.application, orderRepository());
      service.orderRepository = orderRepository();
      // The service's Moshi comes from the same provider used component-wide, so any JSON adapters
      // it relies on are those registered there.
      service.moshi = DaggerAppComponent.this.moshiProvider.get();
    }
  }

  /**
   * Static nested builder for the root component: it keeps no reference to any component, collects
   * the Application and modules, and creates the DaggerAppComponent in build.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    /**
     * The module fields are public and may be preset before build; build replaces only the ones
     * still null.
     */
    public UtilModule utilModule;

    public NetNewModule netNewModule;

    public RepositoryModule repositoryModule;

    public ViewRouterModule viewRouterModule;

    /**
     * Required input, set through application(); build throws if it is still null.
     */
    public Application application;

    /**
     * The argument is not stored; the body is empty.
     */
    public AppComponentBuilder(WelcomeActivityBuilderProvider marker) {
    }

    /**
     * Static accessor that returns the builder's application field to callers outside this class.
     */
    public static Application getApplication(AppComponentBuilder builder) {
      return builder.application;
    }

    /**
     * Returns the repository module as held at call time, so it is null if read before build has
     * filled in the default.
     */
    public static RepositoryModule getRepositoryModule(AppComponentBuilder builder) {
      return builder.repositoryModule;
    }

    /**
     * Rejects null at once with NullPointerException and returns this so calls can chain, as in
     * application(app).build().
     */
    @Override
    public AppComponent.Builder application(Application application) {
      if (application == null) {
        throw new NullPointerException();
      }
      // Calling application() again replaces the earlier value; build uses the last one set.
      this.application = application;
      return this;
    }

    /**
     * Defaults the four modules first, then enforces that an Application was supplied, and only
     * then creates the component.
     */
    @Override
    public AppComponent build() {
      // Each module is checked on its own, so a preset module is kept while the others get their
      // no-argument instances.
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      if (netNewModule == null) {
        this.netNewModule = new NetNewModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (viewRouterModule == null) {
        this.viewRouterModule = new ViewRouterModule();
      }
      // This check runs after the module defaults, so a builder missing its Application still
      // throws IllegalStateException and no component is created.
      if (application == null) {
        throw new IllegalStateException(AppUtils.appendCanonicalName(Application.class, new StringBuilder(), " must be set"));
      }
      // The component receives this builder, with every module field non-null at this point; the
      // second argument is always null.
      return new DaggerAppComponent(this, null);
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
            AppUtils.appendCanonicalName(
                ChangePasswordActivity.class, new StringBuilder(), " must be set"));
      }
      // Returns a new activity subcomponent on every call, and each one gets its own fragment
      // builder provider from its field initializer.
      return new ChangePasswordActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(ChangePasswordActivity instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      this.changePasswordActivity = instance;
    }
  }

  /**
   * Subcomponent for the booking-rating activity; it injects the activity itself and supplies the
   * only fragment injector that activity uses.
   */
  public final class BookingRatingActivitySubcomponentImpl
      implements ActivityBuildersModule_BindBookingRatingActivity.BookingRatingActivitySubcomponent {
    /**
     * Handed this activity subcomponent so the rating fragment builders it yields can reach the
     * activity-level and root-level state.
     */
    public Provider<BookingRatingFragmentsProviderModule_BindRatingFragment.BookingRatingFragmentSubcomponent.Builder>
        fragmentSubcomponentBuilderProvider = new BookingRatingFragmentBuilderProvider(this);

    public BookingRatingActivitySubcomponentImpl(BookingRatingActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {
    }

    /**
     * The unchecked warning comes from the raw Map passed to the dispatching injector factory.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void inject(BookingRatingActivity instance) {
      // Settings and analytics are both read from the root component's providers at injection
      // time, not cached in this subcomponent.
      instance.appSettings = DaggerAppComponent.this.appSettingsProvider.get();
      instance.analytics = DaggerAppComponent.this.analyticsProvider.get();
      // Holds exactly one entry, BookingRatingFragment.class mapped to the rating fragment builder
      // provider; singletonMap is immutable, so supporting another fragment type means building a
      // larger map here.
      Map map = Collections.singletonMap(BookingRatingFragment.class, fragmentSubcomponentBuilderProvider);
      // The dispatcher looks up a fragment's class in that map: a BookingRatingFragment is handed
      // to a builder from the provider, while any other fragment class finds no factory.
      instance.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
    }

    /**
     * Builds a complete set of view model factories for each rating-fragment subcomponent, all
     * resting on three repository factories created in its constructor.
     */
    private final class BookingRatingFragmentSubcomponentImpl
        implements BookingRatingFragmentsProviderModule_BindRatingFragment.BookingRatingFragmentSubcomponent {
      /**
       * Created first in the constructor; most view model factories below receive this same
       * instance, so within one subcomponent they share a single account repository factory.
       */
      public AccountDataRepository_Factory accountDataRepositoryFactory;

      public ForgotPasswordViewModel_Factory forgotPasswordViewModelFactory;

      public RegistrationViewModel_Factory registrationViewModelFactory;

      public OrderDataRepository_Factory orderDataRepositoryFactory;

      public CardDataRepository_Factory cardDataRepositoryFactory;

      /**
       * The only view model factory here that takes two of the repository factories built in this
       * constructor: the order factory and the card factory.
       */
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

      // Wires every view model factory on top of the shared repository factories.
      public BookingRatingFragmentSubcomponentImpl(BookingRatingFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {
        // Only providers are handed over; get() is not called on taxiApiProvider or
        // retrofitProvider at this step, and all three repository factories receive that same
        // pair.
        this.accountDataRepositoryFactory = new AccountDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
        // Must follow the accountDataRepositoryFactory assignment: the field is read here and
        // would still be null if the two lines were swapped.
        this.forgotPasswordViewModelFactory = new ForgotPasswordViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.registrationViewModelFactory = new RegistrationViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        // The order and card repository factories must exist before bookingViewModelFactory, which
        // reads both fields.
        this.orderDataRepositoryFactory = new OrderDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
        this.cardDataRepositoryFactory = new CardDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
        // Arguments go in the order order factory, settings provider, card factory; the order and
        // card factories are the same instances that the booking list, details, rating and
        // payment-card factories receive.
        this.bookingViewModelFactory = new BookingViewModel_Factory(orderDataRepositoryFactory, appSettingsProvider, cardDataRepositoryFactory);
        this.contactProviderViewModelFactory = new ContactProviderViewModel_Factory(accountDataRepositoryFactory);
        this.profileSettingsViewModelFactory = new ProfileSettingsViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider, schedulerProvider);
        // Unlike its neighbours, this factory takes the root component's provideAccountRepositoryFactory
        // rather than the accountDataRepositoryFactory built above, plus provideLoyaltyRepositoryFactory
        // and the settings provider.
        this.profileLoyaltyViewModelFactory = new ProfileLoyaltyViewModel_Factory(DaggerAppComponent.this.provideAccountRepositoryFactory, provideLoyaltyRepositoryFactory, appSettingsProvider);
        // Depends on settings alone; it is the only view model factory here that takes no
        // repository factory.
        this.profileActivityViewModelFactory = new ProfileActivityViewModel_Factory(appSettingsProvider);
        this.profileDetailsViewModelFactory = new ProfileDetailsViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.changePasswordViewModelFactory = new ChangePasswordViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        // The booking list and booking details factories, like profile settings, also receive
        // schedulerProvider alongside their repository factory.
        this.bookingListViewModelFactory = new BookingListViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
        this.bookingDetailsViewModelFactory = new BookingDetailsViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
        this.bookingRatingViewModelFactory = new BookingRatingViewModel_Factory(orderDataRepositoryFactory);
        // The three payment-card factories each take only cardDataRepositoryFactory, so they share
        // one card repository factory within this subcomponent.
        this.paymentCardListViewModelFactory = new PaymentCardListViewModel_Factory(cardDataRepositoryFactory);
        this.paymentCardDetailsViewModelFactory = new PaymentCardDetailsViewModel_Factory(cardDataRepositoryFactory);
        this.paymentCardAddBankAxeptViewModelFactory = new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryFactory);
        // The usher-flow factories from here down (phone number, pin code, login, country
        // selector, usher, registration picker, GDPR, phone verification) all use the shared
        // accountDataRepositoryFactory; several also take the settings provider.
        this.phoneNumberViewModelFactory = new PhoneNumberViewModel_Factory(accountDataRepositoryFactory);
        this.verifyPinCodeViewModelFactory = new VerifyPinCodeViewModel_Factory(accountDataRepositoryFactory);
        this.loginUsingEmailViewModelFactory = new LoginUsingEmailViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.countrySelectorViewModelFactory = new CountrySelectorViewModel_Factory(accountDataRepositoryFactory);
        this.usherViewModelFactory = new UsherViewModel_Factory(accountDataRepositoryFactory);
        this.registrationPickerViewModelFactory = new RegistrationPickerViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.gdprViewModelFactory = new GDPRViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.verifyPhonenumberViewModelFactory = new VerifyPhonenumberViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      }
      /**
       * Fills the fragment's two fields: analytics from the root component and a new
       * TaxiViewModelFactory over the factories built in the constructor.
       */
      @Override
      public void inject(BookingRatingFragment instance) {
        instance.analytics = DaggerAppComponent.this.analyticsProvider.get();
        instance.viewModelFactory = new TaxiViewModelFactory((Map) MapBuilder.newMapBuilder(24)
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

    /**
     * Builder for the rating fragment injector; seedInstance must receive the fragment before
     * build.
     */
    public final class BookingRatingFragmentSubcomponentBuilder
        extends BookingRatingFragmentsProviderModule_BindRatingFragment.BookingRatingFragmentSubcomponent.Builder {
      public BookingRatingFragment bookingRatingFragment;

      public BookingRatingFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider marker) {}

      @Override
      public AndroidInjector<BookingRatingFragment> build() {
        if (bookingRatingFragment == null) {
          throw new IllegalStateException(
              AppUtils.appendCanonicalName(BookingRatingFragment.class, new StringBuilder(), " must be set"));
        }
        return new BookingRatingFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(BookingRatingFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.bookingRatingFragment = instance;
      }
    }
  }

  /**
   * Builder for the booking-rating activity subcomponent: seedInstance with the activity, then
   * build.
   */
  public final class BookingRatingActivitySubcomponentBuilder
      extends ActivityBuildersModule_BindBookingRatingActivity.BookingRatingActivitySubcomponent.Builder {
    public BookingRatingActivity bookingRatingActivity;

    public BookingRatingActivitySubcomponentBuilder(WelcomeActivityBuilderProvider marker) {}

    @Override
    public AndroidInjector<BookingRatingActivity> build() {
      if (bookingRatingActivity == null) {
        throw new IllegalStateException(
            AppUtils.appendCanonicalName(BookingRatingActivity.class, new StringBuilder(), " must be set"));
      }
      return new BookingRatingActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(BookingRatingActivity instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      this.bookingRatingActivity = instance;
    }
  }

    /**
     * Scope created for one PaymentCardDetailsActivity; its main job is to own the provider that
     * creates builders for the details fragment hosted by that activity.
     */
    public final class PaymentCardDetailsActivitySubcomponentImpl implements ActivityBuildersModule_BindPaymentCardDetailsActivity.PaymentCardDetailsActivitySubcomponent {
        /**
         * Created with this activity scope, so fragment builders obtained from it belong to this
         * activity's component and not to another activity's.
         */
        public Provider<PaymentCardDetailsFragmentsProviderModule_BindPaymentCardDetailsFragment.PaymentCardDetailsFragmentSubcomponent.Builder>
            fragmentBuilderProvider = new PaymentCardDetailsFragmentBuilderFactory(this);

        public PaymentCardDetailsActivitySubcomponentImpl(
                PaymentCardDetailsActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider tag) {
        }

        /**
         * Fills the activity's settings and analytics from the root providers and gives it a
         * fragment injector that knows only the details fragment.
         */
        @Override
        public void inject(PaymentCardDetailsActivity instance) {
            instance.appSettings = DaggerAppComponent.this.appSettingsProvider.get();
            instance.analytics = DaggerAppComponent.this.analyticsProvider.get();
            Map map = Collections.singletonMap(PaymentCardDetailsFragment.class, fragmentBuilderProvider);
            instance.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
        }

        /**
         * Fragment scope for PaymentCardDetailsFragment; it holds one factory field per view
         * model, which inject copies into the map given to TaxiViewModelFactory.
         */
        private final class PaymentCardDetailsFragmentSubcomponentImpl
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
             * fragment; inject receives the fragment directly instead. The factories are built
             * here once, in dependency order.
             */
            PaymentCardDetailsFragmentSubcomponentImpl(
                    PaymentCardDetailsFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider tag) {
                // Repository factories first: the view-model factories below take them as arguments.
                this.accountDataRepositoryFactory = new AccountDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
                this.forgotPasswordViewModelFactory = new ForgotPasswordViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
                this.registrationViewModelFactory = new RegistrationViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
                this.orderDataRepositoryFactory = new OrderDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
                this.cardDataRepositoryFactory = new CardDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
                this.bookingViewModelFactory = new BookingViewModel_Factory(orderDataRepositoryFactory, appSettingsProvider, cardDataRepositoryFactory);
                this.contactProviderViewModelFactory = new ContactProviderViewModel_Factory(accountDataRepositoryFactory);
                this.profileSettingsViewModelFactory = new ProfileSettingsViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider, schedulerProvider);
                this.profileLoyaltyViewModelFactory = new ProfileLoyaltyViewModel_Factory(DaggerAppComponent.this.provideAccountRepositoryFactory, provideLoyaltyRepositoryFactory, appSettingsProvider);
                this.profileActivityViewModelFactory = new ProfileActivityViewModel_Factory(appSettingsProvider);
                this.profileDetailsViewModelFactory = new ProfileDetailsViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
                this.changePasswordViewModelFactory = new ChangePasswordViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
                this.bookingListViewModelFactory = new BookingListViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
                this.bookingDetailsViewModelFactory = new BookingDetailsViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
                this.bookingRatingViewModelFactory = new BookingRatingViewModel_Factory(orderDataRepositoryFactory);
                this.paymentCardListViewModelFactory = new PaymentCardListViewModel_Factory(cardDataRepositoryFactory);
                this.paymentCardDetailsViewModelFactory = new PaymentCardDetailsViewModel_Factory(cardDataRepositoryFactory);
                this.paymentCardAddBankAxeptViewModelFactory = new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryFactory);
                this.phoneNumberViewModelFactory = new PhoneNumberViewModel_Factory(accountDataRepositoryFactory);
                this.verifyPinCodeViewModelFactory = new VerifyPinCodeViewModel_Factory(accountDataRepositoryFactory);
                this.loginUsingEmailViewModelFactory = new LoginUsingEmailViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
                this.countrySelectorViewModelFactory = new CountrySelectorViewModel_Factory(accountDataRepositoryFactory);
                this.usherViewModelFactory = new UsherViewModel_Factory(accountDataRepositoryFactory);
                this.registrationPickerViewModelFactory = new RegistrationPickerViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
                this.gdprViewModelFactory = new GDPRViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
                this.verifyPhonenumberViewModelFactory = new VerifyPhonenumberViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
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
            public OrderDataRepository_Factory orderDataRepositoryFactory;
            public CardDataRepository_Factory cardDataRepositoryFactory;
        }

        /**
         * Builder that dagger.android obtains through fragmentBuilderProvider; the dispatching
         * injector must call seedInstance with the fragment before build, or build fails.
         */
        public final class PaymentCardDetailsFragmentSubcomponentBuilder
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
            public PaymentCardDetailsFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider tag) {
            }

            /**
             * Returns a new component on every call, so two builds from one builder yield two
             * independent fragment scopes.
             */
            @Override
            public PaymentCardDetailsFragmentsProviderModule_BindPaymentCardDetailsFragment.PaymentCardDetailsFragmentSubcomponent build() {
                // Guards the required call order: calling build before seedInstance throws
                // IllegalStateException, whose message AppUtils.appendCanonicalName builds from the
                // fragment class and " must be set".
                if (seedInstance == null) {
                    throw new IllegalStateException(AppUtils.appendCanonicalName(
                            PaymentCardDetailsFragment.class, new StringBuilder(), " must be set"));
                }
                // Passes this builder and a null tag; the constructor reads neither, so the null
                // has no effect.
                return new PaymentCardDetailsFragmentSubcomponentImpl(this, null);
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
                throw new IllegalStateException(AppUtils.appendCanonicalName(
                        PaymentCardDetailsActivity.class, new StringBuilder(), " must be set"));
            }
            // The builder and null tag are handed to a constructor that reads neither, so the new
            // scope does not hold the seeded activity.
            return new PaymentCardDetailsActivitySubcomponentImpl(this, null);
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
        private final class PaymentCardListFragmentSubcomponentImpl implements PaymentCardListFragmentsProviderModule_BindPaymentCardListFragment.PaymentCardListFragmentSubcomponent {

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
            public PaymentCardListFragmentSubcomponentImpl(PaymentCardListFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider accessMarker) {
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

                // This factory uses the outer provideAccountRepositoryFactory and
                // provideLoyaltyRepositoryFactory rather than the local accountDataRepositoryProvider.
                // Its account repository therefore comes from RepositoryModule, not from
                // AccountDataRepository_Factory.
                this.profileLoyaltyViewModelProvider = new ProfileLoyaltyViewModel_Factory(DaggerAppComponent.this.provideAccountRepositoryFactory, DaggerAppComponent.this.provideLoyaltyRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);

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
                fragment.viewModelFactory = new TaxiViewModelFactory((Map) MapBuilder.newMapBuilder(24).put(ForgotPasswordViewModel.class, forgotPasswordViewModelProvider).put(RegistrationViewModel.class, registrationViewModelProvider).put(BookingViewModel.class, bookingViewModelProvider).put(ContactProviderViewModel.class, contactProviderViewModelProvider).put(ProfileSettingsViewModel.class, profileSettingsViewModelProvider).put(ProfileLoyaltyViewModel.class, profileLoyaltyViewModelProvider).put(ProfileActivityViewModel.class, profileActivityViewModelProvider).put(ProfileDetailsViewModel.class, profileDetailsViewModelProvider).put(ChangePasswordViewModel.class, changePasswordViewModelProvider).put(BookingListViewModel.class, bookingListViewModelProvider).put(BookingDetailsViewModel.class, bookingDetailsViewModelProvider).put(BookingRatingViewModel.class, bookingRatingViewModelProvider).put(PaymentCardListViewModel.class, paymentCardListViewModelProvider).put(PaymentCardDetailsViewModel.class, paymentCardDetailsViewModelProvider).put(PaymentCardAddBankAxeptViewModel.class, paymentCardAddBankAxeptViewModelFactoryProvider).put(PhoneNumberViewModel.class, phoneNumberViewModelFactory).put(VerifyPinCodeViewModel.class, verifyPinCodeViewModelFactory).put(LoginUsingEmailViewModel.class, loginUsingEmailViewModelFactory).put(UserProfileDetailsViewModel.class, UserProfileDetailsViewModel_Factory.INSTANCE).put(CountrySelectorViewModel.class, countrySelectorViewModelFactory).put(UsherViewModel.class, usherViewModelFactory).put(RegistrationPickerViewModel.class, registrationPickerViewModelFactory).put(GDPRViewModel.class, gdprViewModelFactory).put(VerifyPhonenumberViewModel.class, verifyPhonenumberViewModelFactory).build());

                // The router comes from the outer component's static helper, which is given the
                // outer instance rather than this fragment component.
                fragment.router = DaggerAppComponent.providePaymentCardRouter(DaggerAppComponent.this);
            }
        }

        /**
         * Builder for the fragment injector. It must be seeded with the fragment before build,
         * like every other builder here.
         */
        public final class PaymentCardListFragmentSubcomponentBuilder extends PaymentCardListFragmentsProviderModule_BindPaymentCardListFragment.PaymentCardListFragmentSubcomponent.Builder {
            /**
             * Holds the seeded fragment until build. It stays null if seedInstance was never
             * called.
             */
            public PaymentCardListFragment paymentCardListFragment;

            // The parameter only marks the synthetic access path; it is always null.
            public PaymentCardListFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider accessMarker) {}

            @Override
            public AndroidInjector build() {
                // Building without a seeded fragment throws an IllegalStateException. Its message
                // is assembled from the fragment class and " must be set".
                if (paymentCardListFragment == null) {
                    throw new IllegalStateException(AppUtils.appendCanonicalName(PaymentCardListFragment.class, new StringBuilder(),
                            " must be set"));
                }
                // Each call creates a new fragment component, and with it a new set of repository
                // and view-model factories.
                return new PaymentCardListFragmentSubcomponentImpl(this, null);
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

        /**
         * Both arguments are ignored; the only state of this scope is the two provider fields set
         * above.
         */
        public PaymentCardListActivitySubcomponentImpl(
                PaymentCardListActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider tag) {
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
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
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

            PaymentCardAddBankAxeptFragmentSubcomponentImpl(
                    PaymentCardAddBankAxeptFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider tag) {
                // Repository factories first: the view-model factories below take them as arguments.
                this.accountDataRepositoryFactory = new AccountDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
                this.forgotPasswordViewModelFactory = new ForgotPasswordViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
                this.registrationViewModelFactory = new RegistrationViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
                this.orderDataRepositoryFactory = new OrderDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
                this.cardDataRepositoryFactory = new CardDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
                this.bookingViewModelFactory = new BookingViewModel_Factory(orderDataRepositoryFactory, appSettingsProvider, cardDataRepositoryFactory);
                this.contactProviderViewModelFactory = new ContactProviderViewModel_Factory(accountDataRepositoryFactory);
                this.profileSettingsViewModelFactory = new ProfileSettingsViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider, schedulerProvider);
                this.profileLoyaltyViewModelFactory = new ProfileLoyaltyViewModel_Factory(DaggerAppComponent.this.provideAccountRepositoryFactory, provideLoyaltyRepositoryFactory, appSettingsProvider);
                this.profileActivityViewModelFactory = new ProfileActivityViewModel_Factory(appSettingsProvider);
                this.profileDetailsViewModelFactory = new ProfileDetailsViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
                this.changePasswordViewModelFactory = new ChangePasswordViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
                this.bookingListViewModelFactory = new BookingListViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
                this.bookingDetailsViewModelFactory = new BookingDetailsViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
                this.bookingRatingViewModelFactory = new BookingRatingViewModel_Factory(orderDataRepositoryFactory);
                this.paymentCardListViewModelFactory = new PaymentCardListViewModel_Factory(cardDataRepositoryFactory);
                this.paymentCardDetailsViewModelFactory = new PaymentCardDetailsViewModel_Factory(cardDataRepositoryFactory);
                this.paymentCardAddBankAxeptViewModelFactory = new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryFactory);
                this.phoneNumberViewModelFactory = new PhoneNumberViewModel_Factory(accountDataRepositoryFactory);
                this.verifyPinCodeViewModelFactory = new VerifyPinCodeViewModel_Factory(accountDataRepositoryFactory);
                this.loginUsingEmailViewModelFactory = new LoginUsingEmailViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
                this.countrySelectorViewModelFactory = new CountrySelectorViewModel_Factory(accountDataRepositoryFactory);
                this.usherViewModelFactory = new UsherViewModel_Factory(accountDataRepositoryFactory);
                this.registrationPickerViewModelFactory = new RegistrationPickerViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
                this.gdprViewModelFactory = new GDPRViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
                this.verifyPhonenumberViewModelFactory = new VerifyPhonenumberViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
            }

            /**
             * Fills the fragment's analytics from the root component and a new
             * TaxiViewModelFactory over the factories built in the constructor.
             */
            @Override
            public void inject(PaymentCardAddBankAxeptFragment fragment) {
                fragment.analytics = DaggerAppComponent.this.analyticsProvider.get();
                fragment.viewModelFactory = new TaxiViewModelFactory((Map) MapBuilder.newMapBuilder(24)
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

        /**
         * Builder for the BankAxept add-card fragment injector; seedInstance must receive the
         * fragment before build.
         */
        public final class PaymentCardAddBankAxeptFragmentSubcomponentBuilder
                extends PaymentCardListFragmentsProviderModule_BindPaymentCardBankAxeptFragment.PaymentCardAddBankAxeptFragmentSubcomponent.Builder {
            public PaymentCardAddBankAxeptFragment paymentCardAddBankAxeptFragment;

            public PaymentCardAddBankAxeptFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider tag) {}

            @Override
            public AndroidInjector<PaymentCardAddBankAxeptFragment> build() {
                if (paymentCardAddBankAxeptFragment == null) {
                    throw new IllegalStateException(AppUtils.appendCanonicalName(
                            PaymentCardAddBankAxeptFragment.class, new StringBuilder(), " must be set"));
                }
                return new PaymentCardAddBankAxeptFragmentSubcomponentImpl(this, null);
            }

            @Override
            public void seedInstance(PaymentCardAddBankAxeptFragment instance) {
                if (instance == null) {
                    throw new NullPointerException();
                }
                this.paymentCardAddBankAxeptFragment = instance;
            }
        }
    }

  /**
   * Same pattern as the service builder: build throws IllegalStateException if no activity was
   * seeded, and seedInstance throws NullPointerException on null.
   */
  public final class BookingHistoryActivitySubcomponentBuilder
      extends ActivityBuildersModule_BindBookingHistoryActivity
          .BookingHistoryActivitySubcomponent
          .Builder {
    public BookingHistoryActivity bookingHistoryActivity;

    public BookingHistoryActivitySubcomponentBuilder(WelcomeActivityBuilderProvider provider) {}

    /**
     * Returns a BookingHistoryActivitySubcomponentImpl. That object owns its own fragment builder
     * provider, so each built subcomponent dispatches fragments independently.
     */
    @Override
    public AndroidInjector<BookingHistoryActivity> build() {
      if (bookingHistoryActivity == null) {
        throw new IllegalStateException(
            AppUtils.appendCanonicalName(BookingHistoryActivity.class, new StringBuilder(), " must be set"));
      }
      return new BookingHistoryActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(BookingHistoryActivity instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      this.bookingHistoryActivity = instance;
    }
  }

  /**
   * Builder for the payment card list activity, with the same null checks in seedInstance and
   * build as the other builders.
   */
  public final class PaymentCardListActivitySubcomponentBuilder
      extends ActivityBuildersModule_BindPaymentCardActivity
          .PaymentCardListActivitySubcomponent
          .Builder {
    public PaymentCardListActivity paymentCardListActivity;

    public PaymentCardListActivitySubcomponentBuilder(WelcomeActivityBuilderProvider provider) {}

    @Override
    public AndroidInjector<PaymentCardListActivity> build() {
      if (paymentCardListActivity == null) {
        throw new IllegalStateException(
            AppUtils.appendCanonicalName(PaymentCardListActivity.class, new StringBuilder(), " must be set"));
      }
      return new PaymentCardListActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(PaymentCardListActivity instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      this.paymentCardListActivity = instance;
    }
  }

  /**
   * Subcomponent for the booking history screen. It fills the activity's fields in inject and
   * exposes a nested builder for the list fragment shown inside it.
   */
  public final class BookingHistoryActivitySubcomponentImpl
      implements ActivityBuildersModule_BindBookingHistoryActivity.BookingHistoryActivitySubcomponent {

    /**
     * Nested fragment builder; seedInstance must receive the fragment before build, or build
     * throws IllegalStateException.
     */
    public final class BookingListFragmentSubcomponentBuilder
        extends BookingHistoryFragmentsProviderModule_BindBookingListFragment
            .BookingListFragmentSubcomponent
            .Builder {
      public BookingListFragment bookingListFragment;

      public BookingListFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider provider) {}

      /**
       * Creating the fragment subcomponent runs its constructor, which builds the full set of
       * repository and view model factories. Each fragment injection therefore gets a fresh set.
       */
      @Override
      public AndroidInjector<BookingListFragment> build() {
        if (bookingListFragment == null) {
          throw new IllegalStateException(
              AppUtils.appendCanonicalName(BookingListFragment.class, new StringBuilder(), " must be set"));
        }
        return new BookingListFragmentSubcomponentImpl(this, null);
      }

      /**
       * Null is rejected here, so the null check in build only triggers when seedInstance was
       * never called.
       */
      @Override
      public void seedInstance(BookingListFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.bookingListFragment = instance;
      }
    }

    /**
     * Created once per activity subcomponent and passed this, which gives the provider a handle on
     * this subcomponent rather than on the outer component.
     */
    public Provider<
            BookingHistoryFragmentsProviderModule_BindBookingListFragment
                .BookingListFragmentSubcomponent
                .Builder>
        bookingListFragmentBuilderProvider = new BookingListFragmentBuilderProvider(this);

    /**
     * Neither argument is read; the state this subcomponent needs comes from the outer component
     * and its own field initializer.
     */
    public BookingHistoryActivitySubcomponentImpl(
        BookingHistoryActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider provider) {}

    /**
     * Injection order: plain fields are set first, then the fragment injector. The injector is
     * rebuilt on every call, so injecting the same activity twice replaces its dispatcher.
     */
    @Override
    public void inject(BookingHistoryActivity activity) {
      // get() is called on each injection; whether it returns a shared or a new AppSettings
      // depends on how appSettingsProvider is bound.
      activity.appSettings = DaggerAppComponent.this.appSettingsProvider.get();
      activity.analytics = DaggerAppComponent.this.analyticsProvider.get();
      // The map holds exactly one entry, so its size is 1. A request to inject BookingListFragment
      // finds the builder provider, while any other fragment class has no entry and no builder in
      // this dispatcher.
      Map map = Collections.singletonMap(BookingListFragment.class, bookingListFragmentBuilderProvider);
      // The activity keeps this injector so fragments attached to it can ask it for their
      // subcomponent, keyed by the fragment's class.
      activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
    }

    /**
     * Fragment subcomponent whose fields are factories, wired in dependency order in the
     * constructor and kept for the life of this subcomponent.
     */
    private final class BookingListFragmentSubcomponentImpl
        implements BookingHistoryFragmentsProviderModule_BindBookingListFragment
            .BookingListFragmentSubcomponent {
      /**
       * Shared by 14 of the view model factories below, from forgot password through verify phone
       * number, so they all draw accounts from one repository factory instance.
       */
      public AccountDataRepository_Factory accountDataRepositoryProvider;

      public ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

      public RegistrationViewModel_Factory registrationViewModelProvider;

      /**
       * Shared by the booking, booking list, booking details and booking rating factories, 4 users
       * in total.
       */
      public OrderDataRepository_Factory orderDataRepositoryProvider;

      /**
       * Shared by the booking factory and the three payment card factories, 4 users in total.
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
       * Neither constructor argument is read. All inputs come from providers reachable through the
       * enclosing instances, such as appSettingsProvider on DaggerAppComponent.
       */
      public BookingListFragmentSubcomponentImpl(
          BookingListFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider provider) {
        // Repositories and view model factories built from the app component's providers
        this.accountDataRepositoryProvider =
            new AccountDataRepository_Factory(taxiApiProvider, retrofitProvider);
        // This assignment must come after accountDataRepositoryProvider is set. If it came
        // earlier, the factory would capture a null repository factory.
        this.forgotPasswordViewModelProvider =
            new ForgotPasswordViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        this.registrationViewModelProvider =
            new RegistrationViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        // The order and card repository factories are built from the same two inputs as the
        // account one and must exist before bookingViewModelProvider, which takes both.
        this.orderDataRepositoryProvider =
            new OrderDataRepository_Factory(taxiApiProvider, retrofitProvider);
        this.cardDataRepositoryProvider =
            new CardDataRepository_Factory(taxiApiProvider, retrofitProvider);
        // Takes three inputs in this fixed order: order repository, settings, card repository.
        // This is the only factory here that combines two repository factories.
        this.bookingViewModelProvider =
            new BookingViewModel_Factory(
                orderDataRepositoryProvider, appSettingsProvider, cardDataRepositoryProvider);
        this.contactProviderViewModelProvider =
            new ContactProviderViewModel_Factory(accountDataRepositoryProvider);
        // Adds schedulerProvider as a third input. The booking list and booking details factories
        // below also take it together with the order repository.
        this.profileSettingsViewModelProvider =
            new ProfileSettingsViewModel_Factory(
                accountDataRepositoryProvider, appSettingsProvider, schedulerProvider);
        // Unlike the other profile factories, this one does not use accountDataRepositoryProvider.
        // It takes provideAccountRepositoryFactory and provideLoyaltyRepositoryFactory plus settings.
        this.profileLoyaltyViewModelProvider =
            new ProfileLoyaltyViewModel_Factory(
                provideAccountRepositoryFactory, provideLoyaltyRepositoryFactory, appSettingsProvider);
        // Depends on settings alone, so it is the only factory here that uses no repository.
        this.profileActivityViewModelProvider =
            new ProfileActivityViewModel_Factory(appSettingsProvider);
        this.profileDetailsViewModelProvider =
            new ProfileDetailsViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        this.changePasswordViewModelProvider =
            new ChangePasswordViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        // Both history factories pair the order repository with schedulerProvider, so they share
        // the order repository instance created above.
        this.bookingListViewModelProvider =
            new BookingListViewModel_Factory(orderDataRepositoryProvider, schedulerProvider);
        this.bookingDetailsViewModelProvider =
            new BookingDetailsViewModel_Factory(orderDataRepositoryProvider, schedulerProvider);
        // Takes only the order repository, with no settings and no scheduler.
        this.bookingRatingViewModelProvider =
            new BookingRatingViewModel_Factory(orderDataRepositoryProvider);
        // The three payment card factories each take only cardDataRepositoryProvider, so they
        // share the one card repository factory built for this subcomponent.
        this.paymentCardListViewModelProvider =
            new PaymentCardListViewModel_Factory(cardDataRepositoryProvider);
        this.paymentCardDetailsViewModelProvider =
            new PaymentCardDetailsViewModel_Factory(cardDataRepositoryProvider);
        this.paymentCardAddBankAxeptViewModelProvider =
            new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryProvider);
        // The phone number and pin code factories take only the account repository, with no
        // settings.
        this.phoneNumberViewModelProvider =
            new PhoneNumberViewModel_Factory(accountDataRepositoryProvider);
        this.verifyPinCodeViewModelProvider =
            new VerifyPinCodeViewModel_Factory(accountDataRepositoryProvider);
        // Login by email takes both the account repository and settings, matching the registration
        // and password factories above.
        this.loginUsingEmailViewModelProvider =
            new LoginUsingEmailViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        this.countrySelectorViewModelProvider =
            new CountrySelectorViewModel_Factory(accountDataRepositoryProvider);
        // Takes the account repository alone; it is the last single-input factory before the
        // settings-based onboarding factories.
        this.usherViewModelProvider = new UsherViewModel_Factory(accountDataRepositoryProvider);
        this.registrationPickerViewModelProvider =
            new RegistrationPickerViewModel_Factory(
                accountDataRepositoryProvider, appSettingsProvider);
        // Built last together with verify phone number. Both take the account repository and
        // settings, and nothing built later depends on them.
        this.gDPRViewModelProvider =
            new GDPRViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        this.verifyPhonenumberViewModelProvider =
            new VerifyPhonenumberViewModel_Factory(
                accountDataRepositoryProvider, appSettingsProvider);
      }

      @Override
      public void inject(BookingListFragment arg0) {
        // Casting first means any mismatch fails before any field of the fragment has been
        // written, so the fragment is never left half injected.
        BookingListFragment bookingListFragment = (BookingListFragment) arg0;

        // Analytics comes from the root component's provider through the enclosing instances, so
        // every fragment gets whatever that provider currently returns.
        bookingListFragment.analytics = analyticsProvider.get();
        // Builds a map from view model class to its factory, with capacity 24 matching the 24 put
        // calls. Each key appears once, so no entry replaces another. UserProfileDetailsViewModel
        // uses the shared INSTANCE factory rather than a field. A new TaxiViewModelFactory and map
        // are made on every inject, so fragments never share one.
        bookingListFragment.viewModelFactory = new TaxiViewModelFactory((Map) MapBuilder.newMapBuilder(24)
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
            .put(PaymentCardAddBankAxeptViewModel.class, paymentCardAddBankAxeptViewModelProvider)
            .put(PhoneNumberViewModel.class, phoneNumberViewModelProvider)
            .put(VerifyPinCodeViewModel.class, verifyPinCodeViewModelProvider)
            .put(LoginUsingEmailViewModel.class, loginUsingEmailViewModelProvider)
            .put(UserProfileDetailsViewModel.class, UserProfileDetailsViewModel_Factory.INSTANCE)
            .put(CountrySelectorViewModel.class, countrySelectorViewModelProvider)
            .put(UsherViewModel.class, usherViewModelProvider)
            .put(RegistrationPickerViewModel.class, registrationPickerViewModelProvider)
            .put(GDPRViewModel.class, gDPRViewModelProvider)
            .put(VerifyPhonenumberViewModel.class, verifyPhonenumberViewModelProvider)
            .build());
      }
    }
  }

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
                provideAccountRepositoryFactory, provideLoyaltyRepositoryFactory, appSettingsProvider);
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
      public void inject(ChangePasswordFragment instance) {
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
                (Map) MapBuilder.newMapBuilder(24)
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
              AppUtils.appendCanonicalName(
                  ChangePasswordFragment.class, new StringBuilder(), " must be set"));
        }
        // Each build() call creates a new subcomponent with brand-new repository and view model
        // factories. Factories are therefore shared within one subcomponent but never across
        // separate builds.
        return new ChangePasswordFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(ChangePasswordFragment instance) {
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

    /**
     * Only the fragment builder provider is set up here. Nothing is read from the builder
     * argument, so the seeded activity is used only through the object later passed to inject.
     */
    public ChangePasswordActivitySubcomponentImpl(ChangePasswordActivitySubcomponentBuilder builder) {

      // The provider is created once per activity subcomponent and wraps it, so every fragment
      // injected through this activity resolves against the same scope.
      this.changePasswordFragmentBuilderProvider = new ChangePasswordFragmentBuilderProvider(this);
    }

    @Override
    public void inject(ChangePasswordActivity arg0) {
      // The cast comes before any assignment, so a wrong type leaves the object untouched and
      // throws ClassCastException.
      ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) arg0;

      // Settings and analytics are read from the root component's providers at inject time. Each
      // inject call sees the current values those providers return.
      changePasswordActivity.appSettings = appSettingsProvider.get();
      changePasswordActivity.analytics = analyticsProvider.get();
      // A single-entry map means the resulting dispatcher can inject only ChangePasswordFragment.
      // Any other fragment class asking this activity for injection finds no builder.
      Map map = Collections.singletonMap(ChangePasswordFragment.class, changePasswordFragmentBuilderProvider);

      // The dispatcher is rebuilt on every inject call. The activity must be injected before any
      // of its fragments try to inject themselves through it.
      changePasswordActivity.fragmentDispatchingAndroidInjector =
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
    }
  }

	/**
	 * Injects a ContactProviderActivity and owns the builder provider that its fragments use;
	 * being an inner class, it reaches appSettingsProvider and analyticsProvider of the enclosing
	 * component.
	 */
	public final class ContactProviderActivitySubcomponentImpl
			implements ActivityBuildersModule_BindContactProviderActivity.ContactProviderActivitySubcomponent {
		/**
		 * Created once per activity component and passed this component, so fragment builders are
		 * tied to the activity component that made them.
		 */
		public Provider<ContactProviderFragmentsProviderModule_BindContactProviderFragment.ContactProviderFragmentSubcomponent.Builder> contactProviderFragmentBuilderProvider = new ContactProviderFragmentBuilderProvider(this);

		@Override
		public void inject(ContactProviderActivity instance) {
			// Only a ContactProviderActivity is accepted; any other object fails with
			// ClassCastException before a field is set.
			ContactProviderActivity activity = (ContactProviderActivity) instance;
			// get() is called on each inject, so the activity receives whatever the shared
			// provider returns at that moment.
			activity.appSettings = appSettingsProvider.get();
			activity.analytics = analyticsProvider.get();
			// Single-entry immutable map: the only fragment class this activity can dispatch
			// injection for is ContactProviderFragment; for any other fragment class the
			// dispatcher finds no builder in the map.
			Map map = Collections.singletonMap(ContactProviderFragment.class, contactProviderFragmentBuilderProvider);
			// A new dispatching injector is built on every inject call, but it wraps the same
			// builder provider held by this component.
			activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
		}

		/**
		 * Per-fragment component: its constructor builds every repository and view-model factory
		 * once, and inject then hands the fragment a view-model factory keyed by view-model class.
		 */
		private final class ContactProviderFragmentSubcomponentImpl
				implements ContactProviderFragmentsProviderModule_BindContactProviderFragment.ContactProviderFragmentSubcomponent {
			/**
			 * Repository factories are each built once per fragment component and shared by every
			 * view-model factory that needs that repository, so the account factory object serves
			 * most of the view models below.
			 */
			public AccountDataRepository_Factory accountDataRepositoryProvider;

			public ForgotPasswordViewModel_Factory forgotPasswordViewModelFactoryProvider;

			public RegistrationViewModel_Factory registrationViewModelFactoryProvider;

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

			public GDPRViewModel_Factory gdprViewModelFactoryProvider;

			public VerifyPhonenumberViewModel_Factory verifyPhonenumberViewModelFactoryProvider;

			/**
			 * The order of assignments matters: the three repository factories must be assigned
			 * before any view-model factory that takes them, because the view-model factories
			 * receive the field values as they stand at that moment.
			 */
			public ContactProviderFragmentSubcomponentImpl(ContactProviderFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider provider) {
				// Account, order and card repository factories all take the same shared taxi API
				// and Retrofit providers from the enclosing component.
				this.accountDataRepositoryProvider = new AccountDataRepository_Factory(taxiApiProvider, retrofitProvider);
				this.forgotPasswordViewModelFactoryProvider =
						new ForgotPasswordViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
				this.registrationViewModelFactoryProvider =
						new RegistrationViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
				// Order and card repository factories are created here, before the booking
				// view-model factory that needs both of them.
				this.orderDataRepositoryProvider = new OrderDataRepository_Factory(taxiApiProvider, retrofitProvider);
				this.cardDataRepositoryProvider = new CardDataRepository_Factory(taxiApiProvider, retrofitProvider);
				// The booking view model is the only one that draws on two repositories, orders
				// and cards, plus app settings.
				this.bookingViewModelFactoryProvider =
						new BookingViewModel_Factory(orderDataRepositoryProvider, appSettingsProvider, cardDataRepositoryProvider);
				this.contactProviderViewModelFactoryProvider = new ContactProviderViewModel_Factory(accountDataRepositoryProvider);
				// Profile settings, booking list and booking details are the only view-model
				// factories that also get the shared Scheduler provider.
				this.profileSettingsViewModelFactoryProvider =
						new ProfileSettingsViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider, schedulerProvider);
				this.profileLoyaltyViewModelFactoryProvider =
						new ProfileLoyaltyViewModel_Factory(provideAccountRepositoryFactory, provideLoyaltyRepositoryFactory, appSettingsProvider);
				// The profile activity view model depends only on app settings and uses no
				// repository.
				this.profileActivityViewModelFactoryProvider = new ProfileActivityViewModel_Factory(appSettingsProvider);
				this.profileDetailsViewModelFactoryProvider =
						new ProfileDetailsViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
				this.changePasswordViewModelFactoryProvider =
						new ChangePasswordViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
				// Booking history list and details both read from the order repository factory
				// built above.
				this.bookingListViewModelFactoryProvider = new BookingListViewModel_Factory(orderDataRepositoryProvider, schedulerProvider);
				this.bookingDetailsViewModelFactoryProvider =
						new BookingDetailsViewModel_Factory(orderDataRepositoryProvider, schedulerProvider);
				// Rating uses the order repository alone, with no scheduler or settings.
				this.bookingRatingViewModelFactoryProvider = new BookingRatingViewModel_Factory(orderDataRepositoryProvider);
				// The three payment-card view models all depend only on the card repository
				// factory.
				this.paymentCardListViewModelFactoryProvider = new PaymentCardListViewModel_Factory(cardDataRepositoryProvider);
				this.paymentCardDetailsViewModelFactoryProvider = new PaymentCardDetailsViewModel_Factory(cardDataRepositoryProvider);
				this.paymentCardAddBankAxeptViewModelFactoryProvider =
						new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryProvider);
				// Phone number, pin code, country selector and usher view models take just the
				// account repository factory.
				this.phoneNumberViewModelFactoryProvider = new PhoneNumberViewModel_Factory(accountDataRepositoryProvider);
				this.verifyPinCodeViewModelFactoryProvider = new VerifyPinCodeViewModel_Factory(accountDataRepositoryProvider);
				this.loginUsingEmailViewModelFactoryProvider =
						new LoginUsingEmailViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
				this.countrySelectorViewModelFactoryProvider = new CountrySelectorViewModel_Factory(accountDataRepositoryProvider);
				this.usherViewModelFactoryProvider = new UsherViewModel_Factory(accountDataRepositoryProvider);
				this.registrationPickerViewModelFactoryProvider =
						new RegistrationPickerViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
				this.gdprViewModelFactoryProvider = new GDPRViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
				this.verifyPhonenumberViewModelFactoryProvider =
						new VerifyPhonenumberViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
			}

			/**
			 * Runs after build, when the fragment component has all its factories; each call sets
			 * the fragment's analytics and a fresh TaxiViewModelFactory.
			 */
			@Override
			public void inject(ContactProviderFragment instance) {
				// The cast rejects any object that is not a ContactProviderFragment with
				// ClassCastException.
				ContactProviderFragment fragment = (ContactProviderFragment) instance;
				fragment.analytics = analyticsProvider.get();
				// The capacity of 24 matches the 24 entries put below; every entry maps a
				// view-model class to its factory, which is how the TaxiViewModelFactory finds
				// what to build for a requested class. A class with no entry here has no factory
				// in this map. UserProfileDetailsViewModel is the one entry served by the static
				// INSTANCE of its factory rather than a field of this component, since nothing
				// from this component is passed to it.
				fragment.viewModelFactory = new TaxiViewModelFactory((Map) MapBuilder.newMapBuilder(24)
						.put(ForgotPasswordViewModel.class, forgotPasswordViewModelFactoryProvider)
						.put(RegistrationViewModel.class, registrationViewModelFactoryProvider)
						.put(BookingViewModel.class, bookingViewModelFactoryProvider)
						.put(ContactProviderViewModel.class, contactProviderViewModelFactoryProvider)
						.put(ProfileSettingsViewModel.class, profileSettingsViewModelFactoryProvider)
						.put(ProfileLoyaltyViewModel.class, profileLoyaltyViewModelFactoryProvider)
						.put(ProfileActivityViewModel.class, profileActivityViewModelFactoryProvider)
						.put(ProfileDetailsViewModel.class, profileDetailsViewModelFactoryProvider)
						.put(ChangePasswordViewModel.class, changePasswordViewModelFactoryProvider)
						.put(BookingListViewModel.class, bookingListViewModelFactoryProvider)
						.put(BookingDetailsViewModel.class, bookingDetailsViewModelFactoryProvider)
						.put(BookingRatingViewModel.class, bookingRatingViewModelFactoryProvider)
						.put(PaymentCardListViewModel.class, paymentCardListViewModelFactoryProvider)
						.put(PaymentCardDetailsViewModel.class, paymentCardDetailsViewModelFactoryProvider)
						.put(PaymentCardAddBankAxeptViewModel.class, paymentCardAddBankAxeptViewModelFactoryProvider)
						.put(PhoneNumberViewModel.class, phoneNumberViewModelFactoryProvider)
						.put(VerifyPinCodeViewModel.class, verifyPinCodeViewModelFactoryProvider)
						.put(LoginUsingEmailViewModel.class, loginUsingEmailViewModelFactoryProvider)
						.put(UserProfileDetailsViewModel.class, UserProfileDetailsViewModel_Factory.INSTANCE)
						.put(CountrySelectorViewModel.class, countrySelectorViewModelFactoryProvider)
						.put(UsherViewModel.class, usherViewModelFactoryProvider)
						.put(RegistrationPickerViewModel.class, registrationPickerViewModelFactoryProvider)
						.put(GDPRViewModel.class, gdprViewModelFactoryProvider)
						.put(VerifyPhonenumberViewModel.class, verifyPhonenumberViewModelFactoryProvider).build());
			}
		}

		/**
		 * Builder for the fragment component, with the same seed-then-build contract as the
		 * top-level builders; it is an inner class of the activity component, so the fragment
		 * component it builds sees the activity component's enclosing graph.
		 */
		public final class ContactProviderFragmentSubcomponentBuilder
				extends ContactProviderFragmentsProviderModule_BindContactProviderFragment.ContactProviderFragmentSubcomponent.Builder {
			/**
			 * Null until seedInstance stores a fragment.
			 */
			public ContactProviderFragment contactProviderFragment;

			public ContactProviderFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider provider) {
			}

			@Override
			public AndroidInjector build() {
				// Calling build before seedInstance throws IllegalStateException with a message
				// built from the ContactProviderFragment class and " must be set".
				if (contactProviderFragment == null) {
					throw new IllegalStateException(AppUtils.appendCanonicalName(ContactProviderFragment.class, new StringBuilder(),
							" must be set"));
				}

				// Every build call makes a new fragment component, which rebuilds all the
				// repository and view-model factories in its constructor.
				return new ContactProviderFragmentSubcomponentImpl(this, null);
			}

			@Override
			public void seedInstance(ContactProviderFragment instance) {
				// Type is checked by the cast before the null check, so a wrong type and a null
				// argument fail with different exceptions.
				ContactProviderFragment fragment = (ContactProviderFragment) instance;
				if (fragment == null) {
					throw new NullPointerException();
				}
				// Overwrites any fragment stored by an earlier call; build uses only the latest
				// one.
				this.contactProviderFragment = fragment;
			}
		}

    /**
     * Neither the builder nor the marker argument is read, so nothing depends on their values.
     */
    public ContactProviderActivitySubcomponentImpl(
        ContactProviderActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {}
	}

  /**
   * Subcomponent for the booking-details activity. It injects the activity itself and owns the
   * provider of builders for the one fragment the activity hosts, BookingDetailsFragment.
   */
  public final class BookingDetailsActivitySubcomponentImpl
      implements ActivityBuildersModule_BindBookingDetailsActivity.BookingDetailsActivitySubcomponent {
    /**
     * Hands out a new fragment builder of this activity subcomponent on each get call.
     */
    public Provider<BookingDetailsProviderModule_BindBookingDetailsFragment.BookingDetailsFragmentSubcomponent.Builder>
        bookingDetailsFragmentBuilderProvider =
            new Provider<BookingDetailsProviderModule_BindBookingDetailsFragment.BookingDetailsFragmentSubcomponent.Builder>() {
              @Override
              public BookingDetailsProviderModule_BindBookingDetailsFragment.BookingDetailsFragmentSubcomponent.Builder get() {
                return new BookingDetailsFragmentSubcomponentBuilder(null);
              }
            };

    public BookingDetailsActivitySubcomponentImpl(
        BookingDetailsActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {}

    @Override
    public void inject(BookingDetailsActivity instance) {
      instance.appSettings = DaggerAppComponent.this.appSettingsProvider.get();
      instance.analytics = DaggerAppComponent.this.analyticsProvider.get();
      // Single entry: only BookingDetailsFragment can be injected through this activity.
      Map map = Collections.singletonMap(BookingDetailsFragment.class, bookingDetailsFragmentBuilderProvider);
      instance.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
    }

    /**
     * Fragment subcomponent; its constructor builds the repository and view-model factories once,
     * and inject hands them to the fragment through a new TaxiViewModelFactory.
     */
    private final class BookingDetailsFragmentSubcomponentImpl
        implements BookingDetailsProviderModule_BindBookingDetailsFragment.BookingDetailsFragmentSubcomponent {
      public AccountDataRepository_Factory accountDataRepositoryFactory;
      public OrderDataRepository_Factory orderDataRepositoryFactory;
      public CardDataRepository_Factory cardDataRepositoryFactory;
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

      public BookingDetailsFragmentSubcomponentImpl(
          BookingDetailsFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {
        // Repository factories first: the view-model factories below take them as arguments.
        this.accountDataRepositoryFactory = new AccountDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
        this.forgotPasswordViewModelFactory = new ForgotPasswordViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.registrationViewModelFactory = new RegistrationViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.orderDataRepositoryFactory = new OrderDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
        this.cardDataRepositoryFactory = new CardDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
        this.bookingViewModelFactory = new BookingViewModel_Factory(orderDataRepositoryFactory, appSettingsProvider, cardDataRepositoryFactory);
        this.contactProviderViewModelFactory = new ContactProviderViewModel_Factory(accountDataRepositoryFactory);
        this.profileSettingsViewModelFactory = new ProfileSettingsViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider, schedulerProvider);
        this.profileLoyaltyViewModelFactory = new ProfileLoyaltyViewModel_Factory(DaggerAppComponent.this.provideAccountRepositoryFactory, provideLoyaltyRepositoryFactory, appSettingsProvider);
        this.profileActivityViewModelFactory = new ProfileActivityViewModel_Factory(appSettingsProvider);
        this.profileDetailsViewModelFactory = new ProfileDetailsViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.changePasswordViewModelFactory = new ChangePasswordViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.bookingListViewModelFactory = new BookingListViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
        this.bookingDetailsViewModelFactory = new BookingDetailsViewModel_Factory(orderDataRepositoryFactory, schedulerProvider);
        this.bookingRatingViewModelFactory = new BookingRatingViewModel_Factory(orderDataRepositoryFactory);
        this.paymentCardListViewModelFactory = new PaymentCardListViewModel_Factory(cardDataRepositoryFactory);
        this.paymentCardDetailsViewModelFactory = new PaymentCardDetailsViewModel_Factory(cardDataRepositoryFactory);
        this.paymentCardAddBankAxeptViewModelFactory = new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryFactory);
        this.phoneNumberViewModelFactory = new PhoneNumberViewModel_Factory(accountDataRepositoryFactory);
        this.verifyPinCodeViewModelFactory = new VerifyPinCodeViewModel_Factory(accountDataRepositoryFactory);
        this.loginUsingEmailViewModelFactory = new LoginUsingEmailViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.countrySelectorViewModelFactory = new CountrySelectorViewModel_Factory(accountDataRepositoryFactory);
        this.usherViewModelFactory = new UsherViewModel_Factory(accountDataRepositoryFactory);
        this.registrationPickerViewModelFactory = new RegistrationPickerViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.gdprViewModelFactory = new GDPRViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
        this.verifyPhonenumberViewModelFactory = new VerifyPhonenumberViewModel_Factory(accountDataRepositoryFactory, appSettingsProvider);
      }

      @Override
      public void inject(BookingDetailsFragment instance) {
        instance.analytics = DaggerAppComponent.this.analyticsProvider.get();
        instance.viewModelFactory = new TaxiViewModelFactory((Map) MapBuilder.newMapBuilder(24)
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

    /**
     * Builder for the details fragment injector; seedInstance must receive the fragment before
     * build.
     */
    public final class BookingDetailsFragmentSubcomponentBuilder
        extends BookingDetailsProviderModule_BindBookingDetailsFragment.BookingDetailsFragmentSubcomponent.Builder {
      public BookingDetailsFragment bookingDetailsFragment;

      public BookingDetailsFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider marker) {}

      @Override
      public AndroidInjector<BookingDetailsFragment> build() {
        if (bookingDetailsFragment == null) {
          throw new IllegalStateException(
              AppUtils.appendCanonicalName(BookingDetailsFragment.class, new StringBuilder(), " must be set"));
        }
        return new BookingDetailsFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(BookingDetailsFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.bookingDetailsFragment = instance;
      }
    }
  }

  /**
   * One builder serves one injection. seedInstance records the target activity, then build checks
   * that a target was recorded and creates the subcomponent. The Booking and ContactProvider
   * builders below follow the same contract.
   */
  public final class BookingDetailsActivitySubcomponentBuilder extends ActivityBuildersModule_BindBookingDetailsActivity.BookingDetailsActivitySubcomponent.Builder {
    /**
     * Null until seedInstance runs; build uses this field to tell whether the seed step happened.
     */
    public BookingDetailsActivity setterBookingDetailsActivity;

    // The parameter only marks this constructor; callers pass null.
    public BookingDetailsActivitySubcomponentBuilder(WelcomeActivityBuilderProvider ignored) {}

    @Override
    public AndroidInjector build() {
      // Guards the seed step. Creating a builder and calling build() at once finds null here and
      // throws IllegalStateException, so no injector is returned without a target.
      if (setterBookingDetailsActivity == null) {
        // The message comes from AppUtils.appendCanonicalName, given the activity class and the suffix
        // text.
        throw new IllegalStateException(AppUtils.appendCanonicalName(BookingDetailsActivity.class, new StringBuilder(), " must be set"));
      }
      // Hands over this builder, plus null for the marker parameter that every subcomponent
      // constructor in this file takes.
      return new BookingDetailsActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(BookingDetailsActivity instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      this.setterBookingDetailsActivity = instance;
    }
  }

  /**
   * Same contract again, for ContactProviderActivity. Here build returns
   * ContactProviderActivitySubcomponentImpl, whose name differs from the other subcomponent classes.
   */
  public final class ContactProviderActivitySubcomponentBuilder extends ActivityBuildersModule_BindContactProviderActivity.ContactProviderActivitySubcomponent.Builder {
    public ContactProviderActivity setterContactProviderActivity;

    public ContactProviderActivitySubcomponentBuilder(WelcomeActivityBuilderProvider ignored) {}

    @Override
    public AndroidInjector build() {
      if (setterContactProviderActivity == null) {
        throw new IllegalStateException(AppUtils.appendCanonicalName(ContactProviderActivity.class, new StringBuilder(), " must be set"));
      }
      return new ContactProviderActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(ContactProviderActivity instance) {
      ContactProviderActivity activity = (ContactProviderActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      // As in the other builders, a later seed replaces an earlier one.
      setterContactProviderActivity = activity;
    }
  }

  /**
   * Covers one profile activity. The constructor creates the factory objects once, and the nested
   * fragment builders and subcomponents reach them through ProfileActivitySubcomponentImpl.this.
   * All fragments injected under one instance therefore share the same repository and view-model
   * factories, while a second instance gets its own set.
   */
  public final class ProfileActivitySubcomponentImpl implements ActivityBuildersModule_BindProfileActivity.ProfileActivitySubcomponent {

    /**
     * An inner (non-static) class, so every builder is tied to one enclosing profile subcomponent.
     * It follows the same seed-then-build contract as the activity builders.
     */
    public final class ProfileLoyaltyFragmentSubcomponentBuilder extends ProfileFragmentsProviderModule_BindProfileLoyaltyFragment.ProfileLoyaltyFragmentSubcomponent.Builder {
      public ProfileLoyaltyFragment setterProfileLoyaltyFragment;

      public ProfileLoyaltyFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider ignored) {}

      @Override
      public AndroidInjector build() {
        if (setterProfileLoyaltyFragment == null) {
          throw new IllegalStateException(AppUtils.appendCanonicalName(ProfileLoyaltyFragment.class, new StringBuilder(), " must be set"));
        }
        return new ProfileLoyaltyFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(ProfileLoyaltyFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.setterProfileLoyaltyFragment = instance;
      }
    }

    /**
     * Keeps no state. The builder argument is not stored, so the fragment to fill comes only from
     * the argument passed to inject.
     */
    private final class ProfileDetailsFragmentSubcomponentImpl implements ProfileFragmentsProviderModule_BindProfileDetailsFragment.ProfileDetailsFragmentSubcomponent {
      public ProfileDetailsFragmentSubcomponentImpl(ProfileDetailsFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider ignored) {}

      @Override
      public void inject(ProfileDetailsFragment fragment) {
        fragment.analytics = analyticsProvider.get();
        fragment.viewModelFactory = ProfileActivitySubcomponentImpl.this.taxiViewModelFactory();
        // The router is taken straight from viewRouterModule on each injection, with no provider
        // in between, so nothing here caches it.
        fragment.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(viewRouterModule);
      }
    }

    /**
     * Builder for the details fragment, under the same rules as ProfileLoyaltyFragmentSubcomponentBuilder. Its
     * build result is the subcomponent whose inject method is shown above.
     */
    public final class ProfileDetailsFragmentSubcomponentBuilder extends ProfileFragmentsProviderModule_BindProfileDetailsFragment.ProfileDetailsFragmentSubcomponent.Builder {
      public ProfileDetailsFragment setterProfileDetailsFragment;

      public ProfileDetailsFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider ignored) {}

      @Override
      public AndroidInjector build() {
        if (setterProfileDetailsFragment == null) {
          throw new IllegalStateException(AppUtils.appendCanonicalName(ProfileDetailsFragment.class, new StringBuilder(), " must be set"));
        }
        // Passes null for the marker parameter, which ProfileDetailsFragmentSubcomponentImpl
        // ignores along with the builder.
        return new ProfileDetailsFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(ProfileDetailsFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.setterProfileDetailsFragment = instance;
      }
    }

    /**
     * These three fields are set before the constructor body runs. Each provider gets this
     * subcomponent instance, so the fragment builders stay bound to this profile activity scope.
     */
    public Provider<ProfileFragmentsProviderModule_BindProfileDetailsFragment.ProfileDetailsFragmentSubcomponent.Builder> profileDetailsFragmentBuilderProvider = new ProfileDetailsFragmentBuilderProvider(this);

    public Provider<ProfileFragmentsProviderModule_BindProfileLoyaltyFragment.ProfileLoyaltyFragmentSubcomponent.Builder> profileLoyaltyFragmentBuilderProvider = new ProfileLoyaltyFragmentBuilderProvider(this);

    public Provider<ProfileFragmentsProviderModule_BindProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Builder> profileSettingsFragmentBuilderProvider = new ProfileSettingsFragmentBuilderProvider(this);

    /**
     * Assigned only in the constructor. The same object feeds many view-model factories, and every
     * map that taxiViewModelFactory builds shares it.
     */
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

    public ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider ignored) {
      // Created first because most later factories take it as an argument. Any factory built
      // before this line would receive null in its place, because the field still holds its
      // default.
      accountDataRepositoryFactory = new AccountDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
      // Reads appSettingsProvider from the outer component now, so later reassignment of that
      // outer field does not reach this factory.
      forgotPasswordViewModelFactory = new ForgotPasswordViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
      registrationViewModelFactory = new RegistrationViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
      // The order and card repository factories must exist before bookingViewModelFactory, which
      // takes both. Like the account factory, they are built from the outer taxiApiProvider and
      // retrofitProvider.
      orderDataRepositoryFactory = new OrderDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
      cardDataRepositoryFactory = new CardDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
      // Arguments run order repository, settings, then card repository; swapping the two
      // repository factories would change which repository each slot receives.
      bookingViewModelFactory = new BookingViewModel_Factory(orderDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider, cardDataRepositoryFactory);
      contactProviderViewModelFactory = new ContactProviderViewModel_Factory(accountDataRepositoryFactory);
      // Also captures the outer schedulerProvider, as the booking list and booking details
      // factories do below.
      profileSettingsViewModelFactory = new ProfileSettingsViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider, DaggerAppComponent.this.schedulerProvider);
      // Unlike its neighbours, it takes the outer component's provideAccountRepositoryFactory
      // instead of the local accountDataRepositoryFactory, along with
      // provideLoyaltyRepositoryFactory. Profile loyalty view models therefore do not use the
      // repository factory built at the top of this constructor.
      profileLoyaltyViewModelFactory = new ProfileLoyaltyViewModel_Factory(DaggerAppComponent.this.provideAccountRepositoryFactory, DaggerAppComponent.this.provideLoyaltyRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
      // Depends only on app settings and takes no repository.
      profileActivityViewModelFactory = new ProfileActivityViewModel_Factory(DaggerAppComponent.this.appSettingsProvider);
      profileDetailsViewModelFactory = new ProfileDetailsViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
      changePasswordViewModelFactory = new ChangePasswordViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
      // Booking list and booking details both combine the order repository with the scheduler,
      // while booking rating, below, takes only the order repository.
      bookingListViewModelFactory = new BookingListViewModel_Factory(orderDataRepositoryFactory, DaggerAppComponent.this.schedulerProvider);
      bookingDetailsViewModelFactory = new BookingDetailsViewModel_Factory(orderDataRepositoryFactory, DaggerAppComponent.this.schedulerProvider);
      bookingRatingViewModelFactory = new BookingRatingViewModel_Factory(orderDataRepositoryFactory);
      // The three payment card factories share the single card repository factory created above.
      paymentCardListViewModelFactory = new PaymentCardListViewModel_Factory(cardDataRepositoryFactory);
      paymentCardDetailsViewModelFactory = new PaymentCardDetailsViewModel_Factory(cardDataRepositoryFactory);
      paymentCardAddBankAxeptViewModelFactory = new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryFactory);
      // The phone number through verify-phone-number factories all reuse
      // accountDataRepositoryFactory. Some also take the settings provider, which was captured
      // when this constructor ran.
      phoneNumberViewModelFactory = new PhoneNumberViewModel_Factory(accountDataRepositoryFactory);
      verifyPinCodeViewModelFactory = new VerifyPinCodeViewModel_Factory(accountDataRepositoryFactory);
      loginUsingEmailViewModelFactory = new LoginUsingEmailViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
      countrySelectorViewModelFactory = new CountrySelectorViewModel_Factory(accountDataRepositoryFactory);
      usherViewModelFactory = new UsherViewModel_Factory(accountDataRepositoryFactory);
      registrationPickerViewModelFactory = new RegistrationPickerViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
      gdprViewModelFactory = new GDPRViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
      verifyPhonenumberViewModelFactory = new VerifyPhonenumberViewModel_Factory(accountDataRepositoryFactory, DaggerAppComponent.this.appSettingsProvider);
    }

    /**
     * Returns a new TaxiViewModelFactory on every call, keyed by view-model class. The map has 24
     * entries, matching the argument 24 given to MapBuilder. Twenty-three values are this
     * subcomponent's fields, and one is the static UserProfileDetailsViewModel_Factory.INSTANCE,
     * which is not created per subcomponent. A view-model class that is not put here has no entry
     * in the map handed to TaxiViewModelFactory. Adding one means a field, a constructor line and
     * a put call in this chain.
     */
    public final TaxiViewModelFactory taxiViewModelFactory() {
      return new TaxiViewModelFactory((Map) MapBuilder.newMapBuilder(24).put(ForgotPasswordViewModel.class, forgotPasswordViewModelFactory)
          .put(RegistrationViewModel.class, registrationViewModelFactory).put(BookingViewModel.class, bookingViewModelFactory)
          .put(ContactProviderViewModel.class, contactProviderViewModelFactory).put(ProfileSettingsViewModel.class, profileSettingsViewModelFactory)
          .put(ProfileLoyaltyViewModel.class, profileLoyaltyViewModelFactory).put(ProfileActivityViewModel.class, profileActivityViewModelFactory)
          .put(ProfileDetailsViewModel.class, profileDetailsViewModelFactory).put(ChangePasswordViewModel.class, changePasswordViewModelFactory)
          .put(BookingListViewModel.class, bookingListViewModelFactory).put(BookingDetailsViewModel.class, bookingDetailsViewModelFactory)
          .put(BookingRatingViewModel.class, bookingRatingViewModelFactory).put(PaymentCardListViewModel.class, paymentCardListViewModelFactory)
          .put(PaymentCardDetailsViewModel.class, paymentCardDetailsViewModelFactory).put(PaymentCardAddBankAxeptViewModel.class, paymentCardAddBankAxeptViewModelFactory)
          .put(PhoneNumberViewModel.class, phoneNumberViewModelFactory).put(VerifyPinCodeViewModel.class, verifyPinCodeViewModelFactory)
          .put(LoginUsingEmailViewModel.class, loginUsingEmailViewModelFactory)
          .put(UserProfileDetailsViewModel.class, UserProfileDetailsViewModel_Factory.INSTANCE)
          .put(CountrySelectorViewModel.class, countrySelectorViewModelFactory).put(UsherViewModel.class, usherViewModelFactory)
          .put(RegistrationPickerViewModel.class, registrationPickerViewModelFactory).put(GDPRViewModel.class, gdprViewModelFactory)
          .put(VerifyPhonenumberViewModel.class, verifyPhonenumberViewModelFactory).build());
    }

    /**
     * Sets the fields in a fixed order: settings and analytics first, then the fragment injector,
     * then the view-model factory from taxiViewModelFactory().
     */
    @Override
    public void inject(ProfileActivity activity) {
      activity.appSettings = appSettingsProvider.get();
      activity.analytics = analyticsProvider.get();
      // Map from fragment class to builder provider. The size hint 3 matches the three put calls;
      // adding a profile fragment means adding an entry here and raising the hint.
      Map map = MapBuilder.newMapBuilder(3).put(ProfileDetailsFragment.class, profileDetailsFragmentBuilderProvider)
          .put(ProfileLoyaltyFragment.class, profileLoyaltyFragmentBuilderProvider)
          .put(ProfileSettingsFragment.class, profileSettingsFragmentBuilderProvider).build();
      // The activity later passes each attached fragment to this injector, which picks the builder
      // provider stored under that fragment's class; a fragment class with no entry in the map
      // cannot be injected.
      activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
      // Called on every inject(), so each ProfileActivity injection gets whatever
      // taxiViewModelFactory() returns at that time.
      activity.viewModelFactory = taxiViewModelFactory();
    }

    /**
     * Settings-fragment subcomponent; being an inner class of the activity subcomponent lets it
     * call the activity's taxiViewModelFactory().
     */
    private final class ProfileSettingsFragmentSubcomponentImpl
        implements ProfileFragmentsProviderModule_BindProfileSettingsFragment.ProfileSettingsFragmentSubcomponent {
      public ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider provider) {
      }

      @Override
      public void inject(ProfileSettingsFragment fragment) {
        fragment.analytics = analyticsProvider.get();
        // The qualified this selects the enclosing ProfileActivitySubcomponentImpl's factory
        // method, so the fragment uses the same view-model wiring as its activity.
        fragment.viewModelFactory = ProfileActivitySubcomponentImpl.this.taxiViewModelFactory();
      }
    }

    /**
     * Seeded with the settings fragment by the dispatching injector, then built; build() without a
     * seed throws IllegalStateException.
     */
    public final class ProfileSettingsFragmentSubcomponentBuilder
        extends ProfileFragmentsProviderModule_BindProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Builder {
      public ProfileSettingsFragment profileSettingsFragment;

      public ProfileSettingsFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider provider) {
      }

      @Override
      public AndroidInjector<ProfileSettingsFragment> build() {
        if (profileSettingsFragment == null) {
          throw new IllegalStateException(AppUtils.appendCanonicalName(ProfileSettingsFragment.class, new StringBuilder(), " must be set"));
        }
        return new ProfileSettingsFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(ProfileSettingsFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        this.profileSettingsFragment = instance;
      }
    }

    /**
     * Loyalty-fragment subcomponent; it injects the same two fields as the settings fragment.
     */
    private final class ProfileLoyaltyFragmentSubcomponentImpl
        implements ProfileFragmentsProviderModule_BindProfileLoyaltyFragment.ProfileLoyaltyFragmentSubcomponent {
      public ProfileLoyaltyFragmentSubcomponentImpl(ProfileLoyaltyFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider provider) {
      }

      @Override
      public void inject(ProfileLoyaltyFragment fragment) {
        fragment.analytics = analyticsProvider.get();
        fragment.viewModelFactory = ProfileActivitySubcomponentImpl.this.taxiViewModelFactory();
      }
    }
  }

  // Top-level builder that profileActivitySubcomponentBuilderProvider hands out; it checks the seed the same
  // way the fragment builders do.
  public final class ProfileActivitySubcomponentBuilder
      extends ActivityBuildersModule_BindProfileActivity.ProfileActivitySubcomponent.Builder {
    public ProfileActivity profileActivity;

    public ProfileActivitySubcomponentBuilder(WelcomeActivityBuilderProvider provider) {
    }

    @Override
    public AndroidInjector<ProfileActivity> build() {
      if (profileActivity == null) {
        throw new IllegalStateException(AppUtils.appendCanonicalName(ProfileActivity.class, new StringBuilder(), " must be set"));
      }
      // A fresh ProfileActivitySubcomponentImpl is created on every build(), so each
      // ProfileActivity gets its own fragment builder providers.
      return new ProfileActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      this.profileActivity = instance;
    }
  }

  // Subcomponent for BookingActivity, with a single fragment: BookingFragment.
  public final class BookingActivitySubcomponentImpl
      implements ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent {
    /**
     * Builder provider for the booking fragment; it is the only entry in this activity's fragment
     * injector map.
     */
    public Provider<BookingFragmentsProviderModule_BindBookingFragment.BookingFragmentSubcomponent.Builder>
        bookingFragmentSubcomponentBuilderProvider = new BookingFragmentBuilderProvider(this);

    public BookingActivitySubcomponentImpl(BookingActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider provider) {
    }

    /**
     * Injects settings, analytics and the fragment injector; unlike the profile activity, it sets
     * no view-model factory.
     */
    @Override
    public void inject(BookingActivity activity) {
      activity.appSettings = appSettingsProvider.get();
      activity.analytics = analyticsProvider.get();
      // With only one fragment type, an immutable single-entry map is used in place of MapBuilder.
      // A second fragment would need a multi-entry map here.
      Map map = Collections.singletonMap(BookingFragment.class, bookingFragmentSubcomponentBuilderProvider);
      activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
    }

    /**
     * Booking fragment subcomponent. Its constructor builds one factory for each repository and
     * view model, and many screens reuse the same repository factories.
     */
    private final class BookingFragmentSubcomponentImpl
        implements BookingFragmentsProviderModule_BindBookingFragment.BookingFragmentSubcomponent {
      /**
       * Shared by most of the view-model factories below; it is created first because they take it
       * as a constructor argument.
       */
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
       * The order of assignments is required: each repository factory is created before any
       * view-model factory that takes it. Moving a view-model line above its repository would pass
       * a null field into the factory.
       */
      public BookingFragmentSubcomponentImpl(BookingFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider provider) {
        // Account, order and card repository factories are all built from the same two
        // outer-component providers, taxiApiProvider and retrofitProvider.
        this.accountDataRepositoryProvider = new AccountDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
        // The factories receive the repository factory object itself, not a repository instance,
        // so repositories are only obtained when a view model is created.
        this.forgotPasswordViewModelProvider = new ForgotPasswordViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        this.registrationViewModelProvider = new RegistrationViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        // The order repository factory feeds the booking, booking-list, booking-details and rating
        // view models.
        this.orderDataRepositoryProvider = new OrderDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
        this.cardDataRepositoryProvider = new CardDataRepository_Factory(DaggerAppComponent.this.taxiApiProvider, DaggerAppComponent.this.retrofitProvider);
        // The only view model here that needs two repositories, orders and cards, as well as
        // settings.
        this.bookingViewModelProvider = new BookingViewModel_Factory(orderDataRepositoryProvider, appSettingsProvider, cardDataRepositoryProvider);
        this.contactProviderViewModelProvider = new ContactProviderViewModel_Factory(accountDataRepositoryProvider);
        // Takes schedulerProvider from the outer component along with account data and settings.
        this.profileSettingsViewModelProvider = new ProfileSettingsViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider, DaggerAppComponent.this.schedulerProvider);
        // Uses the outer component's provideAccountRepositoryFactory and provideLoyaltyRepositoryFactory
        // rather than the local accountDataRepositoryProvider.
        this.profileLoyaltyViewModelProvider = new ProfileLoyaltyViewModel_Factory(DaggerAppComponent.this.provideAccountRepositoryFactory, DaggerAppComponent.this.provideLoyaltyRepositoryFactory, appSettingsProvider);
        this.profileActivityViewModelProvider = new ProfileActivityViewModel_Factory(appSettingsProvider);
        this.profileDetailsViewModelProvider = new ProfileDetailsViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        this.changePasswordViewModelProvider = new ChangePasswordViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        // The booking-list and booking-details factories share orderDataRepositoryProvider and the
        // outer schedulerProvider.
        this.bookingListViewModelProvider = new BookingListViewModel_Factory(orderDataRepositoryProvider, DaggerAppComponent.this.schedulerProvider);
        this.bookingDetailsViewModelProvider = new BookingDetailsViewModel_Factory(orderDataRepositoryProvider, DaggerAppComponent.this.schedulerProvider);
        this.bookingRatingViewModelProvider = new BookingRatingViewModel_Factory(orderDataRepositoryProvider);
        // The three payment-card view-model factories all depend only on
        // cardDataRepositoryProvider.
        this.paymentCardListViewModelProvider = new PaymentCardListViewModel_Factory(cardDataRepositoryProvider);
        this.paymentCardDetailsViewModelProvider = new PaymentCardDetailsViewModel_Factory(cardDataRepositoryProvider);
        this.paymentCardAddBankAxeptViewModelProvider = new PaymentCardAddBankAxeptViewModel_Factory(cardDataRepositoryProvider);
        // The phone, PIN, email-login, country, Usher, registration-picker, GDPR and
        // phone-verification factories all share accountDataRepositoryProvider; some of them also
        // take settings.
        this.phoneNumberViewModelProvider = new PhoneNumberViewModel_Factory(accountDataRepositoryProvider);
        this.verifyPinCodeViewModelProvider = new VerifyPinCodeViewModel_Factory(accountDataRepositoryProvider);
        this.loginUsingEmailViewModelProvider = new LoginUsingEmailViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        this.countrySelectorViewModelProvider = new CountrySelectorViewModel_Factory(accountDataRepositoryProvider);
        this.usherViewModelProvider = new UsherViewModel_Factory(accountDataRepositoryProvider);
        this.registrationPickerViewModelProvider = new RegistrationPickerViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        this.gDPRViewModelProvider = new GDPRViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
        // Last assignment; after the constructor returns, every view-model factory field of this
        // subcomponent is non-null.
        this.verifyPhonenumberViewModelProvider = new VerifyPhonenumberViewModel_Factory(accountDataRepositoryProvider, appSettingsProvider);
      }

      @Override
      public void inject(BookingFragment target) {
        // A non-BookingFragment target fails here with ClassCastException before any field is
        // touched.
        BookingFragment fragment = (BookingFragment) target;
        // Analytics comes from the root component's provider, so this fragment and the welcome
        // fragments draw from the same source.
        fragment.analytics = DaggerAppComponent.this.analyticsProvider.get();
        // A new TaxiViewModelFactory is created on every injection from a 24-entry map keyed by
        // view model class: 23 entries come from the fields above plus the
        // UserProfileDetailsViewModel INSTANCE; the 24 given to MapBuilder matches that count, so
        // adding a view model means adding a put and raising the number together.
        fragment.viewModelFactory = new TaxiViewModelFactory((Map) MapBuilder.newMapBuilder(24)
            .put(ForgotPasswordViewModel.class, forgotPasswordViewModelProvider).put(RegistrationViewModel.class, registrationViewModelProvider)
            .put(BookingViewModel.class, bookingViewModelProvider).put(ContactProviderViewModel.class, contactProviderViewModelProvider)
            .put(ProfileSettingsViewModel.class, profileSettingsViewModelProvider).put(ProfileLoyaltyViewModel.class, profileLoyaltyViewModelProvider)
            .put(ProfileActivityViewModel.class, profileActivityViewModelProvider).put(ProfileDetailsViewModel.class, profileDetailsViewModelProvider)
            .put(ChangePasswordViewModel.class, changePasswordViewModelProvider).put(BookingListViewModel.class, bookingListViewModelProvider)
            .put(BookingDetailsViewModel.class, bookingDetailsViewModelProvider).put(BookingRatingViewModel.class, bookingRatingViewModelProvider)
            .put(PaymentCardListViewModel.class, paymentCardListViewModelProvider).put(PaymentCardDetailsViewModel.class, paymentCardDetailsViewModelProvider)
            .put(PaymentCardAddBankAxeptViewModel.class, paymentCardAddBankAxeptViewModelProvider).put(PhoneNumberViewModel.class, phoneNumberViewModelProvider)
            .put(VerifyPinCodeViewModel.class, verifyPinCodeViewModelProvider).put(LoginUsingEmailViewModel.class, loginUsingEmailViewModelProvider)
            .put(UserProfileDetailsViewModel.class, UserProfileDetailsViewModel_Factory.INSTANCE)
            .put(CountrySelectorViewModel.class, countrySelectorViewModelProvider).put(UsherViewModel.class, usherViewModelProvider)
            .put(RegistrationPickerViewModel.class, registrationPickerViewModelProvider).put(GDPRViewModel.class, gDPRViewModelProvider)
            .put(VerifyPhonenumberViewModel.class, verifyPhonenumberViewModelProvider).build());
      }
    }

    /**
     * Builder for BookingFragment subcomponents, with the same seed-then-build contract as the
     * activity builders.
     */
    public final class BookingFragmentSubcomponentBuilder extends BookingFragmentsProviderModule_BindBookingFragment.BookingFragmentSubcomponent.Builder {
      /**
       * Set only through seedInstance; build reads it just to confirm it is not null.
       */
      public BookingFragment instance;

      public BookingFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public AndroidInjector build() {
        // Calling build without seeding throws IllegalStateException naming BookingFragment.
        if (instance == null) {
          throw new IllegalStateException(AppUtils.appendCanonicalName(BookingFragment.class, new StringBuilder(), " must be set"));
        }
        // Builds a fresh fragment subcomponent for each build call; nothing is cached between
        // fragments.
        return new BookingFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(BookingFragment target) {
        // Wrong target types fail at the cast; null is caught on the next line.
        BookingFragment fragment = (BookingFragment) target;
        if (fragment == null) {
          throw new NullPointerException();
        }
        // Repeated seeding replaces the stored fragment.
        instance = fragment;
      }
    }
  }

  /**
   * Subcomponent for the welcome activity; its inject gives the activity a dispatching injector
   * for its fragments and the app settings, and it owns the provider for welcome fragment
   * builders.
   */
  public final class WelcomeActivitySubcomponentImpl implements ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent {
    /**
     * Constructed with this activity subcomponent, so welcome fragment builders belong to this
     * activity's graph.
     */
    public Provider<WelcomeFragmentsProviderModule_BindWelcomeFragment$app_bergentaxiRelease.WelcomeFragmentSubcomponent.Builder> welcomeFragmentBuilderProvider = new WelcomeFragmentBuilderProvider(this);

    public WelcomeActivitySubcomponentImpl(WelcomeActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {
    }

    @Override
    public void inject(WelcomeActivity target) {
      // Targets of any other type fail at this cast with ClassCastException.
      WelcomeActivity activity = (WelcomeActivity) target;
      // The map holds a single entry, so the dispatching injector built from it can inject only
      // WelcomeFragment; any other fragment class under this activity has no builder to look up.
      Map map = Collections.singletonMap(WelcomeFragment.class, welcomeFragmentBuilderProvider);
      // A new DispatchingAndroidInjector is created on each activity injection, bound to this
      // subcomponent's welcome fragment builder provider.
      activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
      // App settings come from the root component, the same provider the welcome fragment reads.
      activity.appSettings = DaggerAppComponent.this.appSettingsProvider.get();
    }

    /**
     * Fragment subcomponent whose inject reads only root-level providers, so the fragment gets app
     * settings and analytics from the same sources the activity uses.
     */
    private final class WelcomeFragmentSubcomponentImpl implements WelcomeFragmentsProviderModule_BindWelcomeFragment$app_bergentaxiRelease.WelcomeFragmentSubcomponent {
      public WelcomeFragmentSubcomponentImpl(WelcomeFragmentSubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public void inject(WelcomeFragment target) {
        // A non-WelcomeFragment target fails at this cast before either field is assigned.
        WelcomeFragment fragment = (WelcomeFragment) target;
        // Whether activity and fragment receive the same settings object depends on what
        // appSettingsProvider returns on each get call.
        fragment.appSettings = DaggerAppComponent.this.appSettingsProvider.get();
        fragment.analytics = DaggerAppComponent.this.analyticsProvider.get();
      }
    }

    /**
     * Builder for welcome fragment subcomponents; seedInstance must precede build.
     */
    public final class WelcomeFragmentSubcomponentBuilder extends WelcomeFragmentsProviderModule_BindWelcomeFragment$app_bergentaxiRelease.WelcomeFragmentSubcomponent.Builder {
      public WelcomeFragment instance;

      public WelcomeFragmentSubcomponentBuilder(WelcomeActivityBuilderProvider marker) {
      }

      @Override
      public AndroidInjector build() {
        // Building without a seeded fragment throws IllegalStateException naming WelcomeFragment.
        if (instance == null) {
          throw new IllegalStateException(AppUtils.appendCanonicalName(WelcomeFragment.class, new StringBuilder(), " must be set"));
        }
        // Each build yields a new fragment subcomponent; the second argument is always null.
        return new WelcomeFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(WelcomeFragment target) {
        // A null fragment passes the cast and is rejected just below.
        WelcomeFragment fragment = (WelcomeFragment) target;
        if (fragment == null) {
          throw new NullPointerException();
        }
        // Later calls replace the stored fragment.
        instance = fragment;
      }
    }
  }

  /**
   * Builder for the welcome activity subcomponent, following the same seed-then-build contract.
   */
  public final class WelcomeActivitySubcomponentBuilder extends ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder {
    public WelcomeActivity instance;

    public WelcomeActivitySubcomponentBuilder(WelcomeActivityBuilderProvider marker) {
    }

    @Override
    public AndroidInjector build() {
      // Guards against build before seedInstance; the message names WelcomeActivity.
      if (instance == null) {
        throw new IllegalStateException(AppUtils.appendCanonicalName(WelcomeActivity.class, new StringBuilder(), " must be set"));
      }
      // The new subcomponent receives this builder; the seeded activity is not read anywhere in
      // the shown code beyond the null check.
      return new WelcomeActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(WelcomeActivity target) {
      // Cast first, then null check, so both wrong types and null are rejected before anything is
      // stored.
      WelcomeActivity activity = (WelcomeActivity) target;
      if (activity == null) {
        throw new NullPointerException();
      }
      instance = activity;
    }
  }
}
