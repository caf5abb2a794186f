/*
 * Implements AppComponent as a tree of subcomponents that supply the taxi-booking app's
 * activities, fragments and services with their dependencies. The top-level class holds one
 * Provider per activity or service, and each one wraps this component so that a builder made later
 * can still reach its shared providers. A caller seeds a builder with the concrete object, calls
 * build, and gets an AndroidInjector. That injector's inject method casts its argument and writes
 * fields such as analytics, repositories and a view model factory. Activity subcomponents hold
 * providers for their own fragments, so fragment injection always goes through the owning
 * activity's subcomponent.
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
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUserProfileDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUsherActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindVerifyPhonenumberActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindWelcomeActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindFavoriteRemovalJobIntentService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule_BindPushListenerService;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.FavoritesDataRepository;
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.mvvm.TaxiViewModelFactory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingHistoryActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingHistoryFragmentsProviderModule_BindBookingListFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListFragment;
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
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordFragmentsProviderModule_BindChangePasswordFragment;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import unnamed.AppUtils;
import unnamed.BookingRatingActivityBuilderProvider;
import unnamed.BookingDetailsActivityBuilderProvider;
import unnamed.BookingHistoryActivityBuilderProvider;
import unnamed.BookingListFragmentBuilderProvider;
import unnamed.ChangePasswordActivityBuilderProvider;
import unnamed.ChangePasswordFragmentBuilderProvider;
import unnamed.ContactProviderActivityBuilderProvider;
import unnamed.CountrySelectorActivityBuilderProvider;
import unnamed.FavoriteRemovalJobIntentServiceBuilderProvider;
import unnamed.ForgotPasswordActivityBuilderProvider;
import unnamed.GdprActivityBuilderProvider;
import unnamed.PaymentCardDetailsActivityBuilderProvider;
import unnamed.PushListenerServiceBuilderProvider;
import unnamed.UsherActivityBuilderProvider;
import unnamed.UserProfileDetailsActivityBuilderProvider;
import unnamed.VerifyPhonenumberActivityBuilderProvider;
import unnamed.WelcomeActivityBuilderProvider;

/**
 * Root of the injection graph. Every inner subcomponent is a non-static inner class, so it reads
 * the providers and fields declared here through its enclosing instance rather than getting copies
 * of them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each builder provider is built in a field initializer from this half-built component. That
   * only works because the wrapper keeps the reference and does not use the component's providers
   * until its get is called, after construction has finished.
   */
  public Provider<ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder>
      welcomeActivityBuilderProvider = new WelcomeActivityBuilderProvider(this);

  /**
   * The activity builder providers all follow one pattern: one Provider per activity type, typed
   * to that activity's subcomponent Builder. Adding a screen means adding a field like this
   * together with a matching builder and subcomponent implementation.
   */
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
   * Services get builder providers in the same way as activities, so background work such as
   * favourite removal is injected through its own subcomponent.
   */
  public Provider<ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder>
      favoriteRemovalJobIntentServiceBuilderProvider =
          new FavoriteRemovalJobIntentServiceBuilderProvider(this);

  public Provider<ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.Builder>
      pushListenerServiceBuilderProvider = new PushListenerServiceBuilderProvider(this);

  /**
   * Application instance held by the component. Providers that need a Context can derive it from
   * here or from applicationProvider.
   */
  public Application application;

  public Provider<Application> applicationProvider;

  /**
   * Read by several inject methods below through get. It must be non-null before any activity or
   * fragment is injected, or inject fails with a NullPointerException.
   */
  public Provider<Analytics> analyticsProvider;

  public Provider<GoogleAnalytics> googleAnalyticsProvider;

  public Provider<Tracker> trackerProvider;

  /**
   * Shared preferences are exposed as a Provider, so every dependent receives whatever get returns
   * at injection time rather than a value captured when the field was set.
   */
  public Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Module instance kept on the component so that view routing bindings can be resolved when
   * subcomponents need them.
   */
  public ViewRouterModule viewRouterModule;

  /**
   * Injector for FavoriteRemovalJobIntentService. It has no state of its own and draws everything
   * from the enclosing component, so one instance could inject any number of services.
   */
  private final class FavoriteRemovalJobIntentServiceSubcomponentImpl
      implements ServiceBuildersModule_BindFavoriteRemovalJobIntentService
          .FavoriteRemovalJobIntentServiceSubcomponent {

    /**
     * The builder is accepted only to match the construction path used by the builder's build
     * method. Nothing is read from it, because the service needs no seeded values beyond the
     * instance passed to inject.
     */
    public FavoriteRemovalJobIntentServiceSubcomponentImpl(
        FavoriteRemovalJobIntentServiceBuilder builder) {}

    @Override
    public void inject(Object arg0) {
      // The cast throws ClassCastException if this injector is handed anything other than
      // FavoriteRemovalJobIntentService. The dispatching injector avoids that by picking the
      // subcomponent by exact class.
      FavoriteRemovalJobIntentService service = (FavoriteRemovalJobIntentService) arg0;

      // A new FavoritesDataRepository is made on every inject call, wrapping whatever
      // taxiApiProvider yields at that moment. Two services injected one after another therefore
      // never share a repository instance.
      service.favoriteRepository = new FavoritesDataRepository(taxiApiProvider.get());
      // The service also receives a service injector, so it can dispatch injection further down
      // without keeping a reference to this component.
      service.serviceInjector = serviceInjector();
    }
  }

  /**
   * Builder for BookingActivity's subcomponent. The required order of calls is seedInstance with
   * the activity first, then build. Calling build without seeding fails fast instead of producing
   * an injector with nothing to inject.
   */
  public final class BookingActivityBuilder
      extends ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder {
    public BookingActivity bookingActivity;

    @Override
    public AndroidInjector build() {
      // Precondition check. If no activity was seeded, the message is the class name followed by "
      // must be set", for example "BookingActivity must be set" when the class name is printed
      // that way.
      if (bookingActivity == null) {
        throw new IllegalStateException(
            AppUtils.buildClassMessage(BookingActivity.class, new StringBuilder(), " must be set"));
      }
      // The builder passes itself in, so the subcomponent can read the seeded activity while it is
      // being constructed.
      return new BookingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(Object instance) {
      // Null is rejected here, at seeding time, rather than later in build. This keeps the error
      // next to the caller that passed the bad value.
      if (instance == null) {
        throw new NullPointerException();
      }
      // The unchecked cast means a wrong activity type fails here with ClassCastException. A
      // correct one is stored for build to check and hand on.
      this.bookingActivity = (BookingActivity) instance;
    }
  }

  /**
   * Subcomponent for BookingHistoryActivity. It owns the provider for BookingListFragment's
   * builder, which ties the fragment's injection to the lifetime of this activity subcomponent.
   */
  public final class BookingHistoryActivitySubcomponentImpl
      implements ActivityBuildersModule_BindBookingHistoryActivity.BookingHistoryActivitySubcomponent {
    /**
     * Wraps this activity subcomponent, not the root component, so the fragment builder can reach
     * both this scope and, through it, the enclosing DaggerAppComponent.
     */
    public Provider<BookingHistoryFragmentsProviderModule_BindBookingListFragment.BookingListFragmentSubcomponent.Builder>
        bookingListFragmentBuilder = new BookingListFragmentBuilderProvider(this);

    /**
     * Injector for BookingListFragment. It keeps one factory field per view model type and
     * combines them into a single TaxiViewModelFactory each time a fragment is injected.
     */
    private final class BookingListFragmentSubcomponentImpl
        implements BookingHistoryFragmentsProviderModule_BindBookingListFragment
            .BookingListFragmentSubcomponent {
      /**
       * These factory fields supply the values for the map built in inject, one field for each
       * view model class key except UserProfileDetailsViewModel.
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

      /**
       * Account repository factory kept alongside the view model factories so that view models
       * needing account data can be built from this scope.
       */
      public AccountDataRepository_Factory accountDataRepositoryFactory;

      public PaymentCardListViewModel_Factory paymentCardListViewModelFactory;

      public PaymentCardDetailsViewModel_Factory paymentCardDetailsViewModelFactory;

      public PaymentCardAddBankAxeptViewModel_Factory paymentCardAddBankAxeptViewModelFactory;

      public PhoneNumberViewModel_Factory phoneNumberViewModelFactory;

      public VerifyPinCodeViewModel_Factory verifyPinCodeViewModelFactory;

      public LoginUsingEmailViewModel_Factory loginUsingEmailViewModelFactory;

      public CountrySelectorViewModel_Factory countrySelectorViewModelFactory;

      public UsherViewModel_Factory usherViewModelFactory;

      public RegistrationPickerViewModel_Factory registrationPickerViewModelFactory;

      public GDPRViewModel_Factory gDPRViewModelFactory;

      public VerifyPhonenumberViewModel_Factory verifyPhonenumberViewModelFactory;

      @Override
      public void inject(Object arg0) {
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
        bookingListFragment.viewModelFactory = new TaxiViewModelFactory(new MapBuilder<>(24)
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
            .put(GDPRViewModel.class, gDPRViewModelFactory)
            .put(VerifyPhonenumberViewModel.class, verifyPhonenumberViewModelFactory)
            .build());
      }
    }

    /**
     * Builder for BookingListFragment's subcomponent. As an inner class of the activity
     * subcomponent it can only be created through an existing
     * BookingHistoryActivitySubcomponentImpl.
     */
    public final class BookingListFragmentBuilder
        extends BookingHistoryFragmentsProviderModule_BindBookingListFragment
                .BookingListFragmentSubcomponent.Builder {
      public BookingListFragment bookingListFragment;

      @Override
      public AndroidInjector build() {
        // Same precondition as the activity builders. Build throws IllegalStateException with a
        // "... must be set" message if seedInstance was never called with a fragment.
        if (bookingListFragment == null) {
          throw new IllegalStateException(
              AppUtils.buildClassMessage(
                  BookingListFragment.class, new StringBuilder(), " must be set"));
        }
        return new BookingListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(Object instance) {
        // Null is rejected immediately, so the null check in build is reached only when
        // seedInstance was never called at all.
        if (instance == null) {
          throw new NullPointerException();
        }
        this.bookingListFragment = (BookingListFragment) instance;
      }
    }
  }

  /**
   * Builder for BookingHistoryActivity's subcomponent. The flow is seed, then build; the activity
   * subcomponent it produces then serves as the parent for the fragment builders.
   */
  public final class BookingHistoryActivityBuilder
      extends ActivityBuildersModule_BindBookingHistoryActivity.BookingHistoryActivitySubcomponent
              .Builder {
    public BookingHistoryActivity bookingHistoryActivity;

    @Override
    public AndroidInjector build() {
      // The error text is built by the same helper as in the other builders, so all
      // missing-instance failures share one format.
      if (bookingHistoryActivity == null) {
        throw new IllegalStateException(
            AppUtils.buildClassMessage(
                BookingHistoryActivity.class, new StringBuilder(), " must be set"));
      }
      return new BookingHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(Object instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      // The seeded activity is kept on the builder for the subcomponent to read when build
      // constructs it.
      this.bookingHistoryActivity = (BookingHistoryActivity) instance;
    }
  }

  /**
   * Subcomponent for ChangePasswordActivity. It injects the activity directly and also acts as
   * parent scope for ChangePasswordFragment through a dispatching injector.
   */
  public final class ChangePasswordActivitySubcomponentImpl
      implements ActivityBuildersModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent {
    public Provider<ChangePasswordFragmentsProviderModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder>
        changePasswordFragmentBuilder;

    /**
     * Only the fragment builder provider is set up here. Nothing is read from the builder
     * argument, so the seeded activity is used only through the object later passed to inject.
     */
    public ChangePasswordActivitySubcomponentImpl(ChangePasswordActivityBuilder builder) {

      // The provider is created once per activity subcomponent and wraps it, so every fragment
      // injected through this activity resolves against the same scope.
      this.changePasswordFragmentBuilder = new ChangePasswordFragmentBuilderProvider(this);
    }

    @Override
    public void inject(Object arg0) {
      // The cast comes before any assignment, so a wrong type leaves the object untouched and
      // throws ClassCastException.
      ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) arg0;

      // Settings and analytics are read from the root component's providers at inject time. Each
      // inject call sees the current values those providers return.
      changePasswordActivity.appSettings = appSettingsProvider.get();
      changePasswordActivity.analytics = analyticsProvider.get();
      // A single-entry map means the resulting dispatcher can inject only ChangePasswordFragment.
      // Any other fragment class asking this activity for injection finds no builder.
      Map map = Collections.singletonMap(ChangePasswordFragment.class, changePasswordFragmentBuilder);

      // The dispatcher is rebuilt on every inject call. The activity must be injected before any
      // of its fragments try to inject themselves through it.
      changePasswordActivity.fragmentDispatchingAndroidInjector =
          new DispatchingAndroidInjector<>(map);
    }

    /**
     * Fragment-level injector for ChangePasswordFragment. It holds the same set of view model
     * factories as the booking list fragment, plus order and card repository factories.
     */
    private final class ChangePasswordFragmentSubcomponentImpl
        implements ChangePasswordFragmentsProviderModule_BindChangePasswordFragment
            .ChangePasswordFragmentSubcomponent {
      public ForgotPasswordViewModel_Factory forgotPasswordViewModelFactory;

      public RegistrationViewModel_Factory registrationViewModelFactory;

      /**
       * Order and card repository factories are held here but not in
       * BookingListFragmentSubcomponentImpl, so view models that need orders or cards can be built
       * in this scope.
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

      public AccountDataRepository_Factory accountDataRepositoryFactory;

      public PaymentCardListViewModel_Factory paymentCardListViewModelFactory;

      public PaymentCardDetailsViewModel_Factory paymentCardDetailsViewModelFactory;

      /**
       * Factory for the view model behind adding a payment card, one of the payment card entries
       * this fragment scope can provide.
       */
      public PaymentCardAddBankAxeptViewModel_Factory paymentCardAddBankAxeptViewModelFactory;

      public PhoneNumberViewModel_Factory phoneNumberViewModelFactory;

      public VerifyPinCodeViewModel_Factory verifyPinCodeViewModelFactory;

      public LoginUsingEmailViewModel_Factory loginUsingEmailViewModelFactory;

      public CountrySelectorViewModel_Factory countrySelectorViewModelFactory;

      public UsherViewModel_Factory usherViewModelFactory;

      public RegistrationPickerViewModel_Factory registrationPickerViewModelFactory;

      /**
       * GDPR and phone-number verification factories end the list in the same order as the map
       * built for BookingListFragment, which makes the two scopes easy to compare entry by entry.
       */
      public GDPRViewModel_Factory gDPRViewModelFactory;

      public VerifyPhonenumberViewModel_Factory verifyPhonenumberViewModelFactory;
    }

  }
}
