package com.quanoria.itf.android.taxibooking.ui.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnSelectDrawerItemListener

/**
 * Opened from the flight list's order info: tells that a trip without a listed flight is booked as
 * an ordinary taxi, and switches to the ordinary booking, or lets the user enter the flight manually.
 */
class ATFlightSelectFragment : Fragment() {

    companion object {
        @JvmField
        val TAG: String = ATFlightSelectFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): ATFlightSelectFragment = ATFlightSelectFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_at_flight_select, container, false)
        view.findViewById<View>(R.id.flight_select_ordinary).setOnClickListener {
            (activity as? OnSelectDrawerItemListener)?.onSetDrawerItem(R.id.nav_booking)
        }
        view.findViewById<View>(R.id.flight_select_manual).setOnClickListener {
            (fragmentManager?.findFragmentByTag(ATFlightsFragment.TAG) as? ATFlightsFragment)?.showManualFlightFragment()
        }
        return view
    }
}
