/*
 * Handles the user returned after a GDPR consent update. A user whose gdprConsent is exactly true
 * becomes the current user and is posted as success; any other user logs an error and posts to the
 * failure stream. Loading is switched off either way.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

class GdprConsentConsumer<T: User>(private val mGDPRViewModel: GDPRViewModel, private val user: T) : Consumer<User> {
    override fun accept(t: User) {
        // A null gdprConsent takes the failure branch, the same as false.
        if (t.gdprConsent == true) {
            mGDPRViewModel.appSettings.currentUser = t
            mGDPRViewModel._updateSuccess.postValue(t)
            mGDPRViewModel._loadingStatus.postValue(false)
        } else {
            Timber.e("Failed to update GDPR status for user, username: ${user.email}")
            mGDPRViewModel._updateFailed.postValue(false)
            mGDPRViewModel._loadingStatus.postValue(false)
        }
    }
}
