/*
 * Handles clicks in the country list: a CountryItem click returns its dial code to the calling
 * activity as an OK result and closes the activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountryItem
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorFragment
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.ViewHolder

class CountrySelectedListener(private val fragment: CountrySelectorFragment) : OnItemClickListener {
  override fun onItemClick(item: Item<ViewHolder>, view: View) {
    // Clicks on any other item type are ignored.
    when (item) {
      is CountryItem -> {
        val result = Intent()
        result.putExtra("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_DIALCODE_RESULT", item.dialCode)
        // setResult must come before finish so the result is delivered, and both are skipped when
        // the fragment has no activity.
        fragment.activity?.setResult(Activity.RESULT_OK, result)
        fragment.activity?.finish()
      }
    }
  }
}
