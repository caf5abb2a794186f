/*
 * Pairs a View interface and a Presenter interface for booking: the presenter pushes wallet,
 * provider, location, geofence and price data into the view through View methods. The view reads
 * state back and forwards user choices through Presenter methods. The view gets its presenter
 * through setPresenter, inherited from BaseView, and the presenter inherits subscribe, unsubscribe
 * and destroy from BasePresenter. Both interfaces declare signatures only, so the nullability and
 * resource annotations on parameters are the only rules they state.
 */
package com.quanoria.itf.android.taxibooking.mvp.booking;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.widget.TimePicker;

import com.quanoria.itf.android.taxibooking.model.Card;
import com.quanoria.itf.android.taxibooking.model.GeofenceZone;
import com.quanoria.itf.android.taxibooking.model.Location;
import com.quanoria.itf.android.taxibooking.model.Order;
import com.quanoria.itf.android.taxibooking.model.ProviderInfo;
import com.quanoria.itf.android.taxibooking.model.Wallet;
import com.quanoria.itf.android.taxibooking.mvp.BasePresenter;
import com.quanoria.itf.android.taxibooking.mvp.BaseView;
import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public interface BookingContract {

    interface View extends BaseView<Presenter> {
        void bindPaymentMethodsToPaymentSpinner(Wallet wallet);

        /**
         * Providers arrive as a list of string-to-string maps rather than as model objects.
         */
        void bindProvidersToProviderSpinner(List<Map<String, String>> providers);

        void setSelectedProvidersPosition(int position);

        void showToastError(@StringRes int msg, @StringRes int submit);

        void toggleOrderButtonAvailability(boolean shouldEnable);

        void displayGeofenceMessage(GeofenceZone zone);

        void updateGeofenceZones(List<GeofenceZone> geofenceZoneList);

        /**
         * Null is allowed for both location updates, unlike animateMapToCoordinates, whose
         * coordinates must be non-null.
         */
        void updateDestinationLocation(@Nullable Location location);

        void updatePickupLocation(@Nullable Location location);

        /**
         * Prices arrive as strings, so any formatting has to happen before this call.
         */
        void setPriceResponseForLocation(String oldPrice, String currentPrice, boolean showPricePrefix);

        void showDestination(boolean visible);

        void setPriceNotAvailable();

        void animateMapToCoordinates(@NonNull LatLng coordinates);

        void togglePriceCalculationAnimation(boolean shouldStart);
    }

    interface Presenter extends BasePresenter {
        /**
         * The card id may be null, while updateSelectedProvider requires a non-null provider
         * string.
         */
        void updateSelectedCard(@Nullable String id);

        void updateSelectedProvider(@NonNull String provider);

        /**
         * Alert state is keyed by card id, so each card is tracked on its own.
         */
        boolean isCardExpiredAlertShown(String cardId);

        void setCardExpiredAlertShown(String cardId, boolean alertWasShown);

        void setFiveMinutesIntervals(TimePicker picker, int startHour);

        void setPickupTime(@NonNull Calendar pickupTime);

        Calendar getPickupTime();

        void updateSelectedLocation(@NonNull LatLng target);

        void updatePickupLocation(Location location);

        /**
         * Returns nothing, so an implementation can only report its result by changing the passed
         * Calendar in place.
         */
        void roundUpToClosestMinutes(Calendar calendar, int minutes);

        ProviderInfo.Provider getSelectedProvider();

        void updateDestinationLocation(Location location);

        Location getDestinationLocation();

        void setListenForGpsCoordinateUpdates(boolean listenForUpdates);

        boolean shouldLimitAddressSearch();

        void setLoadingHistoricOrder(boolean loadingHistoricOrder);

        Card getSelectedCard();

        Wallet getWallet();

        boolean isPriceVisible();

        void setPriceVisible(boolean priceVisible);

        String getPriceType();

        String getPrice();

        int getBookingViewedCount();

        void incrementBookingViewedCount();

        boolean alwaysShowFixedPriceOffer();

        void setAlwaysShowFixedPriceDialog(boolean showFixedHelp);

        boolean alwaysShowMaxPriceDialog();

        Order getPreparedOrder();

        void updatePickupComment(String pickupComment);
    }
}
