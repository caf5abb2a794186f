package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsFragment
import io.reactivex.functions.Function

/**
 * field 0: campaign code, 1: e-mail, 2: name, 3: phone number. The result is the view model's
 * validation: -1 when valid, else the error string id.
 */
internal class FieldTextMapper(private val field: Int, private val fragment: ProfileDetailsFragment) : Function<CharSequence, Int> {
    override fun apply(text: CharSequence): Int {
        val viewModel = fragment.viewModel
        return when (field) {
            0 -> viewModel.validateCampaignCode(text)
            1 -> viewModel.validateEmail(text)
            2 -> viewModel.validateProfileName(text)
            else -> viewModel.validatePhoneNumber(text)
        }
    }
}
