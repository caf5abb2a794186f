/*
 * Holds the state of a taxi booking form and turns changes to it into view updates and server
 * calls. Pickup, destination, provider, pickup time, price, card, geofence result and readiness
 * each live in a BehaviorSubject, so getters read the latest value and combined pipelines react to
 * any change. subscribe() wires the pipelines: map coordinates are reverse-geocoded into a pickup,
 * the pickup's postal code loads providers, the parameters drive price and geofence requests, and
 * the results enable or disable ordering. Event-bus registrations survive unsubscribe() and are
 * only dropped by destroy(). getPreparedOrder() copies the current values into the injected Order.
 */
package com.quanoria.itf.android.taxibooking.mvp.booking;

import android.annotation.SuppressLint;
import android.location.Address;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;
import android.widget.NumberPicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils;
import com.quanoria.itf.android.taxibooking.lib.data.model.User;
import com.quanoria.itf.android.taxibooking.model.Card;
import com.quanoria.itf.android.taxibooking.model.CardEvent;
import com.quanoria.itf.android.taxibooking.model.GeofenceZone;
import com.quanoria.itf.android.taxibooking.model.Location;
import com.quanoria.itf.android.taxibooking.model.LocationEvent;
import com.quanoria.itf.android.taxibooking.model.Order;
import com.quanoria.itf.android.taxibooking.model.OrderLocationEvent;
import com.quanoria.itf.android.taxibooking.model.PriceCalculation;
import com.quanoria.itf.android.taxibooking.model.PriceCalculationInput;
import com.quanoria.itf.android.taxibooking.model.ProviderInfo;
import com.quanoria.itf.android.taxibooking.model.ProviderInfo.Provider;
import com.quanoria.itf.android.taxibooking.model.Result;
import com.quanoria.itf.android.taxibooking.model.Wallet;
import com.quanoria.itf.android.taxibooking.service.rx.ReverseGeocodeObservable;
import com.quanoria.itf.android.taxibooking.service.rx.RxBus;
import com.quanoria.itf.android.taxibooking.util.DateTimeUtils;
import com.quanoria.itf.android.taxibooking.util.LocationUtils;
import com.quanoria.itf.android.taxibooking.util.StringUtils;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import static rx.Observable.just;

/**
 * The subjects for pickup, destination, provider, card, coordinates and price start with no value.
 * A combineLatest over them stays silent until each source has emitted at least once, even if that
 * emission is null.
 */
public class BookingPresenter implements BookingContract.Presenter {

    public final AppSettings appSettings;
    public final BookingContract.View view;
    public final Order order;
    public Wallet wallet;
    public ProviderInfo providerInfo;
    public final RestService restService;
    public final ReverseGeocodeObservable reverseGeocodeObservable;

    public Subscription orderLocationSubscription;
    public Subscription cardEventSubscription;
    public Subscription locationEventSubscription;

    public final RxBus rxBus;
    public CompositeSubscription subscriptions;

    /**
     * Emits coordinates from both GPS updates and updateSelectedLocation. It feeds the
     * map-animation pipeline and the reverse-geocoding pipeline.
     */
    public BehaviorSubject<LatLng> selectedCoordinates;
    public BehaviorSubject<Location> pickupLocationSubject;
    public BehaviorSubject<Location> destinationLocationSubject;
    public BehaviorSubject<ProviderInfo.Provider> selectedProviderSubject;
    /**
     * Seeded with the app calendar at construction, so pipelines that combine the pickup time can
     * fire without the user ever choosing a time.
     */
    public BehaviorSubject<Calendar> pickupTimeSubject;
    public BehaviorSubject<PriceCalculation> priceCalculationSubject;
    /**
     * Price visibility and geofence permission start true and order readiness starts false. The
     * pipelines that combine them can therefore emit as soon as their other sources have values.
     */
    public BehaviorSubject<Boolean> priceVisibleSubject;
    public BehaviorSubject<Card> selectedCardSubject;
    public BehaviorSubject<Boolean> geofenceAllowedSubject;
    public BehaviorSubject<Boolean> orderPriceReadySubject;

    /**
     * When false, GPS fixes are still stored in lastLocation but are not pushed into
     * selectedCoordinates, and the map-move pipeline ignores coordinates.
     */
    public boolean listenForGpsCoordinateUpdates = true;
    /**
     * A one-shot flag. The next accepted coordinate change keeps the current destination instead
     * of clearing it, and then the flag resets to false.
     */
    public boolean loadingHistoricOrder = false;
    public android.location.Location lastLocation;

    public String pickupComment;

    /**
     * Recomputed on every price request. It is true when either endpoint's place starts with
     * flybusPrefix, ignoring case, and while true a failed price calculation shows no error toast.
     */
    public boolean isFlybusRoute = false;
    public String flybusPrefix = "flybussenextra";

