/*
 * Lets the user find a flight at the chosen airport by typing at least three characters, then
 * records the picked flight in the active airport taxi order and moves on to address search.
 * onCreate reads the airport code and departure time from the host's order and fixes a 24-hour
 * search window. onViewCreated binds the text field to a debounced request pipeline, and
 * showFlights splits its results into a same-day section and, when the search starts today, a
 * next-day section of one merged ListView. Three Lottie views chain into a looping search icon
 * while a request is pending. The info dialog text starts as markdown and is rendered on a
 * background task.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.commonsware.cwac.anddown.AndDown;
import com.commonsware.cwac.merge.MergeAdapter;
import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.TaxiApplication;
import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils;
import com.quanoria.itf.android.taxibooking.model.Flight;
import com.quanoria.itf.android.taxibooking.model.Flights;
import com.quanoria.itf.android.taxibooking.ui.adapter.FlightsAdapter;
import com.quanoria.itf.android.taxibooking.ui.callbacks.GoogleAnalyticsTracker;
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnAirportTaxiOrderChangeListener;
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnSelectDrawerItemListener;
import com.quanoria.itf.android.taxibooking.ui.view.ClearableEditText;
import com.quanoria.itf.android.taxibooking.util.DateTimeUtils;
import com.quanoria.itf.android.taxibooking.util.LogUtils;
import com.quanoria.itf.android.taxibooking.util.OldRetryWithDelay;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import unnamed.AppUtils;

import static com.quanoria.itf.android.taxibooking.util.LogUtils.LOGD;

/**
 * This fragment is responsible for finding flight(s)
 *
 */
