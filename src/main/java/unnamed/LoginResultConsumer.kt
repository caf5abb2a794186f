package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailViewModel
import io.reactivex.functions.Consumer

class LoginResultConsumer(private val viewModel: LoginUsingEmailViewModel) : Consumer<User> {
    override fun accept(user: User) {
        // The logged-in user is kept in the settings before the screen is told.
        viewModel.appSettings.currentUser = user
        viewModel._loadingStatus.postValue(false)
        viewModel._loginSuccess.postValue(user)
    }
}
