/*
 * Hosts CountrySelectorFragment under a toolbar whose up arrow uses a custom drawable. The home
 * button closes the screen with RESULT_CANCELED, and this class sets no other result. The activity
 * also supplies the Dagger injector its fragments use.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.country

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class CountrySelectorActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_usher_country_selector)

        val toolbar = findViewById<Toolbar>(R.id.app_bar)
        // The toolbar must be installed as the action bar before supportActionBar is non-null;
        // otherwise the safe calls below would do nothing.
        setSupportActionBar(toolbar)
        val icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_back_color, null)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(icon)

        // On recreation the fragment manager restores the existing fragment, so it is added only
        // on a first start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.frame_container, CountrySelectorFragment.newInstance(), "CountrySelectorFragment")
                    .commit()
        }
    }

    //region Options menu
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    //endregion

    //region HasSupportFragmentInjector
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
    //endregion

}
