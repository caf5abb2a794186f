/*
 * Applies a Boolean validation result from an RxJava stream to the change-password screen, with
 * fieldIndex choosing which input the result belongs to. Every call looks views up from the
 * fragment's current view, so it must run only while that view exists, because requireView throws
 * otherwise.
 */
package unnamed

import android.support.design.widget.TextInputLayout
import android.util.Log
import android.widget.Button
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordFragment
import io.reactivex.functions.Consumer

class PasswordValidationConsumer (val fieldIndex: Int, val fragment: ChangePasswordFragment): Consumer<Boolean> {
    override fun accept(isValid: Boolean) {
        // Indexes other than 0, 1 and 2 do nothing.
        when (fieldIndex) {
            0 -> {
                Log.d("combine", "isValid: $isValid")
                // An empty string is set when the value is valid, which clears the error text.
                fragment.requireView().findViewById<TextInputLayout>(R.id.editText_change_password_confirm_layout).error =
                        if (!isValid) fragment.getString(com.edb.taxi.bergentaxi.R.string.profile_error_password_confirm_not_equal) else ""
                // The change button is enabled or disabled only by the confirm-match result at
                // index 0, not by the other two fields.
                fragment.requireView().findViewById<Button>(R.id.button_change_password).isEnabled = isValid

            }
            1 -> {
                Log.d("validOldPassword", "isValid: $isValid")
                fragment.requireView().findViewById<TextInputLayout>(R.id.editText_change_password_old_layout).error =
                        if (!isValid) fragment.getString(com.edb.taxi.bergentaxi.R.string.register_error_password_required) else ""
            }
            2 -> {
                Log.d("validNewPassword", "isValid: $isValid")
                fragment.requireView().findViewById<TextInputLayout>(R.id.editText_change_password_new_layout).error =
                        if (!isValid) fragment.getString(com.edb.taxi.bergentaxi.R.string.register_error_password_required) else ""
            }

        }

    }
}
