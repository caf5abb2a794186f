/*
 * Keeps the booking screen's two order lists, active and historic, fresh and runs the user's
 * actions on single orders. start merges a timer that fires at once and then every UPDATE_INTERVAL
 * ms with uris pushed through manuallyTriggerUpdate. Each emission goes through OrderUriMapper and
 * OrderZipMapper to a Single, and each result goes to OrderListUpdateConsumer. Cancel, call, rate
 * and receipt each make one repository call on the io scheduler. All subscriptions share one
 * disposables container, so stop ends the refresh loop and any request still in flight. Calling
 * start twice without a stop between runs two refresh streams side by side.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderRating
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.listitem.BookingItem
import com.quanoria.itf.android.taxibooking.util.ActionLiveData

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import unnamed.CancelOrderErrorConsumer
import unnamed.CancelOrderSuccessConsumer
import unnamed.InitiateCallErrorConsumer
import unnamed.InitiateCallSuccessConsumer
import unnamed.OrderListErrorConsumer
import unnamed.OrderListUpdateConsumer
import unnamed.OrderUriMapper
import unnamed.OrderZipMapper
import unnamed.RateOrderErrorConsumer
import unnamed.RateOrderSuccessConsumer
import unnamed.SendReceiptErrorConsumer
import unnamed.SendReceiptSuccessConsumer
import unnamed.TimerTickMapper

class BookingListViewModel @Inject constructor(
        internal val orderRepository: OrderDataRepository,
        private val scheduler: Scheduler = io.reactivex.schedulers.Schedulers.computation()) : RxAwareViewModel() {

    /**
     * Keyed by ACTIVE and HISTORIC from the companion object, each mapped to that list of orders.
     */
    internal val mutableOrdersData = MutableLiveData<Map<Int, List<Order>>>()
    val ordersData: LiveData<Map<Int, List<Order>>>
        get() = mutableOrdersData

    /**
     * Set from outside this file with the list item of the cancellation the user asked for, so the
     * UI can react to that row.
     */
    internal val mutableOrderQueuedForCancellation = MutableLiveData<BookingItem>()
    val orderQueuedForCancellation: LiveData<BookingItem>
        get() = mutableOrderQueuedForCancellation

    /**
     * Holds a string resource id saying why an active order disappeared. OrderFetchingZipper posts
     * it for the first rejected or cancelled order that left the active list.
     */
    internal val mutableOrderCancelled = MutableLiveData<Int>()
    val orderCancelled: LiveData<Int>
        get() = mutableOrderCancelled

    // emits the uri of an order that should be updated right away
    private val orderUpdateTrigger = PublishSubject.create<String>()

    /**
     * An ActionLiveData whose Boolean reports whether starting a call with the driver succeeded;
     * the two initiate-call consumers receive this view model.
     */
    internal val callDriverInitiationStatusAction = ActionLiveData<Boolean>()
    val callDriverInitiationStatus: LiveData<Boolean> = callDriverInitiationStatusAction

    fun cancelOrder(order: Order, item: BookingItem) {
        val cancelUri = order.cancelOrderUri
        // A null or blank cancel uri returns before any request, so neither cancel consumer runs
        // and the item gets no feedback.
        if (cancelUri == null || cancelUri.isBlank()) return

        val disposable = orderRepository.cancelOrder(cancelUri).subscribeOn(Schedulers.io())
                .subscribe(
                        CancelOrderSuccessConsumer(this, order, item),
                        CancelOrderErrorConsumer(this, order)
                )

        disposables += disposable
    }

    fun initiateCallWithDriver(order: Order) {
        val orderUri = order.uri ?: return
        // Only null and the empty string are rejected; a uri of only spaces is still sent.
        if (orderUri == "") return
        val disposable =
                orderRepository.initiateCallWithDriver(orderUri)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                InitiateCallSuccessConsumer(this),
                                InitiateCallErrorConsumer(this))
        disposables += disposable

    }

    fun manuallyTriggerUpdate(orderUri: String) {
        orderUpdateTrigger.onNext(orderUri)
    }

    /**
     * The star count is passed through without a range check; only a missing rating uri stops the
     * request.
     */
    fun rateOrder(stars: Int, item: BookingItem) {
        val orderRatingUri = item.order.orderRatingUri ?: return
        val ratingData = OrderRating(stars, "")
        val disposable =
                orderRepository.rateOrder(orderRatingUri, ratingData)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                RateOrderSuccessConsumer(orderRatingUri, stars),
                                RateOrderErrorConsumer(orderRatingUri, stars)
                        )
        disposables += disposable
    }

    /**
     * No check on receiptUri; any string, blank included, goes to the repository.
     */
    fun sendReceipt(receiptUri: String) {
        val disposable =
                orderRepository.requestOrderReceipt(receiptUri)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                SendReceiptSuccessConsumer(receiptUri),
                                SendReceiptErrorConsumer(receiptUri))
        disposables += disposable
    }

    /**
     * Should be paired with stop, because every call adds another refresh subscription to
     * disposables.
     */
    fun start() {

        // timer-based updates, every UPDATE_INTERVAL millis
        val timerOb = Observable.interval(
                0L,
                UPDATE_INTERVAL,
                TimeUnit.MILLISECONDS,
                scheduler)
                .map(TimerTickMapper)

        val disposable =
                Observable.merge(timerOb, orderUpdateTrigger)
                        .map(OrderUriMapper(this))
                        .flatMapSingle(OrderZipMapper(this))
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                OrderListUpdateConsumer(this),
                                OrderListErrorConsumer)
        disposables += disposable
    }

    fun stop() {
        // clear disposes every tracked subscription but leaves the container usable, so start can
        // be called again later.
        disposables.clear()
    }

    companion object {
        const val UPDATE_INTERVAL = 10_000L

        /**
         * ACTIVE and HISTORIC are the only keys OrderFetchingZipper puts in the orders map.
         */
        const val ACTIVE = 0
        const val HISTORIC = 1
    }
}
