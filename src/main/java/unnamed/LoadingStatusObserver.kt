/*
 * Enables the change-password button unless the value is exactly true, so null leaves it enabled;
 * without a view, nothing happens.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.widget.Button
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordFragment

/**
 * The change button is disabled while the request runs.
 */
internal class LoadingStatusObserver(private val fragment: ChangePasswordFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean?) {
        fragment.view?.findViewById<Button>(R.id.button_change_password)?.isEnabled = isLoading != true
    }
}
