/*
 * Chooses one reaction on a VerifyPinCodeFragment by an integer kind. Kinds 0 and 1 show or hide
 * loading dialogs, 2 stores the trimmed pin code and loads user accounts, and 3 navigates to
 * registration. Kind 4 sets or clears the pin field error, and kinds 5 and 6 show error dialogs.
 * The target is cast to the fragment only where it is used, so it must be one. Each numbered kind
 * ignores null values.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.textTrimmed
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeFragment

/**
 * Reacts to the pin code screen's observed values; [kind] selects the reaction on [target].
 */
class VerifyPinCodeObserver<T>(val kind: Int, val target: Any?) : Observer<T> {

    /**
     * requireView in kinds 2 and 4 throws when the fragment has no view, so those values must
     * arrive while the view exists.
     */
    override fun onChanged(value: T?) {
        // Kind is fixed at construction, so one instance serves one observed stream; any kind
        // outside 0 to 6 throws NullPointerException on every change.
        when (kind) {
            // validatePinCodeLoadingDialog
            0 -> value?.let {
                // The isShowing checks stop repeated true values from showing the dialog again and
                // repeated false values from dismissing it again.
                if (it as Boolean) {
                    if (!(target as VerifyPinCodeFragment).validatePinCodeLoadingDialog.isShowing()) target.validatePinCodeLoadingDialog.show()
                } else {
                    if ((target as VerifyPinCodeFragment).validatePinCodeLoadingDialog.isShowing()) target.validatePinCodeLoadingDialog.dismiss()
                }
            }

            // resendingPinCodeLoadingDialog
            1 -> value?.let {
                // Same pattern as kind 0, applied to the resend dialog.
                if (it as Boolean) {
                    if (!(target as VerifyPinCodeFragment).resendingPinCodeLoadingDialog.isShowing()) target.resendingPinCodeLoadingDialog.show()
                } else {
                    if ((target as VerifyPinCodeFragment).resendingPinCodeLoadingDialog.isShowing()) target.resendingPinCodeLoadingDialog.dismiss()
                }
            }

            2 -> value?.let {
                // Only true acts: the pin text is read from the view and stored on the activity
                // view model before loadUserAccounts is called.
                if (it as Boolean) {
                    (target as VerifyPinCodeFragment).activityViewModel.verificationPincode = target.requireView().findViewById<TextInputEditText>(R.id.editText_pin_code).textTrimmed()
                    target.viewModel.loadUserAccounts()
                }
            }
            // Any non-null value navigates, and the value itself is unused; the fragment's
            // activity and the view model's phone number are passed on.
            3 -> value?.let {
                (target as VerifyPinCodeFragment).router.navigateToRegistrationPicker(target.activity, target.viewModel.phoneNumber)
            }
            // True shows the empty-code error on the pin layout, and false clears it by setting
            // null.
            4 -> value?.let {
                (target as VerifyPinCodeFragment).requireView().findViewById<TextInputLayout>(R.id.input_layout_pin_code).error = if (it as Boolean) target.getString(com.edb.taxi.bergentaxi.R.string.usher_pin_error_code_empty) else null
            }
            // Any non-null value shows an expired-code dialog with an OK button; nothing is shown
            // when the fragment has no context, as when it is detached.
            5 -> value?.let {
                (target as VerifyPinCodeFragment).context?.let { ctx ->
                    MaterialDialog.Builder(ctx)
                            .content(com.edb.taxi.bergentaxi.R.string.usher_pin_error_code_expired)
                            .positiveText(com.edb.taxi.bergentaxi.R.string.button_ok)
                            .show()
                }
            }
            // Same as kind 5, but with the unknown-error message.
            6 -> value?.let {
                (target as VerifyPinCodeFragment).context?.let { ctx ->
                    MaterialDialog.Builder(ctx)
                            .content(com.edb.taxi.bergentaxi.R.string.usher_pin_error_unknown)
                            .positiveText(com.edb.taxi.bergentaxi.R.string.button_ok)
                            .show()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
