/*
 * Acts as an invisible trampoline for notification taps. It reads an order from one of three
 * parcelable extras, then either opens an email chooser addressed to the order's provider or
 * restarts MainActivity with the order converted via toOldApi and the original action forwarded.
 * Before launching, it cancels the notification whose id it derives from the order. It finishes
 * itself in every case, even when the intent carries no order.
 */
package com.quanoria.itf.android.taxibooking.ui.activity

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.quanoria.itf.android.taxibooking.MainActivity
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.toEmailSubject
import com.quanoria.itf.android.taxibooking.extensions.toOldApi
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.util.LogUtils
import com.quanoria.itf.android.taxibooking.util.LogUtils.LOGD

class NotificationActivity : AppCompatActivity() {

    companion object {
        internal val TAG = LogUtils.makeLogTag(NotificationActivity::class.java!!.getSimpleName())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = getIntent()
        LOGD(TAG, "NotificationActivity onCreate [" + intent + "]")

        // A transparent background keeps this short-lived activity from flashing a visible window
        // before finish() runs.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (intent != null) {
            val mNotificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            val extras = intent.extras

            if (extras != null) {

                //if the intent resulted from an action click we want to take the user straight to a particular order it might have, so we pass that through here
                if (intent.hasExtra("key_order") || intent.hasExtra("active_order_details") || intent.hasExtra("historic_order_details")) {
                    // Extras are tried in the order key_order, active_order_details,
                    // historic_order_details, and the first non-null parcelable wins.
                    val order: Order = extras.getParcelable("key_order") ?:
                            extras.getParcelable("active_order_details") ?:
                            extras.getParcelable("historic_order_details")

                    // Only the historic_order_email action builds a mailto chooser with a subject
                    // derived from the order; any other action, including null, goes to
                    // MainActivity.
                    val intentToBeCalled = if ("historic_order_email" == intent.action) {
                        Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", order.providerEmail, "")).apply {
                            this.putExtra(Intent.EXTRA_SUBJECT, order.toEmailSubject(applicationContext))
                        }, getString(R.string.history_feedback_app_list))
                    } else {
                        Intent(applicationContext, MainActivity::class.java).apply {
                            this.putExtra("key_order", order.toOldApi())
                            this.action = intent.action
                            // NEW_TASK plus CLEAR_TASK discards the existing task, so MainActivity
                            // starts as its new root with the order.
                            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    }

                    LOGD(TAG, "Dismissing notification for order $order after click on action key ${intent.action}")
                    // The notification id is the order's status number plus the hash of the first
                    // non-null of uri, referenceId and guid, falling back to the order itself;
                    // e.g. status 2 with a uri hashing to 100 cancels id 102.
                    mNotificationManager?.cancel(order.status.status + (order.uri ?: order.referenceId ?: order.guid ?: order).hashCode())
                    startActivity(intentToBeCalled)
                }
            }
        }
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        //workaround for a bug in Android (issue 19917)
        outState!!.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }
}
