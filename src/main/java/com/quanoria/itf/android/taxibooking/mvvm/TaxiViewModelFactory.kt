/*
 * Creates ViewModel instances for ViewModelProvider from an injected map of ViewModel classes to
 * providers. It tries an exact key first and then falls back to a subtype match.
 */
package com.quanoria.itf.android.taxibooking.mvvm

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class TaxiViewModelFactory @Inject constructor(
        private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // Fall back to the first registered class assignable to the requested one
            for ((key, value) in creators) {
                // isAssignableFrom accepts a key that is the requested class or a subclass of it.
                // When several keys match, the map's iteration order decides which is used.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class " + modelClass)
        }
        try {
            return creator?.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }

}
