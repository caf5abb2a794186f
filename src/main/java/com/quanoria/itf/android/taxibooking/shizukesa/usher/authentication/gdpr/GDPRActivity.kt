package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.MenuItem
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.shizukesa.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import timber.log.Timber
import unnamed.GdprAcceptedObserver
import android.arch.lifecycle.ViewModelProvider

/**
 * Hosts the GDPR consent fragment and returns whether GDPR was accepted.
 */
class GDPRActivity : BaseActivity(), HasSupportFragmentInjector {

    /**
     * Logging etc
     */
    companion object {
        /**
         * Tag for logging purposes
         */
        const val TAG = "GDPRActivity"

        /**
         * Tag for passing the user object
         */
        const val BUNDLE_KEY_USER = "com.quanoria.itf.android.KEY_USER"

        /**
         * Code for the ACTIVITY result
         */
        const val ACTIVITY_REQUEST_CODE = 1313

        /**
         * Shows GDPR screen.
         *
         * @param activity activity for the result
         * @param user user that needs to accept gdpr.
         */
        fun showGDPRscreen(activity: FragmentActivity,
                           user: User) {

            val intent = Intent(activity, GDPRActivity::class.java)
            intent.putExtra(BUNDLE_KEY_USER, user)
            // The request code lets the caller's onActivityResult pick out this screen's result.
            // The result is RESULT_OK only after acceptance, otherwise RESULT_CANCELED.
            activity.startActivityForResult(intent, ACTIVITY_REQUEST_CODE)
        }
    }

    /**
     * Inject function
     *
     * @return the returned type
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    /**
     * viewModelFactory
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * For fragment injection
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * viewModel
     */
    lateinit var viewModel: GDPRViewModel

    /**
     * Over-ridden the onCreate to inject and init stuff
     *
     * @param savedInstanceState - if the instance is re-created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        setContentView(R.layout.activity_gdpr)

        // Scoped to this activity. GDPRFragment fetches the same instance with this activity as
        // scope, so both share one GDPRViewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GDPRViewModel::class.java)

        // Intent extras take precedence. The saved state is read only when the intent carries no
        // extras.
        val extras = intent.extras ?: savedInstanceState
        val user: User? = extras?.getParcelable(BUNDLE_KEY_USER)

        // Without a user no fragment can be built, so the screen finishes as not accepted before
        // any fragment is added or observer attached.
        user ?: run {
            Timber.i("User was null, cannot handle it. Aborting GDPR screen.")
            setGDPRDialogResult(false)
            return
        }

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) this@GDPRActivity.supportFragmentManager.beginTransaction().add(com.edb.taxi.bergentaxi.R.id.frame_container, GDPRFragment.newInstance(user!!),
                GDPRFragment.TAG)
                .commit()

        // The observer is bound to this activity's lifecycle and stops receiving updates once the
        // activity is destroyed.
        viewModel.gdprWasAccepted.observe(this, GdprAcceptedObserver(this))
    }

    /**
     * On options item selected. We will now have 1 option, this is the return arrow.
     *
     * @param item menu item selected.
     * @return boolean for success
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                // The up arrow counts as declining, just like back.
                setResult(Activity.RESULT_CANCELED)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Over-ridden the onBackPressed
     */
    override fun onBackPressed() {
        Timber.i("User presssed back on GDPR screen. GDPR not accepted")
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Closes the dialog
     *
     * @param accepted whether the consent was ok or not
     */
    fun setGDPRDialogResult(accepted: Boolean) {
        Timber.i("GDPR accepted? $accepted")
        if (accepted) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        // setResult is called before finish so the caller receives the chosen result.
        finish()
    }
}
