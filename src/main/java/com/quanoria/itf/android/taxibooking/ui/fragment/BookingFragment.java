/*
 * Runs the taxi booking screen: a map with pickup and destination search fields over it, and a
 * bottom sheet holding payment, provider, price, pickup time and comment controls. It is the view
 * half of the booking presenter. User actions are forwarded to the presenter, and the presenter
 * calls back into methods here that bind spinners, move markers, show prices and draw geofence
 * zones. Touching the map hides the sheet and slides the search bar off the top. Lifting the
 * finger restores both 1.5 seconds later. onResume and onPause bracket the presenter subscription,
 * the location service binding, the settings listener and the Rx subscriptions.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.TaxiApplication;
import com.quanoria.itf.android.taxibooking.injector.components.DaggerBookingComponent;
import com.quanoria.itf.android.taxibooking.injector.modules.BookingModule;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils;
import com.quanoria.itf.android.taxibooking.lib.data.model.User;
import com.quanoria.itf.android.taxibooking.model.Card;
import com.quanoria.itf.android.taxibooking.model.Favorite;
import com.quanoria.itf.android.taxibooking.model.GeofenceCoordinate;
import com.quanoria.itf.android.taxibooking.model.GeofencePolygon;
import com.quanoria.itf.android.taxibooking.model.GeofenceZone;
import com.quanoria.itf.android.taxibooking.model.Location;
import com.quanoria.itf.android.taxibooking.model.Order;
import com.quanoria.itf.android.taxibooking.model.ProviderInfo;
import com.quanoria.itf.android.taxibooking.model.Wallet;
import com.quanoria.itf.android.taxibooking.mvp.booking.BookingContract;
import com.quanoria.itf.android.taxibooking.service.LocationService;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListActivity;
import com.quanoria.itf.android.taxibooking.ui.adapter.TextWatcherAdapter;
import com.quanoria.itf.android.taxibooking.ui.callbacks.GoogleAnalyticsTracker;
import com.quanoria.itf.android.taxibooking.ui.dialog.SendingOrderDialogFragment;
import com.quanoria.itf.android.taxibooking.ui.view.TouchableMapWrapperView;
import com.quanoria.itf.android.taxibooking.util.DateTimeUtils;
import com.quanoria.itf.android.taxibooking.util.LogUtils;
import com.quanoria.itf.android.taxibooking.util.StringUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import unnamed.LocationServiceConnection;
import unnamed.ThemedDialogContext;
import unnamed.SpinnerGestureListener;
import unnamed.TopMarginUpdateListener;
import unnamed.SheetAnimationListener;
import unnamed.AppUtils;

public class BookingFragment extends SupportMapFragment implements BookingContract.View, OnMapReadyCallback,
        TouchableMapWrapperView.TouchEventDispatcher, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The two keys tell onCreate which convenience start was used. Each newInstance overload sets
     * at most one of them, and onCreate checks the history order key first.
     */
    private static final String BUNDLE_KEY_FAVORITE = "BUNDLE_KEY_FAVORITE";
    private static final String BUNDLE_KEY_HISTORY_ORDER = "BUNDLE_KEY_HISTORY_ORDER";

    /**
     * Default center location, roughly the center of Norway.
     */
    public final LatLng DEFAULT_CENTER = new LatLng(64, 12);

    public static final String TAG = LogUtils.makeLogTag(BookingFragment.class.getSimpleName());
    /** The favourites screen's search field: the address search for a new favourite (id 600). */
    public static final int NAVIGATION_ELEMENT_FRAGMENT_SEARCH = 600;

    @BindView(R.id.action_add_destination)
    public Button mAddDestinationButton;

    @BindView(R.id.address_search_wrapper)
    public LinearLayout mAddressSearchWrapper;

    @BindView(R.id.address_search_separator)
    public View mAddressSearchSeparatorView;

    @BindView(R.id.remove_destination)
    public ImageButton mRemoveDestinationButton;

    @BindView(R.id.action_order)
    public Button mOrderTaxiButton;

    @BindView(R.id.img_price_action)
    public ImageView mOrderPriceActionIcon;

    @BindView(R.id.order_price_wrapper)
    public RelativeLayout mOrderPriceWrapper;

    @BindView(R.id.text_price_title)
    public TextView mOrderPriceTitle;

    /**
     * Several bindings use ids from com.edb.taxi.bergentaxi.R instead of this package's R. Each of
     * them must still exist in the inflated layout for the bind to succeed.
     */
    @BindView(com.edb.taxi.bergentaxi.R.id.text_price)
    public TextView mOrderPriceAmount;

    @BindView(R.id.order_datetime_wrapper)
    public RelativeLayout mOrderDateTimeWrapper;

    @BindView(com.edb.taxi.bergentaxi.R.id.text_datetime)
    public TextView mOrderDateTimeTextView;

    @BindView(R.id.img_price)
    public ImageView mOrderPriceIcon;

    @BindView(R.id.img_price_animation)
    public LottieAnimationView mOrderPriceIconAnimation;

    @BindView(com.edb.taxi.bergentaxi.R.id.spinner_payment)
    public Spinner mPaymentSpinner;

    @BindView(R.id.spinner_payment_icon)
    public ImageView mPaymentSpinnerIcon;

    @BindView(R.id.spinner_providers)
    public Spinner mProviderSpinner;

    @BindView(R.id.spinner_providers_icon)
    public ImageView mProviderSpinnerIcon;

    @BindView(R.id.destination_address_search)
    public EditText mDestinationAddressSearchEditText;

    @BindView(R.id.destination_address_search_layout)
    public TextInputLayout mDestinationAddressSearchLayout;

    @BindView(R.id.destination_address_search_wrapper)
    public RelativeLayout mDestinationSearchWrapperRelativeLayout;

    @BindView(com.edb.taxi.bergentaxi.R.id.pickup_address_search)
    public EditText mPickupAddressSearchEditText;

    /**
     * Hosts the map's own view at child index 0, added in onCreateView, and hands its touch events
     * to dispatchTouchEvent, which drives the sheet hide-and-restore cycle.
     */
    @BindView(com.edb.taxi.bergentaxi.R.id.map_container)
    public TouchableMapWrapperView mMapContainer;

    /**
     * BottomSheetBehavior is attached to this scroll view in onViewCreated. initBottomSheet and
     * animateBottomSheet then switch it between collapsed, expanded and hidden.
     */
    @BindView(com.edb.taxi.bergentaxi.R.id.swipeBottomSheet)
    public NestedScrollView mBottomSheet;

    /**
     * Holds the pickup comment as shown on screen. showCommentDialog copies it into the editor on
     * every opening, and the add button writes it back, so this view is what the dialog starts
     * from.
     */
    @BindView(com.edb.taxi.bergentaxi.R.id.text_comment)
    public TextView mPickupCommentTextView;

    @BindView(R.id.iv_fr_booking_loyalty_level)
    public ImageView mLoyaltyLevel;

    @BindView(R.id.iv_fr_booking_loyalty_level_line)
    public ImageView mLoyaltyLevelLine;

    /**
     * Injected in onCreate, replaceable through setPresenter and set to null in onDestroy.
     * Callbacks that can fire late check it for null, while many other methods here call it
     * directly.
     */
    @Inject
    public BookingContract.Presenter presenter;

    /**
     * Supplies the current user for the loyalty bar, and takes the change listener that onResume
     * registers and onPause removes.
     */
    @Inject
    public AppSettings appSettings;

    /**
     * Reference to order that user entered previously. Placing an order with similar details is
     * a convenience feature, so that users do not have to type in similar order from
     * scratch.
     */
    public Order historyOrder;

    /**
     * Position of the selected provider in the provider spinner.
     */
    public int selectedProviderPosition;
    /**
     * Index into the payment spinner: 0 is always paying in the car, cards follow from 1 in wallet
     * order, and the 'no card' entry comes last when present.
     */
    public int selectedPaymentPosition;

    /**
     * Id of the payment option the user last picked: "0" for paying in the car, or a card id.
     * bindPaymentMethodsToPaymentSpinner uses it to keep that choice when the list is rebuilt. It
     * starts null, so no card matches it until the user picks one.
     */
    public String selectedCardId;

    /**
     * Created once in onCreate and reused for every bindService in onResume and unbindService in
     * onPause.
     */
    public ServiceConnection locationServiceConnection;

    /**
     * The single pickup marker. Null means animateMapToCoordinates must create it again. Each
     * map.clear here is followed by nulling this field, because clear also removes the marker from
     * the map.
     */
    public Marker pickupMarker;

    /**
     * Set in onMapReady and null before that, so methods that touch the map either check it or
     * depend on running afterwards.
     */
    public GoogleMap map;

    /**
     * The destination hint with a trailing red asterisk. It is built in onCreateView and used by
     * showDestination when a destination is required.
     */
    public SpannableString destinationHint;

    /**
     * initBottomSheet sets both values below: defaultTopMargin is the search bar's resting top
     * margin, and searchWrapperOffset is minus its measured height. animateBottomSheet animates
     * the bar's top margin between the two.
     */
    public int defaultTopMargin;
    /**
     * The sheet state to return to after a map touch ends. dispatchTouchEvent records it on
     * ACTION_DOWN, and animateBottomSheet(false) applies it.
     */
    public int sheetTargetState;
    public float searchWrapperOffset;
    public BottomSheetBehavior<NestedScrollView> bottomSheetBehavior;
    /**
     * The dialogs are kept in fields so onPause can dismiss them. commentDialog is built once and
     * reused, cardExpiredDialog is rebuilt for each new warning, and geofenceAlert is checked so
     * alerts do not stack.
     */
    public Dialog commentDialog;
    public Dialog infoDialog;
    public AlertDialog geofenceAlert;
    public Dialog cardExpiredDialog;

    /**
     * One dialog holds both pickers and shows one at a time. datePickerStep is 0 while the dialog
     * is closed, 1 while the date picker shows and 2 while the time picker shows. The back key and
     * the confirm button both act on this value.
     */
    public Dialog dateTimeDialog;
    public DatePicker datePicker;
    public TimePicker timePicker;
    public int datePickerStep = 0;

    /**
     * handler posts hideRunnable, the delayed sheet restore after a map touch. The next
     * ACTION_DOWN removes the pending runnable, so touching again within the wait keeps the sheet
     * hidden.
     */
    public Handler handler;
    public Runnable hideRunnable;
    /**
     * showDestination re-runs initBottomSheet while destinationVisible is false; otherwise it only
     * sets pendingSheetReset.
     */
    public boolean destinationVisible;
    public boolean pendingSheetReset;
    /**
     * When true, the time picker's minute value is a 5-minute step index. It is divided by 5 when
     * set and multiplied by 5 when read back.
     */
    public boolean useFiveMinuteSteps;

    /**
     * Geofence polygons currently on the map, keyed by each polygon's revision hash.
     * updateGeofenceZones removes every entry before it draws new ones.
     */
    public HashMap<String, Polygon> geofencePolygons = new HashMap<>();

    /**
     * Holds the Rx work started by updateGeofenceZones. onPause clears it and sets it to null, and
     * onResume creates a new one, so it is null from a pause until the next resume.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public BookingFragment() {
        new ArrayList<>();
    }

    /**
     * Create booking fragment.
     */
    public static BookingFragment newInstance() {
        // With no arguments, onCreate leaves historyOrder null and does not change the pickup
        // location.
        return new BookingFragment();
    }

    /**
     * Create booking fragment with history order.
     */
    public static BookingFragment newInstance(Order historyOrder) {

        // The order is passed as a Serializable argument so it survives fragment recreation.
        // onCreate reads it back, and onCreateView applies it once and then drops it.
        Bundle arguments = new Bundle();
        arguments.putSerializable(BUNDLE_KEY_HISTORY_ORDER, historyOrder);

        BookingFragment fragment = new BookingFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * onCreate sets the favourite's location as the pickup and calls
     * setListenForGpsCoordinateUpdates(false).
     */
    public static Fragment newInstance(Favorite favorite) {

        Bundle arguments = new Bundle();
        arguments.putSerializable(BUNDLE_KEY_FAVORITE, favorite);

        BookingFragment fragment = new BookingFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @OnClick({R.id.action_add_destination, R.id.destination_address_search_wrapper,
            R.id.destination_address_search_layout})
    public void addDestination() {

        // The selected provider's id, when there is one, goes to the search together with the
        // current destination text and the presenter's shouldLimitAddressSearch flag.
        // calculatePrice also lands here when no destination is set.
        String providerId = null;
        if (presenter.getSelectedProvider() != null) {
            providerId = presenter.getSelectedProvider().getId();
        }

        AddressSearchFragment fragment = AddressSearchFragment.newInstance(
                getString(R.string.address_search_dropoff_hint),
                mDestinationAddressSearchEditText.getText().toString(),
                providerId, presenter.shouldLimitAddressSearch(), 500, null);
        navigateToFragment(fragment, AddressSearchFragment.TAG);
    }

    @OnClick({R.id.pickup_address_search_wrapper, R.id.pickup_address_search_layout,
            com.edb.taxi.bergentaxi.R.id.pickup_address_search})
    public void addPickup() {

        // Mirrors addDestination for the pickup field, but passes false where addDestination
        // passes shouldLimitAddressSearch().
        String providerId = null;
        if (presenter.getSelectedProvider() != null) {
            providerId = presenter.getSelectedProvider().getId();
        }

        AddressSearchFragment fragment = AddressSearchFragment.newInstance(
                getString(R.string.address_search_pickup_hint),
                mPickupAddressSearchEditText.getText().toString(),
                providerId, false, 400, null);
        navigateToFragment(fragment, AddressSearchFragment.TAG);
    }

    @Override
    public void animateMapToCoordinates(@NonNull LatLng coordinates) {

        Timber.v("animateMapToCoordinates - coordinates: %s", coordinates.toString());

        // Does nothing until onMapReady has stored the map.
        if (map != null) {

            // Focus map on new location.
            CameraUpdate cameraUpdate =
                    CameraUpdateFactory.newLatLngZoom(
                            coordinates, Math.max(15, map.getCameraPosition().zoom));

            // The zoom is raised to at least 15 but never lowered: a camera at zoom 12 moves to
            // 15, and one at 17 stays at 17.
            map.animateCamera(cameraUpdate);

            // One pickup marker is reused: moved if it exists, created if the field was nulled.
            // Callers that clear the map null the field first so this branch rebuilds it.
            if (pickupMarker == null) {
                // Create marker with custom view.
                MarkerOptions options = new MarkerOptions();
                options.position(coordinates);
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_map));
                pickupMarker = map.addMarker(options);
            }
            else {
                pickupMarker.setPosition(coordinates);
            }
        }
    }

    @Override
    public void bindPaymentMethodsToPaymentSpinner(Wallet wallet) {

        // Rebuilds the whole payment list from the wallet on each call and then restores a
        // selection. With a null wallet only the cash option remains.
        Context context = getContext();

        // Prepare list of payment methods.
        List<Map<String, String>> data = new ArrayList<>();

        // Default selected item.
        selectedPaymentPosition = 0;

        // Keep track of how many valid payment options we have available.
        // We will always at least have 1 option which is the fixed first option with cash.
        int paymentOptions = 1;

        // Payment by cash is default.
        Map<String, String> option = new HashMap<>();
        // Cash uses id "0". onPaymentItemSelected turns that id into a null card for the
        // presenter.
        option.put("id", "0");
        option.put("name", getString(R.string.order_card_in_car));
        data.add(option);

        // Prepare wallet expiration date check.
        Calendar walletCalendar = CalendarUtils.getAppCalendar();
        // Builds the cut-off date that cards are checked against. With a lenient Calendar, day 0
        // rolls back to the last day of the previous month, at 23:59:59. A card valid through an
        // earlier moment is left out of the list.
        walletCalendar.set(Calendar.DAY_OF_MONTH, 0);
        walletCalendar.set(Calendar.HOUR_OF_DAY, 23);
        walletCalendar.set(Calendar.MINUTE, 59);
        walletCalendar.set(Calendar.SECOND, 59);
        walletCalendar.set(Calendar.MILLISECOND, 99);

        // 999 marks "not found" for each of the three candidate positions. Any real spinner
        // position is far smaller.
        int cardSelectedIndex = 999;
        int selectedIndex = 999;
        int primaryIndex = 999;

        // Prefill with available payment methods if we have a wallet.
        if (wallet != null) {

            List<Card> cards = wallet.getCards();

            if (cards != null) {

                // Positions start at 1 because index 0 is cash. i advances only for cards that are
                // actually added, so it always equals the next free spinner position.
                int i = 1;

                // Add each valid card as an option.
                for (Card card : cards) {

                    // This is potentially an invalid card if the id is empty.
                    if (!StringUtils.isEmpty(card.getId()) && card.getValidThrough() != null) {

                        // compareTo > 0 means the cut-off is later than the card's validThrough. A
                        // card valid through the middle of last month is skipped, and one valid
                        // through today is kept.
                        if (walletCalendar.getTime().compareTo(card.getValidThrough()) > 0) {
                            // Card is expired, skip to next.
                            continue;
                        }

                        // Add option to spinner to show that we have a valid option.
                        option = new HashMap<>();
                        // The label is the friendly name, or the default card name, followed by
                        // the last digits in brackets, all wrapped in the order_card_with_card
                        // text.
                        option.put("id", card.getId());
                        option.put("name", getString(R.string.order_card_with_card,
                                (card.getFriendlyName() != null ? card.getFriendlyName()
                                        : getString(R.string.cards_default_name)) +
                                        " (" + card.getLastDigits() + ")"));
                        // The else-if chain gives each card at most one role, checked in order.
                        // The presenter's card is not also checked as primary or as the spinner
                        // choice. A primary card is not also checked against selectedCardId. The
                        // presenter match only counts while it differs from selectedCardId.
                        data.add(option);

                        // Track selected payment method.
                        if ((presenter.getSelectedCard() != null) &&
                                !presenter.getSelectedCard().getId().equals(selectedCardId) &&
                                presenter.getSelectedCard().getId().equals(card.getId())) {

                            // Card currently selected in the presenter.
                            selectedIndex = i;
                        }
                        else if (card.isPrimaryCard()) {
                            primaryIndex = i;
                        }
                        else if (card.getId().equals(selectedCardId)) {
                            cardSelectedIndex = i;
                        }

                        // Update option count now that we have added another option in the spinner.
                        i++;
                        // After two cards have been added, i is 3, so paymentOptions counts cash
                        // plus both cards.
                        paymentOptions = i;

                        // Warn if the card expires within 30 days.
                        Long time = CalendarUtils.getAppCalendar().getTimeInMillis();
                        // 30 days in seconds: 60*60*24*30 = 2,592,000. timeDiff is also in
                        // seconds. A card expiring in 10 days (864,000 s) triggers the warning.
                        // One that expires in 31 days does not, and neither does one with timeDiff
                        // at or below 0.
                        Long day = 60 * 60 * 24 * 30L;
                        Long timeDiff = card.getValidThrough().getTime() / 1000 - time / 1000;
                        if (timeDiff > 0 && timeDiff < (day)) {
                            // The warning needs an activity window, so nothing is shown while the
                            // fragment is detached.
                            final Activity activity = getActivity();
                            if (activity != null) {
                                // The dialog is built for the current card when its warning has
                                // not been dismissed and no warning is on screen. The check below
                                // decides whether to show it, based on the current card's id.
                                if (!presenter.isCardExpiredAlertShown(card.getId())
                                        && (cardExpiredDialog == null || !cardExpiredDialog.isShowing())) {
                                    // An earlier dialog can still exist in hidden state, because
                                    // its buttons call hide. It is dismissed before the field is
                                    // replaced.
                                    if (cardExpiredDialog != null) {
                                        cardExpiredDialog.dismiss();
                                    }
                                    cardExpiredDialog = new Dialog(getActivity());
                                    cardExpiredDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    cardExpiredDialog.setContentView(R.layout.dialog_card_expired);

                                    String cardName;
                                    if (!StringUtils.isEmpty(card.getFriendlyName())) {
                                        cardName = card.getFriendlyName();
                                    }
                                    else {
                                        cardName = activity.getString(R.string.cards_default_name)
                                                + " (" + card.getLastDigits() + ")";
                                    }

                                    // The message fills in the card name and its expiry in MM/yy
                                    // form.
                                    TextView upgradeTextView = (TextView) cardExpiredDialog.findViewById(R.id.upgrade_app_text);
                                    upgradeTextView.setText(getString(R.string.cards_expiration_error_desc, cardName,
                                            new SimpleDateFormat("MM/yy").format(card.getValidThrough())));

                                    // Both buttons record the warning as shown for this card's id
                                    // through the presenter, and that record keeps later rebinds
                                    // from showing it again. The add button also opens the card
                                    // list.
                                    cardExpiredDialog.findViewById(R.id.button_close_app).
                                            setOnClickListener(v -> {
                                                cardExpiredDialog.hide();
                                                presenter.setCardExpiredAlertShown(card.getId(),
                                                        true);
                                            });

                                    cardExpiredDialog.findViewById(R.id.button_add_card).setOnClickListener(
                                            v -> {
                                                cardExpiredDialog.hide();
                                                presenter.setCardExpiredAlertShown(card.getId(),
                                                        true);
                                                startActivity(new Intent(getActivity(),
                                                        PaymentCardListActivity.class));
                                            });
                                }

                                // When no new dialog was built because one is already on screen,
                                // show acts on that existing dialog.
                                if (!presenter.isCardExpiredAlertShown(card.getId())) {
                                    // Show unless already dismissed for this card.
                                    cardExpiredDialog.show();
                                }
                            }
                        }
                    }
                }

                // A selectedCardId of "0" means the user chose cash, so the position stays 0
                // whatever cards exist. A null selectedCardId passes this check.
                if (!"0".equals(selectedCardId)) {
                    // Prefer the card chosen in the spinner, then the presenter's card, then the
                    // primary card.
                    if (cardSelectedIndex != 999) {
                        selectedPaymentPosition = cardSelectedIndex;
                    }
                    else if (selectedIndex != 999) {
                        selectedPaymentPosition = selectedIndex;
                    }
                    else if (primaryIndex != 999) {
                        selectedPaymentPosition = primaryIndex;
                    }
                }
            }

            // Only allow adding more cards if we have less than max allowed.
            if (!wallet.isFull()) {
                // The 'no card' entry, id "-1", is offered only while the wallet has room.
                // onPaymentItemSelected treats picking it as a request to add a card.
                option = new HashMap<>();
                option.put("id", "-1");
                option.put("name", getString(R.string.order_card_no_card));
                data.add(option);

                // Count the 'no card' option.
                paymentOptions += 1;
            }
        }

        // paymentOptions is 1 when only cash is listed. For example, a full wallet whose only card
        // is expired adds neither a card nor a 'no card' entry, so there is nothing to choose.
        if (paymentOptions < 2) {
            mPaymentSpinner.setClickable(false);
            // Hide the arrow:
            mPaymentSpinnerIcon.setVisibility(View.INVISIBLE);
        }
        else {
            mPaymentSpinner.setClickable(true);
            mPaymentSpinnerIcon.setVisibility(View.VISIBLE);
        }

        // Build spinner adapter based on list
        String[] from = {"name"};
        // SimpleAdapter maps each option's "name" into text1. The "id" entry is read back later
        // through getSelectedItem.
        int[] to = {android.R.id.text1};
        SimpleAdapter adapter = new SimpleAdapter(context, data, R.layout.spinner_item_custom, from,
                to);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mPaymentSpinner.setAdapter(adapter);

        // Restore adapter setting if available.
        if (selectedPaymentPosition < mPaymentSpinner.getCount()) {
            // The count check matters because a position kept from an earlier, longer list can be
            // out of range. For example, position 3 no longer exists when only cash and one card
            // remain.
            mPaymentSpinner.setSelection(selectedPaymentPosition, true);
        }
    }

    @Override
    public void bindProvidersToProviderSpinner(List<Map<String, String>> data) {

        // Each map needs a "name" entry for the label and an "id" entry, which
        // onProviderItemSelected sends to the presenter.
        Context fragmentContext = getContext();
        String[] from = {"name"};
        int[] to = {android.R.id.text1};

        SimpleAdapter adapter = new SimpleAdapter(fragmentContext, data,
                R.layout.spinner_item_custom, from, to);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mProviderSpinner.setAdapter(adapter);

        // Restore previous selection if still available.
        int size = mProviderSpinner.getCount();
        // The stored position is re-applied only if the new list is long enough. Otherwise the
        // spinner keeps its default selection.
        if (selectedProviderPosition < size) {
            mProviderSpinner.setSelection(selectedProviderPosition, true);
        }

        // Only clickable when there is a choice.
        mProviderSpinner.setClickable(size > 1);

        // Hide the arrow:
        mProviderSpinnerIcon.setVisibility(size > 1 ? View.VISIBLE : View.INVISIBLE);

        // Reset payment if provider has no in-app payment.
        resetPaymentForProvider();
    }

    @OnClick(R.id.pick_location)
    public void calculatePrice() {

        // With no destination there is no price to show, so the tap opens the destination search
        // instead.
        if (presenter.getDestinationLocation() == null) {

            // If we do not have a destination, open dialog.
            addDestination();
        }
        else {

            // Toggles the price row by type and visibility. Fixed and visible: the row is hidden.
            // Fixed and hidden: the row is shown, through showFixedPrice's offer dialog unless
            // alwaysShowFixedPriceOffer is on. Max and visible: the max price dialog reopens.
            // Every other case only marks the price visible.
            if (presenter.isPriceVisible() && "fixed".equals(presenter.getPriceType())) {
                setPriceNotAvailable();
                presenter.setPriceVisible(false);
            }
            else if (!presenter.isPriceVisible() && "fixed".equals(presenter.getPriceType())) {
                if (!presenter.alwaysShowFixedPriceOffer()) {
                    showFixedPrice(presenter.getPrice(), presenter.getPriceType());
                }
                presenter.setPriceVisible(true);
            }
            else if (presenter.isPriceVisible() && "max".equals(presenter.getPriceType())) {
                showMaxPriceDialog(presenter.getPrice());
            }
            else {
                presenter.setPriceVisible(true);
            }
        }
    }

    @Override
    public void dispatchTouchEvent(MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                // ACTION_DOWN records the state the sheet should return to. A sheet that is
                // neither expanded nor hidden returns collapsed, and an expanded one returns
                // expanded. An already hidden sheet keeps the previous touch's target, so a second
                // touch during the wait does not overwrite it with hidden.
                if (bottomSheetBehavior != null
                        && bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED
                        && bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    sheetTargetState = BottomSheetBehavior.STATE_COLLAPSED;
                }
                else if (bottomSheetBehavior == null
                        || bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    sheetTargetState = BottomSheetBehavior.STATE_EXPANDED;
                }
                // Cancels a restore still pending from the last lift, then slides the sheet and
                // search bar away.
                handler.removeCallbacks(hideRunnable);
                animateBottomSheet(true);

                break;
            case MotionEvent.ACTION_UP:
                // Each lift posts a new runnable that restores the sheet after 1500 ms. The next
                // ACTION_DOWN removes it, so the sheet only returns after the map has been left
                // alone that long.
                hideRunnable = () -> animateBottomSheet(false);
                handler.postDelayed(hideRunnable, 1500);
                break;
            default:
                break;
        }
    }

    @Override
    public void displayGeofenceMessage(GeofenceZone geofenceZone) {

        // Only one geofence alert is shown at a time. A zone reported while one is open is
        // dropped, not queued.
        if (geofenceAlert != null && geofenceAlert.isShowing()) {
            return;
        }

        String heading;
        String message;

        // Chooses the text by the default locale's country, not its language. Country ISO3 "NOR"
        // gets the zone's heading and message. Any other country, or none, gets the English
        // fields.
        if (Locale.getDefault().getISO3Country().equalsIgnoreCase("NOR")) {
            heading = geofenceZone.getHeading();
            message = geofenceZone.getMessage();
        }
        else {
            // Default is to display en text.
            heading = geofenceZone.getHeadingEnGB();
            message = geofenceZone.getMessageEnGB();
        }

        geofenceAlert = new AlertDialog.Builder(getActivity()).setTitle(heading)
                .setMessage(message)
                .setPositiveButton(R.string.button_ok, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create();
        geofenceAlert.show();
    }

    @OnClick(R.id.geopoint)
    public void getMyPosition() {
        presenter.setListenForGpsCoordinateUpdates(true);
    }

    public void navigateToFragment(Fragment fragment, String tag) {
        // Replaces the booking screen in frame_container and pushes it on the back stack under the
        // given tag, so back returns here and this fragment's view is created again. Requires an
        // attached activity.
        FragmentTransaction transaction =
                getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(com.edb.taxi.bergentaxi.R.id.frame_container, fragment, tag);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The host activity must implement GoogleAnalyticsTracker, or the cast below fails.
        // Injection runs before the arguments are read because applying a favourite calls the
        // presenter.
        Timber.d("onCreate(savedInstanceState: %s)", savedInstanceState);

        // Track screen view
        ((GoogleAnalyticsTracker) getActivity()).trackScreenView(R.string.ga_booking);

        // Dependency injection for presenter.
        DaggerBookingComponent.builder()
                .bookingModule(new BookingModule(this, getActivity()))
                .netComponent(TaxiApplication.netComponent)
                .build()
                .inject(this);

        // Enables onCreateOptionsMenu, which adds the favourites item that onOptionsItemSelected
        // handles.
        setHasOptionsMenu(true);

        final Bundle arguments = getArguments();
        if (arguments != null) {

            // A history order is only stored here and is applied in onCreateView once the views
            // exist. A favourite goes to the presenter at once.
            if (arguments.containsKey(BUNDLE_KEY_HISTORY_ORDER)) {

                historyOrder = (Order) arguments.getSerializable(BUNDLE_KEY_HISTORY_ORDER);
            }
            else {

                Favorite favorite = (Favorite) arguments.getSerializable(BUNDLE_KEY_FAVORITE);

                if (favorite != null) {
                    presenter.updatePickupLocation(favorite.getLocation());
                    presenter.setListenForGpsCoordinateUpdates(false);
                }
            }
        }

        // Created in onCreate on the main thread, so dispatchTouchEvent's delayed restore runs on
        // the UI thread.
        handler = new Handler();

        // Register that user visit booking view, used to check whether bottom sheet should be
        // expanded or not.
        presenter.incrementBookingViewedCount();

        // Create listener for service connection.
        locationServiceConnection = new LocationServiceConnection(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the menu through the activity's inflater, not the one passed in, and only while
        // attached.
        final Activity activity = getActivity();
        if (activity != null) {
            activity.getMenuInflater().inflate(R.menu.favorites, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Call overridden version.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.setClickable(true);

        // Inflate custom view on top of map to support touch tracking to hide and show the
        // bottom sheet.
        View v = inflater.inflate(R.layout.fragment_booking, container, false);

        // Binding must come before any use of the @BindView fields below, mMapContainer included.
        ButterKnife.bind(this, v);

        // onMapReady runs later, so map stays null for the rest of this method.
        getMapAsync(this);

        mMapContainer.setTouchEventDispatcher(this);

        // As child 0 the map view sits under the overlay's other children. The inflated layout,
        // not the map view, is what this method returns.
        mMapContainer.addView(view, 0);

        // The toolbar belongs to the activity's layout, not to this fragment's.
        Toolbar toolbar = ((Toolbar) getActivity().findViewById(com.edb.taxi.bergentaxi.R.id.toolbar));
        toolbar.setTitle(R.string.menu_title_booking);
        final ThemedDialogContext ctw = new ThemedDialogContext(this, getContext());
        // The date-time dialog is built once per view, on a ThemedDialogContext around this
        // fragment, and reused for every opening.
        dateTimeDialog = new Dialog(ctw);
        dateTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dateTimeDialog.setContentView(R.layout.dialog_datetimepicker);
        datePicker = (DatePicker) dateTimeDialog.findViewById(R.id.order_datepicker);
        // The minimum date is 50,000 ms, that is 50 seconds, before the app calendar's current
        // time, so today stays selectable.
        datePicker.setMinDate(CalendarUtils.getAppCalendar().getTime().getTime() - 50000);

        timePicker = (TimePicker) dateTimeDialog.findViewById(R.id.order_timepicker);
        timePicker.setIs24HourView(true);

        int currentapiVersion = Build.VERSION.SDK_INT;

        // Reacts to the back key only on events other than ACTION_DOWN, so one press acts once. At
        // step 1 it closes the dialog and resets the step to 0. At step 2 it returns to the date
        // picker. Returning false passes other keys, and back at step 0, through.
        dateTimeDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() != KeyEvent.ACTION_DOWN) {
                // Handle visibility when returning back from time to date picker.
                if (datePickerStep == 1) {
                    dateTimeDialog.hide();
                    datePickerStep = 0;
                    return true;
                }
                else if (datePickerStep == 2) {

                    datePicker.setVisibility(View.VISIBLE);
                    timePicker.setVisibility(View.GONE);
                    datePickerStep = 1;
                    return true;
                }
            }
            return false;
        });

        // Show previously selected pickup time.
        if (presenter.getPickupTime() != null) {
            // Restores the label for a pickup time the presenter still holds, for example after
            // coming back from a search screen.
            mOrderDateTimeTextView.setText(
                    DateTimeUtils.getRelativeString(getContext(), presenter.getPickupTime(), -1,
                            true));
        }

        // The history order's pickup, its comment and its destination all go through the
        // presenter. setLoadingHistoricOrder(true) is called before the pickup update.
        if (historyOrder != null) {

            if (historyOrder.getPickup() != null) {
                presenter.setLoadingHistoricOrder(true);
                presenter.updatePickupLocation(historyOrder.getPickup());

                if (!StringUtils.isEmpty(historyOrder.getPickup().getComments())) {
                    presenter.updatePickupComment(historyOrder.getPickup().getComments());
                }
            }

            if (historyOrder.getDestination() != null) {
                presenter.updateDestinationLocation(historyOrder.getDestination());
            }

            // Apply the history order only once.
            historyOrder = null;
        }

        // Starts from the empty price placeholder. A price shown before the view was rebuilt is
        // not restored here.
        setPriceNotAvailable();

        // Set a gesture detector to avoid opening of drop down list when sliding up the bottom
        // sheet.
        final GestureDetector gd =
                new GestureDetector(getContext(), new SpinnerGestureListener(this));

        // Returning true from the detector consumes the touch before the spinner sees it.
        // Returning false lets the spinner handle it normally.
        mPaymentSpinner.setOnTouchListener((v1, event) -> gd.onTouchEvent(event));

        mProviderSpinner.setOnTouchListener((v12, event) -> gd.onTouchEvent(event));

        // Consume clicks on the address wrapper so they do not reach the map.
        mAddressSearchWrapper.setOnClickListener(v13 -> {
        });

        // The date row opens the pickers via onOrderDateClick. The dialog's single button drives
        // both steps through onDateTimeButtonClick.
        mOrderDateTimeWrapper.setOnClickListener(this::onOrderDateClick);

        dateTimeDialog.findViewById(R.id.datetime_button).setOnClickListener(this::onDateTimeButtonClick);

        // The span covers only the last character. For a 10-character hint plus " *", the length
        // is 12 and the span runs from 11 to 12, colouring just the asterisk.
        String hint = getString(R.string.address_search_dropoff_hint) + " *";
        int hintLength = hint.length();
        destinationHint = new SpannableString(hint);
        destinationHint.setSpan(new ForegroundColorSpan(Color.RED), hintLength - 1, hintLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return v;
    }

    @Override
    public void onDestroy() {

        // presenter is nulled after destroy, which is why callbacks such as the map click listener
        // check it for null.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Timber.d("onMapReady()");

        map = googleMap;
        // Padding is set here only if the bottom sheet behaviour already exists. It keeps the
        // map's working area clear of the search bars above and the order button and sheet peek
        // below.
        if (mOrderTaxiButton != null && bottomSheetBehavior != null) {
            final int orderButtonHeight = mOrderTaxiButton.getHeight();
            final int bottomSheetHeight = bottomSheetBehavior.getPeekHeight();

            // Set padding to make marker next to the touch point on map.
            int paddingLeft = 0;
            int paddingRight = 0;
            // Top padding adds both search wrappers and the marker icon's height. Bottom padding
            // is the order button plus the sheet's peek height. animateBottomSheet recalculates
            // both whenever the sheet hides or returns.
            int paddingTop = mAddressSearchWrapper.getHeight() + mDestinationSearchWrapperRelativeLayout.getHeight() +
                    getResources().getDrawable(R.drawable.ic_marker_map).getIntrinsicHeight();
            int paddingBottom = orderButtonHeight + bottomSheetHeight;
            map.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }

        // Set default zoom so user can see where Norway is.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(DEFAULT_CENTER, 3.5f));

        // Check for permissions for location either fine or coarse methods.
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {

            //noinspection MissingPermission
            map.setMyLocationEnabled(true);
        }

        // Hide UI elements that overlap with the search text fields.
        UiSettings settings = map.getUiSettings();
        // Only the built-in my-location button is turned off. The location dot stays enabled when
        // permission was granted.
        if (settings != null) {
            settings.setMyLocationButtonEnabled(false);
        }

        // A tap makes the tapped point the pickup. The typed pickup text is cleared, any
        // destination is dropped, and GPS following stops.
        map.setOnMapClickListener(coordinates -> {

            Timber.d("Tapped map at %s", coordinates.toString());

            mPickupAddressSearchEditText.setText("");

            if (presenter != null) {
                presenter.updateSelectedLocation(coordinates);
                presenter.updateDestinationLocation(null);
                presenter.setListenForGpsCoordinateUpdates(false);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the favourites item is handled here. Returning false passes other items on.
        switch (item.getItemId()) {

            case R.id.action_favorites:

                navigateToFragment(FavoritesFragment.Companion.newInstance(),
                        FavoritesFragment.Companion.getTAG());

                return true;
            default:
                return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        Timber.d("onPause()");

        // Each dialog is dismissed rather than hidden, so no dialog window outlives the paused
        // screen. The fields keep their objects, and commentDialog is shown again on the next
        // opening.
        if (dateTimeDialog != null) {
            dateTimeDialog.dismiss();
        }

        if (cardExpiredDialog != null) {
            cardExpiredDialog.dismiss();
        }

        if (infoDialog != null) {
            infoDialog.dismiss();
        }

        if (commentDialog != null) {
            commentDialog.dismiss();
        }

        // These calls mirror onResume's subscribe, new CompositeSubscription and bindService.
        // unbindService without a matching bind throws IllegalArgumentException.
        if (presenter != null) {
            presenter.unsubscribe();
        }

        if (subscriptions != null) {
            subscriptions.clear();
            // From here until onResume, any use of subscriptions meets null.
            subscriptions = null;
        }

        if (getActivity() != null && locationServiceConnection != null) {
            getActivity().unbindService(locationServiceConnection);
        }

        appSettings.unregisterAppSettingsChangeListener(this);
    }

    @OnItemSelected({ com.edb.taxi.bergentaxi.R.id.spinner_payment })
    public void onPaymentItemSelected(int position) {

        // Track option selected by user, for payment.
        Map<String, String> option = (Map<String, String>) mPaymentSpinner.getSelectedItem();
        Timber.d("Selected payment method %s (%s)", option.get("name"), getSelectedPaymentId());

        // The 'add card' option is not a payment method; restore the previous selection.
        int prevSelected = selectedPaymentPosition;
        // The old position is kept so that choosing the 'no card' entry (id "-1") can snap the
        // spinner back, for example from 3 to 1, before the card list opens.
        selectedPaymentPosition = position;
        if ("-1".equals(getSelectedPaymentId())) {
            selectedPaymentPosition = prevSelected;
            mPaymentSpinner.setSelection(selectedPaymentPosition, true);
            // The card list opens only when the presenter has a wallet, which is also the only
            // case in which the "-1" entry exists.
            if (presenter != null && presenter.getWallet() != null) {
                startActivity(new Intent(getActivity(), PaymentCardListActivity.class));
            }
        }
        else if ("0".equals(getSelectedPaymentId())) {
            // selectedCardId becomes "0", and later rebinds read that as "keep cash" even when a
            // primary card exists.
            this.selectedCardId = getSelectedPaymentId();

            // Update card selection, none implicates paying in car.
            if (presenter != null) {
                presenter.updateSelectedCard(null);
            }
        }
        else {
            // Any other id is a card id and goes straight to the presenter.
            this.selectedCardId = getSelectedPaymentId();

            // Update card selection.
            if (presenter != null) {
                presenter.updateSelectedCard(selectedCardId);
            }
        }

        // Remove in-app payments from providers missing such capability.
        resetPaymentForProvider();
    }

    @OnItemSelected({ R.id.spinner_providers })
    public void onProviderItemSelected(AdapterView<?> parent, View view, int position, long id) {

        Map<String, String> option = (Map<String, String>) mProviderSpinner.getSelectedItem();

        // option is null when the spinner has no items, and then only the position is stored.
        if (option != null) {
            presenter.updateSelectedProvider(option.get("id"));

            // selectedProviderPosition still holds the old index here, because it is updated after
            // this check. A real change to a provider other than the home provider drops the
            // destination. A selection set back to the stored index does not count as a change.
            if (selectedProviderPosition != position && presenter.getSelectedProvider() != null
                    && !presenter.getSelectedProvider().isHomeProvider()) {
                presenter.updateDestinationLocation(null);
            }
        }

        // Store if user have switched previous provider for future reference.
        selectedProviderPosition = position;
    }

    @Override
    public void onResume() {
        super.onResume();

        Timber.d("onResume()");

        // The presenter is skipped when it was nulled in onDestroy.
        if (presenter != null) {
            presenter.subscribe();
        }

        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }

        if (getActivity() != null) {
            getActivity().bindService(new Intent(getActivity(), LocationService.class),
                    locationServiceConnection, Context.BIND_AUTO_CREATE);
        }

        // This listener lets onSharedPreferenceChanged refresh the loyalty bar when the active
        // user changes. onPause removes it.
        appSettings.registerAppSettingsChangeListener(this);

        // Update loyalty level indication.
        updateLoyaltyLevel();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // Workaround for bug 19917.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // Only the "active_user" key matters. Any other settings change is ignored.
        if ("active_user".equals(key)) {
            updateLoyaltyLevel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Timber.d("onStart()");
    }

    @Override
    public void onStop() {

        Timber.d("onStop()");

        super.onStop();
    }

    /**
     * The behaviour must be attached before onMapReady, initBottomSheet or animateBottomSheet read
     * it. The fields are already bound, since onCreateView ran first.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Attach the behaviour to the bottom sheet.
        bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);

        // Focus and the accessibility event put screen readers on the order button first.
        mOrderTaxiButton.requestFocus();
        mOrderTaxiButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Called from showDestination. It computes the margins animateBottomSheet uses, then picks the
     * sheet's starting state.
     */
    public final void initBottomSheet() {

        // Find coordinates of address wrapper to define top offset for bottom sheet.
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) mAddressSearchWrapper.getLayoutParams();
        // measure(0, 0) passes UNSPECIFIED specs, so the wrapper reports its natural height even
        // before layout. A 180 px bar gives an offset of -180, a top margin that moves it fully
        // above the screen.
        mAddressSearchWrapper.measure(0, 0);
        searchWrapperOffset = mAddressSearchWrapper.getMeasuredHeight() * -1;
        defaultTopMargin = params.topMargin;

        // If user has accessibility enabled, we expand the bottom sheet.
        AccessibilityManager am = null;
        if (getContext() != null) {
            am = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        }

        // With an accessibility service enabled, the sheet opens expanded and no timed collapse is
        // scheduled.
        if (am != null && am.isEnabled()) {
            sheetTargetState = BottomSheetBehavior.STATE_EXPANDED;
            bottomSheetBehavior.setState(sheetTargetState);
        }
        else {

            // Until the booking view has been seen more than three times, expand the bottom
            // sheet briefly before collapsing it.
            if (presenter != null && presenter.getBookingViewedCount() > 3) {
                // Once the counted visits exceed 3, only the target becomes collapsed. The sheet's
                // current state is not changed here.
                sheetTargetState = BottomSheetBehavior.STATE_COLLAPSED;
            }
            else {
                sheetTargetState = BottomSheetBehavior.STATE_EXPANDED;
                bottomSheetBehavior.setState(sheetTargetState);
                // Counts up to 3, or a null presenter, show the sheet expanded for 3000 ms and
                // then collapse it. This runs on a new Handler, so dispatchTouchEvent's
                // removeCallbacks does not cancel it.
                new Handler().postDelayed(() -> {
                    sheetTargetState = BottomSheetBehavior.STATE_COLLAPSED;
                    bottomSheetBehavior.setState(sheetTargetState);
                }, 3000);
            }
        }
    }

    public final void resetPaymentForProvider() {

        // Runs after provider and payment selections change. A provider without in-app payment
        // forces cash (position 0, id "0") and shows a toast. A null provider, or one with in-app
        // payment, leaves the selection alone.
        final ProviderInfo.Provider provider = presenter.getSelectedProvider();

        if (provider != null && !provider.hasInAppPayment()) {

            // Only update selection if a card is currently selected.
            if (mPaymentSpinner.getSelectedItemPosition() != 0
                    && mPaymentSpinner.getAdapter().getCount() > 0) {
                mPaymentSpinner.setSelection(0, true);

                // Reset card selection.
                selectedPaymentPosition = 0;
                selectedCardId = "0";

                // Inform the user that this option is only available in car.
                Toast.makeText(getContext(), R.string.order_info_only_in_car,
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.remove_destination)
    public void removeDestination() {

        // Clearing the map removes every marker and polygon, geofence shapes included. After
        // nulling the field, animateMapToCoordinates rebuilds the pickup marker at its old
        // position, so pickupMarker must not be null on entry.
        presenter.updateDestinationLocation(null);

        LatLng oldCenter = pickupMarker.getPosition();

        map.clear();
        pickupMarker = null;

        // Animate map back to pickup marker
        animateMapToCoordinates(oldCenter);
    }

    /**
     * Opens the dialog that sends the prepared order.
     */
    @OnClick(R.id.action_order)
    public void sendOrder(View view) {

        // The button is disabled only for the synchronous getPreparedOrder call and enabled again
        // before the dialog opens.
        view.setEnabled(false);
        Order order = presenter.getPreparedOrder();
        view.setEnabled(true);

        // Open dialog to confirm info.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        SendingOrderDialogFragment alertDialog = (SendingOrderDialogFragment) SendingOrderDialogFragment.newInstance(order);
        alertDialog.setCancelable(false);
        // setCancelable(false) keeps back presses and outside taps from closing the confirmation
        // dialog.
        alertDialog.show(fm, SendingOrderDialogFragment.class.getName());
    }

    /**
     * Return the id of the payment option currently selected by user.
     *
     * @return id of the selected option, or null if none is selected.
     */
    public final String getSelectedPaymentId() {
        // Track option selected by user.
        Map<String, String> option = (Map<String, String>) mPaymentSpinner.getSelectedItem();
        // The ids follow bindPaymentMethodsToPaymentSpinner: "0" is cash, "-1" is adding a card,
        // and anything else is a card id.
        if (option != null) {
            return option.get("id");
        }
        return null;
    }

    /**
     * Select the payment spinner.
     */
    @OnClick(R.id.input_payment)
    public void selectPayment() {

        Timber.d("payment click");
        // The surrounding row forwards its click here, which moves focus and accessibility focus
        // to the spinner and then opens its dropdown.
        mPaymentSpinner.requestFocus();
        mPaymentSpinner.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        mPaymentSpinner.performClick();
    }

    /**
     * Select the provider spinner if more than one provider available. Otherwise show a toast
     * explaining why there is no choice.
     */
    @OnClick(R.id.input_providers)
    public void selectProvider() {

        // With 2 or more providers the list opens. Exactly 1 gives the only-one toast, and 0 gives
        // the no-provider toast.
        if (mProviderSpinner.getCount() > 1) {
            mProviderSpinner.requestFocus();
            mProviderSpinner.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            mProviderSpinner.performClick();
        }
        else {
            if (mProviderSpinner.getCount() < 1) {
                // No providers available.
                showToastError(R.string.order_info_no_provider, Toast.LENGTH_SHORT);
            }
            else {
                // Only one provider is available.
                showToastError(R.string.order_info_only_one_provider, Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void setPriceNotAvailable() {

        // Clear out for next use.
        mOrderPriceTitle.setText(R.string.order_price_title);
        // Resets the title, the amount and its spoken description to the empty state, and puts
        // back the plus icon that showFixedPrice swaps for a cross.
        mOrderPriceAmount.setText(getString(R.string.order_price_amount,
                getString(R.string.order_price_empty)));
        mOrderPriceAmount.setContentDescription(getString(R.string.vo_price_not_set));
        mOrderPriceActionIcon.setImageDrawable(
                ContextCompat.getDrawable(this.getContext(), R.drawable.ic_plus_booking));
    }

    @Override
    public void setPriceResponseForLocation(String priceType, String price,
            boolean shouldToggleVisibility) {

        if ("fixed".equals(priceType)) {

            // With alwaysShowFixedPriceOffer on, the offer dialog appears for every fixed price.
            // Otherwise the price is hidden only when a toggle is requested, and visibility ends
            // false in both inner branches. When shouldToggleVisibility is false, nothing on
            // screen changes.
            if (presenter.alwaysShowFixedPriceOffer()) {
                showFixedPrice(price, priceType);
            }
            else {

                if (shouldToggleVisibility) {

                    if (presenter.isPriceVisible()) {
                        setPriceNotAvailable();
                        presenter.setPriceVisible(false);
                    }
                    else {
                        presenter.setPriceVisible(false);
                    }
                }
            }
        }
        else if ("max".equals(priceType)) {

            // The title resource is looked up by name, here order_max_price_title. getIdentifier
            // returns 0 when no such string exists.
            int identifier = getResources().getIdentifier(
                    AppUtils.concatStringsThree("order_", priceType, "_price_title"), "string",
                    getActivity().getPackageName());
            mOrderPriceTitle.setText(identifier);
            String strPrice = getString(R.string.order_price_amount, price);
            mOrderPriceAmount.setText(strPrice);
            mOrderPriceAmount.setContentDescription(strPrice);
            // Unlike the fixed case, the action icon is hidden and loses its spoken label.
            mOrderPriceActionIcon.setVisibility(View.GONE);
            mOrderPriceActionIcon.setContentDescription(null);

            if (presenter.alwaysShowMaxPriceDialog()) {
                showMaxPriceDialog(price);
            }
        }
        else if ("estimate".equals(priceType)) {

            // Same lookup by name, resolving to order_estimate_price_title.
            int identifier = getResources().getIdentifier(
                    AppUtils.concatStringsThree("order_", priceType, "_price_title"), "string",
                    getActivity().getPackageName());
            mOrderPriceTitle.setText(identifier);
            String strPrice = getString(R.string.order_price_amount, price);
            mOrderPriceAmount.setText(strPrice);
            mOrderPriceAmount.setContentDescription(strPrice);
            mOrderPriceActionIcon.setVisibility(View.GONE);
            mOrderPriceActionIcon.setContentDescription(null);
        }
        else {
            // Unknown price type: hide the action icon.
            mOrderPriceActionIcon.setVisibility(View.GONE);
            mOrderPriceActionIcon.setContentDescription(null);
        }

        // Every branch ends by sending a focus accessibility event from the price row, so screen
        // readers move to the new value.
        mOrderPriceWrapper.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void setSelectedProvidersPosition(int position) {
        // Only stores the index. The spinner uses it on the next bindProvidersToProviderSpinner.
        this.selectedProviderPosition = position;
    }

    public final void onOrderDateClick(View view) {

        Calendar pickerCalendar = presenter.getPickupTime();
        if (pickerCalendar == null) {
            Timber.d("pickerCalendar is null");
            pickerCalendar = CalendarUtils.getAppCalendar();
        }

        // Make sure the time is in the future.
        long diffTime = pickerCalendar.getTimeInMillis()
                - CalendarUtils.getAppCalendar().getTimeInMillis();
        // A pickup time in the past is replaced by now. For example, one from 10 minutes ago gives
        // a negative diffTime, and the pickers open at the current time.
        if (diffTime < 0) {
            pickerCalendar = CalendarUtils.getAppCalendar();
        }

        if (useFiveMinuteSteps) {
            // In 5-minute mode the minute picker holds step indexes, so a rounded minute of 40 is
            // set as index 8.
            presenter.roundUpToClosestMinutes(pickerCalendar, 5);
            int minutes = pickerCalendar.get(Calendar.MINUTE) / 5;
            timePicker.setCurrentMinute(minutes);
        }
        else {
            timePicker.setCurrentMinute(pickerCalendar.get(Calendar.MINUTE));
        }

        Timber.d("Setting pickers to %s", pickerCalendar);

        // DatePicker takes a 0-based month, the same as Calendar.MONTH, so no conversion is
        // needed.
        datePicker.updateDate(pickerCalendar.get(Calendar.YEAR),
                pickerCalendar.get(Calendar.MONTH), pickerCalendar.get(Calendar.DATE));
        timePicker.setCurrentHour(pickerCalendar.get(Calendar.HOUR_OF_DAY));
        dateTimeDialog.show();
        // Step 1 tells the back key and the confirm button that the date picker is showing.
        datePickerStep = 1;
    }

    /**
     * Show dialog that allows user to view and edit the current comment.
     */
    @OnClick(R.id.group_comment)
    public void showCommentDialog() {

        // The limit from resources sets both the counter text and the line cap.
        int maxLength = getResources().getInteger(R.integer.pickup_comment_max_length);

        // The dialog and its listeners are created on the first call only and reused on later
        // ones.
        if (commentDialog == null) {
            commentDialog = new Dialog(getActivity());
            commentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            commentDialog.setContentView(R.layout.dialog_pickup_comment);

            final EditText editComment =
                    (EditText) commentDialog.findViewById(R.id.pickup_comment);

            final TextView commentLength =
                    (TextView) commentDialog.findViewById(R.id.pickup_comment_length);

            View closeButton = commentDialog.findViewById(R.id.button_close);
            // Close hides the keyboard and the dialog without saving. The next opening reloads the
            // text from mPickupCommentTextView, so the unsaved edit is lost.
            closeButton.setOnClickListener(v -> {

                InputMethodManager imm =
                        (InputMethodManager) getActivity()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(editComment.getWindowToken(), 0);
                }
                commentDialog.hide();
            });

            commentDialog.findViewById(R.id.button_add_comment).
                    setOnClickListener(v -> {
                        InputMethodManager imm =
                                (InputMethodManager) getActivity()
                                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(editComment.getWindowToken(), 0);
                        }
                        commentDialog.hide();
                        // Add writes the text to the on-screen comment view and to the presenter,
                        // which keeps the two the same.
                        mPickupCommentTextView.setText(editComment.getText());

                        // Update pickup comment in presenter.
                        presenter.updatePickupComment(editComment.getText().toString());
                    });

            // The counter reads "length/max". For example, 42 characters with a limit of 200 shows
            // 42/200.
            editComment.addTextChangedListener(new TextWatcherAdapter(editComment,
                    (ignore, after) -> commentLength.setText(
                            after.length() + "/" + maxLength)));

            // Wrap long comments over several lines.
            editComment.setHorizontallyScrolling(false);
            // The line cap is a tenth of the character limit, so a limit of 200 allows 20 lines.
            editComment.setMaxLines(maxLength / 10);

            // Set size of dialog to full screen width.
            if (commentDialog.getWindow() != null) {

                // Copies the window's current attributes before widening, so only the width
                // changes.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(commentDialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                commentDialog.getWindow().setAttributes(lp);
            }
        }

        // The views are looked up again because the variables above exist only inside the
        // first-call block.
        final EditText editComment
                = (EditText) commentDialog.findViewById(R.id.pickup_comment);

        final TextView commentLength
                = (TextView) commentDialog.findViewById(R.id.pickup_comment_length);

        // Each opening starts from the text on screen, with the counter and cursor at its end.
        editComment.setText(mPickupCommentTextView.getText());
        commentLength.setText(editComment.getText().length() + "/" + maxLength);

        // Place cursor in end of text.
        editComment.setSelection(editComment.getText().length());

        commentDialog.show();

        // Show the keyboard.
        InputMethodManager imm = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which both dialog
        // buttons do.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    @Override
    public void showDestination(boolean shouldShowDestination) {

        // The destination row and its separator take the place of the add-destination button, or
        // the reverse.
        mDestinationSearchWrapperRelativeLayout.setVisibility(
                shouldShowDestination ? View.VISIBLE : View.GONE);
        mAddressSearchSeparatorView.setVisibility(shouldShowDestination ? View.VISIBLE : View.GONE);
        mAddDestinationButton.setVisibility(shouldShowDestination ? View.GONE : View.VISIBLE);

        // A destination is required when the row is shown, none is set, and a provider other than
        // the home provider is selected. Then the red-star hint sits inside the field with no
        // floating label. In every other case the plain hint moves to the floating label.
        if (shouldShowDestination && presenter.getDestinationLocation() == null &&
                presenter.getSelectedProvider() != null && !presenter.getSelectedProvider()
                .isHomeProvider()) {

            // Set text type hint and make sure floating label is empty.
            mDestinationAddressSearchEditText.setHint(destinationHint);
            mDestinationAddressSearchLayout.setHint("");
        }
        else {
            // Use floating label and remove any hints.
            mDestinationAddressSearchEditText.setHint("");
            mDestinationAddressSearchLayout.setHint(getString(R.string.address_search_dropoff_hint));
        }

        // While destinationVisible is false, each call re-runs initBottomSheet, which can expand
        // the sheet again. Otherwise only pendingSheetReset is set.
        if (!destinationVisible) {
            initBottomSheet();
        }
        else {
            pendingSheetReset = true;
        }

        showDestinationMarker();
    }

    public void showDestinationMarker() {

        // Needs both the map and a destination. pickupMarker must already exist, because its
        // position is one corner of the camera bounds.
        if (map != null && presenter.getDestinationLocation() != null) {

            LatLng destinationCoordinates =
                    new LatLng(presenter.getDestinationLocation().getLat(),
                            presenter.getDestinationLocation().getLng());

            LatLng pickupLocation = pickupMarker.getPosition();

            // Create marker with custom view.
            MarkerOptions options = new MarkerOptions();
            options.position(destinationCoordinates);
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_destination_map));
            map.addMarker(options); // ignore reference

            CameraUpdate update = CameraUpdateFactory.newLatLngBounds(
                    new LatLngBounds.Builder()
                            .include(pickupLocation)
                            .include(destinationCoordinates)
                            .build(),
                    64);

            // The camera fits both points with 64 px of padding on each side, added to the map
            // padding set elsewhere.
            map.animateCamera(update);
        }
    }

    @Override
    public void showToastError(int textResourceId, int lengthFlag) {

        if (getActivity() != null) {
            // Uses the application context, so the toast does not depend on this fragment's
            // activity. Nothing is shown while the fragment is detached.
            Toast.makeText(getActivity().getApplicationContext(), textResourceId, lengthFlag).show();
        }
    }

    @Override
    public void toggleOrderButtonAvailability(boolean enabled) {
        mOrderTaxiButton.setEnabled(enabled);
    }

    @Override
    public void togglePriceCalculationAnimation(boolean showAnimation) {

        // The static icon and the Lottie view swap places. cancelAnimation stops playback when the
        // animation is turned off.
        if (showAnimation) {
            mOrderPriceIcon.setVisibility(View.GONE);
            mOrderPriceIconAnimation.setVisibility(View.VISIBLE);
            mOrderPriceIconAnimation.playAnimation();
        }
        else {
            mOrderPriceIcon.setVisibility(View.VISIBLE);
            mOrderPriceIconAnimation.setVisibility(View.GONE);
            mOrderPriceIconAnimation.cancelAnimation();
        }
    }

    @Override
    public void updateDestinationLocation(@Nullable Location location) {

        Timber.v("updateDestinationLocation - location: [%s]", location);

        // A null location clears the field, and the remove button's spoken label is then built
        // with an empty street name.
        String niceStreet = location == null ? "" : location.getNiceStreetNameAndNo();
        mDestinationAddressSearchEditText.setText(niceStreet);
        mRemoveDestinationButton.setContentDescription(
                getString(R.string.vo_remove_something, niceStreet));
    }

    @Override
    public void updateGeofenceZones(List<GeofenceZone> geofenceZones) {

        // Returns early when no zones are given or the map is not ready. In that case the existing
        // polygons stay on the map.
        if (geofenceZones == null || map == null) {
            return;
        }

        // First pass: removes every tracked polygon on the main thread, then clears the map in
        // onCompleted. It iterates over a copy of the values because the map is emptied in that
        // same flow.
        Subscription removed = Observable.from(new ArrayList<>(geofencePolygons.values()))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Polygon::remove, (Throwable throwable) -> {
                    Timber.e("Failed to remove polygons");
                }, () -> {
                    geofencePolygons.clear();
                });

        // Both subscriptions go into subscriptions, so onPause stops any drawing still pending.
        // The call therefore needs subscriptions to be non-null, which holds between onResume and
        // onPause.
        subscriptions.add(removed);

        // Start a new subscription.
        Subscription redrawn = Observable.from(geofenceZones)
                // Skip layer polys.
                .filter(GeofenceZone::shouldDrawZone)
                // Flatten to polygons.
                .flatMap((Func1<GeofenceZone, Observable<GeofencePolygon>>) geofenceZone ->
                        Observable.from(geofenceZone.getPolygons()))
                // Collect all polygons.
                .toList()
                // Jump on compute thread.
                .subscribeOn(Schedulers.computation())
                // Exit to mainthread to touch the map.
                .observeOn(AndroidSchedulers.mainThread())
                // Remove current polygons.
                .map(geofencePolygons -> {
                    // The lambda's parameter shadows the field, hence BookingFragment.this for the
                    // tracked polygons. Removal runs again on the main thread just before the new
                    // shapes are built.
                    for (Polygon polygon : BookingFragment.this.geofencePolygons.values()) {
                        polygon.remove();
                    }
                    BookingFragment.this.geofencePolygons.clear();
                    return geofencePolygons;
                })
                 // Jump on compute thread.
                .observeOn(Schedulers.computation())
                // Flatten polygons.
                .concatMapIterable((List<GeofencePolygon> geofencePolygons) -> geofencePolygons)
                // Expand to actual latlng.
                .map((Func1<GeofencePolygon, Pair<String, List<LatLng>>>) geofencePolygon -> {
                    // Converts each polygon to map coordinates off the main thread. It pairs them
                    // with the polygon's revision hash, the key under which the drawn shape is
                    // tracked.
                    List<LatLng> coordinates = new ArrayList<>(geofencePolygon.getCoordinates().size());
                    for (GeofenceCoordinate latLng : geofencePolygon.getCoordinates()) {
                        coordinates.add(new LatLng(latLng.getLatitude(), latLng.getLongitude()));
                    }
                    // Return polygon id together with coordinate list.
                    return new Pair<>(geofencePolygon.getRevisionHash(), coordinates);
                })
                // Delay drawing of each polygon.
                .delay(latLngListPair -> Observable.timer(
                        map == null ? 1500 : 300, TimeUnit.MILLISECONDS))
                // Back on the UI thread.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(latLngListPair -> {
                    // Each polygon waits on its own timer, 300 ms if the map exists when it passes
                    // and 1500 ms otherwise. It is then drawn on the main thread in the geofence
                    // colours. Polygons that share a revision hash overwrite one entry in
                    // geofencePolygons, so only the last one drawn is tracked.
                    Polygon polygon =  map.addPolygon(new PolygonOptions()
                            .addAll(latLngListPair.second)
                            .strokeColor(ContextCompat.getColor(getContext(), R.color.geofenceStroke))
                            .fillColor(ContextCompat.getColor(getContext(), R.color.geofenceFill)));
                    geofencePolygons.put(latLngListPair.first, polygon);
                }, throwable -> {
                    Timber.e(throwable, "Geofencing poly draw subscription failed.");
                });

        subscriptions.add(redrawn);
    }

    @Override
    public void updatePickupLocation(@Nullable Location location) {

        Timber.v("updatePickupLocation - location: [%s]", location);

        // map.clear below also removes the destination marker and the geofence polygons, and it
        // needs onMapReady to have run. A null location empties the field and leaves no marker and
        // no camera move. Otherwise animateMapToCoordinates creates a new pickup marker.
        String niceStreet = location == null ? "" : location.getNiceStreetNameAndNo();
        mPickupAddressSearchEditText.setText(niceStreet);

        // Remove current marker.
        map.clear();
        pickupMarker = null;

        if (location != null) {
            LatLng coordinates = new LatLng(location.getLat(), location.getLng());
            animateMapToCoordinates(coordinates);
        }
    }

    /**
     * Shows loyalty level information bar above the map if user member of loyalty program.
     */
    public final void updateLoyaltyLevel() {

        // Both views start hidden. Anything short of a consenting user at level 1, 2 or 3 leaves
        // the bar invisible; a level of 0 or 4, for example, keeps both ids at 0.
        mLoyaltyLevelLine.setVisibility(View.INVISIBLE);
        mLoyaltyLevel.setVisibility(View.INVISIBLE);

        int loyaltyLevelDrawableId = 0;
        int loyaltyLevelIndicatorId = 0;

        User user = appSettings.getCurrentUser();

        final Activity activity = getActivity();
        if (activity != null && user != null && user.getLoyaltyConsent() != null
                && user.getLoyaltyConsent() && user.getBonusLevel() != null
                && user.getBonusLevel().getLevel() != null) {
            if (user.getBonusLevel().getLevel() == 1) {
                loyaltyLevelDrawableId = R.drawable.gradient_loyalty_level_1;
                loyaltyLevelIndicatorId = R.drawable.ic_loyalty_crown_1_of_3;
            }
            else if (user.getBonusLevel().getLevel() == 2) {
                loyaltyLevelDrawableId = R.drawable.gradient_loyalty_level_2;
                loyaltyLevelIndicatorId = R.drawable.ic_loyalty_crown_2_of_3;
            }
            else if (user.getBonusLevel().getLevel() == 3) {
                loyaltyLevelDrawableId = R.drawable.gradient_loyalty_level_3;
                loyaltyLevelIndicatorId = R.drawable.ic_loyalty_crown_3_of_3;
            }

            if (loyaltyLevelIndicatorId != 0) {
                // The gradient line and the crown are picked per level and resolved with the
                // activity's theme. The crown is loaded as a vector drawable.
                Drawable levelLine =
                        ResourcesCompat.getDrawable(getResources(), loyaltyLevelDrawableId,
                                activity.getTheme());
                mLoyaltyLevelLine.setImageDrawable(DrawableCompat.wrap(levelLine));
                mLoyaltyLevelLine.setVisibility(View.VISIBLE);

                VectorDrawableCompat crownLevel =
                        VectorDrawableCompat.create(getResources(), loyaltyLevelIndicatorId,
                                activity.getTheme());
                mLoyaltyLevel.setImageDrawable(crownLevel);
                mLoyaltyLevel.setVisibility(View.VISIBLE);
            }
        }
    }

    // Animate the map transition
    public final void animateBottomSheet(boolean slideup) {

        // Prepare range of values for the margins that we can animate.
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) mAddressSearchWrapper.getLayoutParams();
        // Animation starts from the bar's current margin rather than a fixed value, so a restore
        // that begins mid-slide continues from wherever the bar is.
        final int startY = params.topMargin;
        // Slide-up targets the negative offset that hides the search bar, and slide-down targets
        // the saved resting margin. Both come from initBottomSheet and stay 0 until it runs.
        final int endY = slideup ? (int) searchWrapperOffset : defaultTopMargin;

        if (bottomSheetBehavior != null && getContext() != null) {
            if (slideup) {

                // Hiding needs hideable turned on first. The restore branch applies the target
                // state first and then turns hideable off.
                bottomSheetBehavior.setHideable(true);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                if (mOrderTaxiButton != null && map != null) {

                    final int orderButtonHeight = mOrderTaxiButton.getHeight();

                    // Set padding to make marker next to the touch point on map.
                    int paddingLeft = 0;
                    int paddingRight = 0;
                    int paddingTop =
                            mAddressSearchWrapper.getHeight() + mDestinationSearchWrapperRelativeLayout.getHeight() +
                                    getResources().getDrawable(
                                            R.drawable.ic_marker_map).getIntrinsicHeight();
                    // With the sheet hidden, the bottom padding is the order button's height
                    // alone.
                    int paddingBottom = orderButtonHeight;
                    map.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                }
            }
            else {
                bottomSheetBehavior.setState(sheetTargetState);
                bottomSheetBehavior.setHideable(false);

                if (mOrderTaxiButton != null && map != null) {

                    // In the restore branch the bottom padding is the sheet's peek height. For
                    // example, a 120 px peek gives 120 px of padding.
                    final int orderButtonHeight = bottomSheetBehavior.getPeekHeight();

                    // Set padding to make marker next to the touch point on map.
                    int paddingLeft = 0;
                    int paddingRight = 0;
                    int paddingTop =
                            mAddressSearchWrapper.getHeight() +
                                    mDestinationSearchWrapperRelativeLayout.getHeight() +
                                    getResources().getDrawable(
                                            R.drawable.ic_marker_map).getIntrinsicHeight();
                    int paddingBottom = orderButtonHeight;
                    map.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                }
            }
        }

        // Animate the top margin of the address search wrapper.
        if (startY != endY) {
            // Runs only when the margin has to move, so a second slide-up while the bar already
            // sits at the offset starts nothing. Both listeners receive this fragment, and the
            // animation lasts 250 ms.
            ValueAnimator mapAnimator = ValueAnimator.ofInt(startY, endY);
            mapAnimator.addUpdateListener(new TopMarginUpdateListener(this));
            mapAnimator.addListener(new SheetAnimationListener(this, slideup));
            mapAnimator.setDuration(250);
            mapAnimator.start();
        }
    }

    @Override
    public void setPresenter(@NonNull BookingContract.Presenter presenter) {
        // A null presenter is rejected with a NullPointerException instead of being stored.
        if (presenter != null) {
            this.presenter = presenter;
        } else {
            throw new NullPointerException();
        }
    }

    public final void showFixedPrice(String price, String priceType) {

        // Show the fixed price.
        int identifier = getResources().getIdentifier(
                AppUtils.concatStringsThree("order_", priceType, "_price_title"), "string",
                getActivity().getPackageName());
        // For priceType "fixed", the title resource resolves by name to order_fixed_price_title.
        mOrderPriceTitle.setText(identifier);
        String strPrice = getString(R.string.order_price_amount, price);
        mOrderPriceAmount.setText(strPrice);
        mOrderPriceAmount.setContentDescription(strPrice);
        // The cross icon and its spoken hint replace the plus icon set by setPriceNotAvailable.
        mOrderPriceActionIcon.setImageDrawable(
                ContextCompat.getDrawable(this.getContext(), R.drawable.ic_cross));
        mOrderPriceActionIcon.setVisibility(View.VISIBLE);
        mOrderPriceActionIcon.setContentDescription(getString(R.string.vo_fixed_price_hint));

        // Ask the user to accept the fixed price offer.
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .content(R.string.order_price_fixed_dialog_description, price)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(R.string.button_yes_polite)
                .negativeText(R.string.button_no)
                .onNegative((dialog1, which) -> {
                    // No resets the row to the placeholder and marks the price hidden. Yes has no
                    // callback, so the price stays shown.
                    setPriceNotAvailable();
                    presenter.setPriceVisible(false);
                })
                .build();

        // cancelable(false) and canceledOnTouchOutside(false) force a choice between the two
        // buttons.
        dialog.show();
    }

    public final void onDateTimeButtonClick(View view) {

        int hour;

        // One toast object serves the rejections of both steps.
        Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                R.string.order_error_order_time_valid, Toast.LENGTH_SHORT);

        final Calendar currentTimeCalendar = CalendarUtils.getAppCalendar();
        // Seconds and milliseconds are zeroed so the difference below is taken between
        // whole-minute times.
        currentTimeCalendar.set(Calendar.SECOND, 0);
        currentTimeCalendar.set(Calendar.MILLISECOND, 0);

        if (datePickerStep == 1) {

            // Rejects a date only when its year and month are not later than now and its day is
            // earlier. With today being the 15th, picking the 10th of this month shows the toast
            // and stays on the date step.
            if (datePicker.getYear() <= currentTimeCalendar.get(Calendar.YEAR)
                    && datePicker.getMonth() <= currentTimeCalendar.get(Calendar.MONTH)
                    && datePicker.getDayOfMonth() < currentTimeCalendar.get(Calendar.DAY_OF_MONTH)) {
                // User has not changed the pick-up time to a valid time.
                toast.show();
            }
            else {

                // An accepted date swaps in the time picker and moves to step 2.
                datePicker.setVisibility(View.GONE);
                timePicker.setVisibility(View.VISIBLE);
                datePickerStep = 2;
            }
        }
        else if (datePickerStep == 2) {

            hour = timePicker.getCurrentHour();
            int minute = timePicker.getCurrentMinute();

            // Compensate for 5-min step.
            if (useFiveMinuteSteps) {
                // In 5-minute mode the picker's value is a step index, so index 7 becomes minute
                // 35.
                minute *= 5;
            }

            // Starts from the app calendar, then overwrites every field down to milliseconds with
            // the picked values.
            final Calendar selectedDateTime = CalendarUtils.getAppCalendar();
            selectedDateTime.set(Calendar.YEAR, datePicker.getYear());
            selectedDateTime.set(Calendar.MONTH, datePicker.getMonth());
            selectedDateTime.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
            selectedDateTime.set(Calendar.HOUR_OF_DAY, hour);
            selectedDateTime.set(Calendar.MINUTE, minute);
            selectedDateTime.set(Calendar.SECOND, 0);
            selectedDateTime.set(Calendar.MILLISECOND, 0);

            presenter.roundUpToClosestMinutes(selectedDateTime, 5);

            // Allow users to select current time as well by giving 5 min leeway.
            long gracePeriodMinutes = (selectedDateTime.getTimeInMillis() -
                    currentTimeCalendar.getTimeInMillis()) / (60 * 1000);

            // Maximum advance booking: 90 days.
            long maxAdvanceInMinutes = 60 * 24 * 90L;

            // Integer division truncates toward zero. A difference of -330,000 ms gives -5 minutes
            // and is accepted, while -360,000 ms gives -6 and is rejected. The upper bound is
            // 60*24*90 = 129,600 minutes.
            if (gracePeriodMinutes < -5 || gracePeriodMinutes > maxAdvanceInMinutes) {
                // User has not changed the pick-up time to a valid time. When the selected
                // date is not in range of now-5min, now+90days.
                toast.show();

                // Step back to the date selector.
                if (datePickerStep != 1) {

                    datePicker.setVisibility(View.VISIBLE);
                    timePicker.setVisibility(View.GONE);
                    datePickerStep = 1;
                }
            }
            else {
                long diff = Math.abs(gracePeriodMinutes);

                // Store the time in presenter.
                presenter.setPickupTime(selectedDateTime);

                // Within 5 minutes either side of now, the presenter's time is replaced by the
                // current time. For example, a rounded choice of 10:00 at 10:02 gives -2 and books
                // for now. The label still shows the picked time.
                if (diff <= 5) {

                    // Close to now: use the current time.
                    presenter.setPickupTime(CalendarUtils.getAppCalendar());
                }

                // Store the updated time in UI element
                mOrderDateTimeTextView
                        .setText(
                                DateTimeUtils.getRelativeString(getContext(), selectedDateTime, -1,
                                        true));
                // Closing also resets the dialog to its date picker and step 0 for the next
                // opening.
                dateTimeDialog.hide();
                datePicker.setVisibility(View.VISIBLE);
                timePicker.setVisibility(View.GONE);
                datePickerStep = 0;
                Timber.d("%s selected", selectedDateTime.getTime());
            }
        }
    }

    public final void showMaxPriceDialog(String price) {

        int resourceId = R.string.order_price_max_dialog_description;

        // Provider ids are parsed as decimal integers, and an id that is not numeric makes
        // Integer.parseInt throw NumberFormatException. Ids 4, 6 (or a parent id of 6) and 2 each
        // pick their own description, checked in that order. Every other provider gets the generic
        // text.
        boolean isFst =
                presenter.getSelectedProvider() != null && (Integer.parseInt(presenter.getSelectedProvider().getId())) == 4;

        boolean isTrondertaxi =
                presenter.getSelectedProvider() != null && (Integer.parseInt(presenter.getSelectedProvider().getId())) == 6;

        boolean isTrondertaxiProvidedByTrondertaxiMobil =
                presenter.getSelectedProvider() != null && (presenter.getSelectedProvider().getParentProviderId() == 6);

        boolean isBergentaxi =
                presenter.getSelectedProvider() != null && (Integer.parseInt(presenter.getSelectedProvider().getId())) == 2;

        if (isFst) {
            resourceId = R.string.order_price_max_dialog_description_fst;
        }
        else if (isTrondertaxi || isTrondertaxiProvidedByTrondertaxiMobil) {
            resourceId = R.string.order_price_max_dialog_description_trondertaxi;
        }
        else if (isBergentaxi) {
            resourceId = R.string.order_price_max_dialog_description_bergentaxi;
        }

        // The dialog has only an OK button and changes no state. price fills the description's
        // placeholder.
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .content(resourceId, price)
                .positiveText(R.string.button_ok)
                .build();

        dialog.show();
    }
}
