/*
 * Runs phone number verification as a screen started for a result. newInstance puts the
 * PhoneNumber in the launch intent, onCreate reads it and hosts VerifyPhonenumberFragment in
 * frame_container, and the caller gets RESULT_OK or RESULT_CANCELED back. Back and the toolbar
 * home button both finish as cancelled.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber

import android.arch.lifecycle.ViewModelProvider
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.MenuItem
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.shizukesa.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import timber.log.Timber

class VerifyPhonenumberActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        const val TAG = "VerifyPhonenumberActivity"

        /**
         * The launching activity gets this code back in onActivityResult.
         */
        const val ACTIVITY_REQUEST_CODE = 1442

        /**
         * Starts the activity for a result instead of returning an instance; the extra key must
         * match the one read in onCreate.
         */
        fun newInstance(activity: FragmentActivity, phoneNumber: PhoneNumber) {
            val startIntent = Intent(activity, VerifyPhonenumberActivity::class.java)
            startIntent.putExtra("com.quanoria.itf.android.KEY_PHONENUMBER", phoneNumber)
            activity.startActivityForResult(startIntent, ACTIVITY_REQUEST_CODE)
        }
    }

    /**
     * super is not called, so the default finish is replaced by one that records RESULT_CANCELED
     * first.
     */
    override fun onBackPressed() {
        Timber.i("User presssed back on Verify phone screen. Phone number was not verified.")
        phoneNumberWasVerified(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        setContentView(R.layout.activity_gdpr)

        // Intent extras take precedence; saved state is only read when the intent has no extras,
        // and a missing number ends onCreate without adding any fragment.
        val phoneNumber = (intent.extras ?: savedInstanceState)?.getParcelable<PhoneNumber>("com.quanoria.itf.android.KEY_PHONENUMBER")
                ?: return
        // After recreation the fragment manager restores the earlier fragment under this tag, so
        // adding another would stack a duplicate.
        if (supportFragmentManager.findFragmentByTag("VerifyPhonenumberFragment") != null) return

        supportFragmentManager.beginTransaction()
                .add(R.id.frame_container, VerifyPhonenumberFragment.newInstance(phoneNumber), "VerifyPhonenumberFragment")
                .commit()
    }

    //region Options menu
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                setResult(RESULT_CANCELED)
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    //endregion

    fun phoneNumberWasVerified(verified: Boolean) {
        Timber.i("phoneNumberWasVerified? $verified")

        if (verified) {
            setResult(RESULT_OK)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    //region HasSupportFragmentInjector
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
    //endregion

}
