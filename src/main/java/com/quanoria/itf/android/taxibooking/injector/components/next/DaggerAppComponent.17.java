/*
 * Builds the app's dependency graph with dagger.android: one component holds a builder provider
 * for each activity and service, plus the shared app-level providers for settings, analytics,
 * Retrofit, the taxi API and a scheduler. Each builder must get its target through seedInstance
 * before build, and build refuses to run without it. For the contact-provider screen, the activity
 * component fills the activity's fields and gives it a fragment injector with one entry. The
 * fragment component builds repository and view-model factories on top of the shared providers and
 * hands them to the fragment as a class-keyed TaxiViewModelFactory.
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
import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.mvvm.TaxiViewModelFactory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderFragment;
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
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MapBuilder;

import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.AppUtils;
import unnamed.BookingRatingActivityBuilderProvider;
import unnamed.BookingDetailsActivityBuilderProvider;
import unnamed.BookingHistoryActivityBuilderProvider;
import unnamed.BookingActivityBuilderProvider;
import unnamed.ChangePasswordActivityBuilderProvider;
import unnamed.ContactProviderActivityBuilderProvider;
import unnamed.ContactProviderFragmentBuilderProvider;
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
import unnamed.WelcomeActivityBuilderProvider;

/**
 * Top-level component; the nested non-static classes below read its provider fields through the
 * enclosing instance, so these fields are shared by every subcomponent made from one
 * DaggerAppComponent.
 */
public final class DaggerAppComponent implements AppComponent {
	/**
	 * One builder provider per activity or service, each constructed with this component; the
	 * provider objects are made once with the component and reused for every injection of that
	 * target type.
	 */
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

	public Provider<ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent.Builder> gDPRActivityBuilderProvider = new GdprActivityBuilderProvider(this);

	public Provider<ActivityBuildersModule_BindVerifyPhonenumberActivity.VerifyPhonenumberActivitySubcomponent.Builder> verifyPhonenumberActivityBuilderProvider = new VerifyPhonenumberActivityBuilderProvider(this);

	public Provider<ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivityBuilderProvider = new ForgotPasswordActivityBuilderProvider(this);

	/**
	 * Service builders sit beside the activity ones and follow the same seed-then-build contract
	 * as the activity builders.
	 */
	public Provider<ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder> favoriteRemovalJobIntentServiceBuilderProvider = new FavoriteRemovalJobIntentServiceBuilderProvider(this);

	public Provider<ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder> pushListenerServiceBuilderProvider = new PushListenerServiceBuilderProvider(this);

	public Application application;

	/**
	 * The app-level providers below have no initializer here, so they must hold providers before
	 * any inject method runs; otherwise the get() calls in inject, or the repository factories
	 * built from them, would hit null.
	 */
	public Provider<Application> applicationProvider;

	public Provider<Analytics> analyticsProvider;

	public Provider<GoogleAnalytics> googleAnalyticsProvider;

	public Provider<Tracker> trackerProvider;

	public Provider<SharedPreferences> sharedPreferencesProvider;

	public Provider<AppSettings> appSettingsProvider;

	public Provider<Retrofit> retrofitProvider;

	public Provider<TaxiApi> taxiApiProvider;

	/**
	 * Handed only to the view-model factories that take a Scheduler (profile settings, booking
	 * list, booking details) in the fragment component below.
	 */
	public Provider<Scheduler> schedulerProvider;

	public ViewRouterModule viewRouterModule;

	/**
	 * Collects the PushListenerService to inject, then produces its subcomponent; seedInstance
	 * must come before build.
	 */
	public final class PushListenerServiceBuilder
			extends ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder {
		/**
		 * Stays null until seedInstance stores a non-null service; build checks it.
		 */
		public PushListenerService pushListenerService;

		public PushListenerServiceBuilder(WelcomeActivityBuilderProvider provider) {
		}

		@Override
		public AndroidInjector build() {
			// Guards calls to build made without a prior seedInstance, failing with
			// IllegalStateException whose message is built from the PushListenerService class and
			// " must be set".
			if (pushListenerService == null) {
				throw new IllegalStateException(AppUtils.withClassName(PushListenerService.class, new StringBuilder(), " must be set"));
			}

			// The new subcomponent gets this builder, which carries the seeded service.
			return new PushListenerServiceSubcomponentImpl(this, null);
		}

		@Override
		public void seedInstance(Object instance) {
			// The cast comes first, so an object of another type fails with ClassCastException,
			// while null passes the cast and is rejected by the explicit check below with
			// NullPointerException.
			PushListenerService service = (PushListenerService) instance;
			if (service == null) {
				throw new NullPointerException();
			}
			// A later call replaces the stored instance; only the last one seeded is used by
			// build.
			this.pushListenerService = service;
		}
	}

