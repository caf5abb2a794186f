/*
 * Runs the account flows of the new data layer against the stub server in TestBackend, with a
 * plain Application. Verifying a phone number makes the server send an SMS code, which the tests
 * read back with lastSmsCode, and verifySmsCode must pass before registering. Calls return result
 * objects whose errors are checked instead of thrown exceptions.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository

import android.app.Application
import com.quanoria.itf.android.taxibooking.TestBackend
import com.quanoria.itf.android.taxibooking.lib.data.exception.UserVerificationIncorrectCodeException
import com.quanoria.itf.android.taxibooking.lib.data.exception.UserVerificationSmsCooldownException
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendAccountTest {
    /**
     * Each test instance builds its own layer; the access token in its appSettings is the state
     * these tests set and clear between calls.
     */
    private val layer = TestBackend.NewLayer(RuntimeEnvironment.getApplication())
    private val accounts = layer.accounts

    @Test
    fun smsCodeThenRegisteredAccountLogsInWithItsPassword() {
        val number = 41234567L
        // 47 is passed as the country code alongside the national number.
        assertTrue(accounts.verifyPhoneNumber(number.toString(), 47).blockingGet().isSuccess())
        val code = TestBackend.server.lastSmsCode(number.toString())
        assertTrue(accounts.verifySmsCode(number.toString(), 47, code).blockingGet().isSuccess())

        val registered = accounts.registerAccount(UserRegistration(email = "kari@example.no", fullName = "Kari Nordmann",
                password = "secret1", phoneNo = number.toString(), phoneNoRegionCode = "NO")).blockingGet()
        // The registration token is set only for whoAmI and then cleared, so the account lookup
        // and the login run without it.
        layer.appSettings.accessToken = registered.accessToken
        val me = accounts.whoAmI("en").blockingGet()
        layer.appSettings.accessToken = null

        // single fails unless the number has exactly one account.
        val account = accounts.fetchAccountsForUser(number, 47).blockingGet().value!!.single()
        // Login uses the phone that whoAmI reported, the password given at registration and the
        // account found above; its token then signs the final whoAmI.
        val token = accounts.loginWithEmailAccount(me.phone, "secret1", account).blockingGet()
        layer.appSettings.accessToken = token.accessToken
        assertEquals("Kari Nordmann", accounts.whoAmI("en").blockingGet().name)
    }

    @Test
    fun wrongSmsCodeAndResendWithinTheCooldownAreToldApart() {
        val number = "48765432"
        accounts.verifyPhoneNumber(number, 47).blockingGet()
        val code = TestBackend.server.lastSmsCode(number)
        // Picks a code that must differ from the real one: 0000 unless that is the real code,
        // otherwise 1111.
        val wrong = if (code == "0000") "1111" else "0000"
        assertTrue(accounts.verifySmsCode(number, 47, wrong).blockingGet().error is UserVerificationIncorrectCodeException)
        // Asking again for the same number right away must be refused as within the cooldown.
        assertTrue(accounts.verifyPhoneNumber(number, 47).blockingGet().error is UserVerificationSmsCooldownException)
    }
}
