/*
 * Lets the user choose how many of four child seat types to add to the active airport taxi order,
 * then opens the summary screen. onCreate derives a seat limit from the passenger count and fills
 * four drop-down adapters. onCreateView binds those adapters to spinners whose click listeners
 * store a count and call refreshChildSeatOptions, which rebuilds every adapter so that the
 * combined choice stays within the limit. The continue click turns the counts into car
 * specifications. The host activity must implement OnAirportTaxiOrderChangeListener, and onAttach
 * must run before onCreate reads the order through it.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.ui.callbacks.GoogleAnalyticsTracker;
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnAirportTaxiOrderChangeListener;
import com.quanoria.itf.android.taxibooking.util.LogUtils;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A class extending {@link android.support.v4.app.Fragment} responsible for the AirportTaxi child seat selection screen.
 */
public class ATChildSeatsFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(ATChildSeatsFragment.class.getSimpleName());
    /**
     * Host activity, cast in onAttach; every read and write of the order on this screen goes
     * through its active order.
     */
    public OnAirportTaxiOrderChangeListener mAirportTaxiOrderChangeCallbacks;
    /**
     * Upper bound on the sum of the four counts. It is set once in onCreate to passengers minus
     * one and limited to the range 0 to 3.
     */
    public int maxChildSeats;
    public List<String> mChildSeat1List;
    public List<String> mChildSeat2List;
    public List<String> mChildSeat3List;
    public List<String> mChildSeat4List;
    /**
     * Each adapter holds a 'none' entry followed by one entry per allowed count, so an entry's
     * position equals the seat count it stands for. refreshChildSeatOptions rebuilds the contents
     * after every change.
     */
    public ArrayAdapter<String> mChildSeat1Adapter;
    public ArrayAdapter<String> mChildSeat2Adapter;
    public ArrayAdapter<String> mChildSeat3Adapter;
    public ArrayAdapter<String> mChildSeat4Adapter;

    /**
     * Each listener stores the clicked position as the count for its seat type and then refreshes
     * all four adapters.
     */
    public AdapterView.OnItemClickListener mOnChildSeat1ItemClickListener;
    public AdapterView.OnItemClickListener mOnChildSeat2ItemClickListener;
    public AdapterView.OnItemClickListener mOnChildSeat3ItemClickListener;
    public AdapterView.OnItemClickListener mOnChildSeat4ItemClickListener;

    // These fields keep track of how many of each seat type the user wants.
    // They get set by the MaterialBetterSpinner OnItemClickListener's.
    public int childSeat1Count;
    /**
     * All counts start at zero. They come from adapter positions, so they are never negative, and
     * getAllowedSeatCount relies on that.
     */
    public int childSeat2Count;
    public int childSeat3Count;
    public int childSeat4Count;

    public static ATChildSeatsFragment newInstance() {
        return new ATChildSeatsFragment();
    }

    public ATChildSeatsFragment() {
        // Required empty public constructor
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rethrows a failed cast with a message naming the required interface, so a host activity
        // of the wrong type fails as soon as the fragment is attached.
        try {
            mAirportTaxiOrderChangeCallbacks = (OnAirportTaxiOrderChangeListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnAirportTaxiOrderChangeListener");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.child_seat_continue_button:

                // Add one car specification per chosen seat of each type
                int[] childSeatCounts = {childSeat1Count, childSeat2Count, childSeat3Count, childSeat4Count};
                // The two arrays are parallel: count i is paired with id i. With counts {0, 2, 0,
                // 1}, 'childSeat2' is added twice and 'childSeat4' once. With all counts at zero,
                // nothing is added.
                String[] childSeatIds = {"childSeat1", "childSeat2", "childSeat3", "childSeat4"};
                for (int i = 0; i < childSeatCounts.length; i++) {
                    for (int j = 0; j < childSeatCounts[i]; j++) {
                        mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().addToCarSpecifications(childSeatIds[i]);
                    }
                }

                // Replaces this screen in the frame container with the summary and pushes it onto
                // the back stack, so Back returns here with the counts still held in the fields.
                final Fragment fragment = new ATSummaryFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(com.edb.taxi.bergentaxi.R.id.frame_container, fragment, ATSummaryFragment.TAG);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(ATSummaryFragment.TAG);
                transaction.commit();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: 3 passengers give a limit of 2, and 4 passengers give 3. With 5 or more
        // passengers the result is above 3 and is cut to 3 below. A single passenger leaves no
        // room for child seats.
        if (mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().getPassengerCount() > 0) {
            maxChildSeats = mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().getPassengerCount() - 1;
        } else {
            // If there are zero or fewer passengers configured, the user can not add child seats at all.
            maxChildSeats = 0;
        }

        // Never allow more than 3 child seats.
        if (maxChildSeats > 3) {
            maxChildSeats = 3;
        }

        // Initialize the lists and the spinner adapters
        mChildSeat1List = new ArrayList<>();
        mChildSeat2List = new ArrayList<>();
        mChildSeat3List = new ArrayList<>();
        mChildSeat4List = new ArrayList<>();
        // The adapters are created empty and filled by the refreshChildSeatOptions call below,
        // before any view exists; onCreateView only attaches them to the spinners.
        mChildSeat1Adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        mChildSeat2Adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        mChildSeat3Adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        mChildSeat4Adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line);

        refreshChildSeatOptions();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = getActivity();
        ((GoogleAnalyticsTracker) activity).trackScreenView(R.string.ga_at_child_seats);
        // onCreateView runs on every view creation, so this reset also happens when Back from the
        // summary returns to this screen.
        mAirportTaxiOrderChangeCallbacks.resetActiveAirportTaxiOrderToStep(6);
        View rootView = inflater.inflate(R.layout.fragment_at_child_seats, container, false);

        Toolbar toolbar = (Toolbar) activity.findViewById(com.edb.taxi.bergentaxi.R.id.toolbar);
        toolbar.setTitle(R.string.airporttaxi_childseat_title);

        MaterialBetterSpinner childSpinner1 = (MaterialBetterSpinner) rootView.findViewById(R.id.child_seat_1_spinner);
        MaterialBetterSpinner childSpinner2 = (MaterialBetterSpinner) rootView.findViewById(R.id.child_seat_2_spinner);
        MaterialBetterSpinner childSpinner3 = (MaterialBetterSpinner) rootView.findViewById(R.id.child_seat_3_spinner);
        MaterialBetterSpinner childSpinner4 = (MaterialBetterSpinner) rootView.findViewById(R.id.child_seat_4_spinner);

        // Each hint is the shared 'choose' text followed by the plural label of that seat type.
        childSpinner1.setHint(getString(R.string.airporttaxi_childseat_dropdown_choose) + " " + getString(R.string.airporttaxi_childseat_dropdown_1_meta_plural));
        childSpinner2.setHint(getString(R.string.airporttaxi_childseat_dropdown_choose) + " " + getString(R.string.airporttaxi_childseat_dropdown_2_meta_plural));
        childSpinner3.setHint(getString(R.string.airporttaxi_childseat_dropdown_choose) + " " + getString(R.string.airporttaxi_childseat_dropdown_3_meta_plural));
        childSpinner4.setHint(getString(R.string.airporttaxi_childseat_dropdown_choose) + " " + getString(R.string.airporttaxi_childseat_dropdown_4_meta_plural));


        childSpinner1.setAdapter(mChildSeat1Adapter);
        childSpinner2.setAdapter(mChildSeat2Adapter);
        childSpinner3.setAdapter(mChildSeat3Adapter);
        childSpinner4.setAdapter(mChildSeat4Adapter);

        // The position can be used directly as the count because entry 0 is the 'none' option. The
        // refresh then recomputes the options of all four spinners, not only this one, because one
        // choice changes the room left for the others.
        mOnChildSeat1ItemClickListener = (parent, view, position, id) -> {
            childSeat1Count = position;
            refreshChildSeatOptions();
        };

        mOnChildSeat2ItemClickListener = (parent, view, position, id) -> {
            childSeat2Count = position;
            refreshChildSeatOptions();
        };

        mOnChildSeat3ItemClickListener = (parent, view, position, id) -> {
            childSeat3Count = position;
            refreshChildSeatOptions();
        };

        mOnChildSeat4ItemClickListener = (parent, view, position, id) -> {
            childSeat4Count = position;
            refreshChildSeatOptions();
        };

        childSpinner1.setOnItemClickListener(mOnChildSeat1ItemClickListener);
        childSpinner2.setOnItemClickListener(mOnChildSeat2ItemClickListener);
        childSpinner3.setOnItemClickListener(mOnChildSeat3ItemClickListener);
        childSpinner4.setOnItemClickListener(mOnChildSeat4ItemClickListener);

        TextView childSeatText = (TextView) rootView.findViewById(R.id.child_seat_text);
        // Shows the user the limit computed in onCreate, passed as the format argument of the
        // description string.
        childSeatText.setText(getString(R.string.airporttaxi_childseat_desc_text, maxChildSeats));

        // Initialize and set up the button handler for the continue button.
        Button continueButton = (Button) rootView.findViewById(R.id.child_seat_continue_button);
        continueButton.setOnClickListener(this);

        // Set the continue button's elevation once it has been laid out.
        int sdkInt = Build.VERSION.SDK_INT;
        continueButton.post(() -> continueButton.setElevation(3.0F));
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes only one fixed string entry; the seat counts are not saved, so they are not
        // restored from this bundle.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
    }

    // This method is used to refresh the options in the dropdown buttons, ensuring that the user
    // is not allowed to choose more than maxChildSeats.
    public final void refreshChildSeatOptions() {

        // Initialize the user-allowed number of seats choices
        final int childSeat1Allowance = getAllowedSeatCount(childSeat1Count);
        // All four allowances are computed from the same current counts before any adapter is
        // changed.
        final int childSeat2Allowance = getAllowedSeatCount(childSeat2Count);
        final int childSeat3Allowance = getAllowedSeatCount(childSeat3Count);
        final int childSeat4Allowance = getAllowedSeatCount(childSeat4Count);

        // Add the allowed number of options to the various drop-down adapters
        mChildSeat1Adapter.clear();
        // Each adapter gets 'none' plus one numbered entry per allowed seat, with the singular
        // label for 1 and the plural label beyond that. With an allowance of 2, the list reads
        // none, 1, 2.
        mChildSeat1Adapter.add(getString(R.string.airporttaxi_childseat_dropdown_none) + " " + getString(R.string.airporttaxi_childseat_dropdown_1_meta_single));
        for (int i = 0; i < childSeat1Allowance; i++) {
            mChildSeat1Adapter.add((i + 1) + " " + getString(i == 0 ? R.string.airporttaxi_childseat_dropdown_1_meta_single : R.string.airporttaxi_childseat_dropdown_1_meta_plural));
        }

        mChildSeat2Adapter.clear();
        mChildSeat2Adapter.add(getString(R.string.airporttaxi_childseat_dropdown_none) + " " + getString(R.string.airporttaxi_childseat_dropdown_2_meta_single));
        for (int i = 0; i < childSeat2Allowance; i++) {
            mChildSeat2Adapter.add((i + 1) + " " + getString(i == 0 ? R.string.airporttaxi_childseat_dropdown_2_meta_single : R.string.airporttaxi_childseat_dropdown_2_meta_plural));
        }

        mChildSeat3Adapter.clear();
        mChildSeat3Adapter.add(getString(R.string.airporttaxi_childseat_dropdown_none) + " " + getString(R.string.airporttaxi_childseat_dropdown_3_meta_single));
        for (int i = 0; i < childSeat3Allowance; i++) {
            mChildSeat3Adapter.add((i + 1) + " " + getString(i == 0 ? R.string.airporttaxi_childseat_dropdown_3_meta_single : R.string.airporttaxi_childseat_dropdown_3_meta_plural));
        }

        mChildSeat4Adapter.clear();
        mChildSeat4Adapter.add(getString(R.string.airporttaxi_childseat_dropdown_none) + " " + getString(R.string.airporttaxi_childseat_dropdown_4_meta_single));
        for (int i = 0; i < childSeat4Allowance; i++) {
            mChildSeat4Adapter.add((i + 1) + " " + getString(i == 0 ? R.string.airporttaxi_childseat_dropdown_4_meta_single : R.string.airporttaxi_childseat_dropdown_4_meta_plural));
        }
    }

    // Helper method for getting the allowance of a spinner based on the number of seats allowed, the
    // number chosen in other spinners, and the user current choice for number of seats in that
    // particular spinner.

    public final int getAllowedSeatCount(int seatCurrentCount) {
        // Returns the spinner's own count plus whatever room remains under maxChildSeats, or just
        // its own count when no room is left. Example: limit 3 and counts 1, 1, 0, 0 give a sum of
        // 2. Spinner 1 gets 3 - 2 + 1 = 2, and spinner 3 gets max(0, 1) = 1.
        int sum1 = childSeat1Count + childSeat2Count + childSeat3Count + childSeat4Count;
        int allowance = maxChildSeats - sum1;
        // If there is still room to choose more seats, and the user has already chosen some, but
        // fewer than the maximum, of this seat type, allow the room left plus this drop-down's own choice.
        if ((sum1 < maxChildSeats) && (seatCurrentCount > 0) && (seatCurrentCount < maxChildSeats)) {
            // The own count is added back because it is already included in sum1. Without it,
            // spinner 1 in the example above could offer only 1 extra option, and raising its own
            // choice would be blocked.
            allowance = maxChildSeats - sum1 + seatCurrentCount;
        }
        // When the others fill the limit, allowance is zero or negative, and max keeps the
        // spinner's current choice listed, so a selected entry never disappears.
        return Math.max(seatCurrentCount, allowance);
    }
}