    @Inject
    public BookingPresenter(BookingContract.View view, RestService restService, AppSettings appSettings, RxBus rxBus,
                            Order order, ReverseGeocodeObservable reverseGeocodeObservable) {
        this.view = view;
        this.restService = restService;
        this.appSettings = appSettings;
        this.rxBus = rxBus;
        this.subscriptions = new CompositeSubscription();
        this.selectedCoordinates = BehaviorSubject.create();
        this.pickupLocationSubject = BehaviorSubject.create();
        this.destinationLocationSubject = BehaviorSubject.create();
        this.selectedProviderSubject = BehaviorSubject.create();
        this.pickupTimeSubject = BehaviorSubject.create(CalendarUtils.getAppCalendar());
        this.priceCalculationSubject = BehaviorSubject.create();
        this.priceVisibleSubject = BehaviorSubject.create(true);
        this.selectedCardSubject = BehaviorSubject.create();
        this.geofenceAllowedSubject = BehaviorSubject.create(true);
        this.orderPriceReadySubject = BehaviorSubject.create(false);
        this.order = order;
        this.reverseGeocodeObservable = reverseGeocodeObservable;
    }

    @Inject
    public void attachToView() {
        view.setPresenter(this);
    }

    @Override
    public boolean shouldLimitAddressSearch() {
        return selectedProviderSubject.getValue() != null && !selectedProviderSubject.getValue().isHomeProvider();
    }

    @Override
    public boolean alwaysShowMaxPriceDialog() {
        return appSettings.getShowMaxPriceOfferDialog();
    }

    @Override
    public boolean alwaysShowFixedPriceOffer() {
        return appSettings.getShowFixedPriceOffer();
    }

    @Override
    public void setAlwaysShowFixedPriceDialog(boolean yes) {
        appSettings.setShowFixedPriceOffer(yes);
    }

    @Override
    public void setListenForGpsCoordinateUpdates(boolean listen) {
        // The field is assigned before onNext because the map-move pipeline's filter reads it when
        // the value arrives. Re-enabling replays the last GPS fix, so the map returns to the user
        // at once instead of waiting for the next LocationEvent.
        this.listenForGpsCoordinateUpdates = listen;
        if (listen && lastLocation != null && selectedCoordinates != null) {
            LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            selectedCoordinates.onNext(latLng);
        }
    }

    @Override
    public void setLoadingHistoricOrder(boolean loadingHistoricOrder) {
        // GPS following is switched off first, so a GPS fix arriving while the historic order
        // loads cannot replace its pickup.
        if (loadingHistoricOrder) {
            setListenForGpsCoordinateUpdates(false);
        }
        this.loadingHistoricOrder = loadingHistoricOrder;
    }

    @Override
    public boolean isCardExpiredAlertShown(String cardId) {
        return appSettings.isCardExpiredAlertShown(cardId);
    }

    @Override
    public void setCardExpiredAlertShown(String cardId, boolean shown) {
        appSettings.setCardExpiredAlertShown(cardId, shown);
    }

