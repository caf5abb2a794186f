package com.quanoria.itf.android.taxibooking.shizukesa.booking.history

import android.os.Bundle
import android.support.v4.app.Fragment

import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.shizukesa.BaseDrawerActivity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class BookingHistoryActivity : BaseDrawerActivity(), HasSupportFragmentInjector {

    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This transaction runs only on first creation; when the activity is recreated with a
        // saved state, the fragment is restored by the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.frame_container, BookingListFragment.newInstance(), "BookingListFragment")
                    .commit()
        }
    }

    /**
     * Fragments inside this activity get their Dagger injector from this dispatcher.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
