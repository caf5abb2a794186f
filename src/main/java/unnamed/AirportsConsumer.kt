/*
 * RxJava Action1 that reaches the fragment's adapter, list, animation time and progress bar
 * through static ATAirportsFragment accessors.
 */
package unnamed

import android.view.View
import com.quanoria.itf.android.taxibooking.model.Airport
import com.quanoria.itf.android.taxibooking.ui.fragment.ATAirportsFragment
import rx.functions.Action1

/**
 * Fills the airport list with the server's airports, fades the list in and the progress bar out.
 */
class AirportsConsumer(private val fragment: ATAirportsFragment) : Action1<List<Airport>> {

    override fun call(airports: List<Airport>?) {
        val adapter = ATAirportsFragment.getAirportAdapter(fragment)
        adapter.clear()
        // A null result leaves the adapter empty rather than failing.
        if (airports != null) adapter.addAll(airports)
        adapter.notifyDataSetChanged()

        val list = ATAirportsFragment.getRecyclerView(fragment)
        // Setting alpha to 0 before showing the list makes the fade start from transparent.
        list.alpha = 0f
        list.visibility = View.VISIBLE
        // The null listener drops any listener left over from an earlier animation on this view.
        list.animate().alpha(1f).setDuration(ATAirportsFragment.getMediumAnimTime(fragment).toLong()).setListener(null)

        ATAirportsFragment.fadeOutProgressBar(fragment)
    }
}
