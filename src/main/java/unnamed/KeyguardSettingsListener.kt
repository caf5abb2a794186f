package unnamed

import android.content.Intent
import android.provider.Settings
import eu.quamera.pia.ui.base.BaseActivity2
import eu.quamera.pia.ui.tokencard.TokenCardFragment

/** Opens the security settings to set a lock screen; the screen checks the lock again on resume. */
class KeyguardSettingsListener(private val fragment: TokenCardFragment) : BaseActivity2.DialogCallback {
    override fun onConfirm() {
        TokenCardFragment.setNeedsKeyguardCheck(fragment)
        fragment.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }

    override fun onDismiss() {}
}
