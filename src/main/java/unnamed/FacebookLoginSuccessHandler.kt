/*
 * Saves the signed-in user to the preferences before posting, so observers of _loginSuccess
 * already find it stored; the loading flag is cleared first.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel
import io.reactivex.functions.Consumer

class FacebookLoginSuccessHandler(private val viewModel: RegistrationPickerViewModel) : Consumer<User> {
    override fun accept(user: User) {
        viewModel.prefs.currentUser = user
        viewModel._loadingStatus.postValue(false)
        viewModel._loginSuccess.postValue(user)
    }
}
