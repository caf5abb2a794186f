/*
 * Robolectric tests for the profile view models, run against the test backend: editing and
 * deleting the account, changing the password, switching push notifications off and on, and
 * loyalty consent. Each test signs in with its own fixed email and phone number through `signIn`,
 * which stores both the token and the current user. HTTP replies arrive on other threads, so
 * `awaitUntil` polls the main looper for up to five seconds. It returns silently on timeout and
 * leaves any failure to the assertions that follow.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile

import android.app.Application
import android.os.Looper
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.TestBackend
import com.quanoria.itf.android.taxibooking.lib.data.model.ChangePassword
import com.quanoria.itf.android.taxibooking.lib.data.model.DeviceRegistration
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordViewModel
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileJobsTest {
    /**
     * Built in setUp only after the io scheduler handler is installed.
     */
    private lateinit var layer: TestBackend.NewLayer
    private val password = "secret1"

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        layer = TestBackend.NewLayer(RuntimeEnvironment.application)
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** Registers a fresh account and signs it in, as the sign-in screens leave it. */
    private fun signIn(email: String, phone: String) {
        // Registers the account, stores the token, then calls whoAmI and stores its result as the
        // current user.
        val envelope = layer.accounts.registerAccount(UserRegistration(email = email, fullName = "Kari Nordmann",
                password = password, phoneNo = phone)).blockingGet()
        layer.appSettings.accessToken = envelope.accessToken
        layer.appSettings.currentUser = layer.accounts.whoAmI("en").blockingGet()
    }

    /**
     * The profile view models here are built with this cast to AccountDataRepository;
     * ProfileLoyaltyViewModel takes layer.accounts as it is.
     */
    private val accounts get() = layer.accounts as AccountDataRepository

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The HTTP replies arrive on OkHttp's threads: wait for the view model's result. */
    private fun awaitUntil(done: () -> Boolean) {
        // The deadline is five seconds from now. The loop ends on success or on timeout and never
        // throws.
        val end = System.currentTimeMillis() + 5000
        idle() // values posted before the wait are applied first
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
    }

    @Test
    fun editedNameAndEmailAreSavedAndAnInvalidEmailIsRefused_deleteRemovesTheAccount() {
        signIn("edit@example.com", "91000001")
        val vm = ProfileDetailsViewModel(accounts, layer.appSettings)

        // validateEmail returns a string resource id for an error, or RegistrationViewModel.VALID.
        assertEquals(R.string.register_error_email_required, vm.validateEmail("not-an-email"))
        assertEquals(RegistrationViewModel.VALID, vm.validateEmail("new@example.com"))

        vm.updateUser("Ola Nordmann", "91000001", "new@example.com", "", false)
        awaitUntil { vm.loadingStatus.value == false }
        // The update must reach both the locally stored current user and the server's copy,
        // checked separately below.
        assertEquals("new@example.com", layer.appSettings.currentUser!!.email)
        assertEquals("Ola Nordmann", layer.appSettings.currentUser!!.name)
        val onServer = layer.accounts.whoAmI("en").blockingGet()
        assertEquals("new@example.com", onServer.email)
        assertEquals("Ola Nordmann", onServer.name)
        assertEquals(false, vm.loadingStatus.value)

        vm.deleteUser()
        awaitUntil { vm.userDeleted.value == true }
        assertEquals(true, vm.userDeleted.value)
        // After deletion the same token no longer gets a user back: whoAmI must end with an error.
        assertNotNull(layer.accounts.whoAmI("en").test().apply { awaitTerminalEvent() }.errors().firstOrNull())
    }

    @Test
    fun changedPasswordReplacesTheOldOne() {
        signIn("pw@example.com", "91000002")
        val vm = ChangePasswordViewModel(accounts, layer.appSettings)
        // Captured before the change to show that changePassword stores a new token.
        val oldToken = layer.appSettings.accessToken

        vm.changePassword(password, "newsecret", "newsecret")
        awaitUntil { vm.loginSuccess.value != null }
        assertEquals("pw@example.com", vm.loginSuccess.value!!.email)
        assertNotEquals(oldToken, layer.appSettings.accessToken)

        // the old password no longer opens the account, the new one does
        assertNotNull(layer.accounts.changePassword(ChangePassword(password, "other12", "other12")).test().apply { awaitTerminalEvent() }.errors().firstOrNull())
        layer.accounts.changePassword(ChangePassword("newsecret", "other12", "other12")).blockingGet()

        // "wrong-old" matches no password the server holds, so the view model reports
        // login_error_wrong_pwd.
        vm.changePassword("wrong-old", "third12", "third12")
        awaitUntil { vm.loginError.value != null }
        assertEquals(R.string.login_error_wrong_pwd, vm.loginError.value)
        // A five-character password is refused locally.
        assertFalse(vm.isValidPassword("abcde"))
    }

    @Test
    fun pushOffUnregistersTheTokenOnTheServer() {
        signIn("push@example.com", "91000003")
        val registration = DeviceRegistration(handle = "device-token-1")
        // The same handle is registered on the server and stored as the local push id, so turning
        // push off has a token to remove.
        layer.accounts.registerDeviceForPush(registration).blockingAwait()
        layer.appSettings.pushNotificationId = "device-token-1"
        layer.appSettings.shouldReceivePushNotifications = true
        val debounce = TestScheduler()
        val vm = ProfileSettingsViewModel(accounts, layer.appSettings, debounce)
        // Subscribes before any toggle so every emission of the registration stream is recorded.
        val registrations = vm.shouldDoPushRegistrationObservable().test()

        vm.setShouldReceivePushNotifications(false)
        // The change to the setting is debounced on this TestScheduler; advancing by
        // DEBOUNCE_DELAY lets it through.
        debounce.advanceTimeBy(ProfileSettingsViewModel.DEBOUNCE_DELAY, TimeUnit.MILLISECONDS)
        awaitUntil { !layer.appSettings.shouldReceivePushNotifications }

        assertFalse(layer.appSettings.shouldReceivePushNotifications)
        // Switching off unregisters on the server and emits nothing on the registration stream.
        registrations.assertNoValues()
        // already removed: a second removal is refused
        assertNotNull(layer.accounts.unregisterPushToken(registration).test().apply { awaitTerminalEvent() }.errors().firstOrNull())

        vm.setShouldReceivePushNotifications(true)
        debounce.advanceTimeBy(ProfileSettingsViewModel.DEBOUNCE_DELAY, TimeUnit.MILLISECONDS)
        // Switching back on only emits true; registering again is left to whoever observes the
        // stream.
        registrations.assertValue(true)
    }

    @Test
    fun loyaltyOptOutIsSaved() {
        signIn("loyal@example.com", "91000004")
        val vm = ProfileLoyaltyViewModel(layer.accounts, layer.loyalty, layer.appSettings)

        vm.setLoyaltyParticipationForUser(true)
        awaitUntil { vm.loadingStatus.value == false }
        // Each change is read back from the server through whoAmI, not from the view model.
        assertEquals(true, layer.accounts.whoAmI("en").blockingGet().loyaltyConsent)
        vm.setLoyaltyParticipationForUser(false)
        awaitUntil { vm.loadingStatus.value == false }
        assertEquals(false, layer.accounts.whoAmI("en").blockingGet().loyaltyConsent)
        assertTrue(vm.errorStatus.value == false)
    }
}
