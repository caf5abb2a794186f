/*
 * Polls the REST service for the current state of a set of orders and reconciles each result with
 * the in-memory list and the local database. run joins the URIs of activeOrders into one query
 * string and passes it to getOrders, which returns an empty list on any failure. Each returned
 * order is matched by URI against activeOrders: a match is copied into the existing object and
 * saved if it differs, and an unmatched order is added to or updated in the database. The listener
 * is called only when something was written, and the database is closed in a finally block after
 * the run. Subclasses can change the fetch by overriding getOrders.
 */
package com.quanoria.itf.android.taxibooking.task;

import android.database.SQLException;

import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.database.DatabaseAdapter;
import com.quanoria.itf.android.taxibooking.model.Order;
import com.quanoria.itf.android.taxibooking.util.LogUtils;
import com.quanoria.itf.android.taxibooking.util.OrderUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import timber.log.Timber;

public class UpdateActiveOrdersTimerTask extends TimerTask {

    public static final String logTag = LogUtils.makeLogTag(UpdateActiveOrdersTimerTask.class.getSimpleName());
    /**
     * Held by reference, not copied, so matched entries are changed in place by
     * OrderUtils.updateOrder and the caller's own list sees those changes.
     */
    public final List<Order> activeOrders;
    /**
     * When true, matched orders are split by isActive into the two listener lists; when false,
     * every matched order goes into the first list.
     */
    public final boolean showOnlyActiveOrders;
    public final OrderUpdateListener orderUpdateListener;
    /**
     * Passed back unchanged to the listener so the caller can tell which request a notification
     * belongs to; null when the five-argument constructor is used.
     */
    public final Object callbackData;
    public final RestService mRestService;
    public final DatabaseAdapter mDatabaseAdapter;

    public UpdateActiveOrdersTimerTask(
            final RestService restService,
            final DatabaseAdapter databaseAdapter,
            final OrderUpdateListener orderUpdateListener,
            final List<Order> activeOrders,
            final boolean showOnlyActiveOrders) {
        this(restService, databaseAdapter, orderUpdateListener, activeOrders, showOnlyActiveOrders, null);
    }

    public UpdateActiveOrdersTimerTask(
            final RestService restService,
            final DatabaseAdapter databaseAdapter,
            final OrderUpdateListener orderUpdateListener,
            final List<Order> activeOrders,
            final boolean showOnlyActiveOrders,
            final Object callbackData) {
        this.mRestService = restService;
        this.mDatabaseAdapter = databaseAdapter;
        this.orderUpdateListener = orderUpdateListener;
        this.activeOrders = activeOrders;
        this.showOnlyActiveOrders = showOnlyActiveOrders;
        this.callbackData = callbackData;
    }

    /**
     * Status range is 100 inclusive to 400 exclusive, so a status of 250 counts as active and 400
     * does not.
     */
    public final boolean isActive(final Order order) {
        return order.getStatus() >= 100 && order.getStatus() < 400;
    }

    /**
     * Any exception from the call or its execution is logged and turned into an empty list. The
     * response body itself may be null, which run checks for.
     */
    public List<Order> getOrders(final String orderUris) {
        try {
            return mRestService.getOrders("active", orderUris).execute().body();
        } catch (Exception e) {
            Timber.e(e, "Got exception while trying to get updated order statuses for orders [%s]. Silently ignoring exception.", orderUris);
        }
        // Return an empty list if exception was thrown
        return new ArrayList<>();
    }

