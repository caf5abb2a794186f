/*
 * Builds the app's dependency graph with Dagger. The root component keeps one builder provider per
 * activity. Each activity or fragment builder takes its target in seedInstance and returns an
 * injector from build. The profile activity subcomponent creates its repository and view-model
 * factories once, in its constructor, from providers held by the outer component. It then maps
 * them by view-model class into a new TaxiViewModelFactory each time a profile details fragment is
 * injected. Calls must run in order: seedInstance before build, and the outer providers must be
 * assigned before a profile subcomponent is constructed, because its constructor reads them once.
 */
package com.quanoria.itf.android.taxibooking.injector.components.next;

import android.app.Application;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingHistoryActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingRatingActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindChangePasswordActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindContactProviderActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindPaymentCardDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindProfileActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUserProfileDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUsherActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindWelcomeActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule_ProvideUsherRouterFactory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.mvvm.TaxiViewModelFactory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderActivity;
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
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileFragmentsProviderModule_BindProfileDetailsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileFragmentsProviderModule_BindProfileLoyaltyFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileFragmentsProviderModule_BindProfileSettingsFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileLoyaltyFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileLoyaltyViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileLoyaltyViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordViewModel;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordViewModel_Factory;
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
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;

import javax.inject.Provider;

import unnamed.AppUtils;
import unnamed.UserProfileDetailsActivityBuilderProvider;
import unnamed.WelcomeActivityBuilderProvider;
import unnamed.BookingActivityBuilderProvider;
import unnamed.ProfileActivityBuilderProvider;
import unnamed.ContactProviderActivityBuilderProvider;
import unnamed.ChangePasswordActivityBuilderProvider;
import unnamed.BookingHistoryActivityBuilderProvider;
import unnamed.PaymentCardDetailsActivityBuilderProvider;
import unnamed.BookingDetailsActivityBuilderProvider;
import unnamed.ProfileDetailsFragmentBuilderProvider;
import unnamed.ProfileLoyaltyFragmentBuilderProvider;
import unnamed.ProfileSettingsFragmentBuilderProvider;
import unnamed.BookingRatingActivityBuilderProvider;
import unnamed.UsherActivityBuilderProvider;

