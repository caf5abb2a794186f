/*
 * Exposes the Application instance supplied to the component builder as the graph's Context.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next

import android.app.Application
import android.content.Context

import dagger.Binds
import dagger.Module

@Module
abstract class AppNewModule {

    @Binds
    abstract fun bindContext(application: Application): Context
}
