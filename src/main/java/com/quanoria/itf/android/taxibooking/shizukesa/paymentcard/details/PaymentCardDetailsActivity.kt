/*
 * Hosts the payment card details screen inside the drawer activity. onCreate reads a PaymentCard
 * from the intent extras, or from saved state when the intent has none. On a fresh start only, it
 * adds a PaymentCardDetailsFragment carrying that card to frame_container. The toolbar shows a
 * back arrow that finishes the activity, and the title is reapplied on every resume. The activity
 * also serves Dagger fragment injectors to the fragments it hosts.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.MenuItem
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.shizukesa.BaseDrawerActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class PaymentCardDetailsActivity : BaseDrawerActivity(), HasSupportFragmentInjector {

    //region Static
    companion object {
        const val BUNDLE_KEY_CARD: String = "com.quanoria.itf.android.BUNDLE_KEY_CARD"
    }
    //endregion

    //region Fields

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    //endregion

    //region Events

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras: Bundle? = intent.extras ?: savedInstanceState
        // The card is null when there are no extras or the key is absent; newInstance accepts null
        // and then sets no arguments.
        val card: PaymentCard? = extras?.getParcelable(BUNDLE_KEY_CARD)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.frame_container, PaymentCardDetailsFragment.newInstance(card), PaymentCardDetailsFragment.TAG)
                    .commit()
        }
    }

    /**
     * A null item has a null itemId, so it falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean = when (item?.itemId) {
        android.R.id.home -> {
            // Finishing keeps whatever result the fragment has already set, or the activity's
            // default of RESULT_CANCELED.
            finish()

            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // This uses the library module's R, not the app's R imported above.
        supportActionBar?.setTitle(com.quanoria.itf.android.taxibooking.R.string.cards_edit_card_title)
    }

    //endregion

    //region Methods

    override fun setupToolbarViews() {
        super.setupToolbarViews()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(com.quanoria.itf.android.taxibooking.R.drawable.ic_back)
    }

    /**
     * Dagger's dispatcher returns the injector bound for a fragment's class.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> =
            fragmentDispatchingAndroidInjector

    //endregion
}
