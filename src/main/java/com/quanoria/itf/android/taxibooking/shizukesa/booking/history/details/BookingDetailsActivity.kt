/*
 * Shows the details of one Order, passed as a Parcelable extra under BUNDLE_KEY_ORDER, by placing
 * a BookingDetailsFragment in frame_container. A new intent that carries the extra replaces the
 * current one and rebuilds the fragment; any other intent is ignored. It also provides the
 * fragment injector so Dagger can inject the fragments it hosts.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.shizukesa.BaseDrawerActivity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class BookingDetailsActivity : BaseDrawerActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        showBookingDetails()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        if (intent.hasExtra(BUNDLE_KEY_ORDER)) {
            // showBookingDetails reads the activity's intent, so the new one must be stored first
            // or the old order would be shown again.
            setIntent(intent)
            showBookingDetails()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title is applied again whenever the activity returns to the
        // foreground.
        supportActionBar?.setTitle(R.string.order_details)
    }

    private fun showBookingDetails() {
        // A missing extra throws, which ends the activity's creation with a crash.
        val order: Order =
                intent.getParcelableExtra<Order>(BUNDLE_KEY_ORDER) ?:
                        throw IllegalArgumentException(
                                "Activity needs a Order object to live")

        // replace discards any fragment already in the container, including one restored after
        // recreation, and builds a fresh one from the intent's order.
        supportFragmentManager
                .beginTransaction()
                .replace(
                        R.id.frame_container,
                        BookingDetailsFragment.newInstance(order),
                        "BookingDetailsFragment")
                .commit()
    }

    /**
     * Dagger asks for this injector when a fragment in this activity injects itself.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    companion object {
        const val BUNDLE_KEY_ORDER = "com.itf.android.taxibooking.BUNDLE_KEY_ORDER"
    }
}
