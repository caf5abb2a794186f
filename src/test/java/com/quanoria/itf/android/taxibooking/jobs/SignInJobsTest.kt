/*
 * Walks the sign-in flows screen by screen under Robolectric against the test backend: intro,
 * phone number and SMS code, account pick and password, Google sign-in, registration, GDPR
 * consent, password reset, phone check, logout and the offline banner. Activities are launched
 * through TestBackend.launch, the next one is read from each shadow's started intents, and results
 * are handed back with receiveResult, so every hop between screens is driven by hand. Server
 * answers arrive on other threads, so until() spins the main looper and polls. The helpers build
 * on each other: signedOutUsher, then usherAfterSmsCode, then passwordScreen.
 */
package com.quanoria.itf.android.taxibooking.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.TestBackend
import com.quanoria.itf.android.taxibooking.TaxiApplication
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherActivity
import com.quanoria.itf.android.taxibooking.shizukesa.welcome.WelcomeActivity
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.FragmentActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel
import com.quanoria.itf.android.taxibooking.MainActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordActivity
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.lib.data.model.UserUpdate
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberActivity
import java.util.concurrent.TimeUnit
import com.quanoria.itf.android.taxibooking.ui.dialog.NoInternetDialog
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.credentials.Credential
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    /**
     * Reading TestBackend.server at class load makes the backend initialize before the first test.
     */
    companion object {
        init {
            TestBackend.server
        }
    }

    /**
     * A getter, so each use reads the current application from RuntimeEnvironment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The app's launcher intent; if the package has none, the test fails on the null.
     */
    private fun launcher() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** Idles the main looper until the check holds (server answers come on OkHttp threads). */
    private fun until(check: () -> Boolean): Boolean {
        // Polls for up to five seconds of wall-clock time. Returning false on timeout lets each
        // caller fail through its own assertTrue.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main looper so far, including results posted from
            // network threads, before the check.
            ShadowLooper.idleMainLooper()
            if (check()) return true
            // The short sleep gives those threads time to deliver before the next round.
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Pops the next intent the activity started, or null. Each call consumes one, so two calls see
     * two different starts.
     */
    private fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * On a fresh install the launcher opens WelcomeActivity, and its continue button starts
     * UsherActivity. A second launch shows the intro is remembered: the launched activity is
     * already finishing and has forwarded to UsherActivity.
     */
    @Test
    fun firstRunShowsTheIntroWhoseContinueLeadsToSignInAndIsThenSkipped() {
        val welcome = TestBackend.launch(launcher())
        assertTrue(welcome is WelcomeActivity && !welcome.isFinishing)
        welcome.findViewById<View>(R.id.continue_btn)!!.performClick()
        assertEquals(UsherActivity::class.java.name, next(welcome)!!.component!!.className)
        // A returning user goes straight past the intro.
        val again = TestBackend.launch(launcher())
        assertTrue(again.isFinishing)
        assertEquals(UsherActivity::class.java.name, next(again)!!.component!!.className)
    }

    /** The signed-out app from its launcher (intro already seen): the sign-in screen. */
    private fun signedOutUsher(): Activity {
        // Marks the intro as seen, so the launcher activity forwards straight to the sign-in
        // screen; that forwarded intent is then launched.
        TestBackend.NewLayer(app).appSettings.welcomeScreenShown = true
        val welcome = TestBackend.launch(launcher())
        return TestBackend.launch(next(welcome)!!)
    }

    private fun <T : View> Activity.view(id: Int): T? = findViewById(id)

    /** The first laid-out row of a list whose text contains the given text. */
    private fun row(list: RecyclerView, text: String): View? {
        // A RecyclerView creates rows only after a measure and layout pass, so it is sized to a
        // fixed 1080 by 1920 area first. Only rows that fit in that area exist, so a row beyond it
        // is never found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // A row matches if any TextView anywhere inside it contains the text. When no laid-out row
        // does, the result is null, which until() treats as not yet.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(text) } }
    }

    /**
     * Collects the text of every TextView under the view, depth-first; leaves of any other kind
     * add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The signed-out sign-in screen from the launcher, Norway picked in the country picker, the
     * number sent and the SMS code from the server typed in.
     */
    private fun usherAfterSmsCode(number: String): Activity {
        // Each step that depends on a server answer waits through until(): the country list, the
        // dial code and the PIN field.
        val usher = signedOutUsher()
        assertTrue(usher is UsherActivity)
        usher.view<View>(R.id.button_dial_code)!!.performClick()
        // The dial-code button starts CountrySelectorActivity; the picker is launched separately,
        // and its result is passed back by hand below.
        val pick = next(usher)!!
        assertEquals(CountrySelectorActivity::class.java.name, pick.component!!.className)
        val countries = TestBackend.launch(pick)
        lateinit var norway: View
        // The country list fills from the server, so the rows are laid out again until one shows
        // +47, and that row is kept for the click.
        assertTrue(until { row(countries.view(R.id.recyclerView_countries)!!, "+47")?.also { norway = it } != null })
        norway.performClick()
        assertTrue(countries.isFinishing)
        // Hands the picker's result code and intent back to the sign-in screen as the answer to
        // the same request.
        shadowOf(usher).receiveResult(pick, shadowOf(countries).resultCode, shadowOf(countries).resultIntent)
        assertTrue(until { usher.view<TextView>(R.id.textView_dial_code_country)!!.text == "+47" })
        // the number screen shows Norway's own flag, not the layout's placeholder
        assertEquals(R.drawable.ic_flag_no, shadowOf(usher.view<android.widget.ImageView>(R.id.dial_code_country_image)!!.drawable).createdFromResId)
        usher.view<EditText>(R.id.editText_phone_number)!!.setText(number)
        usher.view<View>(R.id.floatingActionButton)!!.performClick()
        assertTrue(until { usher.view<View>(R.id.editText_pin_code) != null })
        // The server keeps the SMS code under the full number, with the 47 dial code in front.
        usher.view<EditText>(R.id.editText_pin_code)!!.setText(TestBackend.server.lastSmsCode("47$number"))
        usher.view<View>(R.id.floatingActionButton)!!.performClick()
        return usher
    }

    /** Waits for the next activity the screen starts (the runtime permission request aside). */
    private fun started(activity: Activity): Intent {
        var intent: Intent? = null
        // Intents whose class lies in com.karumi.dexter are consumed and passed over; the first
        // other intent is kept and returned.
        assertTrue(until { next(activity)?.takeIf { it.component?.className?.startsWith("com.karumi.dexter") != true }?.also { intent = it } != null })
        return intent!!
    }

    /** A registered, signed-out user at the password screen of their account. */
    private fun passwordScreen(number: String): Activity {
        // After signIn, clearing the stored token and current user signs the app out while the
        // account stays on the server.
        TestBackend.signIn(app, number)
        TestBackend.NewLayer(app).appSettings.apply { accessToken = null; currentUser = null }
        // Moves the server's clock 31 s ahead before the screens ask for a new SMS code; the
        // cooldown test below shows that an immediate second request is refused.
        TestBackend.server.advanceClock(31_000)
        val usher = usherAfterSmsCode(number)
        lateinit var account: View
        // After the SMS code the screen lists the number's accounts, and the row showing this
        // account's e-mail is the one picked.
        assertTrue(until { usher.view<RecyclerView>(R.id.rv_usher_useraccount_list)?.let { row(it, "$number@example.no") }?.also { account = it } != null })
        account.performClick()
        assertTrue(until { usher.view<View>(R.id.editText_password) != null })
        return usher
    }

    /**
     * From the password screen, the right password starts MainActivity and stores the account as
     * the current user.
     */
    @Test
    fun mobileNumberSmsCodeAccountAndPasswordSignInAndOpenHome() {
        val number = "46100003"
        val usher = passwordScreen(number)
        usher.view<EditText>(R.id.editText_password)!!.setText("secret1")
        usher.view<View>(R.id.floatingActionButton)!!.performClick()
        assertEquals(MainActivity::class.java.name, started(usher).component!!.className)
        assertEquals("$number@example.no", TestBackend.NewLayer(app).appSettings.currentUser?.email)
    }

    /**
     * The account the Google sign-in returns is registered on the server under its id token before
     * the result is delivered, so the sign-in finds an existing account. Consent is still missing,
     * so GDPRActivity comes first; after it, a second Google sign-in goes straight home.
     */
    @Test
    fun googleSignInThroughTheStandInThenGdprAcceptanceOpensHomeAndSigningInAgainIsTheSameUser() {
        val usher = usherAfterSmsCode("46100008")
        assertTrue(until { usher.view<View>(R.id.button_register_google)?.isShown == true })
        usher.view<View>(R.id.button_register_google)!!.performClick()
        val google = started(usher)
        // The Google user already has an account on the server, under the id the sign-in hands back.
        val account = GoogleSignIn.getSignedInAccountFromIntent(google).result!!
        (TestBackend.NewLayer(app).accounts as AccountDataRepository).registerAccount(UserRegistration(email = "g46100008@example.no",
                fullName = "Gro Dahl", phoneNo = "46100088", phoneNoRegionCode = "47", provider = "Google", providerId = account.idToken)).blockingGet()
        // The request intent itself yielded the signed-in account above, so it also serves as the
        // result data.
        shadowOf(usher).receiveResult(google, Activity.RESULT_OK, google)
        // Signed in without consent yet: the GDPR screen comes next; accepting it updates the
        // account and opens the home screen.
        val gdprRequest = started(usher)
        assertEquals(GDPRActivity::class.java.name, gdprRequest.component!!.className)
        // The session is already stored before consent is given.
        assertEquals("g46100008@example.no", TestBackend.NewLayer(app).appSettings.currentUser?.email)
        val gdpr = TestBackend.launch(gdprRequest)
        gdpr.view<View>(R.id.button_gdpr_continue)!!.performClick()
        assertTrue(until { gdpr.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(gdpr).resultCode)
        // Consent is checked both on the server through whoAmI and in the stored current user.
        assertEquals(true, TestBackend.NewLayer(app).accounts.whoAmI("en").blockingGet().gdprConsent)
        assertEquals(true, TestBackend.NewLayer(app).appSettings.currentUser?.gdprConsent)
        // The GDPR screen's own result is passed back to the sign-in screen, which then starts
        // MainActivity.
        shadowOf(usher).receiveResult(gdprRequest, Activity.RESULT_OK, shadowOf(gdpr).resultIntent)
        assertEquals(MainActivity::class.java.name, started(usher).component!!.className)
        // Signed out, the same person signs in with Google again and goes straight home.
        TestBackend.NewLayer(app).appSettings.apply { accessToken = null; currentUser = null }
        // Same 31-second clock move as in passwordScreen, before the second round of SMS codes.
        TestBackend.server.advanceClock(31_000)
        val again = usherAfterSmsCode("46100008")
        assertTrue(until { again.view<View>(R.id.button_register_google)?.isShown == true })
        again.view<View>(R.id.button_register_google)!!.performClick()
        val secondGoogle = started(again)
        shadowOf(again).receiveResult(secondGoogle, Activity.RESULT_OK, secondGoogle)
        // Consent is now on the account, so no GDPR screen follows and the next start is
        // MainActivity.
        assertEquals(MainActivity::class.java.name, started(again).component!!.className)
    }

    /**
     * The number is verified by SMS and an account is registered for it with a Google id token.
     * Picking that account from the list starts Google sign-in by itself. A cancelled result
     * brings back the Google button while button_register_facebook stays hidden, and a second try
     * signs in as that account.
     */
    @Test
    fun aGoogleAccountOfTheNumberStartsItsSignInFromTheListAndOffersItAgainAfterACancel() {
        val number = "46100049"
        val layer = TestBackend.NewLayer(app)
        // The number is verified on the server before an account is registered with it.
        layer.accounts.verifyPhoneNumber(number, 47).blockingGet()
        layer.accounts.verifySmsCode(number, 47, TestBackend.server.lastSmsCode(number)).blockingGet()
        // The id token comes from a sign-in client built on a throwaway activity. The final check
        // shows that the sign-in started from the screen leads to the account registered under
        // this token.
        val token = GoogleSignIn.getSignedInAccountFromIntent(GoogleSignIn.getClient(Robolectric.buildActivity(Activity::class.java).get(),
                GoogleSignInOptions.Builder().requestIdToken("app").build()).signInIntent).result!!.idToken
        (layer.accounts as AccountDataRepository).registerAccount(UserRegistration(email = "g$number@example.no",
                fullName = "Geir Lie", phoneNo = number, phoneNoRegionCode = "47", provider = "Google", providerId = token)).blockingGet()
        TestBackend.server.advanceClock(31_000)
        val usher = usherAfterSmsCode(number)
        lateinit var account: View
        assertTrue(until { usher.view<RecyclerView>(R.id.rv_usher_useraccount_list)?.let { row(it, "Geir Lie") }?.also { account = it } != null })
        account.performClick()
        // The account's Google sign-in starts by itself; backed out of, it can be started again from its button.
        val first = started(usher)
        // RESULT_CANCELED with no data is the answer a backed-out sign-in gives.
        shadowOf(usher).receiveResult(first, Activity.RESULT_CANCELED, null)
        assertTrue(until { usher.view<View>(R.id.button_register_google)?.isShown == true })
        assertTrue(!usher.view<View>(R.id.button_register_facebook)!!.isShown)
        usher.view<View>(R.id.button_register_google)!!.performClick()
        val again = started(usher)
        shadowOf(usher).receiveResult(again, Activity.RESULT_OK, again)
        assertTrue(until { TestBackend.NewLayer(app).appSettings.currentUser?.email == "g$number@example.no" })
    }

    /**
     * Clicking the number field asks for a phone-number hint. The picked Credential's id, +47
     * followed by the number, fills the field with the number alone. Once the dial code has
     * loaded, a code request reaches the PIN screen. Going back and asking again at once is
     * refused with the cooldown message, and no PIN field appears.
     */
    @Test
    fun thePickedHintNumberFillsTheFieldAndACodeRequestWithinTheCooldownStaysOnTheNumberScreen() {
        val number = "46100042"
        val usher = signedOutUsher()
        // The field offers the device's number; the picked one fills it as the number, its country the dial code.
        usher.view<View>(R.id.editText_phone_number)!!.performClick()
        // The hint picker is started through an IntentSender, and its request code is needed to
        // answer it.
        val hint = shadowOf(usher).lastIntentSenderRequest
        shadowOf(usher).callOnActivityResult(hint.requestCode, Activity.RESULT_OK, Intent().putExtra(Credential.EXTRA_KEY, Credential("+47$number")))
        assertTrue(until { usher.view<EditText>(R.id.editText_phone_number)!!.text.toString() == number })
        // the number is sent with the dial code the screen loads from the server
        val dialCode = ViewModelProviders.of(usher as FragmentActivity).get(UsherViewModel::class.java).dialCode
        assertTrue(until { dialCode.value != null })
        usher.view<View>(R.id.floatingActionButton)!!.performClick()
        assertTrue(until { usher.view<View>(R.id.editText_pin_code) != null })
        // Back at the number, a second request within the server's cooldown is refused: the screen stays and says how long to wait.
        usher.onBackPressed()
        usher.view<View>(R.id.floatingActionButton)!!.performClick()
        // Replaces %d in the cooldown message with \d+, so the message matches whatever wait time
        // it states.
        val cooldown = Regex(app.getString(R.string.login_verificationcode_cooldown_error).replace("%d", "\\d+"))
        assertTrue(until { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.contentView?.text?.matches(cooldown) == true })
        assertEquals(null, usher.view<View>(R.id.editText_pin_code))
    }

    /**
     * On the details screen the register button follows the fields: clearing the name disables it
     * and restoring it enables it again. An e-mail that already has an account is refused with the
     * general problem message. A fresh e-mail creates the account, then GDPRActivity and
     * MainActivity follow.
     */
    @Test
    fun registrationThroughTheScreensCreatesTheAccountThenAsksConsentAndOpensHome() {
        val number = "46100009"
        val usher = usherAfterSmsCode(number)
        assertTrue(until { usher.view<View>(R.id.button_register_manually)?.isShown == true })
        usher.view<View>(R.id.button_register_manually)!!.performClick()
        val details = TestBackend.launch(started(usher))
        assertTrue(details is UserProfileDetailsActivity)
        details.view<EditText>(R.id.editText_name)!!.setText("Nina Berg")
        details.view<EditText>(R.id.editText_email)!!.setText("$number@example.no")
        details.view<EditText>(R.id.editText_password)!!.setText("secret1")
        details.view<android.widget.CheckBox>(R.id.checkbox_accept_user_conditions)!!.isChecked = true
        // The spinner check waits until the provider list has loaded more than one entry.
        assertTrue(until { details.view<View>(R.id.button_register)!!.isEnabled && details.view<android.widget.Spinner>(R.id.provider_spinner)!!.count > 1 })
        // a cleared name takes the button away again, until the name is back
        details.view<EditText>(R.id.editText_name)!!.setText("")
        assertTrue(until { !details.view<View>(R.id.button_register)!!.isEnabled })
        details.view<EditText>(R.id.editText_name)!!.setText("Nina Berg")
        assertTrue(until { details.view<View>(R.id.button_register)!!.isEnabled })
        // an e-mail that already has an account is refused, and the screen says so
        TestBackend.NewLayer(app).accounts.registerAccount(UserRegistration(email = "taken$number@example.no",
                fullName = "Nils Berg", password = "secret1", phoneNo = number, phoneNoRegionCode = "47")).blockingGet()
        details.view<EditText>(R.id.editText_email)!!.setText("taken$number@example.no")
        assertTrue(until { details.view<View>(R.id.button_register)!!.isEnabled })
        details.view<View>(R.id.button_register)!!.performClick()
        assertTrue(until { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.contentView?.text?.toString() == app.getString(R.string.login_error_general_problem) })
        // The error dialog is dismissed before the e-mail is corrected, so the next
        // getLatestDialog check does not see it.
        ShadowDialog.getLatestDialog().dismiss()
        details.view<EditText>(R.id.editText_email)!!.setText("$number@example.no")
        assertTrue(until { details.view<View>(R.id.button_register)!!.isEnabled })
        details.view<View>(R.id.button_register)!!.performClick()
        // The new account has no consent yet: the GDPR screen comes first, then home.
        val gdprRequest = started(details)
        assertEquals(GDPRActivity::class.java.name, gdprRequest.component!!.className)
        assertEquals("$number@example.no", TestBackend.NewLayer(app).appSettings.currentUser?.email)
        // The GDPR result comes back with no data; RESULT_OK alone lets the details screen start
        // MainActivity.
        shadowOf(details).receiveResult(gdprRequest, Activity.RESULT_OK, null)
        assertEquals(MainActivity::class.java.name, started(details).component!!.className)
    }

    /** On the reset screen: the account's e-mail sent, then the password the server mails typed in and sent. */
    private fun resetWithTheMailedPassword(forgot: Activity, number: String) {
        forgot.view<EditText>(R.id.editText_email)!!.setText("$number@example.no")
        forgot.view<View>(R.id.floatingActionButton)!!.performClick()
        assertTrue(until { forgot.view<View>(R.id.editText_new_password) != null })
        // The new password is the last space-separated word of the last mail the server sent to
        // the account's address.
        forgot.view<EditText>(R.id.editText_new_password)!!.setText(TestBackend.server.lastEmail("$number@example.no").substringAfterLast(' '))
        forgot.view<View>(R.id.floatingActionButton)!!.performClick()
    }

    /**
     * The reset screen is opened from the password screen and given the account e-mail and the
     * mailed password. It finishes with RESULT_OK and leaves the app signed in as that account,
     * and the sign-in screen then opens home.
     */
    @Test
    fun forgottenPasswordIsResetWithTheSmsCodeAndSignsIn() {
        val number = "46100012"
        val usher = passwordScreen(number)
        usher.view<View>(R.id.button_forgot_password)!!.performClick()
        val request = started(usher)
        assertEquals(ForgotPasswordActivity::class.java.name, request.component!!.className)
        val forgot = TestBackend.launch(request)
        resetWithTheMailedPassword(forgot, number)
        assertTrue(until { forgot.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(forgot).resultCode)
        assertEquals("$number@example.no", TestBackend.NewLayer(app).accounts.whoAmI("en").blockingGet().email)
        shadowOf(usher).receiveResult(request, Activity.RESULT_OK, null)
        assertEquals(MainActivity::class.java.name, started(usher).component!!.className)
    }

    @Test
    fun aPasswordResetStartedWithoutTheNumberSaysTheSignInFailed() {
        val number = "46100052"
        val usher = passwordScreen(number)
        usher.view<View>(R.id.button_forgot_password)!!.performClick()
        // The screen may be started without a phone number; the reset then cannot sign in.
        val forgot = TestBackend.launch(Intent(started(usher)).apply { removeExtra(ForgotPasswordActivity.BUNDLE_KEY_PHONENUMBER) })
        resetWithTheMailedPassword(forgot, number)
        // Without the number, the reset ends in the wrong-password message and the screen stays
        // open.
        assertTrue(until { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.contentView?.text?.toString() == app.getString(R.string.login_error_wrong_pwd) })
        assertTrue(!forgot.isFinishing)
    }

    /**
     * For a signed-in user, the launcher passes through the welcome and sign-in screens to
     * MainActivity. The drawer's logout item then finishes home, starts WelcomeActivity and clears
     * the stored access token.
     */
    @Test
    fun signedInUserGoesFromTheLauncherToHomeAndLogsOutFromTheDrawer() {
        TestBackend.signIn(app, "46100032")
        val welcome = TestBackend.launch(launcher())
        val usher = TestBackend.launch(next(welcome)!!)
        // A signed-in user with consent and a checked phone lands on the home screen.
        val main = TestBackend.launch(started(usher))
        assertTrue(main is MainActivity)
        // Log out from the drawer clears the session and restarts the launcher.
        main.view<android.support.design.widget.NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.nav_logout, 0)
        assertTrue(main.isFinishing)
        assertEquals(WelcomeActivity::class.java.name, started(main).component!!.className)
        assertEquals(null, TestBackend.NewLayer(app).appSettings.accessToken)
    }

    @Test
    fun signedInUserWithAnUncheckedPhoneChecksItWithTheSmsCodeAndGoesHome() {
        // An account registered without the SMS step: its phone is not checked yet.
        val number = "46500011"
        val layer = TestBackend.NewLayer(app)
        // Each account call returns an access token, which is stored at once so the next call is
        // made as this account.
        layer.appSettings.accessToken = layer.accounts.registerAccount(UserRegistration(email = "$number@example.no",
                fullName = "Test $number", password = "secret1", phoneNo = number, phoneNoRegionCode = "47")).blockingGet().accessToken
        layer.appSettings.accessToken = layer.accounts.updateAccount(UserUpdate(gdprConsent = true)).blockingGet().accessToken
        layer.appSettings.welcomeScreenShown = true
        // The account is stored as the current user after checking that its phone is not yet
        // confirmed.
        layer.appSettings.currentUser = layer.accounts.whoAmI("en").blockingGet().also { assertEquals(false, it.phone?.confirmed) }
        // The launcher, then its forwarded intent: the sign-in screen for the stored session.
        val usher = TestBackend.launch(next(TestBackend.launch(launcher()))!!)
        lateinit var request: org.robolectric.shadows.ShadowActivity.IntentForResult
        // This screen starts the phone check for a result, so the request and its code are read
        // from the for-result queue. Intents from the com.karumi.dexter package are passed over,
        // as in started().
        assertTrue(until { shadowOf(usher).nextStartedActivityForResult?.takeIf { it.intent.component?.className?.startsWith("com.karumi.dexter") != true }?.also { request = it } != null })
        assertEquals(VerifyPhonenumberActivity.ACTIVITY_REQUEST_CODE, request.requestCode)
        val verify = TestBackend.launch(request.intent)
        // The user's own number stands in the field; the dial code comes from the server's list.
        assertEquals(number, verify.view<EditText>(R.id.editText_phone_number)!!.text.toString())
        assertTrue(until { verify.view<TextView>(R.id.textView_dial_code_country)!!.text == "+47" })
        verify.view<View>(R.id.phone_send)!!.performClick()
        assertTrue(until { verify.view<View>(R.id.phone_resend_code)!!.isShown })
        // A wrong code is refused: the screen stays at the code with an error, the phone unchecked.
        verify.view<EditText>(R.id.phone_confirmation_code)!!.setText("00000")
        verify.view<View>(R.id.phone_send)!!.performClick()
        assertTrue(until { verify.view<EditText>(R.id.phone_confirmation_code)!!.error != null })
        assertTrue(!verify.isFinishing && layer.accounts.whoAmI("en").blockingGet().phone?.confirmed == false)
        verify.view<EditText>(R.id.phone_confirmation_code)!!.setText(TestBackend.server.lastSmsCode("47$number"))
        verify.view<View>(R.id.phone_send)!!.performClick()
        // The completion animation plays, then the screen closes as verified.
        assertTrue(until { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); verify.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        assertEquals(true, layer.accounts.whoAmI("en").blockingGet().phone?.confirmed)
        shadowOf(usher).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(MainActivity::class.java.name, started(usher).component!!.className)
    }

    /**
     * With TestBackend.online off, the banner fragment tagged NoInternetDialog must appear; it
     * must disappear once the flag is back on. The finally block turns the flag on even if an
     * assertion fails, so later tests do not run offline.
     */
    @Test
    fun offlineBannerShowsWhileTheInternetCheckFailsAndGoesWhenBackOnline() {
        // The app's check (ReactiveNetwork's default) asks an outside host for a 204 every 2 s;
        // TestBackend's local stand-in for outside hosts answers it.
        TestBackend.online.set(false)
        try {
            // The cast gives access to supportFragmentManager.
            val usher = signedOutUsher() as android.support.v4.app.FragmentActivity
            // The fragment is looked up afresh on each call, since it is added and removed while
            // the test polls.
            val banner = { usher.supportFragmentManager.findFragmentByTag("NoInternetDialog") as NoInternetDialog? }
            assertTrue(until { banner()?.dialog?.isShowing == true })
            TestBackend.online.set(true)
            assertTrue(until { banner() == null })
        } finally {
            TestBackend.online.set(true)
        }
    }
}
