/*
 * Adds BookingFragment to the frame_container of the drawer layout inherited from
 * BaseDrawerActivity. The activity also exposes its injected fragment injector, so fragments it
 * hosts are injected through it.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking

import android.os.Bundle
import android.support.v4.app.Fragment

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.BaseDrawerActivity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

/**
 * Hosts the map-based BookingFragment and hands its Dagger injector to it.
 */
class BookingActivity : BaseDrawerActivity(), HasSupportFragmentInjector {

    /**
     * Set by Dagger. Reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start. After recreation, the fragment manager restores
        // BookingFragment itself, and adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.frame_container, BookingFragment.newInstance(), BookingFragment.TAG)
                    .commit()
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