    @Override
    public void run() {
        LogUtils.LOGD(logTag, "run()");
        try {
            // Stays null when activeOrders is null or empty, and null is then passed on to
            // getOrders.
            String orderUris = null;
            if (activeOrders != null && activeOrders.size() > 0) {
                StringBuilder sb = new StringBuilder();
                boolean first = true;
                // URIs are joined with "&uri=" between them and orders without a URI are skipped,
                // so the URIs "a", null and "b" give "a&uri=b".
                for (Order order : activeOrders) {
                    if (order.getUri() != null) {
                        if (!first) {
                            sb.append("&uri=");
                        }
                        sb.append(order.getUri());
                        first = false;
                    }
                }
                orderUris = sb.toString();
            }

                try {
                    boolean orderUpdated = false;
                    List<Order> updatedActiveOrders = new ArrayList<>();
                    List<Order> updatedNonActiveOrders = new ArrayList<>();
                    List<Order> orders = getOrders(orderUris);
                    if (orders != null) {
                        for (Order order : orders) {
                            boolean foundExisting = false;
                            if(activeOrders != null) {
                                for (Order existing : activeOrders) {
                                    // Orders are matched by URI and only the first match is used,
                                    // because of the break below.
                                    if (order.getUri().equals(existing.getUri())) {
                                        foundExisting = true;
                                        // If the existing order does not have the same values as its corresponding one from the REST service, update it
                                        if (!Order.equals(existing, order)) {
                                            Timber.d("Order updated! Existing: %s. From server: %s.", existing, order);
                                            OrderUtils.updateOrder(existing, order);
                                            // The adapter is opened and closed around each single
                                            // write, so it is not left open between loop
                                            // iterations.
                                            mDatabaseAdapter.open().updateOrder(existing);
                                            mDatabaseAdapter.close();
                                            orderUpdated = true;
                                        }
                                        // Regardless of whether the order needed to be updated, always add it to one of the lists passed to the listener
                                        // Only add it to the list of updated active orders if it's actually active
                                        if (showOnlyActiveOrders) {
                                            if (isActive(existing)) {
                                                updatedActiveOrders.add(existing);
                                            } else {
                                                // If the order is no longer active mark it as non-active
                                                updatedNonActiveOrders.add(existing);
                                            }
                                        } else {
                                            updatedActiveOrders.add(existing);
                                        }
                                        break;
                                    }
                                }
                            }
                            // No cached order has this URI, so the database decides whether it is
                            // new.
                            if (!foundExisting) {
                                Timber.d("Found new active order [%s]. Adding it to local database.", order);
                                try {
                                    mDatabaseAdapter.open();
                                    // Add the order to the local database if it doesn't already exist there.
                                    // If it does exist update it.
                                    if (mDatabaseAdapter.getOrder(order.getUri()) == null) {
                                        mDatabaseAdapter.addOrder(order);
                                        // A newly stored order reaches the listener only if it is
                                        // active, whatever showOnlyActiveOrders is set to.
                                        if (isActive(order)) {
                                            updatedActiveOrders.add(order);
                                        }
                                    } else {
                                        // An order that is already in the database is updated
                                        // there but is not added to either listener list.
                                        mDatabaseAdapter.updateOrder(order);
                                    }
                                    // Set even when the order was not added to a list, so a run
                                    // can notify with lists that do not contain every changed
                                    // order.
                                    orderUpdated = true;
                                } catch (SQLException e) {
                                    Timber.e(e, "Got SQLException while trying to add order [%s] to the local database. Silently ignoring exception.", order);
                                } finally {
                                    mDatabaseAdapter.close();
                                }
                            }
                        }
                    }
                    // A run where every returned order matched its cached copy triggers no
                    // callback.
                    if (orderUpdated) {
                        // Let the client know about any changes to its orders
                        orderUpdateListener.notifyOrdersChanged(updatedActiveOrders, updatedNonActiveOrders, callbackData);
                    }
                } catch (Exception e) {
                    Timber.e(e, "Got exception while trying to get updated order statuses for orders [%s]. Silently ignoring exception.", orderUris);
                }
        } finally {
            // Runs even after an exception, so an adapter left open by a failed database call is
            // closed.
            if (mDatabaseAdapter.isOpen()) {
                mDatabaseAdapter.close();
            }
        }
    }

    public interface OrderUpdateListener {

        void notifyOrdersChanged(List<Order> updatedOrders, List<Order> updatedNonActiveOrders, Object callbackData);
    }
}
