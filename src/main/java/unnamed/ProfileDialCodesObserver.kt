package unnamed

import android.arch.lifecycle.Observer
import android.widget.Spinner
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsFragment

/**
 * Fills the dial code spinner of ProfileDetailsFragment with the formatted codes and selects the
 * code of the user's phone number.
 */
internal class ProfileDialCodesObserver(private val fragment: ProfileDetailsFragment) : Observer<List<String>> {
    override fun onChanged(dialCodes: List<String>?) {
        if (dialCodes == null) return
        fragment.formattedDialCodeAdapter.apply {
            clear()
            addAll(dialCodes)
            notifyDataSetChanged()
        }
        val userDialCode = fragment.viewModel.appSettings.currentUser?.phone?.dialCode ?: return
        val position = dialCodes.indexOfFirst { it.endsWith("(+$userDialCode)") }
        if (position >= 0) {
            fragment.viewModel.selectDialCodeAtIndex(position)
            fragment.view?.findViewById<Spinner>(R.id.spinner_dial_code)?.setSelection(position)
        }
    }
}
