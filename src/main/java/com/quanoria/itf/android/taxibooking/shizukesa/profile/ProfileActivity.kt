/*
 * Hosts the profile screen. It inflates the layout, gets ProfileActivityViewModel from the
 * injected factory, sets up a tabbed pager of profile pages with icons, and fills the header with
 * the stored user's name and email. It also handles the phone-verification result: on success it
 * asks the view model to republish the current user, and on cancel it logs out and closes the
 * screen. Fragments hosted here are injected through the dispatching injector it exposes.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberActivity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.LocalBroadcastManager
import android.view.View
import android.view.ViewStub

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.BaseDrawerActivity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_profile.*

import timber.log.Timber

import unnamed.ProfileLoyaltyUpdater

class ProfileActivity : BaseDrawerActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ProfileActivityViewModel

    var profileLoaded = false

    /**
     * Only sends a local broadcast with the action USER_LOGOUT; this method clears nothing by
     * itself.
     */
    fun logoutUser() {
        val intent = Intent("USER_LOGOUT")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult(requestCode:$requestCode,resultCode:$resultCode,data:$data)")
        // Only the phone-verification request is handled. Any other request code, or a result
        // other than OK or CANCELED, does nothing beyond the super call.
        when (requestCode) {
            VerifyPhonenumberActivity.ACTIVITY_REQUEST_CODE -> {
                when (resultCode) {
                    RESULT_OK -> {
                        viewModel.performUserdataUpdate()
                    }
                    RESULT_CANCELED -> {
                        logOutUser()
                        finish()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analytics.trackScreen(R.string.ga_profile)

        setContentView(R.layout.activity_profile)
        // viewModelFactory is lateinit, so it must already be injected when this line runs or the
        // access throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileActivityViewModel::class.java)

        tabLayout.visibility = View.VISIBLE
        pager.adapter = ProfilePagerAdapter(supportFragmentManager, this, ProfileLoyaltyUpdater(this))
        tabLayout.setupWithViewPager(pager)
        // Sets each tab's icon from ProfilePagerAdapter.ICONS using the same index. For an index
        // with no tab, getTabAt returns null and the safe call skips the icon lookup.
        for (i in 0..(tabLayout.tabCount + 0)) {
            tabLayout.getTabAt(i)?.setIcon(ProfilePagerAdapter.ICONS[i])
        }

        // If no user is stored, the header fields keep their layout defaults.
        val currentUser = appSettings.currentUser
        currentUser?.let {
            editText_profile_header_user_fullname.text = it.name
            editText_profile_header_user_email.text = it.email
        }

        frame_main_view.setBackgroundResource(R.drawable.bg_profile)
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.setTitle(getString(R.string.menu_title_profile))
    }
    
    override fun setupToolbarViews() {
        // The layout resource must be set before inflate(). Once inflated, the stub leaves the
        // hierarchy, so both lookups here happen before that.
        findViewById<ViewStub>(R.id.stub_toolbar).layoutResource = R.layout.include_toolbar_profile
        val inflated = findViewById<ViewStub>(R.id.stub_toolbar).inflate()
        toolbar = inflated.findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_menu)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
