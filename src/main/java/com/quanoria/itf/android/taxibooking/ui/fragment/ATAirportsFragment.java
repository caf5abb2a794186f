/*
 * Shows either a one-time airport-taxi product info screen or a list of airports loaded from the
 * REST service. The host activity must implement both listener interfaces, which onAttach checks.
 * onCreate injects dependencies and reads the info-shown flag once. That flag picks the layout in
 * onCreateView and decides whether onViewCreated subscribes to the airports request. Tapping an
 * airport writes its code into the active order and replaces this fragment with ATDateFragment.
 * Static accessors let helper classes outside the fragment reach its adapter, views and animation
 * time.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.edb.taxi.bergentaxi.R;
import com.quanoria.itf.android.taxibooking.TaxiApplication;
import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.ui.adapter.AirportAdapter;
import com.quanoria.itf.android.taxibooking.ui.callbacks.GoogleAnalyticsTracker;
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnAirportTaxiOrderChangeListener;
import com.quanoria.itf.android.taxibooking.util.LogUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import unnamed.AirportsConsumer;
import unnamed.FadeOutListener;

public class ATAirportsFragment extends Fragment implements View.OnClickListener {

  public static final String TAG = LogUtils.makeLogTag(ATAirportsFragment.class.getSimpleName());
  @Inject
  public RestService restService;
  @Inject
  public AppSettings appSettings;
  public AirportAdapter airportAdapter;
  public RecyclerView airportsRecyclerView;
  public View rootView;
  public OnAirportTaxiInfoButtonClickedListener infoButtonClickedListener;
  public int mediumAnimTime;
  public int shortAnimTime;
  public LinearLayout loadingContainer;
  public ProgressBar progressBar;
  public CompositeSubscription subscriptions;
  public OnAirportTaxiOrderChangeListener orderChangeListener;
  public boolean airportTaxiInfoScreenShown;


  public static ATAirportsFragment newInstance() {
    return new ATAirportsFragment();
  }

  //region LifeCycle
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Both casts share one try, so lacking either interface produces one exception naming both.
    try {
      infoButtonClickedListener = (OnAirportTaxiInfoButtonClickedListener) activity;
      orderChangeListener = (OnAirportTaxiOrderChangeListener) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement OnAirportTaxiInfoButtonClickedListener and OnAirportTaxiOrderChangeListener");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before reading appSettings below; without it that call would hit a null
    // field.
    TaxiApplication.netComponent
        .inject(this);
    // The composite lives from onCreate to onDestroy, so subscriptions made by repeated view
    // creations pile up in it until the fragment is destroyed.
    subscriptions = new CompositeSubscription();

    // Retrieve and cache the system's default "medium" and "short" animation times.
    mediumAnimTime = getResources().getInteger(android.R.integer.config_mediumAnimTime);
    shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

    // Read once per fragment instance; the else branch later persists true but leaves this field
    // false. A recreated view in the same instance therefore shows the info screen again, and only
    // a new instance shows the list.
    airportTaxiInfoScreenShown = appSettings.isAirportTaxiInfoScreenShown();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Runs on every view creation, including a return from the back stack after onClick.
    orderChangeListener.resetActiveAirportTaxiOrderToStep(1);

    final Activity activity = getActivity();
    if (airportTaxiInfoScreenShown) {
      ((GoogleAnalyticsTracker) activity).trackScreenView(R.string.ga_at_airports);

      // The toolbar belongs to the activity layout, not this fragment's view; an activity without
      // R.id.toolbar would cause a NullPointerException here.
      Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
      toolbar.setTitle(R.string.airporttaxi_airports_title);

      rootView = inflater.inflate(R.layout.fragment_at_airports, container, false);

      airportsRecyclerView = (RecyclerView) rootView.findViewById(R.id.airports_recycler_view);
      airportsRecyclerView.setHasFixedSize(true);
      // The list starts hidden and nothing in this class makes it visible again; getRecyclerView
      // exposes it for that.
      airportsRecyclerView.setVisibility(View.GONE);
      loadingContainer = (LinearLayout) rootView.findViewById(R.id.loadingContainer);
      progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);


      LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
      airportsRecyclerView.setLayoutManager(layoutManager);
      // The adapter starts empty and gets this fragment as its click listener, which routes row
      // taps to onClick.
      airportAdapter = new AirportAdapter(activity, new ArrayList<>(), this);
      airportsRecyclerView.setAdapter(airportAdapter);
    } else {
      ((GoogleAnalyticsTracker) activity).trackScreenView(R.string.ga_at_info);

      Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
      toolbar.setTitle(R.string.airporttaxi_product_desc_title);

      rootView = inflater.inflate(R.layout.fragment_at_info, container, false);

      final Button button = (Button) rootView.findViewById(R.id.infoOrderButton);
      // The info button only notifies the activity; the activity decides what follows.
      button.setOnClickListener(view -> infoButtonClickedListener.onAirportTaxiInfoButtonClicked());

      // Posting defers the elevation change until the button's queued work runs, after it is
      // attached.
      button.post(() -> button.setElevation(3f));

      // Persists the flag so the next fragment instance goes straight to the airport list.
      appSettings.setAirportTaxiInfoScreenShown(true);

    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // Only the list layout has views to fill; in the info branch the list fields stay null.
    if (airportTaxiInfoScreenShown) {
      // observeOn moves results to the main thread so the consumer can touch views; adding to the
      // composite lets onDestroy cancel a pending request.
      subscriptions.add(restService.getAirports()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new AirportsConsumer(this)));
    }
  }


  @Override
  public void onDestroy() {
    // An RxJava composite that is unsubscribed also cancels anything added later, which is why it
    // is created anew in each onCreate.
    subscriptions.unsubscribe();
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    // rootView is kept in a field, so it is detached from its parent here to stop the old
    // container holding it.
    if (rootView.getParent() != null) {
      ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
    super.onDestroyView();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Writes one fixed string entry that this class never reads back. super is not called, so
    // nothing else is saved here.
    String WORD_AROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
    outState.putString(WORD_AROUND_FOR_BUG_19917_KEY, "WORKAROUND_FOR_BUG_19917_VALUE");
  }
  //endregion

  // region UI
  @Override
  public void onClick(View view) {
    // The tapped view's tag must be an Integer for the adapter's getAirport. The same lookup
    // supplies the code stored in the active order.
    LogUtils.LOGD(TAG, "Selected airportCode: [" + airportAdapter.getAirport((Integer) view.getTag()) + "]");
    // Inform listener

    orderChangeListener.getActiveAirportTaxiOrder().setSelectedAirportCode(airportAdapter.getAirport((Integer) view.getTag()).getCode());


    // addToBackStack lets Back return here; that recreates the view and resets the order to step 1
    // again.
    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.frame_container, new ATDateFragment(), ATDateFragment.TAG);
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    transaction.addToBackStack(ATDateFragment.TAG);
    transaction.commit();
  }


  /**
   * Extra contract the host activity must fulfil so the info-screen button can hand control back
   * to it.
   */
  public interface OnAirportTaxiInfoButtonClickedListener {

    void onAirportTaxiInfoButtonClicked();
  }
  // endregion


  public static AirportAdapter getAirportAdapter(ATAirportsFragment key) {
    // The static accessors return null for views, and null for the adapter, when the info layout
    // was used.
    return key.airportAdapter;
  }

  public static RecyclerView getRecyclerView(ATAirportsFragment key) {
    return key.airportsRecyclerView;
  }

  public static int getMediumAnimTime(ATAirportsFragment key) {
    return key.mediumAnimTime;
  }

  public static LinearLayout getLoadingContainer(ATAirportsFragment key) {
    return key.loadingContainer;
  }

  /**
   * progressBar is set only in the list branch, hence the null check. The fade uses shortAnimTime
   * and passes this fragment to FadeOutListener.
   */
  public static void fadeOutProgressBar(ATAirportsFragment key) {
    // Animate the progress bar to 0% opacity; the listener handles the end of the animation.
    if (key.progressBar != null) {
      key.progressBar.animate()
          .alpha(0f)
          .setDuration(key.shortAnimTime)
          .setListener(new FadeOutListener(key));
    }
  }

}
