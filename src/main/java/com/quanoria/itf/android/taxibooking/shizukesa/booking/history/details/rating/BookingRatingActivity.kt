/*
 * Hosts the rating screen for one order, which arrives as a parcelable intent extra.
 * showRatingFragment reads that order and places a BookingRatingFragment in frame_container under
 * its TAG. onCreate does this only on first creation, and onNewIntent does it again when a new
 * intent brings an order. The activity also hands out the Dagger fragment injector, so its
 * fragments get their fields injected.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating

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

class BookingRatingActivity : BaseDrawerActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    companion object {
        // Intent extra key for the order; the fragment keeps its order in its arguments under its
        // own, different key.
        const val BUNDLE_KEY_ORDER = "com.itf.android.taxibooking.BUNDLE_KEY_ORDER"
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { intentNotNull ->
            // Only a new intent carrying an order replaces the current one
            val newIntentWithOrder = if (intentNotNull.hasExtra(BUNDLE_KEY_ORDER)) intentNotNull else null
            newIntentWithOrder?.let {
                // setIntent is needed because showRatingFragment reads the order from intent;
                // without it, the old order would be shown again.
                setIntent(it)
                showRatingFragment()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)

        // Show the single fragment of the activity; a recreated activity keeps the restored one
        if (savedInstanceState == null) showRatingFragment()
    }

    override fun onResume() {
        super.onResume()
        // Set always the same title
        supportActionBar?.setTitle(R.string.rating_title)
    }

    fun showRatingFragment() {
        // Throws when the current intent has no order under BUNDLE_KEY_ORDER; replace drops any
        // fragment already in the container.
        val orderParam: Order = intent.getParcelableExtra(BUNDLE_KEY_ORDER) ?: throw IllegalArgumentException("Activity needs a Order object to live")
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, BookingRatingFragment.newInstance(orderParam), BookingRatingFragment.TAG)
            .commit()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

}
