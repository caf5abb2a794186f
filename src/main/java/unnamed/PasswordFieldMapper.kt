package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordFragment
import io.reactivex.functions.Function

/**
 * field 0: confirmation, 1: new password, 2: old password. Each is checked, trimmed, with the view
 * model's password rule.
 */
internal class PasswordFieldMapper(private val field: Int, private val fragment: ChangePasswordFragment) : Function<CharSequence, Boolean> {
    override fun apply(text: CharSequence): Boolean = fragment.viewModel.isValidPassword(text.toString().trim())
}
