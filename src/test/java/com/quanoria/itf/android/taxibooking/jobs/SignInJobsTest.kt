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
import com.quanoria.itf.android.taxibooking.MainActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    companion object {
        init {
            TestBackend.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun launcher() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** Idles the main looper until the check holds (server answers come on OkHttp threads). */
    private fun until(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (check()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun firstRunShowsTheIntroWhoseContinueLeadsToSignInAndIsThenSkipped() {
        val welcome = TestBackend.launch(launcher())
        assertTrue(welcome is WelcomeActivity && !welcome.isFinishing)
        val continueButton = welcome.findViewById<View>(R.id.continue_btn)
        assertNotNull(continueButton)
        continueButton.performClick()
        assertEquals(UsherActivity::class.java.name, next(welcome)!!.component!!.className)
        // J2: a returning user goes straight past the intro.
        val again = TestBackend.launch(launcher())
        assertTrue(again.isFinishing)
        assertEquals(UsherActivity::class.java.name, next(again)!!.component!!.className)
    }

    /** The signed-out app from its launcher (intro already seen): the sign-in screen. */
    private fun signedOutUsher(): Activity {
        val welcome = TestBackend.launch(launcher())
        return TestBackend.launch(next(welcome)!!)
    }

    private fun <T : View> Activity.view(id: Int): T? = findViewById(id)

    /** The first laid-out row of a list whose text contains the given text. */
    private fun row(list: RecyclerView, text: String): View? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(text) } }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun mobileNumberSmsCodeAccountAndPasswordSignInAndOpenHome() {
        val number = "46100003"
        TestBackend.signIn(app, number)
        TestBackend.NewLayer(app).appSettings.apply { accessToken = null; currentUser = null }
        TestBackend.server.advanceClock(31_000)
        val usher = signedOutUsher()
        assertTrue(usher is UsherActivity)
        // J4: the dial code comes from the country picker.
        usher.view<View>(R.id.button_dial_code)!!.performClick()
        val pick = next(usher)!!
        assertEquals(CountrySelectorActivity::class.java.name, pick.component!!.className)
        val countries = TestBackend.launch(pick)
        lateinit var norway: View
        assertTrue(until { row(countries.view(R.id.recyclerView_countries)!!, "+47")?.also { norway = it } != null })
        norway.performClick()
        assertTrue(countries.isFinishing)
        shadowOf(usher).receiveResult(pick, shadowOf(countries).resultCode, shadowOf(countries).resultIntent)
        assertTrue(until { usher.view<TextView>(R.id.textView_dial_code_country)!!.text == "+47" })
        // J3: the number sends an SMS code.
        usher.view<EditText>(R.id.editText_phone_number)!!.setText(number)
        usher.view<View>(R.id.floatingActionButton)!!.performClick()
        assertTrue(until { usher.view<View>(R.id.editText_pin_code) != null })
        // J5: the code from the SMS opens the account picker (J6).
        usher.view<EditText>(R.id.editText_pin_code)!!.setText(TestBackend.server.lastSmsCode("47$number"))
        usher.view<View>(R.id.floatingActionButton)!!.performClick()
        lateinit var account: View
        assertTrue(until { usher.view<RecyclerView>(R.id.rv_usher_useraccount_list)?.let { row(it, "$number@example.no") }?.also { account = it } != null })
        account.performClick()
        // J7: the password signs in and opens the home screen.
        assertTrue(until { usher.view<View>(R.id.editText_password) != null })
        usher.view<EditText>(R.id.editText_password)!!.setText("secret1")
        usher.view<View>(R.id.floatingActionButton)!!.performClick()
        var home: Intent? = null
        assertTrue(until { next(usher)?.also { home = it } != null })
        assertEquals(MainActivity::class.java.name, home!!.component!!.className)
        assertEquals("$number@example.no", TestBackend.NewLayer(app).appSettings.currentUser?.email)
    }
}
