/*
 * Builds the Dagger application component, injects the application, then hooks activity and
 * fragment creation so that injection happens automatically. After initialize, each created
 * activity that implements HasSupportFragmentInjector is injected. Each FragmentActivity also gets
 * a fragment callback that injects fragments marking themselves Injectable. initialize must run
 * before any activity is created, or those activities are never seen.
 */
package com.quanoria.itf.android.taxibooking.injector

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager

import com.quanoria.itf.android.taxibooking.TaxiApplication
import com.quanoria.itf.android.taxibooking.injector.components.next.DaggerAppComponent

import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector

@Suppress("unused")
object AppInjector {

    @JvmStatic
    fun initialize(application: TaxiApplication) {
        // The application must be injected before any activity injection, because
        // AndroidInjection.inject looks up the activity injector through the application.
        DaggerAppComponent.builder()
                .application(application)
                .build()
                .inject(application)

        registerLifecycleCallbacks(application)
    }

    fun registerLifecycleCallbacks(application: TaxiApplication) =
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                // This callback is dispatched from the activity's super.onCreate, so the
                // activity's members are injected only after that call returns.
                override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) = injectActivity(activity)

                override fun onActivityPaused(activity: Activity?) {
                    // Do nothing
                }

                override fun onActivityResumed(activity: Activity?) {
                    // Do nothing
                }

                override fun onActivityStarted(activity: Activity?) {
                    // Do nothing
                }

                override fun onActivityDestroyed(activity: Activity?) {
                    // Do nothing
                }

                override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
                    // Do nothing
                }

                override fun onActivityStopped(activity: Activity?) {
                    // Do nothing
                }
            })

    fun injectActivity(activity: Activity?) {
        // Other activities skip their own injection but still get the fragment callback below.
        if (activity is HasSupportFragmentInjector) {
            AndroidInjection.inject(activity)
        }

        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Registration passes true, so nested child fragments trigger this too. It fires after
            // the fragment's own onCreate, so injected fields are not yet set inside onCreate.
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f is Injectable) {
                    AndroidSupportInjection.inject(f)
                }
            }
        }, true)
    }
}
