/*
 * Hosts the profile details screen. It is opened with an intent carrying a registration and a dial
 * code, and hands both to UserProfileDetailsFragment. It also gives Dagger a fragment injector so
 * that fragment can be injected. A GdprConsentObserver watches the view model's finished signal.
 * The GDPR screen's result then decides the next step: OK moves on through the router, and cancel
 * logs the user out and closes this screen.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.profile

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRActivity
import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.MenuItem

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.shizukesa.BaseActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_user_profile_details.app_bar

import timber.log.Timber

import unnamed.GdprConsentObserver

class UserProfileDetailsActivity : BaseActivity(), HasSupportFragmentInjector {

    companion object {
        /**
         * Builds the only intent shape onCreate can read; both extras are read back under these
         * exact keys, so renaming a key means changing both places.
         */
        fun newInstance(context: Context, userRegistration: UserRegistration, dialCode: DialCode): Intent {
            val intent = Intent(context, UserProfileDetailsActivity::class.java)
            intent.putExtra("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_USER_REGISTRATION", userRegistration)
            intent.putExtra("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_DIALCODE", dialCode)

            return intent
        }
    }

    @Inject lateinit var router: UsherRouter

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate from viewModelFactory; because it is lateinit, reading it earlier
     * throws.
     */
    lateinit var viewModel: UserProfileDetailsViewModel
    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_user_profile_details)

        setSupportActionBar(app_bar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_color)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserProfileDetailsViewModel::class.java)

        // Both values are declared non-null, so an intent lacking these extras, or lacking extras
        // entirely, fails here; build the intent with newInstance.
        val userRegistration: UserRegistration = intent.extras.getParcelable("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_USER_REGISTRATION")
        val dialCode: DialCode = intent.extras.getParcelable("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_DIALCODE")

        // Observation follows this activity's lifecycle, so posted values are delivered only while
        // it is at least started.
        viewModel.userRegistrationIsFinished.observe(this, GdprConsentObserver(this))

        // On recreation the fragment manager restores the fragment itself, so it is added only on
        // a fresh start; adding it again would put a second copy under the same tag.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
            com.edb.taxi.bergentaxi.R.id.frame_container,
            UserProfileDetailsFragment.newInstance(userRegistration, dialCode),
            "UserProfileDetailsFragment"
        ).commit()
    }

    /**
     * The up arrow closes the screen and reports the event as handled; a null item yields a null
     * id and falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id: Int? = item?.itemId
        return when(id) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult(requestCode:$requestCode,resultCode:$resultCode,data:$data)")

        when(requestCode) {

            GDPRActivity.ACTIVITY_REQUEST_CODE -> {
                // Result codes other than OK and canceled are ignored, as are all other request
                // codes.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        router.navigateToLoggedInActivity(this)
                    }
                    Activity.RESULT_CANCELED -> {
                        logOutUser()
                        finish()
                    }
                }
            }

        }

    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
