/*
 * Editor action listener for a text field of TokenCardFragment.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import eu.quamera.pia.ui.tokencard.TokenCardFragment

/** The keyboard's done key hides the keyboard. */
class CvcEditorActionListener(private val fragment: TokenCardFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) fragment.hideKeyboard()
        // It returns false even after hiding the keyboard, so the TextView still runs its default
        // handling, and other actions pass through untouched.
        return false
    }
}