/**
 * Root component holding shared state for the nested builders and subcomponents, which reach it
 * through DaggerAppComponent.this rather than copying it. Some reads happen at injection time,
 * such as viewRouterModule and analyticsProvider in the profile details injection. Others happen
 * once, in the ProfileActivitySubcomponentImpl constructor, so the timing of assignments to these
 * fields matters.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * This and the ten provider fields below are set in declaration order by their initializers when
   * the component is created. Each provider gets a reference to this component, which is only
   * partly built at that moment, so a provider should not read other component fields from its
   * constructor.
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

  /**
   * Public and mutable, with no initializer here, so it is null until something assigns it.
   */
  public Application application;

  /**
   * Like application, it has no initializer and is null until assigned.
   */
  public Provider<Moshi> moshiProvider;

  /**
   * Read each time inject runs on a profile details fragment and passed to the router proxy. The
   * router a fragment gets depends on the module held here at that moment, not at construction.
   */
  public ViewRouterModule viewRouterModule;

  /**
   * One builder serves one injection. seedInstance records the target activity, then build checks
   * that a target was recorded and creates the subcomponent. The Booking and ContactProvider
   * builders below follow the same contract.
   */
  public final class BookingDetailsActivityBuilder extends ActivityBuildersModule_BindBookingDetailsActivity.BookingDetailsActivitySubcomponent.Builder {
    /**
     * Null until seedInstance runs; build uses this field to tell whether the seed step happened.
     */
    public BookingDetailsActivity setterBookingDetailsActivity;

    // The parameter only marks this constructor; callers pass null.
    public BookingDetailsActivityBuilder(WelcomeActivityBuilderProvider ignored) {}

    @Override
    public AndroidInjector build() {
      // Guards the seed step. Creating a builder and calling build() at once finds null here and
      // throws IllegalStateException, so no injector is returned without a target.
      if (setterBookingDetailsActivity == null) {
        // The message comes from AppUtils.messageFor, given the activity class and the suffix
        // text.
        throw new IllegalStateException(AppUtils.messageFor(BookingDetailsActivity.class, new StringBuilder(), " must be set"));
      }
      // Hands over this builder, plus null for the marker parameter that every subcomponent
      // constructor in this file takes.
      return new BookingDetailsActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      // The cast runs before the null check. An object of another type throws ClassCastException
      // here, while null passes the cast and is rejected on the next line with
      // NullPointerException.
      BookingDetailsActivity activity = (BookingDetailsActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      // Overwrites any earlier seed, so seeding twice keeps only the last activity.
      setterBookingDetailsActivity = activity;
    }
  }

  /**
   * Same seed-then-build contract as BookingDetailsActivityBuilder, with BookingActivity as the
   * target type.
   */
  public final class BookingActivityBuilder extends ActivityBuildersModule_BindBookingActivity.BookingActivitySubcomponent.Builder {
    public BookingActivity setterBookingActivity;

    public BookingActivityBuilder(WelcomeActivityBuilderProvider ignored) {}

    @Override
    public AndroidInjector build() {
      if (setterBookingActivity == null) {
        throw new IllegalStateException(AppUtils.messageFor(BookingActivity.class, new StringBuilder(), " must be set"));
      }
      // Builds BookingActivitySubcomponentImpl only after the guard above has confirmed a seeded
      // activity.
      return new BookingActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
      // A wrong type fails at this cast, and null fails at the check that follows.
      BookingActivity activity = (BookingActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      setterBookingActivity = activity;
    }
  }

  /**
   * Same contract again, for ContactProviderActivity. Here build returns
   * ContactProviderActivityComponentImpl, whose name differs from the other subcomponent classes.
   */
  public final class ContactProviderActivityBuilder extends ActivityBuildersModule_BindContactProviderActivity.ContactProviderActivitySubcomponent.Builder {
    public ContactProviderActivity setterContactProviderActivity;

    public ContactProviderActivityBuilder(WelcomeActivityBuilderProvider ignored) {}

    @Override
    public AndroidInjector build() {
      if (setterContactProviderActivity == null) {
        throw new IllegalStateException(AppUtils.messageFor(ContactProviderActivity.class, new StringBuilder(), " must be set"));
      }
      return new ContactProviderActivityComponentImpl(this, null);
    }

    @Override
    public void seedInstance(Object instance) {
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
    public final class ProfileLoyaltyFragmentBuilder extends ProfileFragmentsProviderModule_BindProfileLoyaltyFragment.ProfileLoyaltyFragmentSubcomponent.Builder {
      public ProfileLoyaltyFragment setterProfileLoyaltyFragment;

      public ProfileLoyaltyFragmentBuilder(WelcomeActivityBuilderProvider ignored) {}

      @Override
      public AndroidInjector build() {
        if (setterProfileLoyaltyFragment == null) {
          throw new IllegalStateException(AppUtils.messageFor(ProfileLoyaltyFragment.class, new StringBuilder(), " must be set"));
        }
        return new ProfileLoyaltyFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(Object instance) {
        // A cast failure or a null argument both throw before the field is touched, so a failed
        // call leaves any earlier seed in place.
        ProfileLoyaltyFragment fragment = (ProfileLoyaltyFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        setterProfileLoyaltyFragment = fragment;
      }
    }

    /**
     * Keeps no state. The builder argument is not stored, so the fragment to fill comes only from
     * the argument passed to inject.
     */
    private final class ProfileDetailsFragmentSubcomponentImpl implements ProfileFragmentsProviderModule_BindProfileDetailsFragment.ProfileDetailsFragmentSubcomponent {
      public ProfileDetailsFragmentSubcomponentImpl(ProfileDetailsFragmentBuilder builder, WelcomeActivityBuilderProvider ignored) {}

      @Override
      public void inject(Object instance) {
        // A fragment of another type throws ClassCastException here. Null passes the cast and
        // throws NullPointerException at the first assignment, but only after
        // analyticsProvider.get() has been evaluated, because Java evaluates the right-hand side
        // before the null target is detected.
        ProfileDetailsFragment fragment = (ProfileDetailsFragment) instance;
        // Fetched on every inject call; whether the value is new or shared is decided by
        // analyticsProvider.
        fragment.analytics = DaggerAppComponent.this.analyticsProvider.get();
        // Each injection gets a new TaxiViewModelFactory. Its map still points at the view-model
        // factories created once in this subcomponent's constructor.
        fragment.viewModelFactory = ProfileActivitySubcomponentImpl.this.taxiViewModelFactory();
        // Built from the outer component's viewRouterModule as it stands at this call, through the
        // factory's static proxy method.
        fragment.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(DaggerAppComponent.this.viewRouterModule);
      }
    }

    /**
     * Builder for the details fragment, under the same rules as ProfileLoyaltyFragmentBuilder. Its
     * build result is the subcomponent whose inject method is shown above.
     */
    public final class ProfileDetailsFragmentBuilder extends ProfileFragmentsProviderModule_BindProfileDetailsFragment.ProfileDetailsFragmentSubcomponent.Builder {
      public ProfileDetailsFragment setterProfileDetailsFragment;

      public ProfileDetailsFragmentBuilder(WelcomeActivityBuilderProvider ignored) {}

      @Override
      public AndroidInjector build() {
        if (setterProfileDetailsFragment == null) {
          throw new IllegalStateException(AppUtils.messageFor(ProfileDetailsFragment.class, new StringBuilder(), " must be set"));
        }
        // Passes null for the marker parameter, which ProfileDetailsFragmentSubcomponentImpl
        // ignores along with the builder.
        return new ProfileDetailsFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(Object instance) {
        ProfileDetailsFragment fragment = (ProfileDetailsFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        // A repeated seed replaces the previous fragment.
        setterProfileDetailsFragment = fragment;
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

    public ProfileActivitySubcomponentImpl(ProfileActivityBuilder builder, WelcomeActivityBuilderProvider ignored) {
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
      return new TaxiViewModelFactory(new MapBuilder<>(24).put(ForgotPasswordViewModel.class, forgotPasswordViewModelFactory)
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
  }

}
