/*
 * Watches a nullable cooldown value and, for each non-null value, shows a one-button dialog with
 * the cooldown error string formatted with that value.
 */
package unnamed

import android.arch.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberFragment

class CooldownErrorObserver<T>(private val fragment: PhoneNumberFragment) : Observer<Int?> {
  override fun onChanged(it: Int?) {
    // A null value shows nothing, and no dialog appears while the fragment has no context.
    it?.run {
      val message = String.format(fragment.getString(R.string.login_verificationcode_cooldown_error), this)
      fragment.context?.let {
        MaterialDialog.Builder(it)
            .content(message)
            .positiveText(R.string.button_ok)
            .onPositive(DismissDialogClickListener)
            .show()
      }
    }
  }
}
