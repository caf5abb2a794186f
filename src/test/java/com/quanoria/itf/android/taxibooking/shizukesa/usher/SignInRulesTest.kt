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
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberViewModel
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
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        backend = TestBackend.NewLayer(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The network answer arrives on another thread: idles the main looper until the value is there. */
    private fun <T> await(data: LiveData<T>): T? {
        val end = System.currentTimeMillis() + 5000
        while (data.value == null && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        return data.value
    }

    @Test
    fun mobileNumberIsParsedAndTheSmsCodeIsSent() {
        val vm = PhoneNumberViewModel(backend.accounts as AccountDataRepository)
        vm.parsePhoneNumberUsingUtils("+47 912 34 567")
        vm.sendPhoneNumber("912 34 567", DialCode(code = 47))
        idle()
        assertEquals(ParsedNumber("91234567", "NO", "47"), vm.parsedPhoneNumberFromUtils.value)
        assertEquals(PhoneNumber(dialCode = 47, nationalNumber = 91234567L), await(vm.requestVerificationCodeSent))
        assertNotNull(TestBackend.server.lastSmsCode("4791234567"))
    }

    @Test
    fun passwordLoginChecksTheLengthThenStoresTokenAndUser() {
        val accounts = backend.accounts as AccountDataRepository
        accounts.registerAccount(UserRegistration(email = "kari@example.org", fullName = "Kari Nordmann",
                password = "secret1", phoneNo = "91234568", phoneNoRegionCode = "NO")).blockingGet()
        backend.appSettings.accessToken = null
        accounts.verifyPhoneNumber("91234568", 47).blockingGet()
        accounts.verifySmsCode("91234568", 47, TestBackend.server.lastSmsCode("4791234568")!!).blockingGet()
        val account = accounts.fetchAccountsForUser(91234568L, 47).blockingGet().value!!.single()
        val number = PhoneNumber(dialCode = 47, nationalNumber = 91234568L)
        val vm = LoginUsingEmailViewModel(accounts, backend.appSettings)

        vm.loginWithManualEmailAccount(number, "abc12", account)
        idle()
        assertEquals(true, vm.passwordValidationError.value)
        assertNull(vm.loadingStatus.value)

        vm.loginWithManualEmailAccount(number, "wrong-pw", account)
        assertEquals(R.string.login_error_wrong_pwd, await(vm.loginError))

        vm.loginWithManualEmailAccount(number, "secret1", account)
        assertEquals("kari@example.org", await(vm.loginSuccess)!!.email)
        assertTrue(!backend.appSettings.accessToken.isNullOrEmpty())
        assertEquals("kari@example.org", backend.appSettings.currentUser!!.email)
    }
}
