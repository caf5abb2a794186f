/*
 * Removes favorites in the background. A caller puts URI strings under BUNDLE_KEY_URI_ARRAY and
 * calls enqueueWork, which schedules the job under a fixed id. onCreate injects the fields before
 * any work runs. onHandleWork then sends each URI through RemoveFavoriteFunction and waits until
 * all removals finish, logging failures instead of rethrowing them.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.support.v4.app.JobIntentService
import com.quanoria.itf.android.taxibooking.lib.data.repository.FavoritesDataRepository
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasServiceInjector
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber
import unnamed.RemoveFavoriteFunction

/**
 * Job intent service that removes the favorites whose URIs are passed as a string array.
 */
class FavoriteRemovalJobIntentService : JobIntentService(), HasServiceInjector {
    @Inject
    lateinit var serviceInjector: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var favoriteRepository: FavoritesDataRepository

    override fun onCreate() {
        super.onCreate()
        Timber.d("FavoriteRemovalJobIntentService created.")
        // The injected fields are lateinit, so reading them before this call throws.
        AndroidInjection.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("FavoriteRemovalJobIntentService destroyed.")
    }

    override fun onHandleWork(intent: Intent) {
        val uriAsStringArray = intent.getStringArrayExtra(BUNDLE_KEY_URI_ARRAY)
        // A null or empty array does nothing, not even a log entry.
        if (uriAsStringArray != null && uriAsStringArray.isNotEmpty()) {
            try {
                // blockingAwait holds the worker thread until every removal completes. The first
                // error ends the wait and goes to the catch below.
                Observable.fromIterable(uriAsStringArray.toList())
                        .flatMapCompletable(RemoveFavoriteFunction(this))
                        .blockingAwait()
                Timber.d("Successfully removed favorite via intentservice")
            } catch (e: Exception) {
                Timber.e(e, "Failed to remove favorite via intentservice")
            }
        }
    }

    override fun serviceInjector(): AndroidInjector<Service> {
        return serviceInjector
    }

    companion object {
        private const val JOB_ID = 4223
        const val BUNDLE_KEY_URI_ARRAY = "com.quanoria.itf.android.taxibooking.BUNDLE_KEY_URI_ARRAY"

        fun enqueueWork(context: Context, work: Intent) {
            // Each call passes the same JOB_ID, so all removal work shares one job id.
            enqueueWork(context, FavoriteRemovalJobIntentService::class.java, JOB_ID, work)
        }
    }
}
