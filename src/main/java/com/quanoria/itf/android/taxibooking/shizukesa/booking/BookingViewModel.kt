/*
 * Keeps the state of the booking screen and exposes it to observers as LiveData. GPS fixes and map
 * taps go through Rx subjects into coordinatesWhichNeedAddressGeocoding, and an Address handed
 * back to setGeocodePickupAddress starts a provider lookup by postal code. Each lookup result is
 * merged into one list and reordered: the provider the user has selected goes first, then the
 * stored last-known provider id, then the suggested one. Pickup time, comment and payment wallet
 * are mirrored into LiveData as well, and every subscription is added to the inherited
 * disposables.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking

import android.arch.lifecycle.MutableLiveData
import android.location.Address
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.ProviderCollection
import com.quanoria.itf.android.taxibooking.lib.data.model.ProviderInfo
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.lib.data.model.Wallet
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.booking.model.LocationResult
import com.quanoria.itf.android.taxibooking.shizukesa.booking.model.ProviderInfoResult
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BookingViewModel @Inject constructor(val orderRepository: OrderDataRepository, val appSettings:  AppSettings, val cardRepository: CardDataRepository) : RxAwareViewModel() {


    /**
     * Being a BehaviorSubject, this keeps the latest GPS fix, which setListenForGeoLocationUpdates
     * reads back when listening is turned on again.
     */
    private val geoCoordinatesSubject = BehaviorSubject.create<LatLng>()
    private val mapTapSubject = PublishSubject.create<LatLng>()
    private val currentPickupAddressSubject = PublishSubject.create<LocationResult>()
    /**
     * Read when a provider lookup finishes, so a selection made earlier stays first in the new
     * list.
     */
    private val currentSelectedProvider = BehaviorSubject.create<ProviderInfo>()
    private val pickupTimeSubject = BehaviorSubject.create<Calendar>()

    /**
     * Checked on each GPS emission by the filter in init; while false, fixes are dropped but map
     * taps still pass.
     */
    internal var shouldListenForGeoLocationUpdates: Boolean = true

    /**
     * Replaced by the home providers of each successful lookup that has them, and left unchanged
     * otherwise.
     */
    private var providers: List<ProviderInfo> = listOf()

    val coordinatesWhichNeedAddressGeocoding = MutableLiveData<LatLng>()

    val currentPickupAddress = MutableLiveData<LocationResult>()

    val availableProviders = MutableLiveData<ProviderInfoResult>()

    val currentWallet = MutableLiveData<Wallet>()

    val currentSelectedPickupTime = MutableLiveData<Calendar>()

    val currentPickupComment = MutableLiveData<String>()

    init {
        // GPS fixes and map taps share one 300 ms debounce, so a burst of either posts only the
        // last coordinate once the stream has been quiet for 300 ms.
        disposables += Observable.merge(
            geoCoordinatesSubject.filter { shouldListenForGeoLocationUpdates },
            mapTapSubject
        )
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribe {
                coordinatesWhichNeedAddressGeocoding.postValue(it)
            }

        // look up the providers serving the current pickup address
        disposables += currentPickupAddressSubject.filter { it.location.postalCode != null }
            .map { it.location.postalCode }
            .distinctUntilChanged()
            .flatMapSingle { orderRepository.providersForPostalCode(it!!) }
            .map { getProviderMap(it) }
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                val selectedProvider = currentSelectedProvider.value
                // Addresses without a postal code, or with the same postal code as the previous
                // one, never reach this point. A non-numeric saved id becomes null. postValue is
                // used because work may run off the main thread.
                availableProviders.postValue(getPrioritizedProviderResult(result, selectedProvider, appSettings.lastKnownProviderId.toIntOrNull()))
            })

        disposables += pickupTimeSubject.subscribe { currentSelectedPickupTime.postValue(it) }

        // A failed result is ignored, so currentWallet keeps its previous value or stays unset.
        disposables += cardRepository.getPaymentWallet()
            .subscribeOn(Schedulers.io())
            .subscribe { result ->
                if (!result.isFailure()) {
                    currentWallet.postValue(result.value)
                }
            }
    }

    fun fillFromExistingOrder(oldOrder: Order) {
        TODO("Fill data from historic-order")
    }


    fun geoLocationUpdated(coordinates: LatLng) {
        geoCoordinatesSubject.onNext(coordinates)
    }

    /**
     * Empty when no comment has been set.
     */
    val currentComment: String
        get() = currentPickupComment.value ?: ""

    fun setCommentForOrder(textTrimmed: String) {
        // setValue makes the text readable at once through currentComment; LiveData requires this
        // call on the main thread.
        currentPickupComment.value = textTrimmed
    }

    /**
     * Combines home providers followed by return providers. The suggestion is the result's
     * homeProvider, else the first home provider, else the first return provider, else null. A
     * failed result gives an empty ProviderInfoResult. Example: home [A, B], return [C], no
     * homeProvider gives suggestion A and list [A, B, C].
     */
    private fun getProviderMap(result: Result<ProviderCollection>): ProviderInfoResult {
        if (result.isFailure()) {
            return ProviderInfoResult()
        }

        val homeProviders = result.value?.homeProviders
        if (homeProviders != null)
            providers = homeProviders

        val returnProviders = result.value?.returnProviders

        val combinedProviders = mutableListOf<ProviderInfo>()
        if (!homeProviders.isNullOrEmpty())
            combinedProviders.addAll(homeProviders)

        if (!returnProviders.isNullOrEmpty())
            combinedProviders.addAll(returnProviders)

        result.value?.homeProvider?.let {
            return ProviderInfoResult(it, combinedProviders)
        }

        if (!homeProviders.isNullOrEmpty()) {
            return ProviderInfoResult(homeProviders.firstOrNull(), combinedProviders)
        }

        return ProviderInfoResult(
            returnProviders?.firstOrNull(), combinedProviders
        )
    }

    private fun getPrioritizedProviderResult(
        currentResult: ProviderInfoResult,
        defaultProviderInfo: ProviderInfo?,
        preferredProviderId: Int?
    ): ProviderInfoResult {
        if (!currentResult.isValid()) return currentResult

        // Candidates in rank order: the selected provider, then the available provider whose id
        // equals preferredProviderId.
        val prioritizedProviders = mutableListOf<ProviderInfo>()
        defaultProviderInfo?.let { prioritizedProviders.add(it) }
        preferredProviderId?.let {
            currentResult.availableProviders?.firstOrNull { p -> p.id == it }
        }?.let { prioritizedProviders.add(it) }

        var mostPrioritizedProvider = currentResult.suggestedProvider

        // The first candidate whose id is in the available list wins; if none matches, the
        // suggested provider stays.
        prioritizedProviders.mapNotNull { prioritizedProvider ->
            currentResult.availableProviders?.firstOrNull { it.id == prioritizedProvider.id }
        }.firstOrNull()?.let {
            mostPrioritizedProvider = it
        }

        val resultingList = mutableListOf<ProviderInfo?>()


        // the most prioritized provider may be null, so nulls are filtered out below
        resultingList.add(mostPrioritizedProvider)
        // The winner goes first and the others follow sorted by name. Example: available [C, A, B]
        // with B selected gives [B, A, C].
        resultingList.addAll(currentResult.availableProviders?.filterNot { it.id == mostPrioritizedProvider?.id }
            ?.sortedBy { it.name } ?: emptyList())

        return ProviderInfoResult(mostPrioritizedProvider, resultingList.filterNotNull())
    }

    fun setPickupTime(calendar: Calendar) {
        pickupTimeSubject.onNext(calendar)
    }

    fun getPickupTime(): Calendar {
        // Falls back to a fresh app calendar when no time has been set; that fallback is not
        // stored.
        return pickupTimeSubject.value ?: CalendarUtils.getAppCalendar()
    }

    fun getPickupTimeMinDate(): Calendar {
        return CalendarUtils.getAppCalendar()
    }

    fun getPickupTimeMaxDate(): Calendar {
        return CalendarUtils.getAppCalendar().apply {
            // The latest pickup date that can be chosen is 90 days after the current app time.
            add(Calendar.DATE, 90)
        }
    }


    fun setListenForGeoLocationUpdates(shouldListen: Boolean) {
        if (shouldListen)
            // Re-enabling first posts the latest GPS coordinate, if any, for geocoding, so the address
            // returns to the device location without waiting for the next fix.
            geoCoordinatesSubject.value?.let { coordinatesWhichNeedAddressGeocoding.postValue(it) }

        shouldListenForGeoLocationUpdates = shouldListen
    }

    fun userTappedMap(coordinates: LatLng) {
        // Turning off GPS following before the tap is emitted stops later fixes from replacing the
        // tapped location.
        setListenForGeoLocationUpdates(false)
        mapTapSubject.onNext(coordinates)
    }

    fun setGeocodePickupAddress(address: Address) {
        val locationResult = LocationResult.newInstance(address)
        currentPickupAddress.postValue(locationResult)
        // Updates the shown address first, then feeds the same result to the provider lookup.
        currentPickupAddressSubject.onNext(locationResult)
    }

    fun selectProviderAtIndex(index: Int) {
        // Does nothing when no provider result has been posted yet; the index must lie within the
        // posted list, or get throws.
        availableProviders.value?.availableProviders?.get(index)?.let {
            currentSelectedProviderSubject(it)
        }
    }

    private fun currentSelectedProviderSubject(provider: ProviderInfo) {
        currentSelectedProvider.onNext(provider)
        providers.indexOfFirst { that -> that.id == provider.id }
    }

}