public class ATFlightSearchFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

	public static final String TAG = LogUtils.makeLogTag(ATFlightSearchFragment.class.getSimpleName());

	private OnAirportTaxiOrderChangeListener airportTaxiOrderListener;
	private OnSelectDrawerItemListener drawerItemListener;

	/**
	 * Two list sections: flights on the departure day, and flights falling later in the 24-hour
	 * window; both sit inside mergeAdapter.
	 */
	private FlightsAdapter sameDayAdapter, nextDayAdapter;
	private MergeAdapter mergeAdapter;
	private ClearableEditText addressSearchField;
	private ListView flightsListView;
	private LottieAnimationView searchIconAnimation1;
	private LottieAnimationView searchIconAnimation2;
	private LottieAnimationView searchIconAnimation3;
	private InputMethodManager inputMethodManager;
	private View tomorrowTitleView;
	private View flightDataInfoView;
	/**
	 * True when the order's time is on the current day; decides whether the next-day section and
	 * its header exist in the list at all.
	 */
	private boolean isSameDay;
	/**
	 * orderInfoText holds markdown until MarkdownLoadTask finishes, then the rendered plain text
	 * that the info dialog shows.
	 */
	private String airportName, airportCode, orderInfoText;
	private Date departureDate;
	/**
	 * Exactly 24 hours after departureDate; the upper bound sent with every flight search.
	 */
	private Date departureWindowEnd;
	/**
	 * Holds the search pipeline; it is cleared with the view and unsubscribed for good with the
	 * fragment.
	 */
	private CompositeSubscription subscriptions;
	/**
	 * Built on the first tap of the snackbar action and reused afterwards.
	 */
	private MaterialDialog infoDialog;

	/**
	 * Filled through TaxiApplication.netComponent in onCreate; the search pipeline in
	 * onViewCreated is its only user here.
	 */
	@Inject
	public RestService restService;

	/**
	 * Get an ATFlightSearchFragment instance
	 *
	 * @return ATFlightSearchFragment
	 */
	public static ATFlightSearchFragment newInstance(String airportName) {
		// The airport name travels in the arguments so it survives re-creation; onCreate reads it
		// back under the same key.
		Bundle args = AppUtils.bundleOfString("key_airport_name", airportName);
		ATFlightSearchFragment fragment = new ATFlightSearchFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// When the host is not an order listener, the drawer cast alone is retried, so the host
		// must at least implement OnSelectDrawerItemListener; failing that too rethrows with a
		// message naming both interfaces.
		try {
			airportTaxiOrderListener = (OnAirportTaxiOrderChangeListener) activity;
			drawerItemListener = (OnSelectDrawerItemListener) activity;
		} catch (ClassCastException ignored) {
			try {
				drawerItemListener = (OnSelectDrawerItemListener) activity;
			} catch (ClassCastException e) {
				throw new ClassCastException(activity.toString()
						+ " must implement OnAirportTaxiOrderChangeListener and OnSelectDrawerItemListener");
			}
		}
	}

	@Override
	public void onClick(View v) {
		LOGD(TAG, "onClick: [" + v.getId() + "] with pos: [" + v.getTag() + "]");
		int id = v.getId();
		// The flight data info footer row opens a web page in an external viewer.
		if (id == R.id.flight_data_info) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://avinor.no")));
		} else if (id == R.id.airport_snackbar_action) {
			// The dialog takes whatever orderInfoText holds at this moment: markdown if
			// MarkdownLoadTask has not finished, otherwise the rendered text, which onPostExecute
			// also pushes into an existing dialog.
			if (infoDialog == null) {
				infoDialog = new MaterialDialog.Builder(getActivity())
						.title(R.string.airporttaxi_flights_order_info_title)
						.content(orderInfoText)
						.positiveText(R.string.button_ordinary)
						.negativeText(R.string.button_back)
						.callback(
								new MaterialDialog.ButtonCallback() {
									@Override
									public void onPositive(MaterialDialog dialog) {
										// Switch back to Ordinary taxi order
										drawerItemListener.onSetDrawerItem(R.id.nav_booking);
									}
								}
						)
						.build();
			}
			infoDialog.show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before onViewCreated, which is the first user of restService.
		TaxiApplication.netComponent.inject(this);

		subscriptions = new CompositeSubscription();

		// Put given arguments into the fragment
		Bundle arguments = getArguments();
		if (arguments != null) {
			airportName = arguments.getString("key_airport_name");
		}

		// Grab some data
		airportCode = airportTaxiOrderListener.getActiveAirportTaxiOrder().getSelectedAirportCode();
		// The host's active order must already hold a non-null departure date, since the window
		// below reads its time.
		departureDate = airportTaxiOrderListener.getActiveAirportTaxiOrder().getDepartureDate();

		// Example: a departure at 14:00 gives a window end of 14:00 on the next day; the two bound
		// every flight search.
		Calendar endCal = CalendarUtils.getAppCalendar();
		endCal.setTimeInMillis(departureDate.getTime());
		endCal.add(Calendar.HOUR_OF_DAY, 24);
		departureWindowEnd = new Date((endCal.getTimeInMillis()));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The host is also cast to GoogleAnalyticsTracker, so it must implement that interface as
		// well.
		Context context = getActivity();
		((GoogleAnalyticsTracker) context).trackScreenView(R.string.ga_at_flights_search);

		// Reset selected step in active airport taxi order
		airportTaxiOrderListener.resetActiveAirportTaxiOrderToStep(3);

		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_at_flight_search, container, false);

		// Inflated without a parent because they become rows inside mergeAdapter, not children of
		// the layout.
		tomorrowTitleView = inflater.inflate(R.layout.list_item_at_flights_tomorrow_title, null);
		flightDataInfoView = inflater.inflate(R.layout.list_item_at_flight_data_info, null);
		view.findViewById(R.id.airport_snackbar_wrapper).setVisibility(View.VISIBLE);
		((TextView) view.findViewById(R.id.airport_snackbar_action)).setText(R.string.airporttaxi_flights_messageline_button);
		((TextView) view.findViewById(R.id.airport_snackbar_text)).setText(R.string.airporttaxi_flights_messageline);

		// Both clicks arrive in onClick, which tells them apart by view id.
		view.findViewById(R.id.airport_snackbar_action).setOnClickListener(this);
		flightDataInfoView.setOnClickListener(this);

		addressSearchField = (ClearableEditText) view.findViewById(R.id.autocomplete_address_search);
		flightsListView = (ListView) view.findViewById(R.id.flights_listview);

		// Search icon animations
		searchIconAnimation1 = (LottieAnimationView) view.findViewById(R.id.search_icon_animation1);
		searchIconAnimation2 = (LottieAnimationView) view.findViewById(R.id.search_icon_animation2);
		searchIconAnimation3 = (LottieAnimationView) view.findViewById(R.id.search_icon_animation3);

		// Add listeners to all three animations, use the first as the state controller
		searchIconAnimation1.addAnimatorListener(
				new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {

					}

					@Override
					public void onAnimationEnd(Animator animation) {

					}

					// Cancelling the first view rewinds the third to progress zero.
					@Override
					public void onAnimationCancel(Animator animation) {
						// Reset progress
						searchIconAnimation3.setProgress(0.0f);
					}

					// Each loop of the first view starts the second and stops the third if it has
					// moved; the second's loop restarts the first, so the two alternate until
					// updateLoadingAnimation cancels them.
					@Override
					public void onAnimationRepeat(Animator animation) {
						searchIconAnimation2.playAnimation();

						if (searchIconAnimation3.getProgress() > 0.0f) {
							searchIconAnimation3.cancelAnimation();
						}
					}
				}
		);

		searchIconAnimation2.addAnimatorListener(
				new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {

					}

					@Override
					public void onAnimationEnd(Animator animation) {

					}

					// Cancelling the second view rewinds the first to progress zero in the same
					// way.
					@Override
					public void onAnimationCancel(Animator animation) {
						// Reset progress
						searchIconAnimation1.setProgress(0.0f);
					}

					@Override
					public void onAnimationRepeat(Animator animation) {
						searchIconAnimation1.playAnimation();

						if (searchIconAnimation2.getProgress() > 0.0f) {
							searchIconAnimation2.cancelAnimation();
						}
					}
				}
		);

		searchIconAnimation3.addAnimatorListener(
				new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {

					}

					@Override
					public void onAnimationEnd(Animator animation) {

					}

					@Override
					public void onAnimationCancel(Animator animation) {

					}

					// A repeat of the third view cancels it once its progress is above zero.
					@Override
					public void onAnimationRepeat(Animator animation) {
						if (searchIconAnimation3.getProgress() > 0.0f) {
							searchIconAnimation3.cancelAnimation();
						}
					}
				}
		);

		// Check if today or tomorrow
		Date pickupDate = airportTaxiOrderListener.getActiveAirportTaxiOrder().getDepartureDate();
		Date dropoffDate = airportTaxiOrderListener.getActiveAirportTaxiOrder().getArrivalDate();

		// If both dates are null, c keeps the current time and isSameDay comes out true.
		Calendar now = CalendarUtils.getAppCalendar();
		Calendar c = CalendarUtils.getAppCalendar();
		if (pickupDate != null) {
			c.setTime(pickupDate);
		} else if (dropoffDate != null) {
			c.setTime(dropoffDate);
		}
		// The year and the day of the year are compared here.
		isSameDay = (c.get(Calendar.YEAR) == now.get(Calendar.YEAR)
				&& c.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR));

		// Row order: same-day flights, then, only for a search starting today, the inactive
		// tomorrow header and the next-day flights, then the inactive info footer; showFlights
		// activates the extra rows once results arrive.
		mergeAdapter = new MergeAdapter();
		sameDayAdapter = new FlightsAdapter(context, new ArrayList<>());
		nextDayAdapter =  new FlightsAdapter(context, new ArrayList<>());

		mergeAdapter.addAdapter(sameDayAdapter);
		if (isSameDay) {
			mergeAdapter.addView(tomorrowTitleView);
			mergeAdapter.setActive(tomorrowTitleView, false);
			mergeAdapter.addAdapter(nextDayAdapter);
		}
		mergeAdapter.addView(flightDataInfoView);
		mergeAdapter.setActive(flightDataInfoView, false);
		flightsListView.setAdapter(mergeAdapter);
		flightsListView.setOnItemClickListener(this);

		// Get input method service for hiding/showing keyboard
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

		// Show keyboard
		inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
		// The keyboard is shown on entry and hidden whenever the field loses focus or the list's
		// scroll state changes.
		addressSearchField.setOnFocusChangeListener(
				(v, hasFocus) -> {
					if (!hasFocus) {
						inputMethodManager.hideSoftInputFromWindow(addressSearchField.getWindowToken(), 0);
					}
				}
		);

		flightsListView.setOnScrollListener(
				new AbsListView.OnScrollListener() {
					@Override
					public void onScrollStateChanged(AbsListView view, int scrollState) {
						// Hide the virtual keyboard
						inputMethodManager.hideSoftInputFromWindow(addressSearchField.getWindowToken(), 0);
					}

					@Override
					public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

					}
				}
		);

		// Prebuild InfoText
		orderInfoText = buildOrderInfoText(this, airportName);
		// Must run after orderInfoText is assigned above, because the task reads that field on a
		// background thread.
		new MarkdownLoadTask().execute();

		return view;
	}

	/** The order info in markdown for the given airport; ATFlightsFragment shows it too. */
	static String buildOrderInfoText(Fragment fragment, String airportName) {
		// Example: for airport name X the first title is the airporttaxi_flights_to string plus "
		// X", upper-cased and wrapped in underscores so markdown renders it emphasised; the second
		// text receives X as a format argument.
		String nearbyAirportsTitle = (fragment.getString(R.string.airporttaxi_flights_to) + " " + airportName).toUpperCase();
		String nearbyAirportsText = fragment.getString(R.string.airporttaxi_flights_order_info_text_1);
		String airportTitle = (fragment.getString(R.string.airporttaxi_flights_from) + " " + airportName).toUpperCase();
		String airportText = fragment.getString(R.string.airporttaxi_flights_order_info_text_2, airportName);
		return "_" + nearbyAirportsTitle + "_\n" + nearbyAirportsText
				+ "\n\n" + "_" + airportTitle + "_\n" + airportText;
	}

	@Override
	public void onDestroyView() {
		// The search subscription is bound to the view and is added again in onViewCreated.
		subscriptions.clear();
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// After unsubscribe the composite immediately unsubscribes anything added later, so this
		// belongs in onDestroy, unlike the clear in onDestroyView.
		subscriptions.unsubscribe();
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		LOGD(TAG, "onItemClick: [" + id + "] with pos: [" + position + "]");

		// Position counts across all merged sections, and mergeAdapter maps it to the item of the
		// adapter that owns that row.
		Flight flight = (Flight) mergeAdapter.getItem(position);
		LOGD(TAG, "Selected flight: [" + flight + "]");

		String hint = "";
		int searchMode;
		// An arrival flight fills the arrival date and clears departure, and a departure does the
		// opposite, so the order carries one flight time; 800 and 700 are the matching search
		// modes handed to AddressSearchFragment along with the dropoff or pickup hint.
		if (!flight.isDeparture()) {
			airportTaxiOrderListener.getActiveAirportTaxiOrder().setArrivalDate(flight.getScheduledTime());
			airportTaxiOrderListener.getActiveAirportTaxiOrder().setDepartureDate(null);
			hint = getString(R.string.address_search_dropoff_hint);
			searchMode = 800;
		} else {
			airportTaxiOrderListener.getActiveAirportTaxiOrder().setDepartureDate(flight.getScheduledTime());
			airportTaxiOrderListener.getActiveAirportTaxiOrder().setArrivalDate(null);
			hint = getString(R.string.address_search_pickup_hint);
			searchMode = 700;
		}
		airportTaxiOrderListener.getActiveAirportTaxiOrder().setFlightId(flight.getFlightId());
		airportTaxiOrderListener.getActiveAirportTaxiOrder().setFromAirportCode(flight.getFrom());
		airportTaxiOrderListener.getActiveAirportTaxiOrder().setToAirportCode(flight.getTo());

		// Replacing the container and adding to the back stack lets Back return to this search.
		Fragment fragment = AddressSearchFragment.newInstance(hint, searchMode,
				airportTaxiOrderListener.getActiveAirportTaxiOrder().getSelectedAirportCode());
		FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
		transaction.replace(com.edb.taxi.bergentaxi.R.id.frame_container, fragment, AddressSearchFragment.TAG);
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transaction.addToBackStack(AddressSearchFragment.TAG);

		Toolbar toolbar = (Toolbar) getActivity().findViewById(com.edb.taxi.bergentaxi.R.id.toolbar);
		toolbar.setTitle(R.string.airporttaxi_location_title);

		// Commit the transaction
		transaction.commit();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// NOTE: this is a workaround for Android bug 19917
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		// If you need to save additional state for your app, it needs to be in addition to
		// the code above
	}

	/**
	 * Each text change waits for 900 ms of quiet, needs at least 3 characters and drops a repeat
	 * of the same event; doOnNext starts the icon loop, and switchMap drops the previous request
	 * when a newer query arrives. A request that still fails after OldRetryWithDelay(3, 300)
	 * becomes null through onErrorReturn, so the chain stays alive and onNext runs
	 * showFlights(null), which shows the empty-result toast.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Bind listener to text view auto complete search
		subscriptions.add(
				RxTextView
						.textChangeEvents(addressSearchField)
						.debounce(900, TimeUnit.MILLISECONDS)
						.filter(query -> query.text().length() >= 3)
						.distinctUntilChanged()
						.subscribeOn(AndroidSchedulers.mainThread())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnNext(result -> updateLoadingAnimation(true))
						.switchMap(search -> restService.getFlights(airportCode,
								DateTimeUtils.formatToISO(departureDate),
								DateTimeUtils.formatToISO(departureWindowEnd),
								search.text().toString())
								.retryWhen(new OldRetryWithDelay(3, 300))
								.onErrorReturn(e -> {
									LOGD(TAG, "onError: " + e.getMessage());
									return null;
								}))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Subscriber<Flights>() {
							@Override
							public void onCompleted() {
								LOGD(TAG, "onCompleted");
							}

							@Override
							public void onError(Throwable e) {
								// Reached when the chain itself fails, as request errors are
								// turned into null above; the subscription then ends and typing no
								// longer searches until the view is created again.
								LOGD(TAG, "onError: " + e.getMessage());
								updateLoadingAnimation(false);
							}

							@Override
							public void onNext(Flights flights) {
								updateLoadingAnimation(false);
								showFlights(flights);
							}
						})
		);
	}

	/**
	 * true starts the first view, whose repeats drive the alternating loop; false cancels
	 * whichever of the first two is running, and their cancel listeners rewind the partner views.
	 */
	private void updateLoadingAnimation(boolean isLoading) {
		if (isLoading) {
			// Manual triggered
			searchIconAnimation1.playAnimation();
		} else {
			// Cancel both animation views (if one is animating) to trigger the morphing
			if (searchIconAnimation1.isAnimating()) {
				searchIconAnimation1.cancelAnimation();
			}
			if (searchIconAnimation2.isAnimating()) {
				searchIconAnimation2.cancelAnimation();
			}
		}
	}

	private void showFlights(final Flights flights) {
		// Check activity state before updating view
		FragmentActivity activity = getActivity();
		List<Flight> flightToday = new ArrayList<>();
		List<Flight> flightsTomorrow = new ArrayList<>();
		// Results arriving after the fragment has left its activity are dropped without touching
		// the views.
		if (null != activity && isAdded()) {
			// Swap content
			sameDayAdapter.clear();
			nextDayAdapter.clear();

			// Found flights, apply to list view
			if (null != flights && null != flights.getList() && flights.getList().size() > 0) {
				LOGD(TAG, "Search result received!");
				List<Flight> result = flights.getList();

				// Split flights to those on the searched day (the start of the search window)
				Calendar today = CalendarUtils.getAppCalendar();
				today.setTime(departureDate);
				Calendar flightDate = CalendarUtils.getAppCalendar();
				for (Flight flight : result) {
					flightDate.setTime(flight.getScheduledTime());
					// This local shadows the field inside the loop only; the check after the loop
					// reads the field.
					boolean isSameDay = flightDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)
							&& flightDate.get(Calendar.MONTH) == today.get(Calendar.MONTH)
							&& flightDate.get(Calendar.DATE) == today.get(Calendar.DATE);
					if (isSameDay) {
						flightToday.add(flight);
					} else {
						flightsTomorrow.add(flight);
					}
				}

				sameDayAdapter.addAll(flightToday);
				// When the search did not start today, flights after the departure day are
				// collected but not shown, since the next-day section was never added to
				// mergeAdapter.
				if (isSameDay) {
					nextDayAdapter.addAll(flightsTomorrow);
					mergeAdapter.setActive(tomorrowTitleView, true);
					mergeAdapter.setActive(nextDayAdapter, true);
				} else {
					mergeAdapter.setActive(tomorrowTitleView, false);
					mergeAdapter.setActive(nextDayAdapter, false);
				}
				mergeAdapter.setActive(flightDataInfoView, true);
			} else {
				mergeAdapter.setActive(tomorrowTitleView, false);
				mergeAdapter.setActive(flightDataInfoView, false);
				String errorMessage = getString(R.string.address_search_empty);
				Toast toast = Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG);
				toast.show();
			}

			// Moves the list back to its first row so each new result starts at the top.
			flightsListView.setSelectionAfterHeaderView();
		}
	}

	/**
	 * Converts the markdown order info text to html
	 * @return html formatted literal contents
	 */
	private class MarkdownLoadTask extends AsyncTask {
		@Override
		protected Object doInBackground(Object[] params) {
			// Reads the markdown line by line and rejoins the lines with a newline before AndDown
			// converts it; an IOException is logged and yields an empty string, which
			// onPostExecute turns into empty dialog text.
			BufferedReader in = null;
			try {
				in = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(orderInfoText.getBytes())));
				String line = in.readLine();
				String body = line;
				while ((line = in.readLine()) != null) body += "\n" + line;
				return new AndDown().markdownToHtml(body);
			} catch (IOException e) {
				Log.e(TAG, "Failed to read contents of Acknowledgements resource file.", e);
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						Log.e(TAG, "Failed to close Acknowledgements resource file stream.", e);
					}
				}
			}
			return "";
		}

		@Override
		protected void onPostExecute(Object o) {
			// orderInfoText becomes the rendered HTML as plain text, and a dialog built later uses
			// that. A dialog that already exists is given the same text.
			orderInfoText = Html.fromHtml((String) o).toString();
			if (null != infoDialog) {
				infoDialog.setContent(orderInfoText);
			}
		}
	}

}
