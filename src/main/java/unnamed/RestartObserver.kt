package unnamed

import android.arch.lifecycle.Observer
import android.support.v4.app.FragmentManager
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter

/** Pops every sign-in step above the phone number screen, back to where the PIN was asked for. */
class RestartObserver(private val activity: UsherActivity) : Observer<Boolean> {
    override fun onChanged(restart: Boolean?) {
        if (restart == true) {
            activity.supportFragmentManager.popBackStack(UsherRouter.FIRST_CHILD_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
