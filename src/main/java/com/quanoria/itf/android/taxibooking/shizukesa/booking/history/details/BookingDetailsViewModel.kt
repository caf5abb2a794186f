/*
 * Holds the one order shown on the details screen, keeps it refreshed and tracks its car's
 * position. setInitialOrder seeds the order, and start merges a 10 s timer, passed through
 * PollIntervalFilter and DetailsOrderUriMapper, with manual triggers into OrderRefreshMapper. Car
 * position polling uses its own pollingDisposable, outside disposables, so
 * updateCarPositionPolling can start or stop it on each order change. stop and onCleared dispose
 * both.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.quanoria.itf.android.taxibooking.lib.data.model.CarPosition
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import com.quanoria.itf.android.taxibooking.util.ActionLiveData

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import unnamed.CarPositionErrorConsumer
import unnamed.CarPositionFetcher
import unnamed.CarPositionSuccessConsumer
import unnamed.DetailsInitiateCallErrorConsumer
import unnamed.DetailsInitiateCallSuccessConsumer
import unnamed.DetailsOrderUriMapper
import unnamed.OrderCancelErrorConsumer
import unnamed.OrderCancelSuccessConsumer
import unnamed.OrderRefreshConsumer
import unnamed.OrderRefreshErrorConsumer
import unnamed.OrderRefreshMapper
import unnamed.PollIntervalFilter

class BookingDetailsViewModel @Inject constructor(
        internal val orderRepository: OrderDataRepository,
        private val scheduler: Scheduler =
                Schedulers.computation()
) : RxAwareViewModel() {

    /**
     * Null means no car polling is running; the checks below keep at most one polling
     * subscription.
     */
    private var pollingDisposable: Disposable? = null

    internal val mutableCurrentOrder = MutableLiveData<Order>()
    val currentOrder: LiveData<Order>
        get() = mutableCurrentOrder

    // polled every CAR_UPDATE_INTERVAL millis while the order is active and has an assigned car
    internal val mutableCurrentTaxiPosition = MutableLiveData<CarPosition>()
    val currentTaxiPosition: LiveData<CarPosition>
        get() = mutableCurrentTaxiPosition

    // emits the uri of an order that should be updated right away
    private val orderUpdateTrigger = PublishSubject.create<String>()

    internal val callDriverInitiationStatusAction = ActionLiveData<Boolean>()
    val callDriverInitiationStatus: LiveData<Boolean> = callDriverInitiationStatusAction

    internal fun updateCarPositionPolling(order: Order) {
        // Polling starts only for an active order with a non-blank car position uri when none is
        // running. Example: an active order with a car starts it, a repeat call changes nothing,
        // and an inactive order later stops it.
        if (order.isActive && order.assignedCarPositionUri?.isNotBlank() == true && pollingDisposable == null) {
            pollingDisposable = Flowable.interval(
                    0L, CAR_UPDATE_INTERVAL, TimeUnit.MILLISECONDS, scheduler)
                    .flatMapSingle(CarPositionFetcher(this, order))
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            CarPositionSuccessConsumer(this),
                            CarPositionErrorConsumer
                    )
        } else if (pollingDisposable != null && (!order.isActive || order.assignedCarPositionUri.isNullOrBlank())) {
            pollingDisposable?.dispose()
            pollingDisposable = null
        }
    }

    fun cancelOrder() {
        // A missing order, cancel uri or order uri makes the call a no-op. Blank uris are not
        // checked here.
        val order = currentOrder.value ?: return
        val cancelUri = order.cancelOrderUri ?: return
        val orderUri = order.uri ?: return
        val disposable = orderRepository.cancelOrder(cancelUri)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        OrderCancelSuccessConsumer(this, orderUri),
                        OrderCancelErrorConsumer(cancelUri, order))
        disposables += disposable
    }

    fun initiateCallWithDriver(order: Order) {
        val orderUri = order.uri ?: return
        if (orderUri == "") return
        val disposable =
                orderRepository.initiateCallWithDriver(orderUri)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                DetailsInitiateCallSuccessConsumer(this),
                                DetailsInitiateCallErrorConsumer(this))
        disposables += disposable
    }

    /**
     * Uris for other orders are dropped once an order is known, so updates elsewhere in the app do
     * not replace the shown order.
     */
    fun manualTriggerOrderUpdate(withUri: String) {
        // Only trigger an update for the shown order, or for any order while none is known yet
        if (currentOrder.value == null || currentOrder.value?.uri == withUri) {
            orderUpdateTrigger.onNext(withUri)
        }
    }

    override fun onCleared() {
        disposables.clear()
        // pollingDisposable is not in disposables, so it needs its own dispose.
        pollingDisposable?.dispose()
        pollingDisposable = null
    }

    fun setInitialOrder(order: Order) {
        // Only the first order is taken. postValue applies on the main thread later, so
        // currentOrder.value stays null until that happens.
        if (currentOrder.value == null) {
            mutableCurrentOrder.postValue(order)
            // Starts car polling at once instead of waiting for the first refresh.
            updateCarPositionPolling(order)
        }
    }

    /**
     * Does not restart car polling after stop; polling resumes only through a later
     * updateCarPositionPolling call.
     */
    fun start() {
        val timerOb = Observable.interval(
                0L,
                UPDATE_INTERVAL,
                TimeUnit.MILLISECONDS,
                scheduler)
                .filter(PollIntervalFilter(this))
                .map(DetailsOrderUriMapper(this))

        val disposable =
                Observable.merge(timerOb, orderUpdateTrigger)
                        .flatMapSingle(OrderRefreshMapper(this))
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                OrderRefreshConsumer(this),
                                OrderRefreshErrorConsumer)
        disposables += disposable
    }

    fun stop() {
        pollingDisposable?.dispose()
        pollingDisposable = null
        disposables.clear()
    }

    companion object {
        /**
         * Both intervals are in milliseconds, so orders refresh every 10 s and the car position
         * every 5 s.
         */
        const val UPDATE_INTERVAL: Long = 10_000
        const val CAR_UPDATE_INTERVAL: Long = 5_000
    }
}
