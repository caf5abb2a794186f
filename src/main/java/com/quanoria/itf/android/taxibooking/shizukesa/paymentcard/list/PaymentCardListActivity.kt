/*
 * Hosts the payment card list in frame_container and serves dagger.android fragment injection for
 * its fragments through the injected DispatchingAndroidInjector. It also listens to its own back
 * stack and provides a shared bundle key constant.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list

import android.os.Bundle
import android.support.v4.app.Fragment
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.shizukesa.BaseDrawerActivity
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.PaymentCardRouter
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class PaymentCardListActivity : BaseDrawerActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var router: PaymentCardRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity registers itself as the back-stack listener on the support fragment
        // manager.
        supportFragmentManager.addOnBackStackChangedListener(this)
        // savedInstanceState is not checked, so every creation, including a restore, replaces the
        // fragment with a new instance. The class simple name serves as its tag.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_container,
                PaymentCardListFragment.newInstance(),
                PaymentCardListFragment::class.java.simpleName
            )
            .commit()
    }

    companion object {
        const val BUNDLE_KEY_NEW_CARD = "com.quanoria.itf.android.BUNDLE_KEY_NEW_CARD"
    }

    /**
     * Fragments inside this activity get their dependencies from this injector through
     * dagger.android.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

}
