/*
 * Drives push handling, the two job services and screen-view analytics in a Robolectric
 * application against the test backend. Each test signs in its own number, builds server state
 * through TestBackend and the data layer, then feeds input straight into a service. push() hands a
 * RemoteMessage to a fresh PushListenerService, and handle() calls the protected onHandleWork of a
 * fresh JobIntentService by reflection. Results are read back from the shadowed
 * NotificationManager, the app settings and the server, all through the same data layer.
 */
package com.quanoria.itf.android.taxibooking.jobs

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.support.v4.app.JobIntentService
import com.google.firebase.messaging.RemoteMessage
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.TaxiApplication
import com.quanoria.itf.android.taxibooking.TestBackend
import com.quanoria.itf.android.taxibooking.lib.data.model.DeviceRegistration
import com.quanoria.itf.android.taxibooking.lib.data.model.Favorite
import com.quanoria.itf.android.taxibooking.lib.data.model.Location
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderStatus
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivity
import com.quanoria.itf.android.taxibooking.shizukesa.service.FavoriteRemovalJobIntentService
import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.PushListenerService
import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.PushRegistrationJobIntentService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/** Push messages, the background services and analytics, through the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    /**
     * Reading TestBackend.server once at class load makes its initialization run before any
     * instance field or test uses the backend.
     */
    companion object {
        init {
            TestBackend.server
        }
    }

    /**
     * The running application, cast to TaxiApplication so tests can reach its own members such as
     * gAnalytics.
     */
    private val app = (RuntimeEnvironment.getApplication() as TaxiApplication)
    /**
     * A data layer over the same application, used from the test side to read server data and app
     * settings and to change them.
     */
    private val layer = TestBackend.NewLayer(app)
    /**
     * A getter, not a stored list: each read asks the shadow NotificationManager again, so a check
     * made after a push sees what that push posted.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * Formats the moment minutesAgo minutes before now as UTC ISO-8601 with milliseconds, for the
     * createdDateTime field; created(31) is 31 minutes old. The product is computed as Long
     * because of the 60_000L literal.
     */
    private fun created(minutesAgo: Int) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() - minutesAgo * 60_000L))

    /**
     * Delivers the data map as one push message to a newly built and created PushListenerService,
     * through its onMessageReceived; the sender name is fixed.
     */
    private fun push(data: Map<String, String>) =
            Robolectric.buildService(PushListenerService::class.java).create().get().onMessageReceived(RemoteMessage("sender", data, 0))

    /** Runs one work item as the job scheduler would, on a freshly created service. */
    private fun <T : JobIntentService> handle(type: Class<T>, intent: Intent) {
        // Building and creating the service runs its onCreate, so the service is set up before the
        // work item reaches it.
        val service = Robolectric.buildService(type).create().get()
        // onHandleWork is protected in JobIntentService, so it is looked up on that class and made
        // accessible. The call then runs synchronously on the test thread instead of through the
        // scheduler's queue.
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                .apply { isAccessible = true }.invoke(service, intent)
    }

    /**
     * The same assigned-order message is pushed twice, differing only in age. At 31 minutes old
     * nothing is posted. At 1 minute old one notification appears: its title names the car, and
     * its single action dials the driver's number, both as the server holds them.
     */
    @Test
    fun orderStatusPushFetchesTheAssignedOrderAndPostsItsCallDriverAction() {
        TestBackend.signIn(app, "46400001")
        val order = TestBackend.advanceTo(app, TestBackend.tripOnServer(app), OrderStatus.ASSIGNED)
        val message = mapOf("orderUri" to order.uri!!, "orderStatus" to "300", "referenceId" to order.referenceId!!)

        push(message + ("createdDateTime" to created(31)))
        assertTrue(notifications.isEmpty())

        push(message + ("createdDateTime" to created(1)))
        // The order is fetched again after the push, so the expected car and phone come from the
        // server rather than from the copy advanceTo returned.
        val assigned = layer.orders.getOrder(order.uri!!).blockingGet().value!!
        val posted = notifications.single()
        assertEquals(app.getString(R.string.notification_assigned_car, assigned.assignedCar), shadowOf(posted).contentTitle)
        val call = posted.actions.single()
        assertEquals(app.getString(R.string.notification_action_call_driver), call.title)
        // savedIntent is the Intent the action's PendingIntent wraps, as the shadow recorded it.
        val dial = shadowOf(call.actionIntent).savedIntent
        assertEquals(Intent.ACTION_DIAL to "tel:${assigned.driverPhoneNo}", dial.action to dial.dataString)

        // a second trip's notification opens that trip, and the first one still opens its own
        val second = TestBackend.advanceTo(app, TestBackend.tripOnServer(app), OrderStatus.ASSIGNED)
        // With two notifications up, each content intent must carry its own order. The last saved
        // intent of each PendingIntent is read, and comparing as sets ignores the order of
        // posting.
        push(mapOf("orderUri" to second.uri!!, "orderStatus" to "300", "referenceId" to second.referenceId!!, "createdDateTime" to created(1)))
        val opened = notifications.map { shadowOf(it.contentIntent).savedIntents.last().getParcelableExtra<Order>("com.itf.android.taxibooking.BUNDLE_KEY_ORDER")!!.uri }
        assertEquals(setOf(order.uri, second.uri), opened.toSet())
    }

    /**
     * A completed trip's notification offers mail, then rating, in that order. Launching the mail
     * action's intent starts a chooser whose wrapped SENDTO intent is addressed to the provider
     * e-mail the server holds for the order.
     */
    @Test
    fun completedPushOffersRatingAndMailsTheProviderThroughNotificationActivity() {
        TestBackend.signIn(app, "46400006")
        val order = TestBackend.advanceTo(app, TestBackend.tripOnServer(app), OrderStatus.COMPLETED)
        push(mapOf("orderUri" to order.uri!!, "orderStatus" to "400", "referenceId" to order.referenceId!!, "createdDateTime" to created(1)))

        val actions = notifications.single().actions
        assertEquals(listOf(R.string.notification_action_mail, R.string.notification_action_rating).map(app::getString), actions.map { it.title })
        val mail = TestBackend.launch(shadowOf(actions[0].actionIntent).savedIntent)
        val chooser = shadowOf(mail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val provider = layer.orders.getOrder(order.uri!!).blockingGet().value!!.providerEmail
        assertEquals(Intent.ACTION_SENDTO to provider, chooser.action to chooser.data!!.schemeSpecificPart)
        // Once the mail action has run, no notification is left.
        assertTrue(notifications.isEmpty())
    }

    /**
     * A loyalty message carries no order. Its messageType is kept in the app settings as
     * newLoyaltyLevelModal, and the heading of its message entry becomes the notification title.
     */
    @Test
    fun loyaltyPushStoresTheNewLevelForTheHomeScreen() {
        TestBackend.signIn(app, "46400002")
        push(mapOf("messageType" to "LOYALTY:CONGRATULATIONS:LEVEL2",
                "messages" to """[{"language":"en","heading":"Gold","text":"You reached level 2"}]"""))
        assertEquals("LOYALTY:CONGRATULATIONS:LEVEL2", layer.appSettings.newLoyaltyLevelModal)
        assertEquals("Gold", shadowOf(notifications.single()).contentTitle)
    }

    /**
     * A DO_REGISTRATION item stores the token and registers it. An item without that extra, within
     * 12 hours of the last report, leaves the timestamp unchanged and does not register the token.
     * Once the stored timestamp is moved 13 hours back, the same item registers it again.
     * Unregistering the token serves as the probe: it succeeds only while the server holds the
     * token.
     */
    @Test
    fun pushTokenIsRegisteredThenSkippedWithin12HoursAndReportedAgainAfter() {
        TestBackend.signIn(app, "46400003")
        val token = "token-" + UUID.randomUUID()
        val work = { Intent().putExtra(PushRegistrationJobIntentService.NEW_TOKEN, token) }
        handle(PushRegistrationJobIntentService::class.java, work().putExtra(PushRegistrationJobIntentService.DO_REGISTRATION, true))
        assertEquals(token, layer.appSettings.pushNotificationId)
        val reportedAt = layer.appSettings.timestampSincePushTokenWasLastReportedInMs
        // The token is on the server: unregistering it succeeds once.
        layer.accounts.unregisterPushToken(DeviceRegistration(handle = token)).blockingAwait()

        handle(PushRegistrationJobIntentService::class.java, work())
        assertEquals(reportedAt, layer.appSettings.timestampSincePushTokenWasLastReportedInMs)
        // The token was unregistered above and this item did not register it again, so a second
        // unregister fails.
        assertTrue(runCatching { layer.accounts.unregisterPushToken(DeviceRegistration(handle = token)).blockingAwait() }.isFailure)

        // Setting the last report 13 hours into the past puts it beyond the 12-hour window. The
        // unregister that follows succeeds only if this item registered the token again.
        layer.appSettings.timestampSincePushTokenWasLastReportedInMs = reportedAt - 13 * 3600_000L
        handle(PushRegistrationJobIntentService::class.java, work())
        layer.accounts.unregisterPushToken(DeviceRegistration(handle = token)).blockingAwait()
    }

    /**
     * Two favorites are saved with the same location. The removal service gets only the second
     * one's uri, in an array, and the server's list must then hold just the first.
     */
    @Test
    fun favoriteRemovalServiceDeletesTheFavoriteOnTheServer() {
        TestBackend.signIn(app, "46400004")
        val home = Location(street = "Strandkaien", no = "2", postalCode = "5013", city = "Bergen", lat = 60.3957, lng = 5.3215)
        val kept = layer.favorites.saveFavorite(Favorite(alias = "Home", location = home)).blockingGet().value!!
        val removed = layer.favorites.saveFavorite(Favorite(alias = "Work", location = home)).blockingGet().value!!

        handle(FavoriteRemovalJobIntentService::class.java,
                Intent().putExtra(FavoriteRemovalJobIntentService.BUNDLE_KEY_URI_ARRAY, arrayOf(removed.uri)))

        assertEquals(listOf(kept.uri), layer.favorites.listAll().blockingGet().value!!.map { it.uri })
    }

    /**
     * Opening the profile screen must record a screenview hit whose &cd field, the screen name,
     * equals the ga_profile string. The list of recorded screen names is the failure message.
     */
    @Test
    fun screenViewReachesTheGoogleAnalyticsTracker() {
        TestBackend.signIn(app, "46400005")
        TestBackend.launch(Intent(app, ProfileActivity::class.java))
        val screens = app.gAnalytics.tracker.hits.filter { it["&t"] == "screenview" }.map { it["&cd"] }
        assertTrue(screens.toString(), app.getString(R.string.ga_profile) in screens)
    }
}
