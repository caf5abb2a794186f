package unnamed

import android.app.Activity
import android.arch.lifecycle.Observer
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordActivity

/** Signed in with the new password: the screen closes with RESULT_OK for its caller. */
class LoginSuccessObserver(private val activity: ForgotPasswordActivity) : Observer<User> {
    override fun onChanged(user: User?) {
        user?.let {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
