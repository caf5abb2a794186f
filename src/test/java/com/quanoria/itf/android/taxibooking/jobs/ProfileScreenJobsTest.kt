package com.quanoria.itf.android.taxibooking.jobs

import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import com.google.firebase.iid.FirebaseInstanceId
import android.support.v4.app.Fragment
import android.support.v4.app.JobIntentService
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderStatus
import com.quanoria.itf.android.taxibooking.lib.data.model.UserUpdate
import java.util.concurrent.TimeUnit
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.TestBackend
import com.quanoria.itf.android.taxibooking.lib.data.model.DeviceRegistration
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivity
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsFragment
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileLoyaltyFragment
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsFragment
import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.PushRegistrationJobIntentService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProfileScreenJobsTest {
    companion object {
        init {
            TestBackend.server
        }
    }

    /** Keeps the work items handed to the job scheduler, so the test can run them as the system would. */
    private val app = RuntimeEnvironment.getApplication()
    private val layer by lazy { TestBackend.NewLayer(app) }

    /** Opens the profile as the drawer's profile item does for a signed-in user. */
    private fun openProfile(number: String, before: () -> Unit = {}): ProfileActivity {
        TestBackend.signIn(app, number)
        before()
        val intent = Intent(app, ProfileActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                .putExtra("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_RESOURCE_ID", R.id.nav_profile)
        return TestBackend.launch(intent) as ProfileActivity
    }

    /** Picks a tab and returns the page the pager then shows. */
    private inline fun <reified T : Fragment> ProfileActivity.tab(index: Int): T {
        findViewById<ViewPager>(R.id.pager).currentItem = index
        ShadowLooper.idleMainLooper()
        return supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** Server answers arrive on OkHttp threads: idle the main looper until done (bounded). */
    private fun await(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** A sign-in on the server with the (verified) mobile number and password, as the sign-in screens do it. */
    private fun logsIn(number: String, password: String): Boolean = runCatching {
        val account = layer.accounts.fetchAccountsForUser(number.toLong(), 47).blockingGet().value!!.first()
        layer.accounts.loginWithEmailAccount(PhoneNumber(dialCode = 47, nationalNumber = number.toLong()), password, account).blockingGet()
    }.isSuccess

    /** Which of the profile's email text (read mode) and email field (edit mode) the user sees. */
    private fun View.shownEmailTextAndField() =
            listOf(findViewById<View>(R.id.textView_profile_email).isShown, findViewById<View>(R.id.editText_profile_email).isShown)

    @Test
    fun editedNameAndEmailAreSavedOnTheServer() {
        val details = openProfile("46270001").tab<ProfileDetailsFragment>(0)
        val view = details.view!!
        assertEquals(listOf(true, false), view.shownEmailTextAndField())
        view.findViewById<TextView>(R.id.button_profile_edit).performClick()
        assertEquals(listOf(false, true), view.shownEmailTextAndField())
        view.findViewById<EditText>(R.id.editText_profile_name).setText("Kari Nordmann")
        view.findViewById<EditText>(R.id.editText_profile_email).setText("kari.edited@example.no")
        view.findViewById<TextView>(R.id.button_profile_save).performClick()

        assertTrue(await { view.findViewById<TextView>(R.id.textView_profile_email).text.toString() == "kari.edited@example.no" })
        assertEquals(listOf(true, false), view.shownEmailTextAndField())
        val onServer = layer.accounts.whoAmI("en").blockingGet()
        assertEquals("Kari Nordmann", onServer.name)
        assertEquals("kari.edited@example.no", onServer.email)
        assertEquals("Kari Nordmann", view.findViewById<TextView>(R.id.textView_profile_name).text.toString())

        // Edit, then Cancel: back to the read-only texts
        view.findViewById<TextView>(R.id.button_profile_edit).performClick()
        view.findViewById<TextView>(R.id.button_profile_cancel).performClick()
        assertEquals(listOf(true, false), view.shownEmailTextAndField())
    }

    @Test
    fun editModeStaysWhenTheTurnedScreenIsBuiltAgain() {
        TestBackend.signIn(app, "46270002")
        val controller = Robolectric.buildActivity(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java)
                .putExtra("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_RESOURCE_ID", R.id.nav_profile)).setup()
        controller.get().tab<ProfileDetailsFragment>(0).view!!.findViewById<TextView>(R.id.button_profile_edit).performClick()
        controller.recreate()
        assertEquals(listOf(false, true), controller.get().tab<ProfileDetailsFragment>(0).view!!.shownEmailTextAndField())
        controller.pause().stop().destroy()
    }

    @Test
    fun deleteMeRemovesTheAccountOnTheServerAndSignsOut() {
        val profile = openProfile("46280001")
        profile.tab<ProfileDetailsFragment>(0).view!!.findViewById<TextView>(R.id.button_delete_me).performClick()

        // the app signs the user out and goes back to its start
        assertTrue(await { profile.isFinishing })
        assertNull(layer.appSettings.accessToken)
        // the (verified) phone number has no account on the server any more
        assertTrue(layer.accounts.fetchAccountsForUser(46280001, 47).blockingGet().isFailure())
    }

    @Test
    fun changePasswordFromTheProfileReplacesThePasswordOnTheServer() {
        val profile = openProfile("46290001")
        profile.tab<ProfileDetailsFragment>(0).view!!.findViewById<TextView>(R.id.button_change_password).performClick()
        val changePassword = TestBackend.launch(shadowOf(profile).nextStartedActivity)
        changePassword.findViewById<EditText>(R.id.editText_change_password_old).setText("secret1")
        changePassword.findViewById<EditText>(R.id.editText_change_password_new).setText("newsecret2")
        changePassword.findViewById<EditText>(R.id.editText_change_password_confirm).setText("newsecret2")
        changePassword.findViewById<TextView>(R.id.button_change_password).performClick()

        assertTrue(await { changePassword.isFinishing })
        assertTrue(logsIn("46290001", "newsecret2"))
        assertFalse(logsIn("46290001", "secret1"))
    }

    @Test
    fun loyaltyTabPointsBarIsFilledToTheMembersPoints() {
        // a member whose trip, paid by card, has earned points on the server
        val profile = openProfile("46300002") {
            layer.accounts.updateAccount(UserUpdate(loyaltyConsent = true, gdprConsent = true)).blockingGet()
            val card = TestBackend.cardOnServer(app, "4111111111111111")
            TestBackend.advanceTo(app, TestBackend.tripOnServer(app, card = card), OrderStatus.COMPLETED)
        }
        val points = layer.accounts.whoAmI("en").blockingGet().bonusLevel!!.currentPoints!!
        assertTrue(points > 0)
        val loyalty = profile.tab<ProfileLoyaltyFragment>(1)
        val bar = loyalty.view!!.findViewById<ProgressBar>(R.id.pb_fr_profile_loyalty)
        // the bar fills (in a short animation) to the member's points; the texts have loaded too, so no answer lands after the test
        assertTrue(await {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
            bar.progress == points && loyalty.viewModel.loadingStatus.value == false
        })
    }

    @Test
    fun loyaltyTabOptInAndOutAreSavedOnTheServer() {
        val loyalty = openProfile("46300001").tab<ProfileLoyaltyFragment>(1).view!!
        fun text(id: Int) = loyalty.findViewById<TextView>(id).text.toString()
        // not a member yet: the levels and the not-member texts the server gives
        assertTrue(await { text(R.id.tv_fr_profile_loyalty_not_member_text_paragraph_1) == "Earn points on every trip paid in the app." })
        assertEquals("Silver\n500", text(R.id.tv_fr_profile_loyalty_level_2))
        loyalty.findViewById<TextView>(R.id.b_fr_profile_loyalty_become_member).performClick()
        assertTrue(await { layer.accounts.whoAmI("en").blockingGet().loyaltyConsent == true })
        // the tab shows the member's level and points as the server now tells them
        assertTrue(await { text(R.id.tv_fr_profile_loyalty_text_header_1) == "Member" })
        assertEquals("Member, 0 points", text(R.id.tv_fr_profile_loyalty_amount))
        fun shown(id: Int) = loyalty.findViewById<View>(id).visibility == View.VISIBLE
        assertTrue(await { shown(R.id.b_fr_profile_loyalty_opt_out) && !shown(R.id.b_fr_profile_loyalty_become_member) })

        loyalty.findViewById<TextView>(R.id.b_fr_profile_loyalty_opt_out).performClick()
        // leaving asks first, with the server's confirm text; its confirm button opts out
        val confirm = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Leave the programme? Your points will be lost.", confirm.contentView!!.text.toString())
        assertEquals(true, layer.accounts.whoAmI("en").blockingGet().loyaltyConsent)
        confirm.getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(await { layer.accounts.whoAmI("en").blockingGet().loyaltyConsent == false })
    }

    @Test
    fun settingsPushSwitchRegistersAndUnregistersTheTokenOnTheServer() {
        val jobs = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // JobIntentService keeps one work enqueuer per service for the process; drop one an earlier test's app made
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val profile = openProfile("46310001") { layer.appSettings.shouldReceivePushNotifications = false }
        val push = profile.tab<ProfileSettingsFragment>(2).view!!.findViewById<CompoundButton>(R.id.switch_profile_settings_pref_notifications)
        assertFalse(push.isChecked)

        push.performClick()
        assertTrue(await { jobs.allPendingJobs.any { it.service.className == PushRegistrationJobIntentService::class.java.name } })
        // the job service runs the registration work the app queued (the scheduler stand-in keeps no work items)
        val work = Intent().putExtra(PushRegistrationJobIntentService.DO_REGISTRATION, true)
                .putExtra(PushRegistrationJobIntentService.NEW_TOKEN, FirebaseInstanceId.getInstance().instanceId.result!!.token)
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
                .invoke(Robolectric.buildService(PushRegistrationJobIntentService::class.java).create().get(), work)
        val token = layer.appSettings.pushNotificationId!!
        assertTrue(layer.appSettings.shouldReceivePushNotifications)
        ShadowLooper.idleMainLooper() // the screen shows the stored setting before the user taps again
        assertTrue(push.isChecked)

        push.performClick()
        // turning push off removes the registration on the server: the app forgets the token, and it is gone there
        assertTrue(await { layer.appSettings.pushNotificationId == null })
        assertFalse(layer.appSettings.shouldReceivePushNotifications)
        assertTrue(runCatching { layer.accounts.unregisterPushToken(DeviceRegistration(handle = token)).blockingAwait() }.isFailure)
    }
}
