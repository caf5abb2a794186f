/*
 * Base activity that, while in the foreground, reacts to two app-wide local broadcasts and to
 * internet connectivity. Between onResume and onPause, a receiver handles an update-required
 * action by logging an analytics event and showing an upgrade dialog. It handles a logout action
 * by logging an event and restarting the app with cleared settings. In the same window, a
 * connectivity stream shows or dismisses a no-internet dialog fragment, and its subscription is
 * kept in disposables until the next pause.
 */
package com.quanoria.itf.android.taxibooking.shizukesa

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AppCompatActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.ui.dialog.NoInternetDialog
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import com.quanoria.itf.android.taxibooking.util.analytics.GAEvent
import com.quanoria.itf.android.taxibooking.util.analytics.toEvent
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

import unnamed.UpgradeDialogButtonCallback

abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var appSettings: AppSettings

    private var noInternetDialog: NoInternetDialog? = null
    private var upgradeDialog: MaterialDialog? = null
    var disposables: CompositeDisposable = CompositeDisposable()

    open val receiverIntentFilter: IntentFilter by lazy {
        IntentFilter().also { intentFilter ->
            intentFilter.addAction("APP_NEEDS_UPDATE")
            intentFilter.addAction("USER_LOGOUT")
        }
    }

    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "APP_NEEDS_UPDATE" -> {
                    analytics.trackEvent(
                            GAEvent(
                                    getString(R.string.ga_event_category_sys_action),
                                    getString(R.string.ga_event_action_user_log_out),
                                    getString(R.string.ga_event_label_forced_log_out_expired),
                                    null
                            ).toEvent()
                    )
                    // runOnUiThread runs the dialog code on the main thread, immediately if the
                    // receiver is already on it.
                    runOnUiThread { showUpgradeDialog() }
                }
                "USER_LOGOUT" -> {
                    analytics.trackEvent(
                            GAEvent(
                                    getString(R.string.ga_event_category_sys_action),
                                    getString(R.string.ga_event_action_user_log_out),
                                    getString(R.string.ga_event_label_forced_log_out),
                                    null
                            ).toEvent()
                    )
                    logOutUser()
                }
            }
        }
    }

    private fun showUpgradeDialog() {
        // The dialog is built once and reused, so repeated update broadcasts show the same
        // instance instead of stacking new dialogs. canceledOnTouchOutside(false) keeps outside
        // taps from closing it.
        if (upgradeDialog == null) {
            upgradeDialog = MaterialDialog.Builder(this)
                    .title(R.string.upgrade_app)
                    .content(R.string.upgrade_app_text)
                    .positiveText(R.string.upgrade_app_play_store)
                    .negativeText(R.string.upgrade_app_close)
                    .positiveColor(ContextCompat.getColor(this, R.color.buttonFlatDialogPrimaryText))
                    .negativeColor(ContextCompat.getColor(this, R.color.buttonFlatDialogSecondaryText))
                    .onPositive(UpgradeDialogButtonCallback(0, this))
                    .onNegative(UpgradeDialogButtonCallback(1, this))
                    .canceledOnTouchOutside(false)
                    .build()
        }
        upgradeDialog?.show()
    }

    fun logOutUser() {
        this.appSettings.clear()
        // Settings are cleared first and this one flag is then set again, so it survives the
        // logout and the welcome screen is treated as already shown.
        this.appSettings.welcomeScreenShown = true

        // CLEAR_TASK with NEW_TASK makes the launch activity the root of a fresh task and removes
        // every activity of the current task. finish() then ends this one.
        startActivity(
                packageManager
                        .getLaunchIntentForPackage(packageName)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with registering in onResume, so broadcasts are handled only
        // while the activity is in the foreground. Clearing disposables stops the connectivity
        // subscription.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(networkReceiver)
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        LocalBroadcastManager.getInstance(this).registerReceiver(networkReceiver, IntentFilter().also { intentFilter ->
            intentFilter.addAction("APP_NEEDS_UPDATE")
            intentFilter.addAction("USER_LOGOUT")
        })

        disposables = CompositeDisposable()
        // Connectivity checks run on the io scheduler, and results arrive on the main thread
        // because the handler shows and dismisses fragments. An error is only logged, and it ends
        // the stream until the next resume.
        ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showOrDismissNoInternetDialog, (Timber::e))
                .let { disposables.add(it) }
    }

    // Shows the no-internet dialog when offline and dismisses it once connected
    open fun showOrDismissNoInternetDialog(isConnected: Boolean) {
        when {
            // The null check stops a second dialog from opening while offline results repeat. If a
            // dialog is already showing, no branch matches and nothing happens.
            !isConnected && noInternetDialog == null -> {

                noInternetDialog = NoInternetDialog().also {
                    it.show(supportFragmentManager, "NoInternetDialog")
                }
            }
            // Dismissing the dialog and clearing the reference lets the next offline result create
            // a new one. With no dialog showing, a connected result does nothing.
            isConnected -> {
                noInternetDialog?.also {
                    it.dismiss()
                    noInternetDialog = null
                }
            }
        }
    }
}
