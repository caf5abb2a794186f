/*
 * Forwards every selection in the booking screen's provider list to the fragment with all four
 * arguments intact.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.quanoria.itf.android.taxibooking.ui.fragment.BookingFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.BookingFragment_ViewBinding

/**
 * ButterKnife item-selected binding of the booking screen: calls BookingFragment.onProviderItemSelected.
 */
class ProviderItemSelectedListener(val binding: BookingFragment_ViewBinding, private val target: BookingFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Unlike the payment list, the view, which may be null, and the id are passed on here.
        target.onProviderItemSelected(parent, view, position, id)
    }

    /**
     * A cleared selection never reaches the fragment.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {}
}
