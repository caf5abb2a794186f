/*
 * Closes the keyboard through the fragment's InputMethodManager, using the search field's window
 * token, so the keyboard opened for that field is the one that goes away.
 */
package unnamed

import android.widget.AbsListView
import com.quanoria.itf.android.taxibooking.ui.fragment.AddressSearchFragment

/**
 * Hides the keyboard once the user starts scrolling the address results.
 */
class AddressListScrollListener(private val fragment: AddressSearchFragment) : AbsListView.OnScrollListener {

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        // Only a finger-driven scroll counts; flinging and idle states leave the keyboard as it
        // is.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            fragment.inputMethodManager.hideSoftInputFromWindow(fragment.addressSearchEditText.windowToken, 0)
        }
    }

    /**
     * The scroll position is not needed.
     */
    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
}
