package unnamed

import android.widget.CompoundButton
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRFragment

/**
 * Keeps the newsletter choice that is sent with the GDPR acceptance.
 */
class NewsletterCheckedListener(private val fragment: GDPRFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.mNewsletterconsent = isChecked
    }
}
