/*
 * Combines the results of the active and historic order fetches into the map BookingListViewModel
 * publishes. A failed fetch is logged at debug level and counts as an empty list, so one failure
 * does not hide the other list. Orders in the active result that are no longer active are dropped
 * from the active list. If one of them was rejected or cancelled, a message resource is posted to
 * the view model through orderZipMapper. The historic list is passed through as fetched.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderStatus
import com.quanoria.itf.android.taxibooking.lib.data.model.Result

import io.reactivex.functions.BiFunction

import timber.log.Timber

import unnamed.OrderZipMapper

/**
 * Runs inside the refresh stream, off the main thread, which is why it uses postValue rather than
 * setting values directly.
 */
internal class OrderFetchingZipper(
        private val orderZipMapper: OrderZipMapper
) : BiFunction<Result<List<Order>>, Result<List<Order>>, Map<Int, List<Order>>> {

    override fun apply(activeOrderResult: Result<List<Order>>,
                       historicOrderResult: Result<List<Order>>): Map<Int, List<Order>> {
        if (activeOrderResult.error != null) {
            Timber.d(activeOrderResult.error,
                    "Something failed while fetching active orders. Returning empty list")
        }
        if (historicOrderResult.error != null) {
            Timber.d(historicOrderResult.error,
                    "Something failed while fetching historic orders. Returning empty list"
            )
        }

        // A failed active fetch has no value, so it becomes an empty list and no removal message
        // is posted.
        val orders = (activeOrderResult.value ?: listOf())

        // groupBy only creates keys that occur, so an absent true or false key reads as null and
        // is handled with orEmpty or the safe call below.
        val groupedByActivity = orders.groupBy { it.isActive }

        // Only the first rejected or cancelled order is reported, even when several were removed.
        val rejectedOrCancelled = groupedByActivity[false]?.firstOrNull {
            // Example: active result [A active, B cancelled] gives ACTIVE = [A] and posts the
            // cancelled message for B; a completed inactive order is dropped with no message.
            it.status == OrderStatus.REJECTED || it.status == OrderStatus.CANCELLED
        }
        // Let the UI know that an active order has been removed and why
        if (rejectedOrCancelled != null) {
            // The else branch cannot be reached after the filter above.
            when (rejectedOrCancelled.status) {
                // The message is posted again on every refresh in which the active fetch still
                // returns that order.
                OrderStatus.REJECTED -> orderZipMapper.viewModel.mutableOrderCancelled.postValue(
                        R.string.active_order_list_info_rejected_and_removed)
                OrderStatus.CANCELLED -> orderZipMapper.viewModel.mutableOrderCancelled.postValue(
                        R.string.active_order_list_info_cancelled_and_removed)
                else -> {
                }
            }
        }

        // Historic orders are not filtered by isActive; only the active list is split.
        return mapOf(
                BookingListViewModel.ACTIVE to (groupedByActivity[true].orEmpty()),
                BookingListViewModel.HISTORIC to historicOrderResult.value.orEmpty())
    }
}
