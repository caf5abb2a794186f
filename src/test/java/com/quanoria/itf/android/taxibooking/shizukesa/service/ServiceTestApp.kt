package com.quanoria.itf.android.taxibooking.shizukesa.service

import android.app.Application
import android.app.Service
import dagger.android.AndroidInjector
import dagger.android.HasServiceInjector

/** Application whose service injector runs the given members-injector code (the graph is joined at the end). */
class ServiceTestApp : Application(), HasServiceInjector {
    var inject: (Service) -> Unit = {}
    override fun serviceInjector() = AndroidInjector<Service> { inject(it) }
}
