/*
 * Holds the rating screen's state as LiveData and talks to OrderDataRepository. fetchOrder loads
 * the order on the io scheduler into the order data, and selectStars records the star count.
 * saveRating sends that count to the order's rating uri, raising the loading flag for the duration
 * of the call and setting the saved flag on success. Results are set with postValue because the
 * subscribe callbacks run on the io scheduler.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.util.Log
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderRating
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BookingRatingViewModel @Inject constructor(
    private val orderRepository: OrderDataRepository
) : RxAwareViewModel() {

    private val _orderData: MutableLiveData<Order> = MutableLiveData()
    fun getOrderData(): LiveData<Order> = _orderData
    private val numberOfStarsSelected: MutableLiveData<Int> = MutableLiveData()
    fun getNumberOfStarsSelected(): LiveData<Int> = numberOfStarsSelected
    private val _loadingStatus: MutableLiveData<Boolean> = MutableLiveData()
    fun getLoadingStatus(): LiveData<Boolean> = _loadingStatus
    private val _ratingSaved: MutableLiveData<Boolean> = MutableLiveData() // happy ending
    fun getRatingSaved(): LiveData<Boolean> = _ratingSaved

    fun fetchOrder(orderUri: String) {
        // Subscriptions are added to disposables from RxAwareViewModel; a failed load is only
        // printed, and the order data keeps its previous value.
        disposables += orderRepository.getOrder(orderUri)
            .subscribeOn(Schedulers.io())
            .subscribe({ _orderData.postValue(it.value) }, { it.printStackTrace() })
    }

    fun selectStars(stars: Int) {
        numberOfStarsSelected.postValue(stars)
    }

    fun saveRating() {
        // Returns silently when no stars have been chosen yet, or when the order or its rating uri
        // has not loaded, so Send does nothing in those cases.
        val selectedStars = getNumberOfStarsSelected().value ?: return
        val orderRatingUri = getOrderData().value?.orderRatingUri ?: return
        _loadingStatus.postValue(true)
        val rating = OrderRating(selectedStars)
        disposables += orderRepository.rateOrder(orderRatingUri, rating)
            .subscribeOn(Schedulers.io())
            .subscribe({
                _loadingStatus.postValue(false)
                _ratingSaved.postValue(true)
            }, { error ->
                Log.e("BookingRatingViewModel", "Could not save rating $selectedStars for $orderRatingUri", error)
                // On failure only the loading flag is cleared; _ratingSaved is left unset.
                _loadingStatus.postValue(false)
            })
    }

}
