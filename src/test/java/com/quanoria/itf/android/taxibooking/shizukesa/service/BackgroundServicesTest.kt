package com.quanoria.itf.android.taxibooking.shizukesa.service

import android.content.Intent
import android.support.v4.app.JobIntentService
import com.quanoria.itf.android.taxibooking.TestBackend
import com.quanoria.itf.android.taxibooking.lib.data.model.DeviceRegistration
import com.quanoria.itf.android.taxibooking.lib.data.model.Favorite
import com.quanoria.itf.android.taxibooking.lib.data.model.Location
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.PushRegistrationJobIntentService
import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.PushRegistrationJobIntentService_MembersInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = ServiceTestApp::class)
class BackgroundServicesTest {
    private val app = RuntimeEnvironment.getApplication() as ServiceTestApp
    private val layer = TestBackend.NewLayer(app)

    @Before
    fun signIn() {
        val number = "4" + (1000000 + UUID.randomUUID().hashCode().and(0xfffff))
        layer.accounts.verifyPhoneNumber(number, 47).blockingGet()
        layer.accounts.verifySmsCode(number, 47, TestBackend.server.lastSmsCode(number)).blockingGet()
        layer.appSettings.accessToken = layer.accounts.registerAccount(UserRegistration(email = "$number@example.no",
                fullName = "Ola", password = "secret1", phoneNo = number, phoneNoRegionCode = "NO")).blockingGet().accessToken
        layer.appSettings.currentUser = User(name = "Ola")
        app.inject = {
            when (it) {
                is PushRegistrationJobIntentService -> {
                    PushRegistrationJobIntentService_MembersInjector.injectAccountRepository(it, layer.accounts as AccountDataRepository)
                    PushRegistrationJobIntentService_MembersInjector.injectAppSettings(it, layer.appSettings)
                }
                is FavoriteRemovalJobIntentService ->
                    FavoriteRemovalJobIntentService_MembersInjector.injectFavoriteRepository(it, layer.favorites)
            }
        }
    }

    /** Runs one work item as the job scheduler would, on a freshly created service. */
    private fun <T : JobIntentService> handle(type: Class<T>, intent: Intent) {
        val service = Robolectric.buildService(type).create().get()
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                .apply { isAccessible = true }.invoke(service, intent)
    }

    @Test
    fun pushTokenIsRegisteredThenSkippedWithin12HoursAndReportedAgainAfter() {
        val token = "token-" + UUID.randomUUID()
        val work = { Intent().putExtra(PushRegistrationJobIntentService.NEW_TOKEN, token) }
        handle(PushRegistrationJobIntentService::class.java, work().putExtra(PushRegistrationJobIntentService.DO_REGISTRATION, true))
        assertEquals(token, layer.appSettings.pushNotificationId)
        assertTrue(layer.appSettings.shouldReceivePushNotifications)
        val reportedAt = layer.appSettings.timestampSincePushTokenWasLastReportedInMs
        // The token is on the server: unregistering it succeeds once.
        layer.accounts.unregisterPushToken(DeviceRegistration(handle = token)).blockingAwait()

        handle(PushRegistrationJobIntentService::class.java, work())
        assertEquals(reportedAt, layer.appSettings.timestampSincePushTokenWasLastReportedInMs)
        assertTrue(runCatching { layer.accounts.unregisterPushToken(DeviceRegistration(handle = token)).blockingAwait() }.isFailure)

        layer.appSettings.timestampSincePushTokenWasLastReportedInMs = reportedAt - 13 * 3600_000L
        handle(PushRegistrationJobIntentService::class.java, work())
        layer.accounts.unregisterPushToken(DeviceRegistration(handle = token)).blockingAwait()
    }

    @Test
    fun favoriteRemovalServiceDeletesTheFavoritesOnTheServer() {
        val home = Location(street = "Strandkaien", no = "2", postalCode = "5013", city = "Bergen", lat = 60.3957, lng = 5.3215)
        val kept = layer.favorites.saveFavorite(Favorite(alias = "Home", location = home)).blockingGet().value!!
        val removed = layer.favorites.saveFavorite(Favorite(alias = "Work", location = home)).blockingGet().value!!

        handle(FavoriteRemovalJobIntentService::class.java,
                Intent().putExtra(FavoriteRemovalJobIntentService.BUNDLE_KEY_URI_ARRAY, arrayOf(removed.uri)))

        assertEquals(listOf(kept.uri), layer.favorites.listAll().blockingGet().value!!.map { it.uri })
    }
}
