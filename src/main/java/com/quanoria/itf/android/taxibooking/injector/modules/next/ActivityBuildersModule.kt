/*
 * Registers the screens that dagger-android can inject, and pulls the shared network, routing,
 * utility and ViewModel modules into the application graph. Each abstract method makes Dagger
 * generate a PerActivity subcomponent for the returned activity type, with the listed fragment
 * module installed in it. AppInjector then injects an activity through that subcomponent when it
 * is created. Bindings from the listed module exist only inside that activity's subcomponent.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next

import com.quanoria.itf.android.taxibooking.injector.PerActivity
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingActivity
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragmentsProviderModule
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingHistoryActivity
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingHistoryFragmentsProviderModule
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsActivity
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsProviderModule
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingActivity
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingFragmentsProviderModule
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderActivity
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderFragmentsProviderModule
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsActivity
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsFragmentsProviderModule
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListActivity
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragmentsProviderModule
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivity
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileFragmentsProviderModule
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordActivity
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordFragmentsProviderModule
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherFragmentsProviderModule
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordFragmentsProviderModule
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRFragmentsProviderModule
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberFragmentsProviderModule
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorFragmentsProviderModule
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsFragmentsProviderModule
import com.quanoria.itf.android.taxibooking.shizukesa.welcome.WelcomeActivity
import com.quanoria.itf.android.taxibooking.shizukesa.welcome.WelcomeFragmentsProviderModule

import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.android.ContributesAndroidInjector

/**
 * These includes are how AppComponent reaches NetNewModule, ViewRouterModule, UtilModule and
 * ViewModelModule, because AppComponent does not list them itself. Removing one here removes its
 * bindings from every activity subcomponent.
 */
@Module(includes = [AndroidInjectionModule::class, NetNewModule::class, ViewRouterModule::class, UtilModule::class, ViewModelModule::class])
abstract class ActivityBuildersModule {
    /**
     * The method is never called. Dagger reads only the annotation and return type to generate the
     * injector factory for that activity class.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [WelcomeFragmentsProviderModule::class])
    abstract fun bindWelcomeActivity(): WelcomeActivity

    /**
     * A fragment declared in the provider module can only be injected while hosted by this
     * activity. AndroidSupportInjection searches parent fragments, then the host activity, then
     * the application for an injector.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [UsherFragmentsProviderModule::class])
    abstract fun bindUsherActivity(): UsherActivity

    /**
     * PerActivity bindings live as long as one subcomponent instance. Each newly created activity,
     * including one recreated after rotation, gets fresh copies.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [BookingFragmentsProviderModule::class])
    abstract fun bindBookingActivity(): BookingActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [BookingDetailsProviderModule::class])
    abstract fun bindBookingDetailsActivity(): BookingDetailsActivity

    /**
     * Fragment lookup goes through the host activity's fragment injector, so fragments from this
     * module work only if the activity implements HasSupportFragmentInjector.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [BookingRatingFragmentsProviderModule::class])
    abstract fun bindBookingRatingActivity(): BookingRatingActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [BookingHistoryFragmentsProviderModule::class])
    abstract fun bindBookingHistoryActivity(): BookingHistoryActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [ProfileFragmentsProviderModule::class])
    abstract fun bindProfileActivity(): ProfileActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [ChangePasswordFragmentsProviderModule::class])
    abstract fun bindChangePasswordActivity(): ChangePasswordActivity

    /**
     * Dagger keys the factory by the return type, not the method name. The name only shapes the
     * generated subcomponent's class name.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [PaymentCardListFragmentsProviderModule::class])
    abstract fun bindPaymentCardActivity(): PaymentCardListActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [PaymentCardDetailsFragmentsProviderModule::class])
    abstract fun bindPaymentCardDetailsActivity(): PaymentCardDetailsActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [GDPRFragmentsProviderModule::class])
    abstract fun bindGDRPActivity(): GDPRActivity

    /**
     * Each activity class may appear in at most one method here. A second method returning the
     * same type gives a duplicate map key, which Dagger rejects at compile time.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [UserProfileDetailsFragmentsProviderModule::class])
    abstract fun bindUserProfileDetailsActivity(): UserProfileDetailsActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [VerifyPhonenumberFragmentsProviderModule::class])
    abstract fun bindVerifyPhonenumberActivity(): VerifyPhonenumberActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [ForgotPasswordFragmentsProviderModule::class])
    abstract fun bindForgotPasswordActivity(): ForgotPasswordActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [CountrySelectorFragmentsProviderModule::class])
    abstract fun bindCountrySelectorActivity(): CountrySelectorActivity

    /**
     * A new activity that implements HasSupportFragmentInjector needs its own method here.
     * Otherwise AndroidInjection.inject finds no factory for it and fails when the activity is
     * created.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [ContactProviderFragmentsProviderModule::class])
    abstract fun bindContactProviderActivity(): ContactProviderActivity
}
