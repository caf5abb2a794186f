/*
 * Builds the app's object graph: a root component made from an Application and four modules, plus
 * activity and fragment subcomponents that fill a screen's fields when asked.
 * AppComponentBuilder.build() checks that an Application was given, supplies default modules and
 * creates the component. The component's providers then hand out subcomponent builders, and each
 * builder is seeded with one activity or fragment before build() returns an injector. Each
 * injector's inject() assigns analytics, settings, routers and view model factories. These come
 * from state held once by the root component, such as analyticsProvider, taxiApiProvider,
 * retrofitProvider and viewRouterModule, which nested classes reach through
 * DaggerAppComponent.this.
 */
package com.quanoria.itf.android.taxibooking.injector.components.next;

import android.app.Application;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingHistoryActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindBookingRatingActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindChangePasswordActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindContactProviderActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindPaymentCardDetailsActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindProfileActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule_BindUsherActivity;
import com.quanoria.itf.android.taxibooking.injector.modules.next.NetNewModule;
import com.quanoria.itf.android.taxibooking.injector.modules.next.RepositoryModule;
import com.quanoria.itf.android.taxibooking.injector.modules.next.UtilModule;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule;
import com.quanoria.itf.android.taxibooking.injector.modules.next.ViewRouterModule_ProvideUsherRouterFactory;
import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi;
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingFragmentsProviderModule_BindRatingFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivityViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileLoyaltyViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindLoginUsingEmailFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindPhonenumberFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindRegistrationPickerFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindUseraccountPickerFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule_BindVerifyPinCodeFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.useraccount.AccountPickerFragment;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberViewModel_Factory;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorViewModel_Factory;
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;
import unnamed.AccessMarker;
import unnamed.AppUtils;
import unnamed.BookingHistoryActivityBuilderProvider;
import unnamed.BookingRatingFragmentBuilderProvider;
import unnamed.ChangePasswordActivityBuilderProvider;
import unnamed.ContactProviderActivityBuilderProvider;
import unnamed.LoginUsingEmailFragmentSubcomponentBuilderProvider;
import unnamed.PaymentCardDetailsActivityBuilderProvider;
import unnamed.PhoneNumberFragmentSubcomponentBuilderProvider;
import unnamed.ProfileActivityBuilderProvider;
import unnamed.RegistrationPickerFragmentSubcomponentBuilderProvider;

