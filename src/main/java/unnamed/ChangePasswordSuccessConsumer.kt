/*
 * Final step of a password change. It stores the loaded user as the current user before posting,
 * so observers of loading and login success can already read the new user from appSettings.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordViewModel
import io.reactivex.functions.Consumer

internal class ChangePasswordSuccessConsumer(private val viewModel: ChangePasswordViewModel) : Consumer<User> {
    override fun accept(user: User) {
        viewModel.appSettings.currentUser = user
        viewModel._loadingStatus.postValue(false)
        viewModel._loginSuccess.postValue(user)
    }
}
