/*
 * Debounced booking screen click binding that forwards the provider choice click to the fragment.
 */
package unnamed

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.quanoria.itf.android.taxibooking.ui.fragment.BookingFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.BookingFragment_ViewBinding

/**
 * ButterKnife click binding of the booking screen: calls BookingFragment.selectProvider.
 */
class SelectProviderListener(val binding: BookingFragment_ViewBinding, private val target: BookingFragment) : DebouncingOnClickListener() {

    /**
     * Runs only for clicks that DebouncingOnClickListener lets through.
     */
    override fun doClick(view: View) {
        target.selectProvider()
    }
}
