/*
 * Runs the main screen of a taxi booking app inside a navigation drawer: it picks the first
 * fragment from the launching intent and handles results from child fragments and activities.
 * Address, favorite and navigation callbacks from fragments become RxBus events, back-stack pops
 * or fragment navigation. One airport-taxi Order is created on first use and partly cleared as the
 * user steps back through that flow. onCreate injects dependencies, creates mSubscriptions and
 * then calls updateUser, which loads the user and drives push registration, phone verification and
 * loyalty dialogs; onDestroy cancels those requests. Forced-logout and upgrade listeners exist
 * only between onResume and onPause.
 */
package com.quanoria.itf.android.taxibooking;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyText;
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard;
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber;
import com.quanoria.itf.android.taxibooking.lib.data.model.User;
import com.quanoria.itf.android.taxibooking.lib.data.model.UserBonusLevel;
import com.quanoria.itf.android.taxibooking.model.Card;
import com.quanoria.itf.android.taxibooking.model.CardEvent;
import com.quanoria.itf.android.taxibooking.model.Favorite;
import com.quanoria.itf.android.taxibooking.model.Location;
import com.quanoria.itf.android.taxibooking.model.Order;
import com.quanoria.itf.android.taxibooking.model.OrderLocationEvent;
import com.quanoria.itf.android.taxibooking.model.PreconditionFailedEvent;
import com.quanoria.itf.android.taxibooking.model.UnauthorizedEvent;
import com.quanoria.itf.android.taxibooking.service.rx.RxBus;
import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.PushRegistrationJobIntentService;
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberActivity;
import com.quanoria.itf.android.taxibooking.ui.activity.DrawerActivity;
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnAirportTaxiOrderChangeListener;
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnUserUpdateNeeded;
import com.quanoria.itf.android.taxibooking.ui.dialog.GPSNotEnabledDialog;
import com.quanoria.itf.android.taxibooking.ui.dialog.LoyaltyNewLevelModalDialog;
import com.quanoria.itf.android.taxibooking.ui.dialog.LoyaltySplashscreenDialog;
import com.quanoria.itf.android.taxibooking.ui.fragment.ATAirportsFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.ATOtherNeedsFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.ATSummaryFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.AddressSearchFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.BookingFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.FavoritesFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.NavigationElementClickListener;
import com.quanoria.itf.android.taxibooking.util.LogUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.Dexter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.hockeyapp.android.CrashManager;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import unnamed.CrashReportListener;
import unnamed.PermissionRequestListener;

