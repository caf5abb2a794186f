/*
 * On each toggle of the save card switch, recolors it to match its checked state.
 */
package unnamed

import android.widget.CompoundButton
import eu.quamera.pia.ui.manualentry.ManualEntryFragment

class SaveCardCheckListener(private val fragment: ManualEntryFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        ManualEntryFragment.setSwitchColors(fragment, isChecked)
    }
}
