/*
 * Builds the app's dependency-injection graph: one builder provider per activity and service, each
 * handing out a subcomponent builder. The flow is always seedInstance, then build, then inject. A
 * builder is seeded with the activity, service or fragment being created. build() refuses to run
 * until that instance is set, and returns a subcomponent whose inject() writes fields on the
 * instance from providers held by the enclosing component. The GDPR screen also builds a
 * TaxiViewModelFactory that maps 24 view-model classes to their factories, and its fragment
 * receives the same mapping. Activity subcomponents set up fragment injectors keyed by fragment
 * class, so fragment subcomponents nest under their activity and can reach its state.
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
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule;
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
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRFragmentsProviderModule_GdprFragment;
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
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorFragmentsProviderModule_BaseCountrySelectorFragment;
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

import unnamed.UserProfileDetailsActivityBuilderProvider;
import unnamed.CountrySelectorActivityBuilderProvider;
import unnamed.GdprActivityBuilderProvider;
import unnamed.VerifyPhonenumberActivityBuilderProvider;
import unnamed.ForgotPasswordActivityBuilderProvider;
import unnamed.FavoriteRemovalJobIntentServiceBuilderProvider;
import unnamed.PushListenerServiceBuilderProvider;
import unnamed.WelcomeActivityBuilderProvider;
import unnamed.ContactProviderActivityBuilderProvider;
import unnamed.ChangePasswordActivityBuilderProvider;
import unnamed.BookingHistoryActivityBuilderProvider;
import unnamed.PaymentCardDetailsActivityBuilderProvider;
import unnamed.BookingDetailsActivityBuilderProvider;
import unnamed.CountrySelectorFragmentBuilderProvider;
import unnamed.AppUtils;
import unnamed.BookingRatingActivityBuilderProvider;
import unnamed.UsherActivityBuilderProvider;

/**
 * The root component that every subcomponent reaches through DaggerAppComponent.this, so app-wide
 * providers such as analytics are shared by all screens and services rather than rebuilt per
 * screen.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of these provider fields is created when the component is constructed and receives this
   * component, so a builder it supplies can reach the shared providers below; one provider exists
   * per injectable activity or service type.
   */
  public Provider<ActivityBuildersModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder>
      welcomeActivitySubcomponentBuilderProvider = new WelcomeActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindContactProviderActivity
          .ContactProviderActivitySubcomponent.Builder>
      contactProviderActivitySubcomponentBuilderProvider = new ContactProviderActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder>
      changePasswordActivitySubcomponentBuilderProvider = new ChangePasswordActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindBookingHistoryActivity.BookingHistoryActivitySubcomponent.Builder>
      bookingHistoryActivitySubcomponentBuilderProvider = new BookingHistoryActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindPaymentCardDetailsActivity
          .PaymentCardDetailsActivitySubcomponent.Builder>
      paymentCardDetailsActivitySubcomponentBuilderProvider = new PaymentCardDetailsActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindBookingDetailsActivity.BookingDetailsActivitySubcomponent.Builder>
      bookingDetailsActivitySubcomponentBuilderProvider = new BookingDetailsActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindBookingRatingActivity
          .BookingRatingActivitySubcomponent.Builder>
      bookingRatingActivitySubcomponentBuilderProvider = new BookingRatingActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent.Builder>
      usherActivitySubcomponentBuilderProvider = new UsherActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindUserProfileDetailsActivity
          .UserProfileDetailsActivitySubcomponent.Builder>
      userProfileDetailsActivitySubcomponentBuilderProvider = new UserProfileDetailsActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindCountrySelectorActivity.CountrySelectorActivitySubcomponent.Builder>
      countrySelectorActivitySubcomponentBuilderProvider = new CountrySelectorActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent.Builder>
      gDPRActivitySubcomponentBuilderProvider = new GdprActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindVerifyPhonenumberActivity
          .VerifyPhonenumberActivitySubcomponent.Builder>
      verifyPhonenumberActivitySubcomponentBuilderProvider = new VerifyPhonenumberActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>
      forgotPasswordActivitySubcomponentBuilderProvider = new ForgotPasswordActivityBuilderProvider(this);
  /**
   * Services get builder providers just like activities; this one backs the favourite-removal
   * service whose injection is shown below.
   */
  public Provider<ServiceBuildersModule_BindFavoriteRemovalJobIntentService
          .FavoriteRemovalJobIntentServiceSubcomponent
          .Builder>
      favoriteRemovalJobIntentServiceSubcomponentBuilderProvider = new FavoriteRemovalJobIntentServiceBuilderProvider(this);
  public Provider<ServiceBuildersModule_BindPushListenerService
          .PushListenerServiceSubcomponent
          .Builder>
      pushListenerServiceSubcomponentBuilderProvider = new PushListenerServiceBuilderProvider(this);
  /**
   * Application-level state and providers read by the subcomponents; the inject methods below call
   * analyticsProvider.get() on every injection, so each activity and fragment asks the same
   * provider for its Analytics.
   */
  public Application application;
  public Provider<Application> applicationProvider;
  public Provider<Analytics> analyticsProvider;
  public Provider<GoogleAnalytics> googleAnalyticsProvider;
  public Provider<Tracker> trackerProvider;
  /**
   * SharedPreferences provider held at component level so any subcomponent can draw from it.
   */
  public Provider<SharedPreferences> providePreferencesProvider;
  /**
   * Module instance kept on the component so its bindings can be reached when subcomponents are
   * assembled.
   */
  public ViewRouterModule viewRouterModule;

  /**
   * Injector for a single FavoriteRemovalJobIntentService; it holds no state of its own and reads
   * everything from the enclosing component when inject runs.
   */
  private final class FavoriteRemovalJobIntentServiceSubcomponentImpl
      implements ServiceBuildersModule_BindFavoriteRemovalJobIntentService
          .FavoriteRemovalJobIntentServiceSubcomponent {
    // The second parameter only tells this constructor apart; callers pass null.
    public FavoriteRemovalJobIntentServiceSubcomponentImpl(
        FavoriteRemovalJobIntentServiceBuilder builder, WelcomeActivityBuilderProvider marker) {
    }

    /**
     * Receives the service as Object and casts it, so passing any other type fails with
     * ClassCastException before any field is written.
     */
    @Override
    public void inject(Object instance) {
      FavoriteRemovalJobIntentService service = (FavoriteRemovalJobIntentService) instance;
      // A new FavoritesDataRepository is built on every injection, wrapping whatever the
      // component's taxi API provider returns at that moment, so two service instances never share
      // a repository object.
      service.favoriteRepository =
          new FavoritesDataRepository(DaggerAppComponent.this.taxiApiProvider.get());
      // Hands the service the component-wide service injector, letting it dispatch further
      // injection through the same graph.
      service.serviceInjector = DaggerAppComponent.this.serviceInjector();
    }
  }

  /**
   * Collects the service instance before the subcomponent is built; the order seedInstance then
   * build is required, since build checks that the instance was set.
   */
  public final class FavoriteRemovalJobIntentServiceBuilder
          extends ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.Builder {
    /**
     * Set only through seedInstance; stays null until then, which build treats as an error.
     */
    public FavoriteRemovalJobIntentService favoriteRemovalJobIntentService;

    /**
     * The marker argument is not stored; the builder starts with no seeded instance.
     */
    public FavoriteRemovalJobIntentServiceBuilder(WelcomeActivityBuilderProvider marker) {}

    /**
     * Fails fast with IllegalStateException when seedInstance was never called. The message is
     * assembled by AppUtils.classNameMessage from the class and the " must be set" suffix. On
     * success it returns a fresh injector each call.
     */
    @Override
    public AndroidInjector build() {
      if (favoriteRemovalJobIntentService == null) {
        throw new IllegalStateException(AppUtils.classNameMessage(
            FavoriteRemovalJobIntentService.class, new StringBuilder(), " must be set"));
      }
      // Passes this builder and a null marker; the seeded service is not copied into the injector,
      // because inject receives the instance again as its argument.
      return new FavoriteRemovalJobIntentServiceSubcomponentImpl(this, null);
    }

    /**
     * Casting null succeeds in Java, so the explicit null check that follows is what rejects a
     * null instance, with NullPointerException instead of a later IllegalStateException from
     * build.
     */
    @Override
    public void seedInstance(Object instance) {
      FavoriteRemovalJobIntentService service = (FavoriteRemovalJobIntentService) instance;
      if (service == null) {
        throw new NullPointerException();
      }
      // A second call simply replaces the earlier instance; only the last seeded service counts.
      this.favoriteRemovalJobIntentService = service;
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

    /**
     * Fills the GDPR activity's fields: app settings and analytics from the root component, a
     * view-model factory from this subcomponent, and a fragment injector limited to GDPRFragment.
     */
    @Override
    public void inject(Object instance) {
      GDPRActivity activity = (GDPRActivity) instance;
      activity.appSettings = DaggerAppComponent.this.appSettingsProvider.get();
      activity.analytics = DaggerAppComponent.this.analyticsProvider.get();
      // Called here rather than cached, so each activity injection builds its own factory map.
      activity.viewModelFactory = getTaxiViewModelFactory();
      // A singleton map keyed by GDPRFragment.class means the resulting injector only has a
      // builder provider for that exact fragment class; other fragment classes have no entry in
      // it.
      Map map = Collections.singletonMap(GDPRFragment.class, gdprFragmentSubcomponentBuilderProvider);
      // The activity later uses this dispatcher to inject its fragments, which routes GDPRFragment
      // through the builder provider placed in the map above.
      activity.fragmentDispatchingAndroidInjector = new DispatchingAndroidInjector<>(map);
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
      public void inject(Object instance) {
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
              AppUtils.classNameMessage(GDPRFragment.class, new StringBuilder(), " must be set"));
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
      public void seedInstance(Object instance) {
        GDPRFragment fragment = (GDPRFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        this.gdprFragment = fragment;
      }
    }
  }

  /**
   * Builder for the GDPR activity injector. build fails unless seedInstance stored a non-null
   * activity first.
   */
  public final class GDPRActivitySubcomponentBuilder
          extends ActivityBuildersModule_BindGDRPActivity.GDPRActivitySubcomponent.Builder {
    public GDPRActivity gdprActivity;

    public GDPRActivitySubcomponentBuilder(WelcomeActivityBuilderProvider marker) {}

    /**
     * The same guard as the other builders: IllegalStateException with a message built from
     * GDPRActivity.class when the activity was not seeded.
     */
    @Override
    public AndroidInjector build() {
      if (gdprActivity == null) {
        throw new IllegalStateException(
            AppUtils.classNameMessage(GDPRActivity.class, new StringBuilder(), " must be set"));
      }
      // Each build returns a new activity subcomponent, so its view-model factory fields belong to
      // that single activity injection.
      return new GDPRActivitySubcomponentImpl(this, null);
    }

    /**
     * The null check runs after the cast, because casting null never throws; a repeated call
     * overwrites the stored activity.
     */
    @Override
    public void seedInstance(Object instance) {
      GDPRActivity activity = (GDPRActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      this.gdprActivity = activity;
    }
  }

  /**
   * Injector for the country selector activity. Unlike the GDPR one, it sets no view-model factory
   * on the activity. It only supplies settings, analytics and a fragment injector for
   * CountrySelectorFragment.
   */
  public final class CountrySelectorActivitySubcomponentImpl
          implements ActivityBuildersModule_BindCountrySelectorActivity.CountrySelectorActivitySubcomponent {
    /**
     * Receives this activity subcomponent rather than the root component, so fragment builders it
     * supplies belong to this particular activity's scope; a new provider exists for each activity
     * subcomponent.
     */
    public Provider<CountrySelectorFragmentsProviderModule_BaseCountrySelectorFragment
            .CountrySelectorFragmentSubcomponent.Builder>
        countrySelectorFragmentSubcomponentBuilderProvider = new CountrySelectorFragmentBuilderProvider(this);

    /**
     * Neither argument is stored; the activity arrives later through inject.
     */
    public CountrySelectorActivitySubcomponentImpl(
        CountrySelectorActivitySubcomponentBuilder builder, WelcomeActivityBuilderProvider marker) {}

    /**
     * Casts to CountrySelectorActivity, so passing another type throws ClassCastException.
     * Settings and analytics come from the root component's shared providers.
     */
    @Override
    public void inject(Object instance) {
      CountrySelectorActivity activity = (CountrySelectorActivity) instance;
      activity.appSettings = DaggerAppComponent.this.appSettingsProvider.get();
      activity.analytics = DaggerAppComponent.this.analyticsProvider.get();
      // Only CountrySelectorFragment.class is a key, so the dispatcher built next holds a builder
      // provider for that fragment type alone.
      Map map = Collections.singletonMap(
          CountrySelectorFragment.class, countrySelectorFragmentSubcomponentBuilderProvider);
      activity.fragmentDispatchingAndroidInjector = new DispatchingAndroidInjector<>(map);
    }

    /**
     * Fragment-level subcomponent for the country selector. It keeps its own set of view-model and
     * repository factories, including order and card repository factories that the GDPR activity
     * subcomponent does not hold.
     */
    private final class CountrySelectorFragmentSubcomponentImpl
            implements CountrySelectorFragmentsProviderModule_BaseCountrySelectorFragment
                .CountrySelectorFragmentSubcomponent {
      /**
       * These factory fields live per fragment subcomponent, so each country selector fragment
       * injection gets separate factory objects rather than sharing the activity's.
       */
      public AccountDataRepository_Factory accountDataRepositoryProvider;

      public ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

      public RegistrationViewModel_Factory registrationViewModelProvider;

      /**
       * Order and card repository factories sit alongside the account repository factory so that
       * booking- and payment-related view-model factories in this scope can share them.
       */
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
    }
  }
}
