/*
 * Declares the services that receive members injection through dagger-android. Each abstract
 * method makes Dagger generate a subcomponent for the returned service type and register its
 * injector factory under that class.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next

import com.quanoria.itf.android.taxibooking.shizukesa.service.FavoriteRemovalJobIntentService
import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.PushListenerService
import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.PushRegistrationJobIntentService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuildersModule {

    @ContributesAndroidInjector
    abstract fun bindFavoriteRemovalJobIntentService(): FavoriteRemovalJobIntentService

   /**
    * The method is never implemented; only its return type matters to the generated injector.
    */
   @ContributesAndroidInjector
    abstract fun bindPushListenerService(): PushListenerService

    @ContributesAndroidInjector
    abstract fun bindPushRegistrationJobIntentService(): PushRegistrationJobIntentService

}
