/*
 * Root Dagger component for the app, marked Singleton and assembled from five modules. Its builder
 * receives the Application through BindsInstance, which puts the instance into the graph where
 * AppNewModule exposes it as Context. The built component then fills TaxiApplication's injected
 * members.
 */
package com.quanoria.itf.android.taxibooking.injector.components.next

import android.app.Application

import com.quanoria.itf.android.taxibooking.TaxiApplication
import com.quanoria.itf.android.taxibooking.injector.modules.next.ActivityBuildersModule
import com.quanoria.itf.android.taxibooking.injector.modules.next.AppNewModule
import com.quanoria.itf.android.taxibooking.injector.modules.next.RepositoryModule
import com.quanoria.itf.android.taxibooking.injector.modules.next.ServiceBuildersModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppNewModule::class, ActivityBuildersModule::class, ServiceBuildersModule::class, RepositoryModule::class])
interface AppComponent : AndroidInjector<TaxiApplication> {

    override fun inject(application: TaxiApplication)

    @Component.Builder
    interface Builder {

        // The graph binds the Application type, not TaxiApplication. The generated builder
        // requires this call before build and throws otherwise.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
