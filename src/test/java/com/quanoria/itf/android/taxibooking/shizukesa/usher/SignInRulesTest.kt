/*
 * Robolectric tests for the sign-in and registration view models against the test backend: parsing
 * a phone number and sending the SMS code, password login, PIN verification, registration field
 * rules, registering from the form, GDPR consent, and Facebook and Google login. Both the io and
 * computation schedulers run inline. Each test registers any accounts it needs through the
 * repository and clears the access token where a signed-out start is needed. `await` polls until a
 * LiveData is non-null and returns null on timeout instead of failing.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher

import android.arch.lifecycle.LiveData
import android.os.Looper
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.TestBackend
import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel
import com.facebook.AccessToken
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.robolectric.Robolectric
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.util.PhoneNumber as ParsedNumber

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInRulesTest {

    private lateinit var backend: TestBackend.NewLayer

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The computation scheduler is made inline as well as io, so time-based operators on it
        // run at once.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        backend = TestBackend.NewLayer(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The network answer arrives on another thread: idles the main looper until the value is there. */
    private fun <T> await(data: LiveData<T>): T? {
        // Waits up to five seconds for the first non-null value. A value that is already non-null
        // returns immediately, even if it is stale.
        val end = System.currentTimeMillis() + 5000
        while (data.value == null && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        return data.value
    }

    @Test
    fun mobileNumberIsParsedAndTheSmsCodeIsSent() {
        val vm = PhoneNumberViewModel(backend.accounts as AccountDataRepository)
        // Parsing the international form must give the national digits, the region and the dial
        // code separately.
        vm.parsePhoneNumberUsingUtils("+47 912 34 567")
        vm.sendPhoneNumber("912 34 567", DialCode(code = 47))
        // Idles once so values posted by the two calls above are applied before they are read.
        idle()
        assertEquals(ParsedNumber("91234567", "NO", "47"), vm.parsedPhoneNumberFromUtils.value)
        assertEquals("+47 912 34 567", await(vm.requestVerificationCodeSent)?.formattedInternationalNumber) // the server's details of the number
        // The server keys the sent code by the dial code followed by the national number.
        assertNotNull(TestBackend.server.lastSmsCode("4791234567"))
    }

    @Test
    fun passwordLoginChecksTheLengthThenStoresTokenAndUser() {
        val accounts = backend.accounts as AccountDataRepository
        accounts.registerAccount(UserRegistration(email = "kari@example.org", fullName = "Kari Nordmann",
                password = "secret1", phoneNo = "91234568", phoneNoRegionCode = "NO")).blockingGet()
        // Clearing the token makes the login start signed out; the account exists only on the
        // server.
        backend.appSettings.accessToken = null
        accounts.verifyPhoneNumber("91234568", 47).blockingGet()
        accounts.verifySmsCode("91234568", 47, TestBackend.server.lastSmsCode("4791234568")!!).blockingGet()
        // The fetch needs the phone number verified by SMS first, and single() fails unless
        // exactly one account is found.
        val account = accounts.fetchAccountsForUser(91234568L, 47).blockingGet().value!!.single()
        val number = PhoneNumber(dialCode = 47, nationalNumber = 91234568L)
        val vm = LoginUsingEmailViewModel(accounts, backend.appSettings)

        vm.loginWithManualEmailAccount(number, "abc12", account)
        idle()
        // "abc12" is refused before any request: the validation error is set and the loading
        // status is never set.
        assertEquals(true, vm.passwordValidationError.value)
        assertNull(vm.loadingStatus.value)

        vm.loginWithManualEmailAccount(number, "wrong-pw", account)
        // A password of valid form that the server rejects maps to login_error_wrong_pwd.
        assertEquals(R.string.login_error_wrong_pwd, await(vm.loginError))

        vm.loginWithManualEmailAccount(number, "secret1", account)
        assertEquals("kari@example.org", await(vm.loginSuccess)!!.email)
        // A successful login stores both the access token and the current user in appSettings.
        assertTrue(!backend.appSettings.accessToken.isNullOrEmpty())
        assertEquals("kari@example.org", backend.appSettings.currentUser!!.email)
    }

    /**
     * Accounts with a provider are registered without a password, matching the rule that a social
     * registration has none. The returned envelope carries the access token.
     */
    private fun register(email: String, number: String, provider: String? = null, providerId: String? = null) =
            (backend.accounts as AccountDataRepository).registerAccount(UserRegistration(email = email, fullName = "Ola Nordmann",
                    password = if (provider == null) "secret1" else null, phoneNo = number, phoneNoRegionCode = "NO",
                    provider = provider, providerId = providerId)).blockingGet()

    @Test
    fun rightPinLeadsToTheAccountListAndAWrongOneToTheIncorrectCodeError() {
        val accounts = backend.accounts as AccountDataRepository
        register("ola@example.org", "91234570")
        backend.appSettings.accessToken = null
        accounts.verifyPhoneNumber("91234570", 47).blockingGet()
        val code = TestBackend.server.lastSmsCode("4791234570")!!
        val vm = VerifyPinCodeViewModel(accounts)
        vm.setupUsingPhoneNumber(PhoneNumber(dialCode = 47, nationalNumber = 91234570L))

        // Picks a code certain to differ from the real one: "0000", or "1111" when the real code
        // is "0000".
        vm.validatePinCode(if (code == "0000") "1111" else "0000")
        assertEquals(true, await(vm.getValidationFailedIncorrectCode()))
        // A wrong code sets only the incorrect-code flag, and the account list stays unset.
        assertNull(vm.getValidatedSuccessfullyAndMultipleAccountsWasFound().value)

        vm.validatePinCode(code)
        // The right code yields the list of accounts for the number, here exactly one.
        assertEquals("ola@example.org", await(vm.getValidatedSuccessfullyAndMultipleAccountsWasFound())!!.single().email)
        assertEquals(false, vm.getValidatePinCodeLoadingStatus().value)
    }

    @Test
    fun registrationFieldsAreRefusedByTheScreensValidation() {
        val vm = RegistrationViewModel(backend.accounts as AccountDataRepository, backend.appSettings)
        assertEquals(R.string.register_error_full_name_required, vm.validateProfileName(" "))
        assertEquals(R.string.register_error_need_both_names, vm.validateProfileName("Ola"))
        assertEquals(R.string.register_error_phone_number_required, vm.validatePhoneNumber(""))
        assertEquals(R.string.register_error_password_required, vm.validatePassword(" ", false))
        // A Facebook/Google registration has no password of its own.
        assertEquals(RegistrationViewModel.VALID, vm.validatePassword("", true))
    }

    @Test
    fun registerButtonCreatesTheAccountAndSignsIn() {
        // UserProfileDetailsFragment's register button: the fields and the chosen dial code go to registerUserAndLogin.
        val vm = RegistrationViewModel(backend.accounts as AccountDataRepository, backend.appSettings)
        // The dial code must be set before registerUserAndLogin, which receives the number without
        // it.
        vm.currentSelectedDialCode = DialCode(code = 47)
        vm.registerUserAndLogin("Per Hansen", "91234572", "per@example.org", "secret1")

        assertEquals("per@example.org", await(vm.loginSuccess)!!.email)
        assertEquals("per@example.org", backend.appSettings.currentUser!!.email)
        assertEquals(false, vm.loadingStatus.value)
    }

    @Test
    fun gdprAcceptanceUpdatesTheAccountOnTheServer() {
        val accounts = backend.accounts as AccountDataRepository
        // Only this account's token is stored, so whoAmI and the GDPR update act on it.
        backend.appSettings.accessToken = register("gdpr@example.org", "91234571").accessToken
        val user = accounts.whoAmI("en").blockingGet()
        val vm = GDPRViewModel(accounts, backend.appSettings)

        vm.updateAccountWithGDPR(user, newsletterConsent = true)

        // updateSuccess returns the updated user with both consents set.
        val updated = await(vm.updateSuccess)!!
        assertEquals(true, updated.gdprConsent)
        assertEquals(true, updated.newsletterConsent)
        assertEquals(true, accounts.whoAmI("en").blockingGet().gdprConsent)
        // Accepting GDPR also sets internalUsher in appSettings.
        assertEquals(true, backend.appSettings.internalUsher)
    }

    @Test
    fun facebookAndGoogleSignInReachTheServersExternalLogin() {
        val accounts = backend.accounts as AccountDataRepository
        // Registers a Facebook account whose provider id is "fb-ola", the user id used in the
        // login below.
        register("fb@example.org", "91234572", "Facebook", "fb-ola")
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).get()
        // The activity is only built, not set up, and serves as the context for the sign-in
        // client. The id token of the account read back is registered as the Google provider id,
        // so authWithGoogle can match it.
        val google = GoogleSignIn.getSignedInAccountFromIntent(GoogleSignIn.getClient(activity,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("client").build()).signInIntent).result!!
        register("google@example.org", "91234573", "Google", google.idToken)
        // Clears the token so both social logins start signed out.
        backend.appSettings.accessToken = null

        val facebook = RegistrationPickerViewModel(accounts, backend.appSettings)
        facebook.authWithFacebook(LoginResult(AccessToken("facebook-token-fb-ola", "fb-ola", emptySet())))
        assertEquals("fb@example.org", await(facebook.loginSuccess)!!.email)

        val viaGoogle = RegistrationPickerViewModel(accounts, backend.appSettings)
        viaGoogle.authWithGoogle(google)
        assertEquals("google@example.org", await(viaGoogle.loginSuccess)!!.email)
        // Each login uses a new picker view model. The later Google login is the one left in
        // appSettings.
        assertEquals("google@example.org", backend.appSettings.currentUser!!.email)

        // a Facebook user with no account yet goes on to registration with its provider id
        val newcomer = RegistrationPickerViewModel(accounts, backend.appSettings)
        newcomer.authWithFacebook(LoginResult(AccessToken("facebook-token-fb-new", "fb-new", emptySet())))
        // An unknown Facebook user id gives no loginSuccess. newUser instead carries a
        // registration filled with the provider and its id.
        val registration = await(newcomer.newUser)!!
        assertEquals("Facebook" to "fb-new", registration.provider to registration.providerId)
    }
}
