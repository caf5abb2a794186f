/*
 * Collects the passenger count and bag count for an airport taxi order and writes each choice
 * straight into the active Order that the host activity exposes through
 * OnAirportTaxiOrderChangeListener. onAttach must bind that listener before onCreateView, which
 * reads and writes the order throughout. The passenger dropdown always has two entries. Picking
 * one rebuilds the baggage list so it offers at most as many bags as passengers, then reveals the
 * baggage dropdown. Picking baggage reveals the content wrapper, setUpView resets the car
 * specifications, and the continue button swaps in the summary step on the back stack.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.model.Order;
import com.quanoria.itf.android.taxibooking.ui.callbacks.GoogleAnalyticsTracker;
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnAirportTaxiOrderChangeListener;
import com.quanoria.itf.android.taxibooking.util.LogUtils;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.ArrayList;
import java.util.List;

public class ATOtherNeedsFragment extends Fragment {


    public static final String TAG = LogUtils.makeLogTag(ATOtherNeedsFragment.class.getSimpleName());

    /**
     * Set in onAttach and used by every handler. The cast there fails at attach time if the host
     * activity does not implement the listener.
     */
    public OnAirportTaxiOrderChangeListener mAirportTaxiOrderChangeCallbacks;

    public LinearLayout baggageContentWrapper;
    public MaterialBetterSpinner passengersSpinner;
    public ImageView otherNeedsIcon;
    public TextView otherNeedsText;
    public ArrayAdapter<String> mPassengersAdapter;
    public List<String> mPassengersList;


    public MaterialBetterSpinner baggageSpinner;
    public ArrayAdapter<String> mBaggageAdapter;
    /**
     * Shared by the baggage adapter and the passenger listener, which clears and refills it. It
     * stays empty until the first passenger pick.
     */
    public List<String> mBaggageList;

    public static ATOtherNeedsFragment newInstance() {
        ATOtherNeedsFragment fragment = new ATOtherNeedsFragment();
        return fragment;
    }

    public ATOtherNeedsFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            mAirportTaxiOrderChangeCallbacks = (OnAirportTaxiOrderChangeListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnAirportTaxiOrderChangeListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mPassengersList = new ArrayList<String>();
        mBaggageList = new ArrayList<String>();

        // Builds exactly two entries: "1 " plus the singular suffix and "2 " plus the plural
        // suffix. List position p therefore maps to p + 1 passengers.
        for (int i = 1; i <= 2; i++) {

            if (i == 1) { //Single
                String duration = i + " " + this.getString(R.string.airporttaxi_passenger_dropdown_meta_single);
                mPassengersList.add(duration);
            } else { //Multiple
                String duration = i + " " + this.getString(R.string.airporttaxi_passenger_dropdown_meta_plural);
                mPassengersList.add(duration);
            }
        }

        mPassengersAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, mPassengersList);
        // The baggage adapter starts out over the empty list. The passenger listener replaces it
        // once it has filled the list.
        mBaggageAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, mBaggageList);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The cast assumes the host also implements GoogleAnalyticsTracker; if it does not, a
        // ClassCastException is thrown here.
        Activity parentActivity = getActivity();
        ((GoogleAnalyticsTracker) parentActivity).trackScreenView(R.string.ga_at_other_needs);

        //Reset steps if user back buttons to this step!
        mAirportTaxiOrderChangeCallbacks.resetActiveAirportTaxiOrderToStep(5);

        final View view = inflater.inflate(R.layout.fragment_at_other_needs, container, false);


        //toolbar
        Toolbar toolbar = ((Toolbar) parentActivity.findViewById(com.edb.taxi.bergentaxi.R.id.toolbar));
        toolbar.setTitle(R.string.airporttaxi_other_needs_title);


        baggageContentWrapper = view.findViewById(R.id.baggage_content_wrapper);
        passengersSpinner = view.findViewById(R.id.passengers_spinner);
        baggageSpinner = view.findViewById(R.id.baggage_spinner);
        otherNeedsText = view.findViewById(R.id.other_needs_text);
        otherNeedsIcon = view.findViewById(R.id.other_needs_icon);

        //Check if user change something, and give user the correct view after interaction!
        if (mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().getPassengerCount() > 0) {

            // When the view is rebuilt, such as after Back, the order's stored values decide what
            // is shown. A positive passenger count reveals the baggage spinner, and a bag count of
            // 0 or more also reveals the wrapper.
            baggageSpinner.setVisibility(View.VISIBLE);

            if(mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().getBagCount() > -1){
                baggageContentWrapper.setVisibility(View.VISIBLE);

            }
        }


        passengersSpinner.setAdapter(mPassengersAdapter);
        baggageSpinner.setAdapter(mBaggageAdapter);

        passengersSpinner.setOnItemClickListener((parent, view1, position, id) -> {

            Order activeOrder = mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder();
            // Position 0 gives 1 passenger and position 1 gives 2.
            int passengerCount = (position + 1);


            activeOrder.setPassengerCount( passengerCount);

            //If user select NO Baggage and want to make sure its right
            if (activeOrder.getBagCount() > passengerCount && mBaggageList.size() > 0) {
                // This runs before the list is rebuilt. For example, choosing 2 bags and then
                // switching to 1 passenger resets the bag count to 0 and shows entry 0. The size
                // check skips this on the first pick, while the list is still empty, so get(0)
                // cannot fail.
                activeOrder.setBagCount(0);
                baggageSpinner.setText(mBaggageList.get(0));
            }

            //This is terrible bad, you create a new adapter with same list after you clear the list
            //Must research this and see if i dont loose performance!
            mBaggageList.clear();

            // Entry 0 is this fixed text, so a baggage position equals the bag count. With 2
            // passengers the list is [text, "1 ...", "2 ..."], and position 2 stores 2 bags.
            mBaggageList.add(getResources().getString(R.string.airporttaxi_other_needs_dropdown_text));

            if (activeOrder.getPassengerCount() < 1) {
                activeOrder.setPassengerCount(1);
            }


            for (int i = 0; i < activeOrder.getPassengerCount(); i++) {
                if (i == 0) { //Single
                    String baggage = i + 1 + " " + getResources().getString(R.string.airporttaxi_other_needs_dropdown_meta_single);
                    mBaggageList.add(baggage);
                } else { //Multiple
                    String baggage = i + 1 + " " + getResources().getString(R.string.airporttaxi_other_needs_dropdown_meta_plural);
                    mBaggageList.add(baggage);
                }
            }


            //create an adapter to describe how the items are displayed, adapters are used in several places in android.
            //There are multiple variations of this, but this is the basic variant.
            mBaggageAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, mBaggageList);

            //set the spinners adapter to the previously created one.
            baggageSpinner.setAdapter(mBaggageAdapter);

            //Refresh the view if the baggage spinner is already shown, otherwise show it
            if (baggageSpinner.getVisibility() == View.VISIBLE) {
                // The first passenger pick only makes the spinner visible; later picks rerun
                // setUpView.
                setUpView();
            } else {
                baggageSpinner.setVisibility(View.VISIBLE);
            }

        });

        baggageSpinner.setOnItemClickListener((parent, view1, position, id) -> {


            // The position is stored directly as the bag count, so entry 0 means 0 bags.
            mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().setBagCount(position);

            //If current view is hidden, then set up view and show
            if (baggageContentWrapper.getVisibility() == View.GONE) {
                // setUpView runs only when the wrapper goes from GONE to visible. Later picks just
                // update the count.
                setUpView();
            }

            baggageContentWrapper.setVisibility(View.VISIBLE);

        });

        Button otherNeedsContinueButton = view.findViewById(R.id.other_needs_continue_button);
        otherNeedsContinueButton.setOnClickListener(view1 -> {


            final ATSummaryFragment lastFragment = new ATSummaryFragment();
            final String tag = ATSummaryFragment.TAG;

            final FragmentTransaction ft = getActivity()
                    .getSupportFragmentManager().beginTransaction();

            // The summary fragment replaces this one and the step goes on the back stack. Back
            // then returns here, which recreates this view and reruns the step reset and the
            // visibility restore above.
            ft.replace(com.edb.taxi.bergentaxi.R.id.frame_container, lastFragment, tag);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

            /* add to back stack */
            ft.addToBackStack(tag);

            ft.commit();
        });

        // Elevate the continue button once it is laid out
        if (Build.VERSION.SDK_INT >= 21)
            otherNeedsContinueButton.post(() -> {
                // setElevation exists only from API 21, hence the SDK check. Posting defers the
                // call until the button's message queue runs it.
                otherNeedsContinueButton.setElevation(3.0f);
            });


        setUpView();
        return view;
    }


    // TODO: ONLY TEMP FIX
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Adds a constant entry to the saved state before the superclass saves its own. Nothing in
        // this class reads it back.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }


    /**
     * Called at the end of onCreateView and from both spinner listeners.
     */
    public void setUpView() {

        //If first time/Init
        if (mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().getPassengerCount() < 0) {
            // Only a negative passenger count is replaced with 1; zero and positive counts are
            // left as they are.
            mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().setPassengerCount(1);

        }

        //No car specifications, default NORMAL Car
        otherNeedsIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_ready));
        // Every call shows the ready icon with the no-seat text and clears the order's car
        // specifications to null, whatever was chosen before.
        otherNeedsText.setText(R.string.airporttaxi_other_needs_with_desc_list_text_no_seat);
        mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder()
                .setCarSpecifications(null);

    }


}