    @Override
    public void subscribe() {
        // Returns early while the current composite is live and populated, so repeated calls do
        // not wire the pipelines twice. After unsubscribe() the composite reports itself
        // unsubscribed, and a fresh one is built below.
        if (subscriptions != null && !subscriptions.isUnsubscribed() && subscriptions.hasSubscriptions()) {
            return;
        }

        subscriptions = new CompositeSubscription();

        // Bus registrations are kept outside the composite. The null or unsubscribed check
        // re-registers only after destroy() or a cancelled registration, which prevents duplicate
        // handlers.
        if (orderLocationSubscription == null || orderLocationSubscription.isUnsubscribed()) {
            orderLocationSubscription = rxBus.register(OrderLocationEvent.class, event -> {
                // An explicitly chosen location stops GPS following. Choosing a pickup clears the
                // destination in both the view and the subject; choosing a destination turns the
                // price back on.
                BookingPresenter.this.listenForGpsCoordinateUpdates = false;
                if (event.isPickup()) {
                    updatePickupLocation(event.getLocation());
                    view.updateDestinationLocation(null);
                    BookingPresenter.this.destinationLocationSubject.onNext(null);
                } else {
                    updateDestinationLocation(event.getLocation());
                    BookingPresenter.this.priceVisibleSubject.onNext(true);
                }
            });
        }

        if (cardEventSubscription == null || cardEventSubscription.isUnsubscribed()) {
            cardEventSubscription = rxBus.register(CardEvent.class, event -> {
                Timber.d("RECEIVED CARD IN BUS");
                // Clearing the cached wallet makes the next subscribe() fetch it again from the
                // server instead of rebinding the old one.
                wallet = null;
                selectedCardSubject.onNext(event.getCard());
            });
        }

        if (locationEventSubscription == null || locationEventSubscription.isUnsubscribed()) {
            locationEventSubscription = rxBus.register(LocationEvent.class, event -> {
                // Events without a location are ignored. Otherwise the fix is always remembered so
                // setListenForGpsCoordinateUpdates(true) can replay it later.
                if (event.getLocation() != null) {
                    lastLocation = event.getLocation();
                    if (listenForGpsCoordinateUpdates) {
                        selectedCoordinates.onNext(new LatLng(event.getLocation().getLatitude(), event.getLocation().getLongitude()));
                    }
                }
            });
        }


        //Update pickup points
        subscriptions.add(pickupLocationSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(view::updatePickupLocation, e -> {
            Timber.e(e, "Pickup location subscription failed");
        }));

        //Update destinations
        subscriptions.add(destinationLocationSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(view::updateDestinationLocation, e -> {
            Timber.e(e, "Destination location subscription failed");
        }));

        //Location has changed on map, update view
        subscriptions.add(selectedCoordinates
                .skip(1)
                .filter(trigger -> listenForGpsCoordinateUpdates)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(coordinates -> {
                    view.animateMapToCoordinates(coordinates);

                    // Drops any calculated price so getPrice() returns null and getPreparedOrder()
                    // sends no price token for a moved pickup.
                    priceCalculationSubject.onNext(null);

                    // The flag is consumed by one coordinate change; every later move clears the
                    // destination again.
                    if (BookingPresenter.this.loadingHistoricOrder) {
                        BookingPresenter.this.loadingHistoricOrder = false;
                    } else {
                        BookingPresenter.this.destinationLocationSubject.onNext(null);
                    }

                }, e -> {
                    Timber.e(e, "Failed to update coordinates");
                })
        );

        //When we have changed location, get a new address
        subscriptions.add(selectedCoordinates.skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .flatMap(coordinateTrigger -> {
                    Timber.d("Calling Google for reverse geocoding");
                    Observable<List<Address>> addressObservable;
                    addressObservable = reverseGeocodeObservable.createObservable(
                            coordinateTrigger.latitude,
                            coordinateTrigger.longitude,
                            1)
                            .onErrorResumeNext(e -> {
                                Timber.e(e, "ReverseGeocodeObservable failed somehow.");
                                return just(Collections.<Address>emptyList());
                            });

                    // Zips the single coordinate with its address result so the map step knows
                    // which coordinate the address belongs to.
                    return Observable.zip(just(coordinateTrigger), addressObservable, Pair::new);
                })
                .map(pair -> {
                    LatLng latLng = pair.first;
                    List<Address> addresses = pair.second;
                    // An empty result or an address rejected by LocationUtils maps to null. The
                    // subscriber treats null as an invalid pickup: it shows a toast and clears the
                    // pickup.
                    if (addresses.size() == 0) {
                        return null;
                    }

                    Address address = addresses.get(0);
                    if (!LocationUtils.isValidAddress(address)) {
                        Timber.d("Got invalid address [%s] for location [%s].", address.toString(), latLng.toString());
                        return null;
                    }

                    // The Location keeps the tapped coordinate rather than a coordinate from the
                    // geocoder. The address supplies the postal code, street and number, and city.
                    Location location = new Location();
                    location.setLat(latLng.latitude);
                    location.setLng(latLng.longitude);
                    location.setPostalCode(address.getPostalCode());
                    LocationUtils.checkAndSetStreetAndNo(address, location, true);
                    location.setCity(address.getLocality());

                    return location;
                })
                .onErrorResumeNext(e -> {
                    Timber.e(e, "Failed to geolocate or validate address.");
                    return just(null);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> {
                    if (location == null) {
                        view.showToastError(R.string.order_error_not_valid_address, Toast.LENGTH_LONG);
                        updatePickupLocation(null);
                    } else {
                        updatePickupLocation(location);
                    }
                }, e -> {
                    Timber.e(e, "Failed to get a valid address from coordinates");
                }));

        //If pickupLocation change, update taxi providers,
        //and also set selected provider based on selected provider || preferred provider
        subscriptions.add(pickupLocationSubject
                .filter(location -> location != null && !StringUtils.isEmpty(location.getPostalCode()))
                .map(Location::getPostalCode)
                .distinctUntilChanged()
                .flatMap(postalCode ->
                        restService.getResponseProvidersForPostalCode(postalCode)
                                .onErrorResumeNext(just(null))
                                .map(response -> {
                                    // Wraps the outcome in a Result. A 404 selects the
                                    // no-providers-in-area message, and any other failure,
                                    // including a null response, selects the generic loading
                                    // message.
                                    if (response != null && response.isSuccessful())
                                        return new Result<>(response.body());
                                    Timber.e("There was a problem loading the taxi providers.");
                                    Result<ProviderInfo> result = new Result<>(null);
                                    if (response != null && !response.isSuccessful()) {
                                        result.setErrorMessage(response.message());
                                        if (response.code() == 404)
                                            result.setErrorPayload(R.string.order_error_no_taxi_providers_in_selected_area);
                                        else
                                            result.setErrorPayload(R.string.order_error_loading_taxi_providers_in_selected_area);
                                    } else
                                        result.setErrorPayload(R.string.order_error_loading_taxi_providers_in_selected_area);

                                    return result;
                                })
                                .subscribeOn(Schedulers.io())
                )
                .observeOn(AndroidSchedulers.mainThread())
                //Peek into the providers result wrapper
                .doOnNext(result -> {
                    // A failed lookup shows its toast and clears both providerInfo and the
                    // selected provider. This empties the provider source of the price and
                    // order-button pipelines, and the filter below then drops the error result.
                    if (result.hasError() && result.getErrorPayload() != null && result.getErrorPayload() instanceof Integer) {
                        view.showToastError((Integer) result.getErrorPayload(), Toast.LENGTH_LONG);
                        providerInfo = null;
                        selectedProviderSubject.onNext(null);
                    }
                })
                .observeOn(Schedulers.io())
                .filter(result -> !result.hasError())
                .map(result -> {
                    // Home providers are flagged as home and listed first, followed by return
                    // providers. The first provider in that combined order becomes the fallback
                    // selection.
                    providerInfo = result.getData();
                    ProviderInfo providerInfo = this.providerInfo;
                    Provider selectedProvider = selectedProviderSubject.getValue();
                    List<Map<String, String>> providerList = new ArrayList<>();
                    String selectedProviderId = selectedProvider != null ? selectedProvider.getId() : null;
                    User user = appSettings.getCurrentUser();
                    // Without a logged-in user the preferred id is an empty string, so no provider
                    // with a non-empty id counts as preferred.
                    String preferredProviderId = user != null ? user.getPreferredTaxiProviderId() : "";
                    Provider providerPreferred = null;
                    Provider providerSelected = null;
                    Provider providerFirst = null;

                    List<Provider> homeProviders = providerInfo.getHomeProviders();
                    if (homeProviders != null) {
                        int i = 0;
                        for (Provider provider : homeProviders) {
                            provider.setIsHomeProvider(true);
                            if (i == 0)
                                providerFirst = provider;
                            // Because of the else-if, a provider that is both preferred and
                            // previously selected is recorded only as preferred. The fallback
                            // below still picks it, so the result is the same provider.
                            if (provider.getId().equals(preferredProviderId))
                                providerPreferred = provider;
                            else if (provider.getId().equals(selectedProviderId))
                                providerSelected = provider;

                            providerList.add(provider.toMap());
                            i++;
                        }
                    }

                    List<Provider> returnProviders = providerInfo.getReturnProviders();
                    if (returnProviders != null && returnProviders.size() > 0) {
                        for (Provider provider : returnProviders) {
                            provider.setIsHomeProvider(false);
                            if (providerFirst == null)
                                providerFirst = provider;
                            // The null checks keep the first match, so a home provider recorded
                            // earlier is not replaced by a return provider with the same id.
                            if (providerPreferred == null && provider.getId().equals(preferredProviderId))
                                providerPreferred = provider;
                            else if (providerSelected == null && provider.getId().equals(selectedProviderId))
                                providerSelected = provider;

                            providerList.add(provider.toMap());

                        }
                    }

                    //If provider was selected before, always reselect it.
                    if (providerSelected == null) {
                        // Example: home providers A and B, return provider C, previous selection
                        // C, preferred B gives C. With no previous selection it gives B, and with
                        // neither it gives A.
                        if (providerPreferred != null)
                            providerSelected = providerPreferred;
                        else
                            providerSelected = providerFirst;
                    }

                    return new Pair<>(providerSelected, providerList);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    // The selection is emitted before the spinner is bound. The list index is
                    // found by comparing ids with each map's "id" entry and stays -1 when nothing
                    // matches.
                    selectedProviderSubject.onNext(pair.first);

                    int position = -1;
                    for (int i = 0; i < pair.second.size(); i++) {
                        if (pair.first.getId().equals(pair.second.get(i).get("id"))) {
                            position = i;
                            break;
                        }
                    }
                    view.setSelectedProvidersPosition(position);

                    view.bindProvidersToProviderSpinner(pair.second);

                }, e -> {
                    // Only HTTP errors are shown to the user, with 404 mapped to the no-providers
                    // message. Other errors reaching here are ignored.
                    if (e instanceof HttpException) {
                        if (((HttpException) e).response().code() == 404) {
                            Timber.e("There was a problem loading the taxi providers.");
                            view.showToastError(R.string.order_error_no_taxi_providers_in_selected_area, Toast.LENGTH_LONG);
                        } else {
                            view.showToastError(R.string.order_error_loading_taxi_providers_in_selected_area, Toast.LENGTH_LONG);
                        }
                    }
                }));

        //If we have enabled fixed price offers, allow to order when price is visible
        //A valid order is required as well as calculated price
        subscriptions.add(
                Observable.combineLatest(orderPriceReadySubject, priceCalculationSubject, (priceReady, price) -> {
                    return priceReady && price != null;
                })
                        .filter(valid -> valid)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(valid -> {
                            Timber.d("Got a valid order and a calculated price. Enable order button if fixed price.");
                            if (BookingPresenter.this.alwaysShowFixedPriceOffer()) {
                                view.toggleOrderButtonAvailability(true);
                            }
                        }, e -> {
                            Timber.e(e, "Failed to set price not available");
                        })

        );

        //Parameters have changed: remove price, and if price is fixed, disable order button
        subscriptions.add(
                Observable.combineLatest(pickupLocationSubject, destinationLocationSubject, selectedProviderSubject, pickupTimeSubject, (pickup, destination, provider, pickupTime) -> {
                    return destination != null;
                })
                        .filter(valid -> valid)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(valid -> {
                            if (BookingPresenter.this.alwaysShowFixedPriceOffer()) {
                                Timber.w("Parameters have changed, and price is fixed, disable order button until price has been calculated");
                                view.toggleOrderButtonAvailability(false);
                            }
                            view.setPriceNotAvailable();
                        }, e -> {
                            Timber.e(e, "Failed to set price not available");
                        })

        );

        //If a parameter is not available, remove price
        subscriptions.add(
                Observable.combineLatest(pickupLocationSubject, destinationLocationSubject, selectedProviderSubject, (pickup, destination, provider) -> {
                    return pickup == null || destination == null || provider == null;
                })
                        .filter(hasNull -> hasNull)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(hasNull -> {
                            Timber.d("Pickup, destination or provider is not set. Remove price.");
                            view.setPriceNotAvailable();
                        }, e -> {
                            Timber.e(e, "Failed to set price not available");
                        })
        );

        //Should price be visible or not?
        subscriptions.add(priceVisibleSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(priceVisible -> {
                    if (priceVisible && priceCalculationSubject.getValue() != null) {
                        view.setPriceResponseForLocation(priceCalculationSubject.getValue().getPriceType(), String.valueOf(priceCalculationSubject.getValue().getPrice()), false);
                    }
                }, e -> {
                    Timber.e(e, "Failed to set price visibility");
                })
        );

        //Parameters have changed, get the price from server.
        subscriptions.add(
                Observable.combineLatest(pickupLocationSubject,
                        destinationLocationSubject,
                        pickupTimeSubject,
                        selectedProviderSubject,
                        (pickup, destination, pickupTime, provider) -> {
                            priceCalculationSubject.onNext(null);
                            return new Pair<>(new Pair<>(pickup, destination), new Pair<>(pickupTime, provider));
                        })
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .filter(pair -> {
                            // A request needs pickup, destination and provider. The pickup time
                            // may be null, and the step below then uses the current time.
                            return pair != null &&
                                    pair.first.first != null &&
                                    pair.first.second != null &&
                                    pair.second.second != null;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(trigger -> {
                            view.togglePriceCalculationAnimation(true);
                        })
                        .flatMap(trigger -> {
                            // Times that are missing or not in the future use the current app
                            // calendar, and the result is never earlier than now. Example: a
                            // pickup chosen ten minutes ago is priced from now.
                            Date now = new Date();
                            Calendar start;
                            if (trigger.second.first == null || !trigger.second.first.after(CalendarUtils.getAppCalendar())) {
                                start = CalendarUtils.getAppCalendar();
                            } else {
                                start = trigger.second.first;
                            }

                            if (start.getTime().before(now)) {
                                start.setTime(now);
                            }

                            String place1 = trigger.first.first.getPlace();
                            String place2 = trigger.first.second.getPlace();
                            // Both places must be non-null for the route to count. If one place is
                            // null the flag is false even if the other matches the prefix.
                            if (place1 != null && place2 != null && (place1.toLowerCase().startsWith(flybusPrefix) || place2.toLowerCase().startsWith(flybusPrefix))) {
                                BookingPresenter.this.isFlybusRoute = true;
                            } else {
                                BookingPresenter.this.isFlybusRoute = false;
                            }

                            // The request always uses one passenger and a fixed product code. Only
                            // pickup, dropoff, start time and provider id vary.
                            PriceCalculationInput input = new PriceCalculationInput();
                            input.setPickupLocation(trigger.first.first);
                            input.setDropoffLocation(trigger.first.second);
                            input.setPassengers(1);
                            input.setStart(start.getTime());
                            input.setProviderId(trigger.second.second == null ? null : trigger.second.second.getId());
                            input.setProduct(10);
                            // Each failed request becomes null, so one failure reaches the
                            // subscriber as a missing price instead of ending the stream.
                            return restService.getPriceCalculation(input).onErrorResumeNext(e -> just(null));
                        })
                        .onErrorResumeNext(e -> just(null))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(priceResponse -> {
                            // While the price is hidden, a received price is still stored and
                            // handed to the view. If the price is visible and missing, ordering is
                            // enabled anyway, so a calculation failure does not block booking. A
                            // visible price is stored and shown.
                            view.togglePriceCalculationAnimation(false);
                            if (!isPriceVisible() && priceResponse != null) {
                                priceCalculationSubject.onNext(priceResponse);
                                view.setPriceNotAvailable();
                                view.setPriceResponseForLocation(priceResponse.getPriceType(), String.valueOf(priceResponse.getPrice()), true);
                            } else if (!isPriceVisible()) {
                                view.setPriceNotAvailable();
                            } else if (priceResponse == null) {
                                if (!isFlybusRoute) {
                                    view.showToastError(R.string.calculator_error_calculation_failed, Toast.LENGTH_LONG);
                                }
                                view.setPriceNotAvailable();
                                view.toggleOrderButtonAvailability(true);
                            } else {
                                priceCalculationSubject.onNext(priceResponse);
                                view.setPriceResponseForLocation(priceResponse.getPriceType(), String.valueOf(priceResponse.getPrice()), true);
                            }
                        }, e -> {
                            Timber.e(e, "Failed to calculate price");
                        }));

        //Load payment methods
        if (wallet == null) {
            subscriptions.add(restService.getPaymentWallet()
                    .onErrorResumeNext(e -> {
                        Timber.e("There was a problem loading payment methods");
                        return just(null);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(wallet1 -> {
                        wallet = wallet1;
                        view.bindPaymentMethodsToPaymentSpinner(wallet1);
                    }, e -> {
                        Timber.e(e, "Failed to lad payment methods");
                    }));
        } else {
            view.bindPaymentMethodsToPaymentSpinner(wallet);
        }

        //Decide if other points, and order btn can be shown.
        subscriptions.add(
                Observable.combineLatest(pickupLocationSubject, selectedProviderSubject, destinationLocationSubject, geofenceAllowedSubject, (pickup, provider, destination, geofenceAllowed) -> {
                    // The order is ready with a pickup, a permitted geofence and a provider, and a
                    // return provider also needs a destination. Example: a return provider without
                    // a destination gives false.
                    boolean orderButtonVisible = pickup != null && geofenceAllowed && provider != null && (provider.isHomeProvider() || (destination != null));
                    return new Pair<>(orderButtonVisible, new Pair<>(provider, destination));
                })
                        .distinctUntilChanged()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trigger -> {
                            boolean enableOrderButton = trigger.first;
                            // Feeds readiness to the fixed-price pipeline. In fixed-price mode
                            // with a destination, the button is left to the price pipelines;
                            // otherwise readiness toggles it directly.
                            orderPriceReadySubject.onNext(enableOrderButton);

                            boolean hasReturnProvider = trigger.second.first != null && !trigger.second.first.isHomeProvider();
                            boolean hasDestination = trigger.second.second != null;

                            if (!hasDestination || !BookingPresenter.this.alwaysShowFixedPriceOffer()) {
                                Timber.d("We do not have fixed price selected, or destination is not set, can toggle order btn enabled, if order is valid. Order valid? " + enableOrderButton);
                                view.toggleOrderButtonAvailability(enableOrderButton);
                            }
                            // The destination section appears for a return provider or when a
                            // destination is already set, even with a home provider.
                            view.showDestination(hasReturnProvider || hasDestination);
                        }, e -> {
                            Timber.e(e, "Deciding if order button should be visible failed");
                        })
        );

        //Observe provider change, and get new geofence zones
        Observable<String> providerIdObserver = selectedProviderSubject
                .filter(provider -> provider != null && !StringUtils.isEmpty(provider.getId()))
                .map(Provider::getId);
        subscriptions.add(
                Observable.combineLatest(providerIdObserver, pickupTimeSubject, (providerId, pickupTime) -> {
                    String pickupTimeString = DateTimeUtils.formatToISO(pickupTime.getTime());
                    return new Pair<>(providerId, pickupTimeString);
                })
                        .debounce(200, TimeUnit.MILLISECONDS)
                        .flatMap(trigger -> {
                            return restService.getGeofenceZones(trigger.first, trigger.second)
                                    .onErrorResumeNext(e -> {
                                        Timber.e(e, "Failed to get geofences");
                                        // A failed zone request emits nothing, so the map keeps
                                        // its previous zones and later changes still trigger
                                        // requests.
                                        return Observable.empty();
                                    });
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            view.updateGeofenceZones(response.body());
                        }, e -> {
                            Timber.e(e, "Failed to get geofences");
                        })
        );

        //If provider, pickup address or pickup time changes, check address vs. geofence
        Observable<Location> addressObserver = pickupLocationSubject.filter(location -> location != null);
        subscriptions.add(
                Observable.combineLatest(providerIdObserver, addressObserver, pickupTimeSubject, (providerId, location, pickupTime) -> {
                    String pickupTimeString = DateTimeUtils.formatToISO(pickupTime.getTime());
                    return restService.addressIsValidForPickup(providerId, String.valueOf(location.getLat()), String.valueOf(location.getLng()), pickupTimeString);
                })
                        .flatMap(validation -> validation.onErrorResumeNext(e -> {
                            Timber.e(e, "Failed to check the pickup against the geofences");
                            return Observable.empty();
                        }))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // Unsuccessful responses leave the previous geofence state unchanged.
                            if (response.isSuccessful()) {
                                List<GeofenceZone> geofenceZones = response.body();
                                // A null or empty zone list allows booking. Otherwise only the
                                // first zone decides, through its block flag, and its message is
                                // shown whether it blocks or not.
                                boolean geofenceAllowed = geofenceZones != null ? geofenceZones.size() == 0 : true;
                                if (!geofenceAllowed) {
                                    geofenceAllowed = !geofenceZones.get(0).shouldBlockBookingInZone();
                                }
                                geofenceAllowedSubject.onNext(geofenceAllowed);
                                if (geofenceZones != null && geofenceZones.size() > 0) {
                                    view.displayGeofenceMessage(geofenceZones.get(0));
                                }
                            }
                        }, e -> {
                            Timber.e(e, "Failed to get geofences");
                        }, () -> {
                            Timber.v("Completed....!!");
                        })
        );
    }

    @Override
    public void unsubscribe() {
        // Cancels only the pipelines built by subscribe(). Bus registrations and the subjects'
        // values remain, so the next subscribe() replays the current form state.
        subscriptions.unsubscribe();
    }

    @Override
    public void destroy() {
        // Each bus registration is cancelled and nulled, so a later subscribe() registers it
        // again.
        if (orderLocationSubscription != null) {
            orderLocationSubscription.unsubscribe();
            orderLocationSubscription = null;
        }
        if (cardEventSubscription != null) {
            cardEventSubscription.unsubscribe();
            cardEventSubscription = null;
        }
        if (locationEventSubscription != null) {
            locationEventSubscription.unsubscribe();
            locationEventSubscription = null;
        }
    }

    @Override
    public void updatePickupLocation(Location location) {
        pickupLocationSubject.onNext(location);
    }

    @Override
    public void updatePickupComment(String pickupComment) {
        this.pickupComment = pickupComment;
    }

    @Override
    public void updateDestinationLocation(Location location) {
        destinationLocationSubject.onNext(location);
    }

    @Override
    public void setPriceVisible(boolean priceVisible) {
        priceVisibleSubject.onNext(priceVisible);
    }

    @Override
    public void setPickupTime(@NonNull Calendar pickupTime) {
        pickupTimeSubject.onNext(pickupTime);
    }

    @Override
    public void updateSelectedLocation(@NonNull LatLng latLng) {
        selectedCoordinates.onNext(latLng);
    }

    @Override
    public void updateSelectedProvider(@NonNull String providerId) {
        // Selecting the provider that is already selected emits nothing, which avoids a new price
        // and geofence round trip.
        if (selectedProviderSubject.getValue() != null && providerId.equals(selectedProviderSubject.getValue().getId()))
            return;

        // Without loaded provider info nothing happens. An id found in both lists is emitted
        // twice, and the return-provider match is the one that remains.
        if (providerInfo != null) {
            for (Provider p : providerInfo.getHomeProviders() != null ? providerInfo.getHomeProviders() : Collections.<Provider>emptyList()) {
                if (providerId.equals(p.getId())) {
                    selectedProviderSubject.onNext(p);
                }
            }
            for (Provider p : providerInfo.getReturnProviders() != null ? providerInfo.getReturnProviders() : Collections.<Provider>emptyList()) {
                if (providerId.equals(p.getId())) {
                    selectedProviderSubject.onNext(p);
                }
            }
        }
    }

    @Override
    public void roundUpToClosestMinutes(Calendar calendar, int minuteInterval) {
        // Rounds the minute up to the next multiple of the interval. Example with interval 5:
        // minute 7 gives remainder 2 and adds 3, so 10. Minute 10 gives remainder 0, which is
        // turned into 5, so nothing is added. Minute 58 adds 2, and Calendar rolls over into the
        // next hour. An interval of zero throws ArithmeticException.
        int minute = calendar.get(Calendar.MINUTE);
        int remainder = (minute % minuteInterval);
        if (remainder <= 0)
            remainder = minuteInterval;
        int toAdd = minuteInterval - remainder;
        calendar.add(Calendar.MINUTE, toAdd);
    }

    @Override
    public int getBookingViewedCount() {
        return appSettings.getBookingViewShownCount();
    }

    @Override
    public void incrementBookingViewedCount() {
        // A read-modify-write on the settings, so two concurrent increments could count once.
        appSettings.setBookingViewShownCount(appSettings.getBookingViewShownCount() + 1);
    }

    @SuppressLint({"DefaultLocale", "PrivateApi"})
    @Override
    public void setFiveMinutesIntervals(TimePicker timePicker, int interval) {
        try {
            // The minute NumberPicker has no public accessor. Its id is read by reflection from
            // the platform's internal id class, and any failure there or in the cast is logged
            // without being rethrown.
            Class<?> classForId = Class.forName("com.android.internal.R$id");
            Field field = classForId.getField("minute");

            NumberPicker minutePicker = (NumberPicker) timePicker.findViewById(field.getInt(null));
            // Always twelve slots labelled i * interval with two digits; interval 5 gives "00" to
            // "55". The picker's value becomes the slot index 0 to 11, not the minute.
            String[] displayedValues = new String[12];
            for (int i = 0; i < displayedValues.length; i++) {
                displayedValues[i] = String.format("%02d", i * interval);
            }
            // Old labels are cleared before the range changes so they never pair with the new
            // range, and the new labels are set only after min and max fit their length.
            minutePicker.setDisplayedValues(null);
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(displayedValues.length - 1);
            minutePicker.setDisplayedValues(displayedValues);
        } catch (Exception e) {
            Timber.e(e, "Error changing time picker interval");
        }
    }

    @Override
    public Wallet getWallet() {
        return wallet;
    }

    @Override
    public ProviderInfo.Provider getSelectedProvider() {
        return selectedProviderSubject.getValue();
    }

    @Override
    public Card getSelectedCard() {
        return selectedCardSubject.getValue();
    }

    @Override
    public void updateSelectedCard(@Nullable String selectedCardId) {
        // A null id or no loaded wallet clears the selection. An id that matches no card leaves
        // the current card selected.
        if (selectedCardId != null && wallet != null) {
            List<Card> cards = wallet.getCards();
            for (Card c : cards) {
                if (c.getId().equals(selectedCardId)) {
                    selectedCardSubject.onNext(c);
                }
            }
        } else {
            selectedCardSubject.onNext(null);
        }
    }

    @Override
    public boolean isPriceVisible() {
        // Treats a subject without a value as hidden, though the constructor seeds it with true.
        return priceVisibleSubject.getValue() != null ? priceVisibleSubject.getValue() : false;
    }

    @Override
    public Calendar getPickupTime() {
        return pickupTimeSubject.getValue();
    }

    @Override
    public Location getDestinationLocation() {
        return destinationLocationSubject.getValue();
    }

    @Override
    public String getPrice() {
        return priceCalculationSubject.getValue() != null ? String.valueOf(priceCalculationSubject.getValue().getPrice()) : null;
    }

    @Override
    public String getPriceType() {
        return priceCalculationSubject.getValue() != null ? priceCalculationSubject.getValue().getPriceType() : null;
    }

    @Override
    public Order getPreparedOrder() {
        // The comment is written into the Location object held by the pickup subject, so it stays
        // on that pickup for later calls.
        if (!StringUtils.isEmpty(pickupComment) && pickupLocationSubject.getValue() != null) {
            pickupLocationSubject.getValue().setComments(pickupComment);
        }

        order.setPickup(pickupLocationSubject.getValue());
        order.setDestination(destinationLocationSubject.getValue());
        // With no provider selected, the Order keeps whatever provider id it already had.
        if (selectedProviderSubject.getValue() != null)
            order.setProviderId(selectedProviderSubject.getValue().getId());
        order.setCard(selectedCardSubject.getValue());
        Calendar pickupTime = pickupTimeSubject.getValue();
        // A missing or past pickup time is replaced with the current app time, so the order never
        // carries a timestamp in the past.
        if (pickupTime != null && pickupTime.getTimeInMillis() >= CalendarUtils.getAppCalendar().getTime().getTime()) {
            order.setPickupTimestamp(pickupTime.getTime());
        } else {
            order.setPickupTimestamp(CalendarUtils.getAppCalendar().getTime());
        }

        // The price token is sent only when the price is visible and calculated. Otherwise it is
        // set to null so an older token is not reused.
        if (isPriceVisible() && priceCalculationSubject.getValue() != null) {
            order.setPriceToken(priceCalculationSubject.getValue().getOrderToken());
        } else {
            order.setPriceToken(null);
        }

        // Returns the same injected Order instance on every call, updated in place.
        return order;
    }
}
