/*
 * Runs the forgot-password flow as a screen started for result. showForgotPasswordScreen puts an
 * account provider, an optional phone number and a verification pin into the intent, and onCreate
 * reads them back. The pin goes into an activity-scoped ForgotPasswordViewModel, which the
 * fragments fetch through this same activity, so they share its state. A blank pin ends the screen
 * with RESULT_CANCELED. Otherwise, on first creation only, the verify-email fragment is added with
 * the provider and phone number. The activity also hands Dagger the injector for its fragments and
 * observes the view model's loginSuccess.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.lib.data.model.UsherAccountProvider
import com.quanoria.itf.android.taxibooking.shizukesa.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import unnamed.LoginSuccessObserver

class ForgotPasswordActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ForgotPasswordViewModel

    @SuppressLint("RxSubscribeOnError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgotpassword)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The view model is scoped to this activity. A fragment that calls ViewModelProviders.of
        // with its activity gets this same instance and sees the pin set below.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ForgotPasswordViewModel::class.java)

        // Intent extras take precedence; saved state is read only when the intent carries no
        // extras.
        val bundle = intent.extras ?: savedInstanceState

        val usherAccountProvider = bundle?.getParcelable<UsherAccountProvider>(BUNDLE_KEY_USHER_ACCOUNT_PROVIDER)
        val phoneNumber = bundle?.getParcelable<PhoneNumber>(BUNDLE_KEY_PHONENUMBER)
        // Falls back to an empty string both when the key is absent and when there is no bundle at
        // all. A launch with neither extras nor saved state yields "" and is cancelled below.
        val verificationPincode = bundle?.getString(BUNDLE_KEY_VERIFICATIONPIN, "") ?: ""

        viewModel.verificationPincode = verificationPincode

        if (viewModel.verificationPincode.isNullOrBlank()) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(R.id.frame_container, ForgotPasswordVerifyEmailAdrFragment.newInstance(usherAccountProvider, phoneNumber),
                        "ForgotPasswordVerifyEmailAdrFragment")
                .commit()


        viewModel.loginSuccess.observe(this, LoginSuccessObserver(this))

    }


    /**
     * The toolbar's up arrow ends the screen with RESULT_CANCELED; every other item goes to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return if (item?.itemId == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }


    companion object {

        const val TAG = "ForgotPasswordActivity"


        /**
         * Request code the launching activity gets back in onActivityResult.
         */
        const val ACTIVITY_REQUEST_CODE = 1515

        /**
         * Despite its name, this key carries the UsherAccountProvider parcelable. The
         * reset-password fragment imports these keys for its arguments and saved state.
         */
        const val BUNDLE_KEY_USHER_ACCOUNT_PROVIDER = "com.quanoria.itf.android.KEY_EMAIL"
        const val BUNDLE_KEY_PHONENUMBER = "com.quanoria.itf.android.KEY_PHONENUMBER"
        const val BUNDLE_KEY_VERIFICATIONPIN = "com.quanoria.itf.android.KEY_VERIFICATIONPIN"

        fun showForgotPasswordScreen(activity: FragmentActivity,
                                     usherAccountProvider: UsherAccountProvider,
                                     phoneNumber: PhoneNumber?,
                                     verificationPincode: String) {
            val intent = Intent(activity, ForgotPasswordActivity::class.java)
            intent.putExtra(BUNDLE_KEY_USHER_ACCOUNT_PROVIDER, usherAccountProvider)
            intent.putExtra(BUNDLE_KEY_PHONENUMBER, phoneNumber)
            intent.putExtra(BUNDLE_KEY_VERIFICATIONPIN, verificationPincode)
            activity.startActivityForResult(intent, ACTIVITY_REQUEST_CODE)
        }
    }
}
