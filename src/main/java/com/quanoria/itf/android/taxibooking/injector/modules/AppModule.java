/*
 * Supplies the Application and its application-level Context to a Dagger graph. The constructor
 * captures both once, and each provider method returns the stored reference.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class AppModule
{
    public Application application;
    public Context context;

    public AppModule(Application application)
    {
        this.application = application;
        // Resolved once here, so every Context request made through this module gets the
        // application context, never an activity context.
        this.context = application.getApplicationContext();
    }

    @Provides
    public Context provideContext()
    {
        return context;
    }

    @Provides
    @Singleton
    public Application providesApplication()
    {
        return application;
    }
}
