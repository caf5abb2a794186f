/*
 * Click listener that hides the airport message container inside the fragment's root view.
 */
package unnamed

import android.view.View
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.ui.fragment.AddressSearchFragment

/**
 * The airport message line's button: closes the message line.
 */
class AirportSnackbarClickListener(private val fragment: AddressSearchFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The container is found again on each click, and GONE also frees its space in the layout.
        fragment.mAddressSearchFragmentView.findViewById<View>(R.id.airport_snackbar_wrapper).visibility = View.GONE
    }
}
