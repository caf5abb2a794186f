/*
 * Registers this device's push token with the backend from a background job queue, deciding per
 * work item whether a report is needed. Callers use enqueueWork with an intent carrying the token
 * and two boolean flags. onHandleWork reads these and checks that a user is stored in appSettings,
 * then picks a reason to call registerPushToken. That method blocks until the repository call
 * finishes and, only on success, records the token, the enabled flag and the report time in
 * appSettings. Those stored values feed the next work item's decision.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.service.notification

import android.app.Service
import android.content.Context
import android.content.Intent
import android.support.v4.app.JobIntentService

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils
import com.quanoria.itf.android.taxibooking.lib.data.model.DeviceRegistration
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.util.DateTimeUtils

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasServiceInjector

import javax.inject.Inject

import timber.log.Timber

class PushRegistrationJobIntentService : JobIntentService(), HasServiceInjector {
	@Inject
	lateinit var accountRepository: AccountDataRepository

	@Inject
	lateinit var appSettings: AppSettings

	@Inject
	lateinit var serviceInjector: DispatchingAndroidInjector<Service>

	// Set while a work item is handled and reset when it finishes
	private var handlingWork = false

	/**
	 * Injection runs before super.onCreate so the injected fields are set before any work item
	 * reaches onHandleWork.
	 */
	override fun onCreate() {
		AndroidInjection.inject(this)
		super.onCreate()
	}

	override fun onHandleWork(intent: Intent) {
		val doRegistration = intent.getBooleanExtra(DO_REGISTRATION, false)
		val doTokenRefresh = intent.getBooleanExtra(DO_TOKEN_REFRESH, false)
		val newToken = intent.getStringExtra(NEW_TOKEN)
		// A missing token ends the item early, before the guard flag or any setting is touched.
		if (newToken == null) {
			Timber.d("Token was null")
			return
		}

		if (!handlingWork) {
			try {
				// This is set before the user check and reset when this work item finishes.
				handlingWork = true
				if (appSettings.currentUser == null) {
					Timber.w("Unable to find active user in sharedprefs while registering push. The user will probably need to start the app and log in to get any order details.")
					return
				}
				Timber.d("Got push token %s ", newToken)

				// True when no token has been stored yet, since a null stored id never equals a
				// non-null token.
				val notificationIdChanged = newToken != appSettings.pushNotificationId
				// The branches are tried in order, so an explicit registration request wins
				// regardless of the enabled flag. A token last reported 13 hours ago gives
				// 46,800,000 > 43,200,000 and is re-sent even if unchanged. After the catch below
				// resets the timestamp to 0, the difference equals the current time in millis.
				if (doRegistration) {
					Timber.d("Should do registration. Token=$newToken")
					registerPushToken(newToken)
				} else if (appSettings.shouldReceivePushNotifications && (43200000L <
							(DateTimeUtils.getAppCalendar().timeInMillis - appSettings.timestampSincePushTokenWasLastReportedInMs))) {
					// Last report is more than 12 hours old
					Timber.d("Token not reported to backend for a while. Reporting it now. Token=$newToken")
					registerPushToken(newToken)
				} else if (appSettings.shouldReceivePushNotifications && (doTokenRefresh || notificationIdChanged)) {
					Timber.d("Token has changed. Reporting it to backend. Token=$newToken")
					registerPushToken(newToken)
				} else {
					Timber.d("No push token action taken. Token=$newToken")
				}
			} catch (e: Exception) {
				// registerPushToken catches its own failures, so only exceptions from the
				// surrounding code land here. Clearing shouldReceivePushNotifications disables the
				// second and third branches until an item with DO_REGISTRATION succeeds.
				Timber.e(e, "Exception when handling fcm intent (push)")
				appSettings.shouldReceivePushNotifications = false
				appSettings.pushNotificationId = null
				appSettings.timestampSincePushTokenWasLastReportedInMs = 0L
			} finally {
				handlingWork = false
			}
		}
	}

	/**
	 * blockingAwait holds the worker thread until the backend call completes. If it fails, the
	 * stored token, flag and timestamp keep their previous values, so a later item can retry.
	 */
	private fun registerPushToken(newToken: String?) {
		val deviceRegistration = DeviceRegistration(handle = newToken)
		try {
			accountRepository.registerDeviceForPush(deviceRegistration).blockingAwait()

			appSettings.shouldReceivePushNotifications = true
			appSettings.pushNotificationId = newToken
			appSettings.timestampSincePushTokenWasLastReportedInMs = CalendarUtils.getAppCalendar().timeInMillis

			Timber.d("Successfully registered push token in backend.")
		} catch (e: Exception) {
			Timber.e(e, "Failed to register device for push notifications through accountRepository")
		}
	}

	override fun serviceInjector(): AndroidInjector<Service> {
		return serviceInjector
	}

	companion object {
		// Really just a unique id for this service which remains the same for all future jobs
		const val JOB_ID = 12345

		const val DO_TOKEN_REFRESH = "PushRegistrationJobIntentService.DO_TOKEN_REFRESH"
		const val DO_REGISTRATION = "PushRegistrationJobIntentService.DO_REGISTRATION"
		const val NEW_TOKEN = "PushRegistrationJobIntentService.NEW_TOKEN"

		/**
		 * The fixed JOB_ID is passed for every enqueue of this service class.
		 */
		fun enqueueWork(context: Context, work: Intent) {
			JobIntentService.enqueueWork(context, PushRegistrationJobIntentService::class.java, JOB_ID, work)
		}
	}
}