/**
 * Root component, and the owner of every shared provider and module; the subcomponent builders and
 * implementations below are inner classes, so each belongs to one component instance and cannot
 * exist without it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The single ViewRouterModule that every usher-screen injection asks for its router, so all
   * fragment subcomponents of this component go through the same module object.
   */
  public ViewRouterModule viewRouterModule;
  public Application application;
  /**
   * Each builder provider is handed this component so the builders it produces can reach the
   * shared providers; field initializers like these run while the component is being constructed,
   * before its constructor body.
   */
  public Provider<ActivityBuildersModule_BindProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivityBuilderProvider = new ProfileActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindContactProviderActivity.ContactProviderActivitySubcomponent.Builder>
      contactProviderActivityBuilderProvider = new ContactProviderActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder>
      changePasswordActivityBuilderProvider = new ChangePasswordActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindBookingHistoryActivity.BookingHistoryActivitySubcomponent.Builder>
      bookingHistoryActivityBuilderProvider = new BookingHistoryActivityBuilderProvider(this);
  public Provider<ActivityBuildersModule_BindPaymentCardDetailsActivity.PaymentCardDetailsActivitySubcomponent.Builder>
      paymentCardDetailsActivityBuilderProvider = new PaymentCardDetailsActivityBuilderProvider(this);
  /**
   * Read with get() on every inject call of the subcomponents, so whether screens receive one
   * Analytics object or several depends on how this provider behaves.
   */
  public Provider<Analytics> analyticsProvider;
  /**
   * taxiApiProvider and retrofitProvider are passed as providers into each repository factory
   * rather than resolved to values at that point.
   */
  public Provider<TaxiApi> taxiApiProvider;
  public Provider<Retrofit> retrofitProvider;

  /**
   * Static because it must exist before any component; it gathers the Application and the modules
   * that build() hands to the new component.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    public UtilModule utilModule;
    public NetNewModule netNewModule;
    public RepositoryModule repositoryModule;
    public ViewRouterModule viewRouterModule;
    public Application application;

    public AppComponentBuilder(AccessMarker marker) {}

    /**
     * Static accessors that read a builder's fields as they stand; getApplication returns null
     * until application(...) has been called.
     */
    public static Application getApplication(AppComponentBuilder builder) {
      return builder.application;
    }

    public static RepositoryModule getRepositoryModule(AppComponentBuilder builder) {
      return builder.repositoryModule;
    }

    @Override
    public AppComponent build() {
      // Modules left null get fresh default instances, so a caller only has to supply the
      // Application; the defaults are filled in first, so they are set even when the Application
      // check below then throws.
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
      // The Application has no default: calling build() without application(...) first fails with
      // an IllegalStateException whose message is built from Application.class and the " must be
      // set" suffix.
      if (application == null) {
        throw new IllegalStateException(AppUtils.buildMessage(Application.class, new StringBuilder(), " must be set"));
      }
      // The builder keeps its fields after build(), so a second build() on the same builder gets
      // the same module instances and Application as the first component.
      return new DaggerAppComponent(this, null);
    }

    @Override
    public AppComponent.Builder application(Application application) {
      // Null is rejected at once with NullPointerException, so the null check in build() mainly
      // catches the case where this setter was never called.
      if (application == null) {
        throw new NullPointerException();
      }
      this.application = application;
      return this;
    }
  }

  /**
   * Follows the same contract as every subcomponent builder below: seedInstance(activity) first,
   * then build(); being an inner class, it can only be created through an existing component.
   */
  public final class ChangePasswordActivitySubcomponentBuilder
      extends ActivityBuildersModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder {
    public ChangePasswordActivity changePasswordActivity;

    public ChangePasswordActivitySubcomponentBuilder(AccessMarker marker) {}

    @Override
    public AndroidInjector<ChangePasswordActivity> build() {
      // Fails with IllegalStateException if seedInstance was never called; a builder fresh from
      // its constructor always fails here.
      if (changePasswordActivity == null) {
        throw new IllegalStateException(AppUtils.buildMessage(ChangePasswordActivity.class, new StringBuilder(), " must be set"));
      }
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
   * Builder for the usher activity subcomponent; it keeps the same seed-then-build order, with the
   * same exceptions for null and for a missing seed.
   */
  public final class UsherActivityBuilder extends ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent.Builder {
    public UsherActivity usherActivity;

    public UsherActivityBuilder(AccessMarker marker) {}

    @Override
    public AndroidInjector<UsherActivity> build() {
      if (usherActivity == null) {
        throw new IllegalStateException(AppUtils.buildMessage(UsherActivity.class, new StringBuilder(), " must be set"));
      }
      // Each call returns a new subcomponent, so two build() calls on one builder give two
      // independent injectors for the same activity.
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
   * Subcomponent for the usher activity; its fragment subcomponents are inner classes, so they use
   * both this object, for createViewModelFactory(), and the root component, for analytics and
   * viewRouterModule.
   */
  public final class UsherActivitySubcomponentImpl implements ActivityBuildersModule_BindUsherActivity.UsherActivitySubcomponent {
    /**
     * Fragment builder providers are handed this activity subcomponent, so fragment injectors made
     * through them are tied to the activity that created them.
     */
    public Provider<UsherFragmentsProviderModule_BindPhonenumberFragment.PhoneNumberFragmentSubcomponent.Builder>
        phoneNumberFragmentBuilderProvider = new PhoneNumberFragmentSubcomponentBuilderProvider(this);

    public Provider<UsherFragmentsProviderModule_BindRegistrationPickerFragment.RegistrationPickerFragmentSubcomponent.Builder>
        registrationPickerFragmentBuilderProvider = new RegistrationPickerFragmentSubcomponentBuilderProvider(this);

    public Provider<UsherFragmentsProviderModule_BindLoginUsingEmailFragment.LoginUsingEmailFragmentSubcomponent.Builder>
        loginUsingEmailFragmentBuilderProvider = new LoginUsingEmailFragmentSubcomponentBuilderProvider(this);

    public RegistrationViewModel_Factory registrationViewModelFactory;

    public OrderDataRepository_Factory orderDataRepositoryFactory;

    public PaymentCardDetailsViewModel_Factory paymentCardDetailsViewModelFactory;

    public UsherActivity usherActivity;

    /**
     * Private, so an instance is only obtained through AccountPickerFragmentBuilder.build().
     */
    private final class AccountPickerFragmentSubcomponentImpl
        implements UsherFragmentsProviderModule_BindUseraccountPickerFragment.AccountPickerFragmentSubcomponent {
      public AccountPickerFragmentSubcomponentImpl(AccountPickerFragmentBuilder builder, AccessMarker marker) {
      }

      @Override
      public void inject(AccountPickerFragment instance) {
        instance.analytics = DaggerAppComponent.this.analyticsProvider.get();
        // The proxy call asks the root's viewRouterModule for an usher router on every injection;
        // whether screens share one router object is up to that module.
        instance.router = ViewRouterModule_ProvideUsherRouterFactory.proxyProvideUsherRouter(DaggerAppComponent.this.viewRouterModule);
      }
    }

    public final class AccountPickerFragmentBuilder
        extends UsherFragmentsProviderModule_BindUseraccountPickerFragment.AccountPickerFragmentSubcomponent.Builder {
      public AccountPickerFragment accountPickerFragment;

      public AccountPickerFragmentBuilder(AccessMarker marker) {}

      @Override
      public AndroidInjector<AccountPickerFragment> build() {
        // Same guard as the activity builders: build() before seedInstance(...) throws
        // IllegalStateException naming AccountPickerFragment.
        if (accountPickerFragment == null) {
          throw new IllegalStateException(AppUtils.buildMessage(AccountPickerFragment.class, new StringBuilder(), " must be set"));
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

    private final class VerifyPinCodeFragmentSubcomponentImpl
        implements UsherFragmentsProviderModule_BindVerifyPinCodeFragment.VerifyPinCodeFragmentSubcomponent {
      public VerifyPinCodeFragmentSubcomponentImpl(VerifyPinCodeFragmentSubcomponentBuilder builder, AccessMarker marker) {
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
     * The seeded instance is held in a field named fragment; build() checks this field for null.
     */
    public final class VerifyPinCodeFragmentSubcomponentBuilder
        extends UsherFragmentsProviderModule_BindVerifyPinCodeFragment.VerifyPinCodeFragmentSubcomponent.Builder {
      public VerifyPinCodeFragment fragment;

      public VerifyPinCodeFragmentSubcomponentBuilder(AccessMarker marker) {}

      @Override
      public AndroidInjector<VerifyPinCodeFragment> build() {
        if (fragment == null) {
          throw new IllegalStateException(AppUtils.buildMessage(VerifyPinCodeFragment.class, new StringBuilder(), " must be set"));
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
      public PhoneNumberFragmentSubcomponentImpl(PhoneNumberFragmentSubcomponentBuilder builder, AccessMarker marker) {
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

      public PhoneNumberFragmentSubcomponentBuilder(AccessMarker marker) {}

      @Override
      public AndroidInjector<PhoneNumberFragment> build() {
        // Throws IllegalStateException naming PhoneNumberFragment when no fragment was seeded.
        if (fragment == null) {
          throw new IllegalStateException(AppUtils.buildMessage(PhoneNumberFragment.class, new StringBuilder(), " must be set"));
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

    public BookingRatingActivitySubcomponentImpl(BookingRatingActivitySubcomponentBuilder builder, AccessMarker marker) {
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
      public BookingRatingFragmentSubcomponentImpl(BookingRatingFragmentSubcomponentBuilder builder, AccessMarker marker) {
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
        // Unlike its neighbours, this factory takes the root component's accountRepositoryFactory
        // rather than the accountDataRepositoryFactory built above, plus loyaltyRepositoryFactory
        // and the settings provider.
        this.profileLoyaltyViewModelFactory = new ProfileLoyaltyViewModel_Factory(DaggerAppComponent.this.accountRepositoryFactory, loyaltyRepositoryFactory, appSettingsProvider);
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
    }
  }
}
