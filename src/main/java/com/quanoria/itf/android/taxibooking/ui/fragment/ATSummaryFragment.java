/*
 * Shows the final review of an airport taxi order and sends it. onCreate takes the active order
 * from the host activity and builds a price-calculation input from it, onCreateView fills the
 * summary rows and wires the spinners and buttons, and onViewCreated starts two background chains:
 * one loads the payment wallet into the payment spinner, the other loads providers into the
 * provider spinner and then requests a price. The order, the price input, the wallet and the
 * selected payment id are shared fragment state that the order button reads later, when it
 * attaches the chosen card and hands the order to a sending dialog. Both chains live in one
 * subscription set that onDestroy cancels.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.TaxiApplication;
import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils;
import com.quanoria.itf.android.taxibooking.lib.data.model.User;
import com.quanoria.itf.android.taxibooking.model.ATProviderInfo;
import com.quanoria.itf.android.taxibooking.model.Card;
import com.quanoria.itf.android.taxibooking.model.Location;
import com.quanoria.itf.android.taxibooking.model.Order;
import com.quanoria.itf.android.taxibooking.model.PriceCalculation;
import com.quanoria.itf.android.taxibooking.model.PriceCalculationInput;
import com.quanoria.itf.android.taxibooking.model.Wallet;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsActivity;
import com.quanoria.itf.android.taxibooking.ui.callbacks.GoogleAnalyticsTracker;
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnAirportTaxiOrderChangeListener;
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnSelectDrawerItemListener;
import com.quanoria.itf.android.taxibooking.ui.dialog.SendingOrderDialogFragment;
import com.quanoria.itf.android.taxibooking.util.DateTimeUtils;
import com.quanoria.itf.android.taxibooking.util.LogUtils;
import com.quanoria.itf.android.taxibooking.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import unnamed.AppUtils;
import unnamed.PriceCalculationSubscriber;
import unnamed.ProviderSelectedListener;

/**
 * The host activity must implement OnAirportTaxiOrderChangeListener and OnSelectDrawerItemListener
 * (checked in onAttach) and GoogleAnalyticsTracker (cast in onCreateView).
 */
