package unnamed

import android.support.design.widget.TextInputEditText
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsFragment
import io.reactivex.functions.Consumer

/**
 * field 0: campaign code, 1: name, 2: phone number, 3: e-mail. Shows the error string on the field,
 * or clears it when the result is -1 (valid).
 */
internal class FieldValidationConsumer(private val field: Int, private val fragment: ProfileDetailsFragment) : Consumer<Int> {
    override fun accept(result: Int) {
        val id = when (field) {
            0 -> R.id.editText_profile_campaign_code
            1 -> R.id.editText_profile_name
            2 -> R.id.editText_profile_phone_number
            else -> R.id.editText_profile_email
        }
        fragment.view?.findViewById<TextInputEditText>(id)?.error = if (result == -1) null else fragment.getString(result)
    }
}