	/**
	 * Same seed-then-build contract as the push-listener builder, here for BookingActivity.
	 */
	public final class BookingActivityBuilder
			extends ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder {
		public BookingActivity bookingActivity;

		public BookingActivityBuilder(WelcomeActivityBuilderProvider provider) {
		}

		@Override
		public AndroidInjector build() {
			// With no BookingActivity seeded, build throws IllegalStateException rather than
			// creating a subcomponent with nothing to inject.
			if (bookingActivity == null) {
				throw new IllegalStateException(AppUtils.withClassName(BookingActivity.class, new StringBuilder(), " must be set"));
			}

			return new BookingActivitySubcomponentImpl(this, null);
		}

		@Override
		public void seedInstance(Object instance) {
			// A non-BookingActivity argument fails at the cast; null fails the check below.
			BookingActivity activity = (BookingActivity) instance;
			if (activity == null) {
				throw new NullPointerException();
			}
			this.bookingActivity = activity;
		}
	}

	/**
	 * Injects a ContactProviderActivity and owns the builder provider that its fragments use;
	 * being an inner class, it reaches appSettingsProvider and analyticsProvider of the enclosing
	 * component.
	 */
	public final class ContactProviderActivityComponent
			implements ActivityBuildersModule_BindContactProviderActivity.ContactProviderActivitySubcomponent {
		/**
		 * Created once per activity component and passed this component, so fragment builders are
		 * tied to the activity component that made them.
		 */
		public Provider<ContactProviderFragmentsProviderModule_BindContactProviderFragment.ContactProviderFragmentSubcomponent.Builder> contactProviderFragmentBuilderProvider = new ContactProviderFragmentBuilderProvider(this);

		@Override
		public void inject(Object instance) {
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
			activity.fragmentDispatchingAndroidInjector = new DispatchingAndroidInjector<>(map);
		}

		/**
		 * Per-fragment component: its constructor builds every repository and view-model factory
		 * once, and inject then hands the fragment a view-model factory keyed by view-model class.
		 */
		private final class ContactProviderFragmentComponent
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
			public ContactProviderFragmentComponent(ContactProviderFragmentBuilder builder, WelcomeActivityBuilderProvider provider) {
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
						new ProfileLoyaltyViewModel_Factory(accountRepositoryFactory, loyaltyRepositoryFactory, appSettingsProvider);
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
			public void inject(Object instance) {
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
				fragment.viewModelFactory = new TaxiViewModelFactory(new MapBuilder<>(24)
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
		public final class ContactProviderFragmentBuilder
				extends ContactProviderFragmentsProviderModule_BindContactProviderFragment.ContactProviderFragmentSubcomponent.Builder {
			/**
			 * Null until seedInstance stores a fragment.
			 */
			public ContactProviderFragment contactProviderFragment;

			public ContactProviderFragmentBuilder(WelcomeActivityBuilderProvider provider) {
			}

			@Override
			public AndroidInjector build() {
				// Calling build before seedInstance throws IllegalStateException with a message
				// built from the ContactProviderFragment class and " must be set".
				if (contactProviderFragment == null) {
					throw new IllegalStateException(AppUtils.withClassName(ContactProviderFragment.class, new StringBuilder(),
							" must be set"));
				}

				// Every build call makes a new fragment component, which rebuilds all the
				// repository and view-model factories in its constructor.
				return new ContactProviderFragmentComponent(this, null);
			}

			@Override
			public void seedInstance(Object instance) {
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
	}
}
