/*
 * Fetches provider contacts from the account repository on an IO thread and posts two LiveData
 * outputs: the provider list and the adapter position for a divider. Each fetchProviders call adds
 * one subscription to the inherited disposables. A failed fetch posts an empty list and leaves the
 * divider value as it was.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.contact

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.quanoria.itf.android.taxibooking.lib.data.model.ProviderInfo
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ContactProviderViewModel @Inject
constructor(private val accountRepository: AccountDataRepository) : RxAwareViewModel() {

    private val fetchedProviders : MutableLiveData<List<ProviderInfo>> = MutableLiveData()
    private val dividerPosition : MutableLiveData<Int> = MutableLiveData()

    val fetchedProvidersOutput: LiveData<List<ProviderInfo>>
        get() = fetchedProviders
    val dividerPositionOutput: LiveData<Int>
        get() = dividerPosition

    fun fetchProviders(lat: Double?, lng: Double?) {
        // The first argument is true only when both coordinates are present.
        disposables += accountRepository.providers(lat != null && lng != null, lat, lng)
                .map { providers ->

                    val sortedList = providers.sortedBy { it.providerAtCurrentLocation }

                    // Example: [preferred A, preferred B, C, at-location D] filters to [A, B, C],
                    // and the first non-preferred index 2 is posted as 3 because the adapter puts
                    // a header row at position 0. A stable sortedBy puts false before true, so
                    // these rows stay at the front of sortedList in this order. If no row
                    // qualifies, nothing is posted.
                    providers
                            .filterNot { it.providerAtCurrentLocation }
                            .indexOfFirst { !it.preferredProvider }
                            .takeIf { it != -1 }
                            ?.let { dividerPosition.postValue(it + 1) }

                    sortedList
                }
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { providers -> fetchedProviders.postValue(providers) },
                        { fetchedProviders.postValue(emptyList())
                        })

    }
}
