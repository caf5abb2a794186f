/*
 * Polls one order by reusing the parent's reconciliation with a one-element list. getOrders passes
 * null where the parent passes "active", and showOnlyActiveOrders is false, so a matched order
 * always goes into the first listener list whatever its status.
 */
package com.quanoria.itf.android.taxibooking.task;

import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.database.DatabaseAdapter;
import com.quanoria.itf.android.taxibooking.model.Order;
import com.quanoria.itf.android.taxibooking.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class UpdateOrderTimerTask extends UpdateActiveOrdersTimerTask {

    private static final String logTag = LogUtils.makeLogTag(UpdateOrderTimerTask.class.getSimpleName());

    public UpdateOrderTimerTask(
            RestService restService,
            DatabaseAdapter databaseAdapter,
            OrderUpdateListener orderUpdateListener,
            final Order activeOrder) {
        this(restService, databaseAdapter, orderUpdateListener, activeOrder, null);
    }

    public UpdateOrderTimerTask(
            RestService restService,
            DatabaseAdapter databaseAdapter,
            OrderUpdateListener orderUpdateListener,
            final Order activeOrder,
            final Object callbackData) {
        super(restService, databaseAdapter, orderUpdateListener, new ArrayList<Order>(), false, callbackData);
        // The list is built inside the super call, so the order can only be added after the parent
        // constructor has stored it in activeOrders.
        activeOrders.add(activeOrder);
    }

    @Override
    public List<Order> getOrders(final String orderUris) {
        try {
            // Identical to the parent's method except that the first argument is null instead of
            // "active".
            return mRestService.getOrders(null, orderUris).execute().body();
        } catch (Exception e) {
            Timber.e(e, "Got exception while trying to get updated order statuses for orders [%s]. Silently ignoring exception.", orderUris);
        }
        // Return an empty list if exception was thrown
        return new ArrayList<>();
    }
}
