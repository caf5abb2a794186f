package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.LogOnType
import com.quanoria.itf.android.taxibooking.lib.data.model.UsherAccountProvider
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.useraccount.AccountPickerFragment
import io.reactivex.functions.Consumer

/** A manual account goes on to the password screen; a Facebook or Google account to the login picker of its provider. */
class AccountSelectedConsumer(private val fragment: AccountPickerFragment) : Consumer<UsherAccountProvider> {
    override fun accept(account: UsherAccountProvider) {
        when (account.logonProvider) {
            LogOnType.MANUAL -> fragment.router.navigateToLoginUsingEmail(fragment.activity, account)
            else -> fragment.router.navigateToLoginPicker(fragment.activity, account.logonProvider)
        }
    }
}
