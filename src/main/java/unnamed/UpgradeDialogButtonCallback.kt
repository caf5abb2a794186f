/*
 * Button handler for the upgrade dialog whose behaviour is chosen by mode; the activity is held as
 * Any and cast to BaseActivity only on click, so any other type fails there with
 * ClassCastException, and an unknown mode throws NullPointerException.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.shizukesa.BaseActivity

import timber.log.Timber

// Mode 0 opens the app's store page and closes the activity, mode 1 only closes the activity.
class UpgradeDialogButtonCallback(
    private val mode: Int,
    private val activity: Any
) : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        when (mode) {
            0 -> (activity as BaseActivity).run {
                // Market scheme with the app's own package name; if no installed app handles it,
                // startActivity throws ActivityNotFoundException before dismiss and finish run.
                val webLink = Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("market://details?id=$packageName"))

                try {
                    startActivity(webLink)
                    dialog.dismiss()
                    finish()
                } catch (exc: ActivityNotFoundException) {
                    // On failure the dialog stays open and the activity keeps running, with a long
                    // toast telling the user the store could not be opened.
                    Timber.e("Got ActivityNotFound when trying to open Play Store. Telling user.")
                    Toast.makeText(this, R.string.upgrade_app_unable_to_open_store, Toast.LENGTH_LONG).show()
                }

            }
            1 -> {
                dialog.dismiss()
                (activity as BaseActivity).finish()
            }
            else -> throw NullPointerException()
        }
    }
}