public class ATSummaryFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static final String TAG = LogUtils.makeLogTag(ATSummaryFragment.class.getSimpleName());


    public static ATSummaryFragment newInstance() {
        ATSummaryFragment fragment = new ATSummaryFragment();

        return fragment;
    }

    public static TextView getPriceValueView(ATSummaryFragment fragment) {
        return fragment.priceValue;
    }

    // A null calculation means the price lookup failed
    public static void showPriceCalculation(ATSummaryFragment fragment, PriceCalculation calculation) {
        if (calculation != null) {
            fragment.order.setPriceToken(calculation.getOrderToken());
            fragment.priceValue.setText("" + calculation.getPrice());
        } else {
            fragment.priceValue.setText(fragment.getString(R.string.calculator_error_calculation_failed));
        }
        // Runs on both outcomes, so the order button becomes usable again even when the price
        // could not be calculated.
        fragment.orderButton.setEnabled(true);
    }

    @Inject
    public RestService restService;

    @Inject
    public AppSettings appSettings;

    public OnAirportTaxiOrderChangeListener mAirportTaxiOrderChangeCallbacks;
    public OnSelectDrawerItemListener mDrawerCallback;

    /**
     * One map per provider with keys "id", "name" and "isPreferredProvider", kept in the same
     * order as the names in mProvidersAdapter, so a spinner position indexes both.
     */
    public List<Map<String, String>> mProviderList;
    public ArrayAdapter<String> mProvidersAdapter;

    public List<Map<String, String>> mPaymentList;

    public Spinner providerSpinner;
    public TextView providerSpinnerHint;
    public Spinner paymentSpinner;
    public ImageView paymentSpinnerIcon;

    public PriceCalculationInput priceCalculationInput;
    public TextView priceValue;
    public Order order;

    public Button cancelButton;
    public Button orderButton;

    /**
     * "0" means pay in the car, "-1" is the add-card entry, anything else is a card id; it is kept
     * across payment list rebuilds so the earlier choice can be selected again.
     */
    public String selectedPaymentId;
    public Dialog cardExpiredDialog;
    public Wallet wallet;
    /**
     * Index into the current payment list; buildPaymentList resets it and onItemSelected updates
     * it.
     */
    public int selectedPaymentPosition;
    /**
     * When set, the card with the same id gets the second-highest priority for the default payment
     * selection in buildPaymentList.
     */
    public Card mNewCard;

    public CompositeSubscription subscriptions;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Verify that the host activity implements callback interface
        try {
            // Both casts must succeed; a failure is rethrown with a message naming the two
            // required interfaces.
            mAirportTaxiOrderChangeCallbacks = (OnAirportTaxiOrderChangeListener) activity;
            mDrawerCallback = (OnSelectDrawerItemListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnAirportTaxiOrderChangeListener and OnSelectDrawerItemListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final FragmentActivity activity = getActivity();

        // Must run before restService or appSettings are used, which starts in onViewCreated and
        // populateProviders.
        TaxiApplication.netComponent.inject(this);

        mProviderList = new ArrayList<>();
        mProvidersAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item_inverted);

        mPaymentList = new ArrayList<>();

        subscriptions = new CompositeSubscription();
        order = mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder();
        order.setPickupTimestamp(null);

        // Clamps the counts so the price request gets at least one passenger and never a negative
        // bag count.
        if (order.getPassengerCount() < 1) {
            order.setPassengerCount(1);
        }
        if (order.getBagCount() < 0) {
            order.setBagCount(0);
        }

        priceCalculationInput = new PriceCalculationInput();
        priceCalculationInput.setProduct(20);
        priceCalculationInput.setAirportCode(order.getSelectedAirportCode());
        priceCalculationInput.setPassengers(order.getPassengerCount());
        priceCalculationInput.setCarSpecifications(order.getCarSpecifications());

        Location location;
        // A set arrival date means the trip starts at the airport, so the start time is the
        // arrival and the address end is the destination; otherwise the departure date and pickup
        // address are used.
        if (order.getArrivalDate() != null) {
            priceCalculationInput.setAirportTaxiDirection("FromAirportToAddress");
            priceCalculationInput.setStart(order.getArrivalDate());
            location = order.getDestination();
        } else {
            priceCalculationInput.setAirportTaxiDirection("FromAddressToAirport");
            priceCalculationInput.setStart(order.getDepartureDate());
            location = order.getPickup();
        }
        // Pickup and dropoff both receive the single address end of the trip.
        priceCalculationInput.setPickupLocation(location);
        priceCalculationInput.setDropoffLocation(location);

        activity.getSupportFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Activity activity = getActivity();

        ((GoogleAnalyticsTracker) activity).trackScreenView(R.string.ga_at_summary);

        View mRootView = inflater.inflate(
                R.layout.fragment_at_summary, container, false);

        // The toolbar is looked up in the host activity's layout, so that layout must contain this
        // id.
        Toolbar toolbar = (Toolbar) activity.findViewById(com.edb.taxi.bergentaxi.R.id.toolbar);
        toolbar.setTitle(R.string.airporttaxi_summary_title);

        String flightId;

        String activeTime;
        int activeTimeFlags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_ABBREV_ALL;
        String activeLocation = "";

        // Starts as the flight id plus a space; without a user-given id the route is appended,
        // e.g. "null AAA - BBB" style text built from the from and to airport codes.
        flightId = order.getFlightId() + " ";
        if (!order.isUserSpecifiedFlightId()) {
            flightId = AppUtils.newBuilderOfString(flightId).append(order.getFromAirportCode()).append(" - ").append(order.getToAirportCode()).toString();
        }

        Calendar calendar = CalendarUtils.getAppCalendar();
        if (order.getArrivalDate() != null) {
            // A user-typed flight id gets a date-only time format and a "to <airport>" suffix;
            // otherwise date, year, time and abbreviated month are shown.
            if (order.isUserSpecifiedFlightId()) {
                activeTimeFlags = DateUtils.FORMAT_SHOW_DATE;
                flightId = AppUtils.newBuilderOfString(flightId).append(getString(R.string.airporttaxi_flights_to).toLowerCase()).append(" ").append(order.getSelectedAirportCode()).toString();
            }
            calendar.setTime(order.getArrivalDate());
            activeTime = DateTimeUtils.formatLocaleDate(activity, calendar.getTimeInMillis(), activeTimeFlags);
            if (order.getDestination() != null) {
                activeLocation = order.getDestination().getNiceAddress();
            }
        } else {
            if (order.isUserSpecifiedFlightId()) {
                activeTimeFlags = DateUtils.FORMAT_SHOW_DATE;
                flightId = AppUtils.newBuilderOfString(flightId).append(getString(R.string.airporttaxi_flights_from).toLowerCase()).append(" ").append(order.getSelectedAirportCode()).toString();
            }
            calendar.setTime(order.getDepartureDate());
            activeTime = DateTimeUtils.formatLocaleDate(activity, calendar.getTimeInMillis(), activeTimeFlags);
            if (order.getPickup() != null) {
                activeLocation = order.getPickup().getNiceAddress();
            }
            ((TextView) mRootView.findViewById(R.id.summary_direction_title)).setText(getString(R.string.airporttaxi_summary_list_line_2_B));
        }
        String passengersValue = order.getPassengerCount() + ", " + getString(R.string.airporttaxi_summary_list_line_4_carpooling);

        ((TextView) mRootView.findViewById(R.id.summary_passengers_value)).setText(passengersValue);

        String bagValue;
        // Zero bags shows the dropdown's default text, one uses the singular label and two or more
        // the plural, e.g. 3 gives "3 <plural label>".
        if (order.getBagCount() == 0) {
            bagValue = getString(R.string.airporttaxi_other_needs_dropdown_text);
        } else if (order.getBagCount() == 1) {
            bagValue = order.getBagCount() + " " + getString(R.string.airporttaxi_other_needs_dropdown_meta_single);
        } else {
            bagValue = order.getBagCount() + " " + getString(R.string.airporttaxi_other_needs_dropdown_meta_plural);
        }

        ((TextView) mRootView.findViewById(R.id.summary_baggage_value)).setText(bagValue);
        ((TextView) mRootView.findViewById(R.id.summary_flight_value)).setText(flightId);
        ((TextView) mRootView.findViewById(R.id.summary_direction_value)).setText(activeTime);
        ((TextView) mRootView.findViewById(R.id.summary_address_value)).setText(activeLocation);

        if (order.getCarSpecifications() != null) {
            TextView configurationsView = (TextView) mRootView.findViewById(R.id.summary_configurations_value);

            // Slots 1 to 4 count child seats of types 1 to 4 and share positions with the labels
            // in childSeatAlert.
            int[] counter = new int[]{0, 0, 0, 0, 0};
            String[] childSeatAlert = new String[]{
                    getString(R.string.airporttaxi_summary_list_line_5_stationwagon),
                    getString(R.string.airporttaxi_childseat_dropdown_1_meta_single),
                    getString(R.string.airporttaxi_childseat_dropdown_2_meta_single),
                    getString(R.string.airporttaxi_childseat_dropdown_3_meta_single),
                    getString(R.string.airporttaxi_childseat_dropdown_4_meta_single)
            };

            // Each "childSeatN" entry adds one to slot N and switches that label to plural once
            // the count passes 1; any other value maps to -1 and matches no case, so it is
            // ignored.
            for (int i = 0; i < order.getCarSpecifications().size(); i++) {
                String value = order.getCarSpecifications().get(i);
                int intValue;
                switch (value) {
                    case "childSeat1":
                        intValue = 0;
                        break;
                    case "childSeat2":
                        intValue = 1;
                        break;
                    case "childSeat3":
                        intValue = 2;
                        break;
                    case "childSeat4":
                        intValue = 3;
                        break;
                    default:
                        intValue = -1;
                        break;
                }
                switch (intValue) {
                    case 0:
                        counter[1] = counter[1] + 1;
                        if (counter[1] > 1) {
                            childSeatAlert[1] = getString(R.string.airporttaxi_childseat_dropdown_1_meta_plural);
                        }
                        break;
                    case 1:
                        counter[2] = counter[2] + 1;
                        if (counter[2] > 1) {
                            childSeatAlert[2] = getString(R.string.airporttaxi_childseat_dropdown_2_meta_plural);
                        }
                        break;
                    case 2:
                        counter[3] = counter[3] + 1;
                        if (counter[3] > 1) {
                            childSeatAlert[3] = getString(R.string.airporttaxi_childseat_dropdown_3_meta_plural);
                        }
                        break;
                    case 3:
                        counter[4] = counter[4] + 1;
                        if (counter[4] > 1) {
                            childSeatAlert[4] = getString(R.string.airporttaxi_childseat_dropdown_4_meta_plural);
                        }
                        break;
                }
            }

            // Joins the non-zero counts with newlines, e.g. two "childSeat2" and one "childSeat4"
            // give "2 <seat 2 plural>" then "1 <seat 4 single>".
            for (int i = 0; i < counter.length; i++) {
                if (counter[i] > 0) {
                    if (!StringUtils.isEmpty(configurationsView.getText().toString())) {
                        configurationsView.append("\n");
                    }
                    configurationsView.append(counter[i] + " " + childSeatAlert[i]);
                }
            }

            // The row is shown whenever the list is non-empty, even if none of its entries were
            // counted.
            if (order.getCarSpecifications().size() > 0) {
                mRootView.findViewById(R.id.summary_configurations_wrapper).setVisibility(View.VISIBLE);
            }
        }

        providerSpinner = (Spinner) mRootView.findViewById(com.edb.taxi.bergentaxi.R.id.provider_spinner);
        providerSpinnerHint = (TextView) mRootView.findViewById(R.id.provider_spinner_hint);
        paymentSpinner = (Spinner) mRootView.findViewById(R.id.payment_spinner);
        paymentSpinnerIcon = (ImageView) mRootView.findViewById(R.id.payment_spinner_icon);
        priceValue = (TextView) mRootView.findViewById(R.id.summary_price_value);

        // Tapping anywhere in the wrapper is forwarded to the spinner in onClick.
        mRootView.findViewById(R.id.provider_spinner_wrapper).setOnClickListener(this);

        paymentSpinner.setOnItemSelectedListener(this);

        providerSpinner.setAdapter(mProvidersAdapter);
        ((LinearLayout) mRootView.findViewById(R.id.payment_spinner_wrapper)).setOnClickListener(this);

        cancelButton = (Button) mRootView.findViewById(R.id.summary_cancel_button);
        orderButton = (Button) mRootView.findViewById(R.id.summary_order_button);
        cancelButton.setOnClickListener(this);
        orderButton.setOnClickListener(this);
        // Elevation exists only from Lollipop on; it is posted so it is applied after the buttons
        // are attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cancelButton.post(() -> {
                cancelButton.setElevation(3.0f);
                orderButton.setElevation(3.0f);
            });
        }
        // The provider spinner has its own listener, so this fragment's onItemSelected receives
        // only payment spinner events.
        providerSpinner.setOnItemSelectedListener(new ProviderSelectedListener(this));

        return mRootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Workaround for Android Bug 19917
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");

    }

    @Override
    public void onDestroy() {
        // Cancels both background chains so their callbacks no longer touch this fragment's views
        // after it is destroyed.
        subscriptions.unsubscribe();

        super.onDestroy();
    }


    /**
     * Runs after onCreateView, so the spinners and priceValue exist when the callbacks below run
     * on the main thread.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        //get wallet
        subscriptions.add(
                restService.getPaymentWallet()
                        .retry(3)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(

                                //nextFunc
                                wallet -> {
                                    Timber.d("Found a wallet: %s", wallet);

                                    updatePaymentSpinner(buildPaymentList(wallet));

                                },
                                //errFunc
                                throwable -> {
                                    Timber.e(throwable, "Error updating payment methods");
                                    // On failure the list is built from no wallet, which leaves
                                    // only the in-car payment entry.
                                    updatePaymentSpinner(buildPaymentList(null));
                                })
        );


        //get providers

        String postalCode = null;
        String direction = "";

        // The postal code of the pickup decides the direction when present; otherwise the
        // destination's is used; with neither, the code is null and the direction empty.
        if (order.getPickup() != null) {
            postalCode = order.getPickup().getPostalCode();
            direction = "FromAddressToAirport";
        } else if (order.getDestination() != null) {
            postalCode = order.getDestination().getPostalCode();
            direction = "FromAirportToAddress";
        }

        // populateProviders must run before the price request because it writes the selected
        // provider id into priceCalculationInput, which the request sends.
        subscriptions.add(
                restService.getAirportTaxiProviders(this.order.getSelectedAirportCode(), postalCode, direction)
                        .retry(3)
                        .filter(providers -> (providers != null))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::populateProviders)
                        .concatMap(v -> restService.getPriceCalculation(this.priceCalculationInput).retry(3))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                        .subscribe(new PriceCalculationSubscriber(this))

        );
    }


    /**
     * Rebuilds the provider spinner from the server list, marking each provider that matches the
     * user's preferred provider id. An empty or null list leaves the spinner, hint and price input
     * unchanged.
     */
    public final void populateProviders(List<ATProviderInfo> providers) {
        Timber.d("onProvidersLoaded: %s", providers);

        List<Map<String, String>> providerList = new ArrayList<>();
        Map<String, String> map;

        if (providers != null) {
            User user = appSettings.getCurrentUser();


            for (ATProviderInfo providerInfo : providers) {
                map = new HashMap<>();
                map.put("id", providerInfo.getProvider().getId());
                map.put("name", providerInfo.getProvider().getName());
                // Every id involved must be non-null for a match; otherwise the provider is marked
                // "false".
                if (user != null && user.getPreferredTaxiProviderId() != null && providerInfo.getProvider().getId() != null && providerInfo.getProvider().getId().equals(user.getPreferredTaxiProviderId())) {
                    map.put("isPreferredProvider", "true");
                } else {
                    map.put("isPreferredProvider", "false");
                }
                providerList.add(map);
            }
        }

        if (providerList.size() > 0) {

            mProvidersAdapter.clear();
            mProviderList.clear();
            mProviderList.addAll(providerList);
            int i = 0;
            for (Map<String, String> providerInfo : providerList) {
                mProvidersAdapter.add(providerInfo.get("name"));
                // If several providers matched, the last one in the list stays selected.
                if (providerInfo.get("isPreferredProvider").equals("true")) {
                    providerSpinner.setSelection(i);
                }
                i++;
            }
            providerSpinnerHint.setVisibility(View.GONE);
            providerSpinner.setVisibility(View.VISIBLE);
            // With no preferred match the first provider is selected, so the index below is never
            // -1.
            if (providerSpinner.getSelectedItemPosition() == -1) {
                providerSpinner.setSelection(0);
            }

            // The price request that follows uses this provider id.
            priceCalculationInput.setProviderId(mProviderList.get(providerSpinner.getSelectedItemPosition()).get("id"));
        }
    }


    /**
     * Builds the payment spinner entries and picks the default selection. Entry 0 is always "in
     * car" with id "0", valid cards follow, and an add-card entry with id "-1" comes last when the
     * wallet is not full. It needs the payment views from onCreateView and may open a card-expiry
     * dialog.
     */
    public final List<Map<String, String>> buildPaymentList(Wallet wallet) {

        int i = 0;
        // 999 marks that no card of that kind was found.
        int userCardPosition = 999;
        int activeMailCardPosition = 999;
        int newCardPosition = 999;

        // Start to select "In car card"
        selectedPaymentPosition = 0;

        List<Map<String, String>> paymentList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("id", "0");
        map.put("name", getString(R.string.order_card_in_car));
        paymentList.add(map);

        // i counts entries added so far and is the list position the next card will take.
        i++;

        if (wallet != null) {
            this.wallet = wallet;
            List<Card> cards = wallet.getCards();

            // Day 0 rolls the calendar back to the last day of the previous month, so cards valid
            // through the end of the previous month or later are listed.
            Calendar mNowCal = CalendarUtils.getAppCalendar();
            mNowCal.set(Calendar.DAY_OF_MONTH, 0);
            mNowCal.set(Calendar.HOUR_OF_DAY, 23);
            mNowCal.set(Calendar.MINUTE, 59);
            mNowCal.set(Calendar.SECOND, 59);
            mNowCal.set(Calendar.MILLISECOND, 99);

            if (cards != null) {
                for (Card card : cards) {
                    // Cards without an id or without an expiry date are left out.
                    if (!StringUtils.isEmpty(card.getId()) && card.getValidThrough() != null && mNowCal.getTime().compareTo(card.getValidThrough()) <= 0) {
                        map = new HashMap<>();
                        map.put("id", card.getId());
                        map.put("name", getString(R.string.order_card_with_card, ((card.getFriendlyName() != null) ? card.getFriendlyName() : getString(R.string.cards_default_name)) + " (" + card.getLastDigits() + ")"));
                        paymentList.add(map);

                        // The categories are exclusive: the new card is not tested as primary, and
                        // a primary card is not tested against the saved selection.
                        if (mNewCard != null && mNewCard.getId().equals(card.getId())) {
                            newCardPosition = i;
                        } else {
                            if (card.isPrimaryCard()) {
                                activeMailCardPosition = i;
                            } else {
                                if (card.getId().equals(selectedPaymentId)) {
                                    userCardPosition = i;
                                }
                            }
                        }
                        i++;

                        // Both values are in seconds, so dif is the time left until the card's
                        // expiry date.
                        long now = CalendarUtils.getAppCalendar().getTimeInMillis() / 1000;
                        long dif = (card.getValidThrough().getTime() / 1000) - now;

                        // 2592000 seconds is 30 days; only cards expiring within that window, and
                        // not already expired, trigger the alert.
                        if (dif > 0 && dif < 2592000) {

                            // Show the alert
                            Activity activity = getActivity();
                            if (activity != null) {
                                // A dialog is built for a card whose flag is unset while no other
                                // alert is showing. Its text and buttons refer to that card.
                                if (!appSettings.isCardExpiredAlertShown(card.getId()) && (cardExpiredDialog == null || !cardExpiredDialog.isShowing())) {
                                    cardExpiredDialog = new Dialog(getActivity());
                                    cardExpiredDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    cardExpiredDialog.setContentView(R.layout.dialog_card_expired);

                                    String cardTitle = !StringUtils.isEmpty(card.getFriendlyName()) ? card.getFriendlyName() : activity.getString(R.string.cards_default_name) + " (" + card.getLastDigits() + ")";
                                    ((TextView) cardExpiredDialog.findViewById(R.id.upgrade_app_text)).setText(getString(R.string.cards_expiration_error_desc, cardTitle, new SimpleDateFormat("MM/yy").format(card.getValidThrough())));

                                    // Both buttons set the card's shown flag, so the alert for
                                    // that card is not built or shown again.
                                    cardExpiredDialog.findViewById(R.id.button_close_app).setOnClickListener(v -> {
                                        cardExpiredDialog.dismiss();
                                        appSettings.setCardExpiredAlertShown(card.getId(), true);
                                    });

                                    cardExpiredDialog.findViewById(R.id.button_add_card).setOnClickListener(v -> {
                                        cardExpiredDialog.dismiss();
                                        appSettings.setCardExpiredAlertShown(card.getId(), true);
                                        if (this.wallet != null) {
                                            startActivity(new Intent(getActivity(), PaymentCardListActivity.class));
                                        }
                                    });
                                }

                                // When another alert is still showing, no new dialog is built and
                                // show is called on the one already on screen.
                                if (!appSettings.isCardExpiredAlertShown(card.getId())) {
                                    cardExpiredDialog.show();
                                }
                            }
                        }
                    }
                }
            }


            // Unless the user chose to pay in the car, the order of preference is the saved card,
            // then the new card, then the primary card; with none of them, entry 0 stays selected.
            if (!"0".equals(selectedPaymentId)) {
                if (userCardPosition != 999) {
                    selectedPaymentPosition = userCardPosition;
                } else if (newCardPosition != 999) {
                    selectedPaymentPosition = newCardPosition;
                } else if (activeMailCardPosition != 999) {
                    selectedPaymentPosition = activeMailCardPosition;
                }
            }

            // Nothing is added for a full wallet, so no add-card entry appears.
            if (!wallet.isFull()) {
                map = new HashMap<>();
                map.put("id", "-1");
                map.put("name", getString(R.string.order_card_no_card));
                paymentList.add(map);
                i++;
            }
        }

        // With only the in-car entry (i is 1) the spinner is made inert and its icon hidden; two
        // or more entries make it selectable.
        if (i < 2) {
            paymentSpinner.setClickable(false);
            paymentSpinnerIcon.setVisibility(View.INVISIBLE);
        } else {
            paymentSpinner.setClickable(true);
            paymentSpinnerIcon.setVisibility(View.VISIBLE);
        }


        return paymentList;
    }


    /**
     * Replaces the payment adapter and reselects selectedPaymentPosition. Nothing happens when the
     * list is null or the fragment has no activity.
     */
    public final void updatePaymentSpinner(List<Map<String, String>> paymentList) {
        LogUtils.LOGD(TAG, "updatePaymentSpinner (paymentMaps: [" + paymentList + "])");

        Activity context = getActivity();
        if (paymentList != null && context != null) {
            SimpleAdapter paymentAdapter = new SimpleAdapter(context, paymentList, R.layout.spinner_item_inverted, new String[]{"name"}, new int[]{R.id.title_textview});
            paymentSpinner.setAdapter(paymentAdapter);
            // Guards against a saved position beyond the new list's length.
            if (selectedPaymentPosition < paymentSpinner.getCount()) {
                paymentSpinner.setSelection(selectedPaymentPosition, true);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.payment_spinner:
                LogUtils.LOGD(TAG, AppUtils.newBuilderOfString("Selected payment method ").append(getSelectedPaymentItem().get("name")).append(" (").append(getSelectedPaymentId()).append(")").toString());
                int lastSelected = selectedPaymentPosition;
                selectedPaymentPosition = position;
                // Picking the add-card entry is undone by reselecting the previous position, and
                // the card list screen opens only when a wallet was loaded.
                if ("-1".equals(getSelectedPaymentId())) {
                    selectedPaymentPosition = lastSelected;
                    paymentSpinner.setSelection(selectedPaymentPosition);
                    if (wallet != null) {
                        startActivity(new Intent(getActivity(), PaymentCardListActivity.class));
                    }
                } else {
                    selectedPaymentId = getSelectedPaymentId();
                }

                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        LogUtils.LOGD(TAG, "No provider selected");
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.summary_cancel_button:
                if (null != mDrawerCallback) {
                    mDrawerCallback.onSetDrawerItem(R.id.nav_airport_taxi);
                }
                break;
            case R.id.summary_order_button:
                // Without a signed-in user the profile screen opens instead and nothing is sent.
                if (appSettings.getCurrentUser() == null) {
                    Intent intent = new Intent(getActivity().getApplicationContext(), UserProfileDetailsActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    // Disabled to block a second tap while the sending dialog opens; it is enabled
                    // again one second later.
                    orderButton.setEnabled(false);

                    order.setProduct(20);

                    Card card = null;
                    // In-car, add-card or no selection leave card null; otherwise the wallet card
                    // whose id matches the selected entry is attached to the order.
                    if (this.wallet != null && this.selectedPaymentId != null && !"0".equals(selectedPaymentId) && !"-1".equals(selectedPaymentId)) {
                        for (Card c : wallet.getCards()) {
                            Map<String, String> item = getSelectedPaymentItem();
                            if (item != null && c != null && !"0".equals(item.get("id")) && !"-1".equals(item.get("id")) && (String.valueOf(c.getId())).equals(item.get("id"))) {
                                card = c;
                                break;
                            }
                        }
                    }

                    order.setCard(card);

                    DialogFragment sendingOrderDialog = SendingOrderDialogFragment.newInstance(order);
                    // The sending dialog cannot be dismissed by the user.
                    sendingOrderDialog.setCancelable(false);
                    sendingOrderDialog.show(getActivity().getSupportFragmentManager(), SendingOrderDialogFragment.class.getName());

                    new Handler().postDelayed(() -> orderButton.setEnabled(true), 1000);
                }
                break;
            case R.id.provider_spinner_wrapper:
                providerSpinner.performClick();
                break;
        }
    }

    /**
     * Returns the "id" value of the selected payment entry, or null when nothing is selected.
     */
    public final String getSelectedPaymentId() {
        String id = null;
        Map<String, String> selectedItem = getSelectedPaymentItem();
        if (selectedItem != null) {
            id = selectedItem.get("id");
        }
        return id;
    }

    public final Map<String, String> getSelectedPaymentItem() {
        // The payment adapter holds maps, so the selected item is cast to one; null when the
        // spinner has no selection.
        return (Map<String, String>) paymentSpinner.getSelectedItem();
    }
}
