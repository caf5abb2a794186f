/*
 * A single click listener that serves three views of PhoneNumberFragment, chosen by the id given
 * at construction: 0 for the phone number field, 1 for the country picker, 2 for submit.
 */
package unnamed

import android.support.constraint.Group
import android.support.v7.widget.AppCompatEditText
import android.view.View
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.setVisible
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberFragment

class PhoneNumberClickHandler(private val id: Int, private val target: Any) : View.OnClickListener {
  override fun onClick(view: View) {
    when (id) {
      0 -> {
        val editText = (target as PhoneNumberFragment).`_$_findCachedViewById`(R.id.editText_phone_number) as AppCompatEditText
        // An empty number asks for a phone number hint, otherwise the footer is hidden.
        if (editText.text.isNullOrBlank()) target.requestPhoneNumberHint() else {
          view.requestFocus()
          (target.`_$_findCachedViewById`(R.id.group_entire_footer_colab) as Group).setVisible(false)
          (target.`_$_findCachedViewById`(R.id.group_only_footer_text) as Group).setVisible(false)
        }
      }
      // Opens the country selector expecting a result under request code 612.
      1 -> (target as PhoneNumberFragment).router.navigateToCountrySelectorExpectingResult(target, 612)
      2 -> (target as PhoneNumberFragment).submitPhoneNumber()
      else -> throw NullPointerException()
    }
  }
}
