/*
 * Hosts the provider contact screen inside the drawer activity. On first creation it adds
 * ContactProviderFragment to the frame container, and it supplies the Dagger fragment injector
 * that fragment is injected through. The toolbar shows a back arrow that finishes the activity,
 * and the options menu is emptied each time it is prepared.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.contact

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.Menu
import android.view.MenuItem

import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.shizukesa.BaseDrawerActivity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class ContactProviderActivity : BaseDrawerActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passes the activity itself as the listener, so it must implement
        // OnBackStackChangedListener, here through BaseDrawerActivity.
        supportFragmentManager.addOnBackStackChangedListener(this)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.frame_container, ContactProviderFragment.newInstance(), ContactProviderFragment.TAG)
                    .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Always clear menu
        menu?.clear()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun setupToolbarViews() {
        super.setupToolbarViews()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(com.quanoria.itf.android.taxibooking.R.drawable.ic_back)
    }

    /**
     * The support injection framework asks the host activity for this injector when one of its
     * fragments requests injection.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
