/*
 * Registers each screen's ViewModel with Dagger multibindings so one factory can build any of them
 * from its class. Each @Binds @IntoMap method adds an entry whose key is the class given to
 * @ViewModelKey and whose value is that constructor-injected ViewModel. The last binding exposes
 * TaxiViewModelFactory as the ViewModelProvider.Factory that callers inject. Adding a screen means
 * adding one such method, and the ViewModel needs an injectable constructor for @Binds to compile.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.quanoria.itf.android.taxibooking.injector.ViewModelKey
import com.quanoria.itf.android.taxibooking.mvvm.TaxiViewModelFactory
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivityViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileLoyaltyViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Binds each ViewModel into a map keyed by its class, which [TaxiViewModelFactory] uses to create ViewModels.
 */
@Module
abstract class ViewModelModule {

    // BOOKING related
    @Binds
    @IntoMap
    @ViewModelKey(BookingDetailsViewModel::class)
    abstract fun bindBookingDetailsViewModel(viewModel: BookingDetailsViewModel): ViewModel

    /**
     * Key and parameter type are the same class here, so a lookup by class returns an instance of
     * that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BookingListViewModel::class)
    abstract fun bindBookingListViewModel(viewModel: BookingListViewModel): ViewModel

    /**
     * No scope is set here, so the instance's lifetime depends only on BookingViewModel's own
     * class annotations.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BookingViewModel::class)
    abstract fun bindBookingViewModel(viewModel: BookingViewModel): ViewModel

    /**
     * The method name does not need to match the class; only the key and the parameter type shape
     * the map entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BookingRatingViewModel::class)
    abstract fun bindRatingViewModel(viewModel: BookingRatingViewModel): ViewModel

    // PAYMENT CARD related
    @Binds
    @IntoMap
    @ViewModelKey(PaymentCardAddBankAxeptViewModel::class)
    abstract fun bindPaymentCardAddBankAxeptViewModel(viewModel: PaymentCardAddBankAxeptViewModel): ViewModel

    /**
     * Dagger rejects two methods with the same key in one map at compile time, so each ViewModel
     * class can appear only once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentCardDetailsViewModel::class)
    abstract fun bindPaymentCardDetailsViewModel(viewModel: PaymentCardDetailsViewModel): ViewModel

    /**
     * If the map is injected with Provider values, PaymentCardListViewModel's dependencies are
     * resolved only when its provider is called, not when the map is built.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentCardListViewModel::class)
    abstract fun bindPaymentCardListViewModel(viewModel: PaymentCardListViewModel): ViewModel

    // PROFILE related
    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    abstract fun bindChangePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileActivityViewModel::class)
    abstract fun bindProfileActivityViewModel(viewModel: ProfileActivityViewModel): ViewModel

    /**
     * The comment groups are only for reading, and the order of the methods has no effect on the
     * map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileDetailsViewModel::class)
    abstract fun bindProfileDetailsViewModel(viewModel: ProfileDetailsViewModel): ViewModel

    /**
     * ProfileLoyaltyViewModel's constructor can only ask for types that are bound somewhere in the
     * component that installs this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileLoyaltyViewModel::class)
    abstract fun bindProfileLoyaltyViewModel(viewModel: ProfileLoyaltyViewModel): ViewModel

    /**
     * Removing a method here drops its class from the map, so a lookup for
     * ProfileSettingsViewModel would then find no entry for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileSettingsViewModel::class)
    abstract fun bindProfileSettingsViewModel(viewModel: ProfileSettingsViewModel): ViewModel

    // AUTHENTICATION related
    @Binds
    @IntoMap
    @ViewModelKey(GDPRViewModel::class)
    abstract fun bindGDPRViewModel(viewModel: GDPRViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginUsingEmailViewModel::class)
    abstract fun bindLoginUsingEmailViewModel(viewModel: LoginUsingEmailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhoneNumberViewModel::class)
    abstract fun bindPhonenumberViewModel(viewModel: PhoneNumberViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegistrationViewModel::class)
    abstract fun bindRegistrationViewModel(viewModel: RegistrationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UsherViewModel::class)
    abstract fun bindUsherViewModel(viewModel: UsherViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerifyPhonenumberViewModel::class)
    abstract fun bindVerifyPhonenumberViewModel(viewModel: VerifyPhonenumberViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerifyPinCodeViewModel::class)
    abstract fun bindVerifyPinCodeViewModel(viewModel: VerifyPinCodeViewModel): ViewModel

    // USHER related
    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    abstract fun bindForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserProfileDetailsViewModel::class)
    abstract fun bindUserProfileDetailsViewModel(viewModel: UserProfileDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CountrySelectorViewModel::class)
    abstract fun bindCountrySelectorViewModel(viewModel: CountrySelectorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactProviderViewModel::class)
    abstract fun bindContactProviderViewModel(viewModel: ContactProviderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegistrationPickerViewModel::class)
    abstract fun bindRegistrationPickerViewModel(viewModel: RegistrationPickerViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: TaxiViewModelFactory): ViewModelProvider.Factory

}
