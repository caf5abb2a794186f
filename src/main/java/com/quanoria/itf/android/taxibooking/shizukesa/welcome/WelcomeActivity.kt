/*
 * Shows a three-slide intro on first launch and otherwise forwards straight to UsherActivity. The
 * shown flag lives in AppSettings. WelcomeFragment sets it when the user leaves the intro, while
 * this activity only reads it.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.welcome

import android.os.Bundle
import android.support.v4.app.Fragment

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherActivity
import com.github.paolorotolo.appintro.AppIntro2

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class WelcomeActivity: AppIntro2(), HasSupportFragmentInjector {

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    private lateinit var lastFragment: WelcomeFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so appSettings is ready for the check below and
        // fragments restored by the superclass can reach the injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState);

        if (appSettings.welcomeScreenShown) {
            startActivity(UsherActivity.newInstanceIntent(this))
            finish()
        } else {

            addSlide(WelcomeFragment.newInstance(R.layout.fragment_welcome_first))
            addSlide(WelcomeFragment.newInstance(R.layout.fragment_welcome_second))

            // Kept so onSlideChanged can tell when the final slide is showing.
            lastFragment = WelcomeFragment.newInstance(R.layout.fragment_welcome_third)
            addSlide(lastFragment);

            setProgressButtonEnabled(true)
            showSkipButton(false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores one constant entry before the superclass saves its state; nothing in this code
        // reads it back.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
            "WORKAROUND_FOR_BUG_19917_VALUE"
        )
        super.onSaveInstanceState(outState)
    }

    override fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {
        onSlideChanged()
        // The progress button is enabled on every slide except the last, where WelcomeFragment's
        // continue button, when the layout has one, leaves the intro.
        setProgressButtonEnabled(newFragment != lastFragment)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

}
