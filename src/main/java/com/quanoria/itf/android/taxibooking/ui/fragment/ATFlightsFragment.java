/*
 * Shows the flights at the active order's airport for a 24-hour window, split into departure and
 * arrival tabs. The window starts at the order's departure date, or at its arrival date when no
 * departure date is set. onCreate sends the REST request, and FlightSearchSubscriber sorts the
 * result into four lists that the FlightsAdapters built in onCreateView share. bindDataToView then
 * replays a tab click, so the MergeAdapter shows only the lists for the current mode. When the
 * selected date is today, flights on other days go into a second tomorrow section. Picking a
 * flight writes it into the active order and opens the address search, while a snackbar dialog,
 * whose text MarkdownInfoTask renders from markdown, leads to flight selection.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.commonsware.cwac.anddown.AndDown;
import com.commonsware.cwac.merge.MergeAdapter;
import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.ui.activity.DrawerActivity;
import com.quanoria.itf.android.taxibooking.TaxiApplication;
import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils;
import com.quanoria.itf.android.taxibooking.model.Flight;
import com.quanoria.itf.android.taxibooking.ui.adapter.FlightsAdapter;
import com.quanoria.itf.android.taxibooking.ui.callbacks.GoogleAnalyticsTracker;
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnAirportTaxiOrderChangeListener;
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnSelectDrawerItemListener;
import com.quanoria.itf.android.taxibooking.util.DateTimeUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import static com.quanoria.itf.android.taxibooking.util.LogUtils.LOGD;
import static com.quanoria.itf.android.taxibooking.util.LogUtils.makeLogTag;

/**
 * This fragment is responsible for displaying a list of today's and tomorrow's flights.
 */
