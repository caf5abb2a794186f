/*
 * Sets up process-wide state when the app starts: onCreate gets the Google Analytics instance,
 * initialises Firebase, builds the Dagger NetComponent and then calls AppInjector.initialize, and
 * finally sets two PiaInterfaceConfiguration options. The component, the analytics instance and
 * the lazily built tracker live in static fields, so code without a Context can reach them once
 * onCreate has run. Dagger Android finds the activity and service injectors through
 * HasActivityInjector and HasServiceInjector, and these return the injected dispatcher fields.
 */
package com.quanoria.itf.android.taxibooking;

import android.app.Activity;
import android.app.Service;
import android.support.multidex.MultiDexApplication;

import com.quanoria.itf.android.taxibooking.injector.AppInjector;
import com.quanoria.itf.android.taxibooking.injector.components.DaggerNetComponent;
import com.quanoria.itf.android.taxibooking.injector.components.NetComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.AppModule;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import eu.quamera.pia.PiaInterfaceConfiguration;

import com.quanoria.itf.android.taxibooking.util.analytics.GAnalytics;

import javax.inject.Inject;

public class TaxiApplication extends MultiDexApplication implements HasActivityInjector, HasServiceInjector {
    /**
     * Assigned in initializeInjection during onCreate and shared through getNetComponent, so it is
     * null for any caller that runs before onCreate.
     */
    public static NetComponent netComponent;
    public static GoogleAnalytics googleAnalytics;
    /**
     * Cached for the whole process; getDefaultTracker creates it on the first call and returns the
     * same instance afterwards.
     */
    public static Tracker defaultTracker;

    /**
     * Public so that TaxiApplication_MembersInjector can assign it directly; it stays null until
     * this instance is injected.
     */
    @Inject
    public DispatchingAndroidInjector<Service> serviceDispatchingInjector;

    @Inject
    public DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Inject
    public GAnalytics gAnalytics;

    public static NetComponent getNetComponent() {
        return netComponent;
    }

    /**
     * Synchronized so two threads making the first call cannot each create a tracker; it relies on
     * onCreate having already set googleAnalytics.
     */
    public synchronized Tracker getDefaultTracker() {
        if (defaultTracker == null) {
            defaultTracker = googleAnalytics.newTracker(R.xml.global_tracker);
        }
        return defaultTracker;
    }

    public void initializeInjection() {
        netComponent = DaggerNetComponent.builder()
                .appModule(new AppModule(this))
                .netModule(new NetModule())
                .build();
        // Runs after netComponent is assigned, so anything it reaches through getNetComponent sees
        // the built component rather than null.
        AppInjector.initialize(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before anything calls getDefaultTracker, which dereferences this field.
        googleAnalytics = GoogleAnalytics.getInstance(this);
        FirebaseApp.initializeApp(this);
        initializeInjection();
        PiaInterfaceConfiguration.a.setDisableSaveCardOption(true);
        PiaInterfaceConfiguration.a.setPiaLanguage(null);
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        // Dagger Android's service injection asks the Application for this dispatcher, so it is
        // null if the field was never injected.
        return serviceDispatchingInjector;
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }
}
