/*
 * Hides both footer groups of the phone number screen, then focuses the phone number field and
 * asks for the soft keyboard so typing can start at once. The footer steps use requireView and
 * throw if the fragment has no view when this runs, while the focus and keyboard steps use
 * nullable calls and simply do nothing then.
 */
package unnamed

import android.content.Context
import android.support.constraint.Group
import android.support.v7.widget.AppCompatEditText
import android.view.inputmethod.InputMethodManager

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.setVisible
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberFragment

class FocusPhoneNumberRunnable(
    private val phoneNumberFragment: PhoneNumberFragment
) : Runnable {

    override fun run() {
        phoneNumberFragment.requireView()
            .findViewById<Group>(R.id.group_entire_footer_colab)
            .setVisible(shouldBeVisible = false)
        phoneNumberFragment.requireView()
            .findViewById<Group>(R.id.group_only_footer_text)
            .setVisible(shouldBeVisible = false)

        phoneNumberFragment.view
            ?.findViewById<AppCompatEditText>(R.id.editText_phone_number)
            ?.requestFocus()

        // SHOW_IMPLICIT lets the system decline to show the keyboard; the field is looked up again
        // here rather than reused from the focus step.
        phoneNumberFragment.activity?.apply {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(
                    phoneNumberFragment.view?.findViewById<AppCompatEditText>(R.id.editText_phone_number),
                    InputMethodManager.SHOW_IMPLICIT
                )
        }
    }
}