public class ATFlightsFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    public static final String TAG = makeLogTag(ATFlightsFragment.class.getSimpleName());

    /**
     * Filled by the Dagger inject call at the start of onCreate, before the flight request uses
     * it.
     */
    @Inject public RestService mRestService;

    /**
     * Holds the flight request so that onDestroy can cancel it, and is created anew in each
     * onCreate.
     */
    public CompositeSubscription mSubscriptions;

    /**
     * Both listeners are cast from the host activity in onAttach, and onCreate reads the active
     * order through the first one.
     */
    public OnAirportTaxiOrderChangeListener mOnAirportTaxiOrderChangeListener;
    public OnSelectDrawerItemListener mOnSelectListener;

    public LinearLayout mLoadingContainer;
    public View mRootView;
    public ProgressBar mProgressBar;
    public ListView mFlightsListView;
    public MaterialDialog mInfoDialog;
    public Button mFirstTabButton;
    public Button mSecondTabButton;
    public View mFirstTabBorder;
    public View mSecondTabBorder;
    /**
     * The tomorrow adapters are created only when mHasTomorrowSection is true, so each use of them
     * is guarded by that flag.
     */
    public FlightsAdapter mTodayDeparturesAdapter;
    public FlightsAdapter mTomorrowDeparturesAdapter;
    public FlightsAdapter mTodayArrivalsAdapter;
    public FlightsAdapter mTomorrowArrivalsAdapter;
    public MergeAdapter mMergeAdapter;

    /**
     * Created once in onCreate and handed by reference to the adapters, then cleared and refilled
     * in place by sortFlights, so the adapters show new data without being rebuilt.
     */
    public List<Flight> mTodayDepartures;
    public List<Flight> mTodayArrivals;
    public List<Flight> mTomorrowDepartures;
    public List<Flight> mTomorrowArrivals;
    /**
     * True for the departures tab and false for arrivals; the tab clicks set it, and onItemClick
     * and bindDataToView read it.
     */
    public boolean departureMode;
    public boolean mHasTomorrowSection;

    public int mediumAnimTime;
    public int shortAnimTime;

    public String mMarkdownText;
    /**
     * Starts as the info text built in onCreateView and is replaced by the rendered markdown once
     * MarkdownInfoTask finishes.
     */
    public String mPlainText;

    public ATFlightsFragment() {
    }

    public static ATFlightsFragment newInstance() {
        return new ATFlightsFragment();
    }

    /*
    Lifecycle
     */

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the activity implements both interfaces, both fields are set. If the first cast
        // fails, attaching still succeeds when the activity implements OnSelectDrawerItemListener
        // alone, and mOnAirportTaxiOrderChangeListener stays unset. The exception below is thrown
        // only when that second cast also fails.
        try {
            mOnAirportTaxiOrderChangeListener = (OnAirportTaxiOrderChangeListener) activity;
            mOnSelectListener = (OnSelectDrawerItemListener) activity;
        } catch (final ClassCastException e) {
            try {
                // try to assign activity to the drawer, if the previous cast to airport taxi order failed
                mOnSelectListener = (OnSelectDrawerItemListener) activity;
            } catch (final ClassCastException e2) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnAirportTaxiOrderChangeListener and OnSelectDrawerItemListener");
            }
        }

    }

    /**
     * Receives the flights loaded for the selected airport.
     */
    public class FlightSearchSubscriber extends Subscriber<List<Flight>> {
        @Override
        public void onCompleted() {
            // Runs after onNext, so the tab click replayed by bindDataToView applies the current
            // mode to the lists just filled.
            hideProgressBar();
            bindDataToView();
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "Failed to load flights.", e);
            // The toast is shown only while attached, because getActivity() returns null
            // otherwise. Hiding both the list and the loading container leaves neither a spinner
            // nor an empty list on screen.
            if (getActivity() != null) Toast.makeText(getActivity(), R.string.alert_general_service_connection_error, Toast.LENGTH_LONG).show();
            mFlightsListView.setVisibility(View.GONE);
            mLoadingContainer.setVisibility(View.GONE);
        }

        @Override
        public void onNext(List<Flight> flights) {
            // The shared lists are refilled before the list is made visible, so the fade-in
            // already shows the new rows.
            sortFlights(flights);
            mLoadingContainer.setVisibility(View.GONE);
            mFlightsListView.setVisibility(View.VISIBLE);
            mFlightsListView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject dependencies in this Fragment with help of Dagger 2.
        TaxiApplication.netComponent.inject(this);
        setHasOptionsMenu(true);

        // A new composite is needed here because onDestroy unsubscribes the old one, and an
        // unsubscribed CompositeSubscription cancels anything added to it later.
        mSubscriptions = new CompositeSubscription();
        mTodayDepartures = new ArrayList<>();
        mTodayArrivals = new ArrayList<>();
        mTomorrowDepartures = new ArrayList<>();
        mTomorrowArrivals = new ArrayList<>();

        // These come from the platform's animation config; hideProgressBar uses shortAnimTime for
        // its fade.
        mediumAnimTime = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // This requires onAttach to have set the order listener and the active order to carry a
        // selected airport code.
        String airportCode = mOnAirportTaxiOrderChangeListener.getActiveAirportTaxiOrder().
                getSelectedAirportCode();
        departureMode = true;

        // Get a departure or arrival date from user's input in order to request flights on API.
        Date selectedDate = mOnAirportTaxiOrderChangeListener.getActiveAirportTaxiOrder().
                getDepartureDate();
        // The departure date takes precedence. Because onItemClick keeps only one of the two dates
        // set, this falls back to the arrival date after an arrival was picked.
        if (selectedDate == null) {
            selectedDate = mOnAirportTaxiOrderChangeListener.getActiveAirportTaxiOrder().
                    getArrivalDate();
        }

        // The selected date is the start date, the end date is 24 hours later.
        Calendar calendarEnd = CalendarUtils.getAppCalendar();
        // For example, a selected date of 10:00 on one day gives an end of 10:00 on the next day,
        // so the window can reach into tomorrow.
        calendarEnd.setTimeInMillis(selectedDate.getTime());
        calendarEnd.add(Calendar.HOUR_OF_DAY, 24);

        // The current time, used to decide whether the selected date is today.
        Calendar now = CalendarUtils.getAppCalendar();

        // Show a tomorrow section only if the selected date is today.
        Calendar calendarStart = CalendarUtils.getAppCalendar();
        // calendarStart keeps the exact selected time, so the request window starts there and not
        // at midnight.
        calendarStart.setTime(selectedDate);
        // The year and the day of the year are compared. It must be set before onCreateView and
        // sortFlights, which both read it.
        mHasTomorrowSection = calendarStart.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && calendarStart.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);

        // Execute REST request and get response in the same thread as view.
        mSubscriptions.add(mRestService.getFlightsObservable(airportCode,
                DateTimeUtils.formatToISO(calendarStart.getTime()),
                DateTimeUtils.formatToISO(calendarEnd.getTime()))
                .map(flights -> flights.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FlightSearchSubscriber()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Activity activity = getActivity();
        // The host must also implement GoogleAnalyticsTracker, or this cast throws a
        // ClassCastException.
        final GoogleAnalyticsTracker analytics = (GoogleAnalyticsTracker) activity;
        analytics.trackScreenView(R.string.ga_at_flights);

        // Rolls the active order back to step 3 each time this view is built, including when the
        // screen is shown again from the back stack.
        mOnAirportTaxiOrderChangeListener.resetActiveAirportTaxiOrderToStep(3);

        final Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.airporttaxi_flights_title);

        // Inflate our UI from its XML layout description.
        mRootView = inflater.inflate(R.layout.fragment_at_flights, container, false);

        // Catch snackbar action, decorate with logic to display flight status info.
        View snackbarActionView = mRootView.findViewById(R.id.airport_snackbar_action);
        // A click on the snackbar action goes to onClick, which builds and shows the info dialog.
        snackbarActionView.setOnClickListener(this);
        mRootView.findViewById(R.id.airport_snackbar_wrapper).setVisibility(View.VISIBLE);
        ((TextView) mRootView.findViewById(R.id.airport_snackbar_text)).
                setText(R.string.airporttaxi_flights_messageline);
        ((TextView) mRootView.findViewById(R.id.airport_snackbar_action)).
                setText(R.string.airporttaxi_flights_messageline_button);

        // Inflate the tomorrow title and the flight data info footer as further ListView elements.
        View airportTaxiFlightsHeader = inflater.inflate(R.layout.list_item_at_flights_tomorrow_title, null);
        View airportTaxiFlightDataInfo = inflater.inflate(R.layout.list_item_at_flight_data_info, null);
        // The footer click is dispatched by view id in onClick.
        airportTaxiFlightDataInfo.setOnClickListener(this);

        mFlightsListView = (ListView) mRootView.findViewById(R.id.flights_listview);
        // The list stays hidden until the flights arrive or an already loaded list is bound below.
        mFlightsListView.setVisibility(View.GONE);
        mLoadingContainer = (LinearLayout) mRootView.findViewById(R.id.loadingContainer);
        mProgressBar = (ProgressBar) mRootView.findViewById(R.id.progress_bar);
        mFirstTabButton = (Button) mRootView.findViewById(R.id.flights_tab_1);
        mSecondTabButton = (Button) mRootView.findViewById(R.id.flights_tab_2);
        mFirstTabBorder = mRootView.findViewById(R.id.active_border_tab_1);
        mSecondTabBorder = mRootView.findViewById(R.id.active_border_tab_2);

        mFirstTabButton.setOnClickListener(this);
        mSecondTabButton.setOnClickListener(this);

        // New adapters are built on each onCreateView, but over the same lists from onCreate, so a
        // rebuilt view shows flights loaded earlier.
        mTodayDeparturesAdapter = new FlightsAdapter(activity, mTodayDepartures);
        mTodayArrivalsAdapter = new FlightsAdapter(activity, mTodayArrivals);

        mMergeAdapter = new MergeAdapter();
        // The order of addAdapter and addView calls sets the row order: today's departures,
        // today's arrivals, then optionally the tomorrow title, tomorrow's departures and
        // tomorrow's arrivals, and last the data info footer.
        mMergeAdapter.addAdapter(mTodayDeparturesAdapter);
        mMergeAdapter.addAdapter(mTodayArrivalsAdapter);

        // Active displayed adapter is always departure mode, onCreate.
        mMergeAdapter.setActive(mTodayArrivalsAdapter, false);

        if (mHasTomorrowSection) {
            mTomorrowDeparturesAdapter = new FlightsAdapter(activity, mTomorrowDepartures);
            mTomorrowArrivalsAdapter = new FlightsAdapter(activity, mTomorrowArrivals);

            mMergeAdapter.addView(airportTaxiFlightsHeader);
            mMergeAdapter.addAdapter(mTomorrowDeparturesAdapter);
            mMergeAdapter.addAdapter(mTomorrowArrivalsAdapter);

            // Keep tomorrow's arrivals inactive until the arrivals tab is clicked.
            mMergeAdapter.setActive(mTomorrowArrivalsAdapter, false);
        }

        // Added last so the footer stays below both sections.
        mMergeAdapter.addView(airportTaxiFlightDataInfo);
        mFlightsListView.setAdapter(mMergeAdapter);
        mFlightsListView.setOnItemClickListener(this);

        // Prebuild InfoText for the snackbar's dialog, as ATFlightSearchFragment does.
        mPlainText = ATFlightSearchFragment.buildOrderInfoText(this,
                mOnAirportTaxiOrderChangeListener.getActiveAirportTaxiOrder().getSelectedAirportCode());
        // Runs in the background; onPostExecute then replaces mPlainText and updates the dialog if
        // it has already been built.
        new MarkdownInfoTask().execute();

        // If list is already loaded, populate views with data. Otherwise set up in FlightSearchSubscriber.
        if (mTodayDepartures.size() > 0) {
            mFlightsListView.setVisibility(View.VISIBLE);
            mLoadingContainer.setVisibility(View.GONE);
            bindDataToView();
        }

        return mRootView;
    }

    @Override
    public void onDestroy() {
        // Stops further delivery to FlightSearchSubscriber, so it never touches the views of a
        // destroyed fragment.
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        LOGD(TAG, "onItemClick: [" + id + "] with pos: [" + position + "]");

        // Catch event for selected item.
        Flight flight =  (Flight) mMergeAdapter.getItem(position);
        LOGD(TAG, "Selected flight: [" + flight + "]");

        // Initialize default with departure and omit arrival as redundant in this case.
        int nextStep = 700;
        String hint = getString(R.string.address_search_pickup_hint);

        // Populate an instance of AirportTaxiOrder with info about selected flight.
        if (!departureMode) {
            nextStep = 800;
            hint = getString(R.string.address_search_dropoff_hint);
            // The arrival date is set and the departure date cleared, so the date fallback in
            // onCreate picks the arrival date on a later visit.
            mOnAirportTaxiOrderChangeListener.getActiveAirportTaxiOrder().setArrivalDate(flight.getScheduledTime());
            mOnAirportTaxiOrderChangeListener.getActiveAirportTaxiOrder().setDepartureDate(null);
        } else {
            mOnAirportTaxiOrderChangeListener.getActiveAirportTaxiOrder().setDepartureDate(flight.getScheduledTime());
            mOnAirportTaxiOrderChangeListener.getActiveAirportTaxiOrder().setArrivalDate(null);
        }
        // The flight id and the from and to airport codes are copied in either mode.
        mOnAirportTaxiOrderChangeListener.getActiveAirportTaxiOrder().setFlightId(flight.getFlightId());
        mOnAirportTaxiOrderChangeListener.getActiveAirportTaxiOrder().setFromAirportCode(flight.getFrom());
        mOnAirportTaxiOrderChangeListener.getActiveAirportTaxiOrder().setToAirportCode(flight.getTo());

        final AddressSearchFragment fragment = AddressSearchFragment.newInstance(hint, nextStep,
                mOnAirportTaxiOrderChangeListener.getActiveAirportTaxiOrder().getSelectedAirportCode());
        // Replacing the container with a back stack entry lets Back return to this list. The
        // toolbar title is set before the commit.
        final FragmentTransaction xact = getActivity().getSupportFragmentManager().beginTransaction();
        xact.replace(R.id.frame_container, fragment, AddressSearchFragment.TAG);
        xact.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        xact.addToBackStack(AddressSearchFragment.TAG);

        final Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.airporttaxi_location_title);

        xact.commit();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.at_search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the flight_search item is handled here; every other id is passed on to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.flight_search: {
                // Should return false for every other options menu.
                final ATFlightSearchFragment fragment = ATFlightSearchFragment.newInstance(
                        mOnAirportTaxiOrderChangeListener.getActiveAirportTaxiOrder().getSelectedAirportCode());
                final FragmentTransaction xact = getActivity().getSupportFragmentManager().beginTransaction();
                xact.replace(R.id.frame_container, fragment, ATFlightSearchFragment.TAG);
                xact.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                xact.addToBackStack(ATFlightSearchFragment.TAG);
                xact.commit();

                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
    }

    /*
    Support
     */

    @Override
    public void onClick(View view) {
        LOGD(TAG, "onClick: [" + view.getId() + "] with pos: [" + view.getTag() + "]");

        // Dispatches by view id to the snackbar action, the data info footer and the two tabs.
        // bindDataToView also reaches the tab cases through performClick.
        switch (view.getId()) {
            case R.id.airport_snackbar_action: {
                // The dialog is built once, on the first click, and then reused. Its content is
                // whatever mPlainText holds at build time, and onPostExecute refreshes it later.
                if (mInfoDialog == null) {
                    mInfoDialog = new MaterialDialog.Builder(getActivity())
                            .title(R.string.airporttaxi_flights_order_info_title)
                            .content(mPlainText)
                            .positiveText(R.string.button_ordinary)
                            .negativeText(R.string.button_back)
                            .callback(new MaterialDialog.ButtonCallback() {
                                @Override
                                public void onPositive(final MaterialDialog dialog) {
                                    final ATFlightSelectFragment fragment = ATFlightSelectFragment.newInstance();
                                    final FragmentTransaction xact = getActivity().getSupportFragmentManager().beginTransaction();
                                    xact.replace(R.id.frame_container, fragment, ATFlightSelectFragment.TAG);
                                    xact.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                    xact.addToBackStack(ATFlightSelectFragment.TAG);
                                    xact.commit();

                                    ((DrawerActivity) getActivity()).mActionBarDrawerToggle.setDrawerIndicatorEnabled(false);
                                }

                                @Override
                                public void onNegative(final MaterialDialog dialog) {

                                }
                            }).build();
                }

                mInfoDialog.show();
                break;
            }
            // URL is hard coded, can be factored out to a values resource.
            case R.id.flight_data_info: {
                // ACTION_VIEW hands the address to whatever app handles it, and startActivity
                // throws ActivityNotFoundException if none does.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://avinor.no"));
                startActivity(intent);
                break;
            }
            case R.id.flights_tab_1: {
                // Activates the departures adapters and deactivates the arrivals adapters in both
                // sections. Repeating this through bindDataToView changes nothing, because each
                // adapter simply ends up in the same state again.
                mFirstTabBorder.setVisibility(View.VISIBLE);
                mSecondTabBorder.setVisibility(View.INVISIBLE);
                mMergeAdapter.setActive(mTodayArrivalsAdapter, false);
                mMergeAdapter.setActive(mTodayDeparturesAdapter, true);
                if (mHasTomorrowSection) {
                    mMergeAdapter.setActive(mTomorrowArrivalsAdapter, false);
                    mMergeAdapter.setActive(mTomorrowDeparturesAdapter, true);
                }
                departureMode = true;
                break;
            }
            case R.id.flights_tab_2: {
                // The mirror of the first tab: arrivals are shown in both sections, and
                // departureMode becomes false for onItemClick.
                mFirstTabBorder.setVisibility(View.INVISIBLE);
                mSecondTabBorder.setVisibility(View.VISIBLE);
                mMergeAdapter.setActive(mTodayDeparturesAdapter, false);
                mMergeAdapter.setActive(mTodayArrivalsAdapter, true);
                if (mHasTomorrowSection) {
                    mMergeAdapter.setActive(mTomorrowDeparturesAdapter, false);
                    mMergeAdapter.setActive(mTomorrowArrivalsAdapter, true);
                }
                departureMode = false;
                break;
            }
        }

    }

    /**
     * Populate the adapters' lists.
     * @param flights a list of flights to populate with.
     */
    public final void sortFlights(final List<Flight> flights) {
        // Splits flights relative to the current date, not the selected one; onCreate only shows a
        // tomorrow section when the two are the same day.
        Calendar today = CalendarUtils.getAppCalendar();
        Calendar flightDate = CalendarUtils.getAppCalendar();
        // All four lists are cleared first, so a second delivery replaces the earlier flights
        // instead of adding to them.
        mTodayDepartures.clear();
        mTomorrowDepartures.clear();
        mTodayArrivals.clear();
        mTomorrowArrivals.clear();

        // Example: with today selected, a departure scheduled for 06:00 the next day goes into
        // mTomorrowDepartures. If a later day was selected, mHasTomorrowSection is false and every
        // flight lands in today's lists, whatever its day.
        for (Flight flight : flights) {
            // Sort lists into today and tomorrow
            flightDate.setTime(flight.getScheduledTime());
            // Compares calendar year, month and day of month, not a 24-hour distance.
            boolean isToday = flightDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && flightDate.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                    && flightDate.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);

            // A flight that is not a departure is filed as an arrival.
            if (flight.isDeparture()) {
                if (mHasTomorrowSection && !isToday) {
                    mTomorrowDepartures.add(flight);
                } else {
                    mTodayDepartures.add(flight);
                }
            } else {
                if (mHasTomorrowSection && !isToday) {
                    mTomorrowArrivals.add(flight);
                } else {
                    mTodayArrivals.add(flight);
                }
            }

        }

    }

    /**
     * Needs the tab buttons from onCreateView. performClick runs onClick, which activates the
     * adapters for the current mode and re-sets departureMode to the same value.
     */
    public void bindDataToView() {
        if (departureMode) {
            mFirstTabButton.performClick();
        } else {
            mSecondTabButton.performClick();
        }
    }

    /**
     * Opens the manual flight fragment if the user does not find a flight that serves for an order
     * in the list of automatically loaded flights.
     */
    public void showManualFlightFragment() {
        // Replaces the container with ATFlightManualFragment and records the change on the back
        // stack under its tag.
        final FragmentTransaction xact = getActivity().getSupportFragmentManager().beginTransaction();
        xact.replace(R.id.frame_container, new ATFlightManualFragment(), ATFlightManualFragment.TAG);
        xact.addToBackStack(ATFlightManualFragment.TAG);
        // Pops the current back stack entry.
        getActivity().getSupportFragmentManager().popBackStack();
        xact.commit();
    }

    /**
     * Converts the markdown info text to HTML in the background.
     */
    public class MarkdownInfoTask extends AsyncTask<Void, Void, String> {

        /**
         * Generate HTML from the markdown info text.
         * @return html from markdown
         */
        @Override
        protected String doInBackground(final Void... params) {
            // Reads mPlainText line by line, rejoins the lines with '\n' and renders the result
            // with AndDown. An IOException is logged and ends in the empty string below.
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(
                        new InputStreamReader(new ByteArrayInputStream(getPlainText().getBytes())));

                // Reading lines by lines and preserving line separators.
                String line = reader.readLine();
                // The first line seeds the buffer and each later line is prefixed with '\n', so no
                // trailing newline is added.
                final StringBuilder buffer = new StringBuilder(line);
                while ((line = reader.readLine()) != null) {
                    buffer.append('\n').append(line);
                }

                // Renders the markdown as HTML.
                final AndDown andDown = new AndDown();
                return andDown.markdownToHtml(buffer.toString());
            } catch (final IOException e) {
                Log.e(TAG, "Failed to read contents of Acknowledgements resource file.", e);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (final IOException e) {
                        Log.e(TAG, "Failed to close Acknowledgements resource file stream.", e);
                    }
                }
            }

            // Reached only after a failure; onPostExecute then sets mPlainText to the empty
            // string.
            return "";
        }

        @Override
        protected void onPostExecute(final String textMarkdown) {
            // The plain text form is kept for a dialog built later, while a dialog that already
            // exists gets the Spanned form so its formatting shows.
            mPlainText = Html.fromHtml(textMarkdown).toString();

            if (getInfoDialog() != null) {
                getInfoDialog().setContent(Html.fromHtml(textMarkdown));
            }
        }
    }

    /**
     * Fades the bar to transparent over shortAnimTime and sets the field to null when the fade
     * ends, so later calls do nothing.
     */
    public void hideProgressBar() {
        if (mProgressBar != null) {
            mProgressBar.animate().alpha(0f).setDuration(shortAnimTime).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mProgressBar = null;
                }
            });
        }
    }

    private MaterialDialog getInfoDialog() {
        return mInfoDialog;
    }

    private String getPlainText() {
        return mPlainText;
    }
}