public class MainActivity extends DrawerActivity implements
        AddressSearchFragment.OnAddressSelectedListener,
        FavoritesFragment.OnFavoriteSelectedListener,
        OnAirportTaxiOrderChangeListener, ATAirportsFragment.OnAirportTaxiInfoButtonClickedListener,
        OnUserUpdateNeeded, NavigationElementClickListener {

    public static final String BUNDLE_KEY_FRAGMENT = "key_fragment";
    public static final String BUNDLE_KEY_OLD_ORDER_REORDER = "com.itf.evry.android.BUNDLE_KEY_OLD_ORDER_REORDER";
    /**
     * This and the two keys below are compared against the intent action in the three order
     * getters; the order itself always travels under BUNDLE_KEY_ORDER.
     */
    public static final String BUNDLE_KEY_HISTORIC_ORDER_DETAILS_RATING = "historic_order_details_rating";
    public static final String BUNDLE_KEY_HISTORIC_ORDER_DETAILS = "historic_order_details";
    public static final String BUNDLE_KEY_ACTIVE_ORDER_DETAILS = "active_order_details";
    public static final String BUNDLE_KEY_HISTORIC_ORDER_EMAIL = "historic_order_email";
    public static final String BUNDLE_KEY_ORDER = "key_order";
    public static final String TAG = LogUtils
            .makeLogTag(MainActivity.class.getSimpleName());
    /**
     * Passed to the Play Services error dialog. onActivityResult has no case for 1, so an OK
     * result with this code falls into the default branch and is ignored.
     */
    public static final int REQUEST_CODE_PLAY_SERVICES_RESOLUTION = 1;
    /**
     * Static, so it outlives this activity and the GPS dialog in onCreate is offered at most once
     * per process, not once per activity instance.
     */
    public static boolean userHasBeenAskedToEnableGps = false;

    /**
     * Holds the whoAmI and loyalty-text requests started by updateUser so onDestroy can cancel
     * them all at once; it must exist before updateUser is first called.
     */
    public CompositeSubscription mSubscriptions;
    /**
     * The airport-taxi order being built across the airport fragments; created on first use by
     * getActiveAirportTaxiOrder and cleared by resetActiveAirportTaxiOrderToStep(1) or lower.
     */
    public Order mActiveAirportOrder;

    /**
     * Set before the upgrade dialog is posted and cleared only when the user leaves through one of
     * its buttons, so repeated precondition-failed events open at most one dialog.
     */
    public boolean mIsShowingUpgradeDialog = false;
    /**
     * These two bus subscriptions are non-null only while the activity is resumed; onPause
     * unsubscribes and nulls them so onResume can register again.
     */
    public Subscription mUnauthorizedRxBusSubscription;
    public Subscription mPreconditionFailedRxBusSubscription;
    public String providerId;

    @Inject
    public RxBus rxBus;

    @Inject
    public RestService restService;

    /**
     * Check if the user has Google Play Services installed and working, showing the
     * resolution dialog if it isn't and the user can resolve the problem.
     */
    public void checkPlayServices() {
        // Anything other than SUCCESS is a problem; a user-resolvable one gets the Play Services
        // dialog, and any other only gets a log line, so the app goes on running.
        int errorCode =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (errorCode != ConnectionResult.SUCCESS) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(errorCode)) {
                GoogleApiAvailability.getInstance().showErrorDialogFragment(
                        this, errorCode, REQUEST_CODE_PLAY_SERVICES_RESOLUTION);
            } else {
                Log.e(TAG, "This device is not supported by Google Play " +
                        "Services. Lotsa stuff shouldn't work...");
            }
        }
    }

    @Override
    public Order getActiveAirportTaxiOrder() {
        // Built lazily with a fresh GUID and this device's id. Bag count starts at -1, the same
        // value the reset method restores, so later steps can tell the bag count has not been
        // entered yet.
        if (mActiveAirportOrder == null) {
            mActiveAirportOrder = new Order();
            mActiveAirportOrder.generateGuid();
            mActiveAirportOrder.setBagCount(-1);
            mActiveAirportOrder.setDeviceId(mAppSettings.getDeviceId());
        }
        return mActiveAirportOrder;
    }

    public Order getActiveOrder() {
        // The intent action and the order extra must both match. The action is a single value, so
        // at most one of these three getters returns an order for a given intent.
        Intent intent = getIntent();
        if (intent != null && BUNDLE_KEY_ACTIVE_ORDER_DETAILS.equals(intent.getAction())
                && intent.hasExtra(BUNDLE_KEY_ORDER)) {
            return (Order) intent.getSerializableExtra(BUNDLE_KEY_ORDER);
        }
        return null;
    }

    public Order getHistoricOrder() {
        Intent intent = getIntent();
        if (intent != null && BUNDLE_KEY_HISTORIC_ORDER_DETAILS.equals(intent.getAction())
                && intent.hasExtra(BUNDLE_KEY_ORDER)) {
            return (Order) intent.getSerializableExtra(BUNDLE_KEY_ORDER);
        }
        return null;
    }

    public Order getHistoricOrderForRating() {
        Intent intent = getIntent();
        if (intent != null && BUNDLE_KEY_HISTORIC_ORDER_DETAILS_RATING.equals(intent.getAction())
                && intent.hasExtra(BUNDLE_KEY_ORDER)) {
            return (Order) intent.getSerializableExtra(BUNDLE_KEY_ORDER);
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 900 and 950 both deliver a new card under the same extra key; 900
        // broadcasts it on the bus, while 950 hands it straight to the airport summary fragment.
        Timber.d("onActivityResult(requestCode:" + requestCode + ",resultCode:" + resultCode + ",data:" + data);

        FragmentManager fm = getSupportFragmentManager();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 900:
                    // A new card was created; broadcast it
                    Timber.d("RECEIVED CARD IN ACTIVITY RESULT");
                    PaymentCard newPaymentCard = data.getParcelableExtra("com.quanoria.itf.android.BUNDLE_KEY_NEW_CARD");
                    rxBus.post(new CardEvent(Card.fromNewApiCard(newPaymentCard)));
                    break;

                case 950:
                    // A new card for the airport taxi summary
                    ATSummaryFragment summaryFragment;
                    // Use the current parent fragment if it is the summary; otherwise look it up
                    // by tag, for when another fragment is on top. If neither finds it, the card
                    // is dropped.
                    if (mCurrentParentFragment instanceof ATSummaryFragment) {
                        summaryFragment = (ATSummaryFragment) mCurrentParentFragment;
                    } else {
                        summaryFragment = (ATSummaryFragment) fm.findFragmentByTag(ATSummaryFragment.TAG);
                    }
                    if (summaryFragment != null) {
                        summaryFragment.mNewCard = Card.fromNewApiCard((PaymentCard) data.getParcelableExtra("com.quanoria.itf.android.BUNDLE_KEY_NEW_CARD"));
                    }
                    break;

                case 1442:
                    Timber.d("Phone was verified ok. Refreshing user data");
                    // The user has verified his phone. Update the MainActivity with the new data.
                    updateUser();
                    break;
                default:
                    break;
            }
        }

        // Checked separately from the RESULT_OK switch. Cancelling phone verification sends a
        // local USER_LOGOUT broadcast and closes this activity, so an unverified user cannot stay
        // on the main screen.
        if (resultCode == RESULT_CANCELED && requestCode == VerifyPhonenumberActivity.ACTIVITY_REQUEST_CODE) {
            Timber.d("Phone verification cancelled. Logging user out.");
            // If the user failed to verify phone, log him out.
            Intent intent = new Intent("USER_LOGOUT");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            this.finish();
        }
    }

    @Override
    public void onAddressSelected(Location location, int id, Bundle arguments) {
        FragmentManager fm = getSupportFragmentManager();

        // The id says which field the address was picked for. For example, id 700 clears the
        // airport order back to step 4, sets the chosen place as pickup, and opens the other-needs
        // fragment. Ids 400 and 500 post the location for the booking screen with a from/to flag
        // and pop back. Any other id does nothing, not even a pop.
        final boolean isFromLocation = id == 400;
        final boolean isToLocation = id == 500;
        final boolean isOrderLocation = isFromLocation || isToLocation;
        final boolean isFavoriteSelection = id == 600;
        final boolean isAirportPickupSelection = id == 700;
        final boolean isAirportDestinationSelection = id == 800;
        final boolean isAirportRequest = isAirportPickupSelection || isAirportDestinationSelection;

        if (isOrderLocation) {
            rxBus.post(new OrderLocationEvent(location, isFromLocation));
            fm.popBackStack();
        } else if (isFavoriteSelection) {
            FavoritesFragment favoritesFragment;
            if (mCurrentParentFragment instanceof FavoritesFragment) {
                favoritesFragment = (FavoritesFragment) mCurrentParentFragment;
            } else {
                // Falls back to a tag lookup when the favorites screen is not the current parent;
                // if that also fails, the location is lost and only logged, but the back stack is
                // still popped.
                favoritesFragment = (FavoritesFragment) fm.findFragmentByTag(FavoritesFragment.Companion.getTAG());
            }
            if (favoritesFragment != null) {
                favoritesFragment.setMSelectedFavoriteLocation(location);
            } else {
                Log.e(TAG, "Returning to FavoritesFragment with address data, but " +
                        "parent fragment is " + mCurrentParentFragment + " and couldn't " +
                        "find fragment using its tag.");
            }
            fm.popBackStack();
        } else if (isAirportRequest) {
            // Choosing a new airport address undoes anything entered after that point (timestamp,
            // child seats, bags and passengers) but keeps the flight data and the address just set
            // below.
            resetActiveAirportTaxiOrderToStep(4);
            if (isAirportPickupSelection) getActiveAirportTaxiOrder().setPickup(location);
            if (isAirportDestinationSelection) getActiveAirportTaxiOrder().setDestination(location);
            navigateToFragment(new ATOtherNeedsFragment(),
                    ATOtherNeedsFragment.TAG,
                    getString(R.string.airporttaxi_other_needs_title),
                    false);
        }
    }

    @Override
    public void onNavigationElementClicked(int element) {
        // Opens address search with the clicked element passed as the id, so the chosen address
        // comes back through onAddressSelected with that id.
        navigateToFragment(AddressSearchFragment.newInstance(getString(R.string.address_search_favorite_hint),
                null, null, false, element, null), AddressSearchFragment.TAG, null, false);
    }

    @Override
    public void onAirportTaxiInfoButtonClicked() {
        navigateToFragment(new ATAirportsFragment(),
                ATAirportsFragment.TAG,
                null,
                true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run right after super.onCreate: rxBus, restService and mAppSettings are used below
        // by updateUser and the order getters.
        TaxiApplication.netComponent.inject(this);

        // The order getters decide which drawer item is highlighted. Rating or historic order
        // wins, then an active order; the booking item is chosen only when the intent carries none
        // of these and no resource id extra. With a resource id extra and no order, nothing is
        // selected here.
        final Order orderForRating = getHistoricOrderForRating();
        final Order historicOrder = getHistoricOrder();
        final Order activeOrder = getActiveOrder();
        final Intent intent = getIntent();
        MenuItem menuItem = null;

        // Mark the correct menu item as active, depending on arguments passed through intent
        if (orderForRating != null || historicOrder != null) {
            // This MainActivity was requested to display a specific historic order or
            // rating screen for a specific historic order. Activate the "Bookings" menu item.
            menuItem = mNavigationView.getMenu().findItem(R.id.nav_bookings);

        } else if (activeOrder != null) {
            // This MainActivity was requested to display details about an ongoing order. Activate the
            // "Bookings" menu item.
            menuItem = mNavigationView.getMenu().findItem(R.id.nav_bookings);

        } else if (intent == null || !intent.hasExtra("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_RESOURCE_ID")) {
            // This MainActivity was not requested to display any specific fragment.
            // Activate the "Book a taxi" menu item.
            menuItem = mNavigationView.getMenu().findItem(R.id.nav_booking);
        }

        if (menuItem != null) {
            onNavigationItemSelected(menuItem);
            setTitle(menuItem.getTitle());
        }

        // A reorder request opens the booking screen prefilled with the old order, after the menu
        // item above has already been selected.
        if (intent != null && intent.hasExtra(MainActivity.BUNDLE_KEY_OLD_ORDER_REORDER)) {
            Order order = (Order) intent.getSerializableExtra(MainActivity.BUNDLE_KEY_OLD_ORDER_REORDER);
            navigateToFragment(BookingFragment.newInstance(order), BookingFragment.TAG, getString(R.string.menu_title_booking), true);
        }

        // Created before updateUser, which adds its request to this set.
        mSubscriptions = new CompositeSubscription();

        updateUser();

        if (!userHasBeenAskedToEnableGps) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Only the GPS provider is checked; the flag is set only when the dialog is shown, so
            // a later activity asks again if GPS was on now but is off then.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                GPSNotEnabledDialog.Companion.newInstance().show(getSupportFragmentManager(), "gps_dialog");
                userHasBeenAskedToEnableGps = true;
            }
        }

        // Runs on every onCreate; the listener gets the outcome for the permissions Config lists.
        Dexter.withActivity(this)
                .withPermissions(Config.getDangerousPermissions())
                .withListener(new PermissionRequestListener(this))
                .check();
    }

    @Override
    public void onDestroy() {
        // Cancels pending whoAmI and loyalty requests, so their callbacks do not touch a destroyed
        // activity.
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onFavoriteSelected(Favorite favorite) {
        // On the booking screen the favorite becomes the pickup location (true is the from flag,
        // as in onAddressSelected) and that screen is popped back to; elsewhere a new booking
        // screen starts with the favorite.
        if (mCurrentParentFragment instanceof BookingFragment) {
            rxBus.post(new OrderLocationEvent(favorite.getLocation(), true));
            FragmentManager fm = getSupportFragmentManager();
            fm.popBackStack();

        } else {

            navigateToFragment(BookingFragment.newInstance(favorite), BookingFragment.TAG, getString(R.string.menu_title_booking), true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Dropping both listeners here means a logout or upgrade event posted while the activity
        // is in the background is not handled by this instance.
        if (mUnauthorizedRxBusSubscription != null) {
            mUnauthorizedRxBusSubscription.unsubscribe();
            mUnauthorizedRxBusSubscription = null;
        }
        if (mPreconditionFailedRxBusSubscription != null) {
            mPreconditionFailedRxBusSubscription.unsubscribe();
            mPreconditionFailedRxBusSubscription = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Crash reporting and the Play Services check run on every resume, so a problem fixed in
        // the background is re-checked when the user returns.
        CrashManager.register(this, getString(R.string.hockey_application_id), new CrashReportListener(this));
        checkForUpdates();
        checkPlayServices();

        // Listen for unauthorized events caused by rejected API requests.
        // Trigger user logout if the authorization has expired.
        if (mUnauthorizedRxBusSubscription == null || mUnauthorizedRxBusSubscription.isUnsubscribed()) {
            // On an unauthorized event the stored token and user are erased before the app is
            // relaunched from its launch intent, so the restarted app starts without a session;
            // this activity then finishes.
            mUnauthorizedRxBusSubscription = rxBus.register(UnauthorizedEvent.class, 1, unauthorizedEvent -> {
                // The server has told us that user is no longer
                // authorized. Log him out.
                trackEvent(R.string.ga_event_category_sys_action,
                        R.string.ga_event_action_user_log_out,
                        R.string.ga_event_label_forced_log_out,
                        null);
                // Erase access token and current user
                mAppSettings.setAccessToken(null);
                mAppSettings.setCurrentUser(null);
                // Restart app
                Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getPackageName());
                // CLEAR_TOP removes activities above the launch activity in the task, so the user
                // cannot navigate back into screens that expected a logged-in user.
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity);
                finish();
            });
        }

        if (mPreconditionFailedRxBusSubscription == null || mPreconditionFailedRxBusSubscription.isUnsubscribed()) {
            mPreconditionFailedRxBusSubscription = rxBus.register(PreconditionFailedEvent.class, 1, preconditionFailedEvent -> {
                // The server has told us that no user can possibly be authorized
                // when using this API version. Notify user that he needs to upgrade.
                trackEvent(R.string.ga_event_category_sys_action,
                        R.string.ga_event_action_user_log_out,
                        R.string.ga_event_label_forced_log_out_expired,
                        null);
                // runOnUiThread ensures the dialog is built on the main thread, whichever thread
                // delivered the event. The flag is set before posting, so later events do not
                // queue another dialog.
                if (!mIsShowingUpgradeDialog) {
                    mIsShowingUpgradeDialog = true;
                    // Only execute if dialog isn't showing. This
                    // is to avoid continuously being spammed by
                    // excess service calls for one current user.
                    runOnUiThread(this::showUpgradeDialog);
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // WORKAROUND FOR BUG 19917
        savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");

        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows modal upgrade dialog, which only allows two options:
     * <ul>
     * <li>Upgrade the app (redirecting user to the Play Store)</li>
     * <li>Close the app</li>
     * </ul>
     * The dialog will persist if user attempts to dismiss it.
     */
    public final void showUpgradeDialog() {
        // Set here too because the cancel listener below calls this method directly, not through
        // the bus handler.
        mIsShowingUpgradeDialog = true;
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_upgrade_app);

        TextView upgradeDialogText = (TextView) dialog.findViewById(R.id.upgrade_app_text);
        upgradeDialogText.setText(getString(R.string.upgrade_app_text, getString(R.string.upgrade_app_play_store)));

        // Opens the store page for this app's own package. If no app can handle market URIs, a
        // toast is shown and the dialog stays open with the flag still set.
        dialog.findViewById(R.id.button_play_store).setOnClickListener(v -> {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
            try {
                startActivity(marketIntent);
                dialog.dismiss();
                finish();
                mIsShowingUpgradeDialog = false;
            } catch (ActivityNotFoundException e) {
                Timber.e("Got ActivityNotFound when trying to open Play Store. Telling user.");
                Toast.makeText(MainActivity.this, R.string.upgrade_app_unable_to_open_store, Toast.LENGTH_LONG).show();
            }
        });

        // Closing finishes this activity; the flag is reset so a later event can show the dialog
        // again.
        dialog.findViewById(R.id.button_close_app).setOnClickListener(v -> {
            dialog.dismiss();
            finish();
            mIsShowingUpgradeDialog = false;
        });

        // Force user to update the app by making dialog impossible to dismiss
        dialog.setOnCancelListener(cancelledDialog -> showUpgradeDialog());

        dialog.show();
    }

    public void checkForUpdates() {
        // Intentionally empty.
    }

    @Override
    public void resetActiveAirportTaxiOrderToStep(int step) {
        // Steps run from 6 down to 1, and a lower step clears more. Steps 5 and 6 clear only the
        // pickup time and the four child seats. Step 4 also resets bags to -1 and passengers to 0.
        // Step 3 also clears pickup and destination. Step 2 also clears the flight and moves any
        // arrival date into the departure date. Step 1 discards the whole order, so the next
        // getActiveAirportTaxiOrder call builds a fresh one. Steps above 6, or no order yet, do
        // nothing.
        if (mActiveAirportOrder == null || step > 6) return;
        mActiveAirportOrder.setPickupTimestamp(null);
        mActiveAirportOrder.removeFromCarSpecifications("childSeat1");
        mActiveAirportOrder.removeFromCarSpecifications("childSeat2");
        mActiveAirportOrder.removeFromCarSpecifications("childSeat3");
        mActiveAirportOrder.removeFromCarSpecifications("childSeat4");
        // This branch runs only for step 4 or lower; steps 5 and 6 return here.
        if (step <= 5 && step <= 4) {
            mActiveAirportOrder.setBagCount(-1);
            mActiveAirportOrder.setPassengerCount(0);
        } else return;
        if (step <= 3) {
            mActiveAirportOrder.setPickup(null);
            mActiveAirportOrder.setDestination(null);
        } else return;
        if (step <= 2) {
            mActiveAirportOrder.setFlightId(null);
            mActiveAirportOrder.setUserSpecifiedFlightId(false);
            if (mActiveAirportOrder.getArrivalDate() != null) {
                mActiveAirportOrder.setDepartureDate(mActiveAirportOrder.getArrivalDate());
                mActiveAirportOrder.setArrivalDate(null);
            }
        } else return;
        if (step <= 1) {
            mActiveAirportOrder = null;
        }
    }

    /**
     * whoAmI runs on the io scheduler and results arrive on the main thread, so the dialogs and
     * menu header below can be changed directly. retry(3) resubscribes up to three times after an
     * error, so up to four attempts are made before the error handler logs it. A null user is
     * ignored.
     */
    @Override
    public void updateUser() {
        // Fetch current user's data from backend
        mSubscriptions.add(restService.whoAmI()
                .retry(3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(user -> {
                            // Store current user's data in AppSettings
                            if (user != null) {
                                // The user is stored first because the loyalty callback below
                                // reads it back from mAppSettings, not from this lambda's
                                // argument.
                                mAppSettings.setCurrentUser(user);
                                if (mAppSettings.getShouldReceivePushNotifications()) {
                                    // Register Firebase push token
                                    FirebaseMessaging.getInstance().setAutoInitEnabled(true);
                                    // Token fetch is asynchronous and the listener is bound to
                                    // this activity; on success the token goes to a background job
                                    // for server registration, on failure only a warning is
                                    // logged.
                                    FirebaseInstanceId.getInstance().getInstanceId()
                                            .addOnCompleteListener(this, task -> {
                                                if (!task.isSuccessful()) {
                                                    Log.w(TAG, "getInstanceId failed", task.getException());
                                                    return;
                                                }
                                                // Get new Instance ID token
                                                String registrationId = task.getResult().getToken();
                                                Timber.d("newToken received");
                                                final Intent intent = new Intent(MainActivity.this, PushRegistrationJobIntentService.class);
                                                intent.putExtra("PushRegistrationJobIntentService.NEW_TOKEN", registrationId);
                                                PushRegistrationJobIntentService.Companion.enqueueWork(MainActivity.this, intent);
                                            });
                                }

                                updateUserDataInMenuHeader(user);

                                PhoneNumber phoneNumber = user.getPhone();
                                // getConfirmed is a Boolean object: only an explicit false opens
                                // verification, while null is treated like confirmed here and like
                                // unconfirmed for the splashscreen check below.
                                if (phoneNumber != null && phoneNumber.getConfirmed() != null && !phoneNumber.getConfirmed()) {
                                    // If user still hasn't verified his phone number, pop up an activity requesting it.
                                    // If he cancels out of it, he will be logged out.
                                    VerifyPhonenumberActivity.Companion.newInstance(this, phoneNumber);
                                }
                                // A non-empty value marks a pending new-level popup. It is cleared
                                // only after the dialog is shown, so if the texts fail to load or
                                // the user has no level, the popup is tried again on the next
                                // updateUser.
                                if (!"".equals(mAppSettings.getNewLoyaltyLevelModal())) {
                                    String lang = Locale.getDefault().getLanguage();
                                    // An empty default language falls back to English for the
                                    // texts request.
                                    if (lang.isEmpty()) lang = "en";
                                    // If a new loyalty level has been obtained, show the popup that notifies
                                    // the user about this
                                    mSubscriptions.add(restService.getLoyaltyTextsForCurrentLevel(lang)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                    response -> {
                                                        // An unsuccessful response is silently ignored; only
                                                        // an empty or null body is logged.
                                                        if (response.isSuccessful()) {
                                                            List<LoyaltyText> result = response.body();
                                                            if (result != null && !result.isEmpty()) {
                                                                mAppSettings.setLoyaltyTextNewLevel(result);
                                                                User currentUser = mAppSettings.getCurrentUser();
                                                                if (currentUser != null) {
                                                                    UserBonusLevel userBonusLevel = currentUser.getBonusLevel();
                                                                    if (userBonusLevel != null && userBonusLevel.getLevel() != null) {
                                                                        // The dialog gets a new ArrayList built from the
                                                                        // stored texts, not the settings' own list.
                                                                        LoyaltyNewLevelModalDialog
                                                                                .Companion.newInstance(userBonusLevel.getLevel(), new ArrayList<>(mAppSettings.getLoyaltyTextNewLevel()))
                                                                                .show(getSupportFragmentManager(), "LoyaltyNewLevelModalDialog");
                                                                        mAppSettings.setNewLoyaltyLevelModal("");
                                                                    }
                                                                }
                                                            } else
                                                                Timber.e("Failed to load loyalty texts for current bonus level. Empty result");
                                                        }
                                                    },
                                                    throwable -> Timber.e(throwable, "Failed to load loyalty texts for current bonus level.")));
                                }

                                // Consent null counts as no consent. So a user with a confirmed
                                // phone, no consent and no earlier splashscreen gets it on this
                                // update.
                                boolean areNumbersConfirmed = user.getPhone() != null && Boolean.TRUE.equals(user.getPhone().getConfirmed());
                                boolean hasLoyaltyConsent = user.getLoyaltyConsent() != null && user.getLoyaltyConsent();

                                if (!mAppSettings.getLoyaltySplashscreenShown() && areNumbersConfirmed && !hasLoyaltyConsent) {
                                    // Show the loyalty splashscreen if the user has confirmed phone
                                    // and hasn't yet given consent, and has not seen the splashscreen before
                                    LoyaltySplashscreenDialog loyaltySplashscreenDialog = new LoyaltySplashscreenDialog();
                                    loyaltySplashscreenDialog.show(getSupportFragmentManager(), "LoyaltySplashscreenDialog");
                                }
                            }
                        },
                        throwable -> Timber.e(throwable, "Failed to get user from backend")));
    }
}
