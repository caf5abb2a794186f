/*
 * Runs the first screen of the authentication flow and sends the user to the right next step.
 * onCreate builds the view model, asks it for dial codes and observes its restart and logged-in
 * events. A user already stored in appSettings is routed on to GDPR consent, phone verification or
 * the logged-in screen. With no stored user, the phone-number fragment is shown instead. Results
 * from the GDPR, forgot-password and verification screens come back through onActivityResult,
 * while back, up and back-stack changes all work on the same support fragment back stack.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberActivity
import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v7.widget.Toolbar
import android.view.MenuItem

import com.quanoria.itf.android.taxibooking.Config
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.shizukesa.BaseActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.PhoneNumberFragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

import unnamed.LoggedInObserver
import unnamed.RestartObserver

class UsherActivity : BaseActivity(), HasSupportFragmentInjector, FragmentManager.OnBackStackChangedListener {
    companion object {
        fun newInstanceIntent(context: Context) = Intent(context, UsherActivity::class.java)
    }

    /**
     * Returned from supportFragmentInjector, so fragments hosted here are injected by Dagger.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreate from viewModelFactory; reading it earlier throws, as it is lateinit.
     */
    lateinit var viewModel: UsherViewModel

    @Inject
    lateinit var router: UsherRouter

    /**
     * Only the three request codes below are handled; any other code or result is ignored. A
     * cancelled forgot-password screen does nothing, so the user stays on this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Timber.d("onActivityResult(requestCode:" + requestCode + ",resultCode:" + resultCode + ",data:" + data + ")")

        when (requestCode) {
            GDPRActivity.ACTIVITY_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> router.navigateToLoggedInActivity(this)
                // Declining GDPR consent clears the session and closes this screen rather than
                // letting the user go on unconsented.
                Activity.RESULT_CANCELED -> {
                    logOutUser()
                    finish()
                }
            }

            ForgotPasswordActivity.ACTIVITY_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> router.navigateToLoggedInActivity(this)
            }

            VerifyPhonenumberActivity.ACTIVITY_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> router.navigateToLoggedInActivity(this)
                Activity.RESULT_CANCELED -> {
                    logOutUser()
                    finish()
                }
            }
        }
    }

    /**
     * Pops one fragment at a time; only an empty stack falls through to the default back handling,
     * which leaves the activity.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shows the up arrow only while there is a fragment to pop. This listener is registered only
     * when no user is stored.
     */
    override fun onBackStackChanged() {
        val canGoBack = supportFragmentManager.backStackEntryCount > 0
        Timber.d("onBackStackChanged, canGoBack?: %b.", canGoBack)

        supportActionBar?.setDisplayHomeAsUpEnabled(canGoBack)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_usher)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = ""

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UsherViewModel::class.java)

        // Dial codes are requested for the country code of the default locale.
        viewModel.fetchDialCodes(Locale.getDefault().country)

        // Both observers use this activity as lifecycle owner, so they only receive events while
        // it is active.
        viewModel.shouldRestartFromBeginning.observe(this, RestartObserver(this))
        viewModel.loggedInSuccessfully.observe(this, LoggedInObserver(this))

        // Routing for a stored user: gdprConsent false or null goes to GDPR; otherwise a missing
        // or unconfirmed phone goes to verification; otherwise straight to the logged-in screen.
        // For example, consent true with phone null leads to verification.
        if (appSettings.currentUser != null) {
            val user = appSettings.currentUser
            if (user?.gdprConsent == false || user?.gdprConsent == null) {
                router.showGDPRActivityExpectingResult(this, user!!)
            } else if (user.phone?.confirmed != true) {
                // With no stored phone, a new PhoneNumber with dialCode 47 is passed to
                // verification.
                val phoneNumber = user.phone ?: PhoneNumber(dialCode = 47)
                router.showVerifyPhonenumberActivityExpectingResult(this, phoneNumber)
            } else {
                router.navigateToLoggedInActivity(this)
            }
        } else {
            supportFragmentManager.addOnBackStackChangedListener(this)

            // The fragment is added only on first creation. After recreation the fragment manager
            // restores it, so adding it again would stack a duplicate.
            if (savedInstanceState == null) {
                val fragment = PhoneNumberFragment.newInstance()
                supportFragmentManager
                        .beginTransaction()
                        .replace(com.edb.taxi.bergentaxi.R.id.frame_container, fragment, "PhoneNumberFragment")
                        .commit()
            }
        }
    }

    /**
     * Up pops every entry back to and including the oldest, returning to the first fragment. It
     * reports the item as handled even when the stack is empty.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> {
                val fragmentManager = supportFragmentManager
                if (fragmentManager.backStackEntryCount > 0) {
                    val entry = fragmentManager.getBackStackEntryAt(0)
                    fragmentManager.popBackStack(entry.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every start, so the permission check repeats each time the screen becomes visible
     * again.
     */
    override fun onStart() {
        super.onStart()

        Dexter.withActivity(this)
                .withPermissions(Config.getDangerousPermissions()) // support multiple permissions
                .withListener(object : MultiplePermissionsListener { // can't use lambda
                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        // The request goes on at once, with no rationale shown to the user.
                        token?.continuePermissionRequest()
                    }

                    // Denials are only logged; the flow goes on whether or not the permissions
                    // were granted.
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report != null && !report.areAllPermissionsGranted()) {
                            for (permission in report.deniedPermissionResponses) {
                                Timber.d("Denied %s, permanently: %b", permission.permissionName, permission.isPermanentlyDenied)
                            }
                        }
                    }
                })
                .check()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }
}
