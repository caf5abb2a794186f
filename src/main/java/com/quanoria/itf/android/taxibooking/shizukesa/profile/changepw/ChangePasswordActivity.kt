/*
 * Hosts the change-password screen: on first creation it puts a ChangePasswordFragment into the
 * frame container, swaps the up indicator for a back icon, and sets the toolbar title on every
 * resume, while handing Dagger's fragment injector to the fragments it hosts.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw

import android.os.Bundle
import android.support.v4.app.Fragment
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.BaseDrawerActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class ChangePasswordActivity : BaseDrawerActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        // Add the fragment only on a fresh start, because after recreation the fragment manager
        // restores the existing fragment and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            val fTx = supportFragmentManager.beginTransaction()
            fTx.add(R.id.frame_container, ChangePasswordFragment.newInstance(), ChangePasswordFragment.TAG).commit()
        }
    }

    public override fun onResume() {
        super.onResume()
        supportActionBar?.setTitle(R.string.profile_menu_change_password)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> =
            fragmentDispatchingAndroidInjector

}
