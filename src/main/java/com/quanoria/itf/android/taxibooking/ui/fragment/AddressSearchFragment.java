/*
 * Runs an address search screen: text typed into a field is sent, after a pause, to the REST
 * service, and the answer fills one list of four sections (recents, favorites, street results, and
 * the house numbers of one chosen street). A MergeAdapter joins a header view and an
 * AddressResultsAdapter for each section, and each pair is shown or hidden together. Tapping an
 * address passes it to the host activity or first saves it as a favorite, while tapping a street
 * lists its addresses. The shared isUserChange flag keeps programmatic text edits from overwriting
 * the lists, and one CompositeSubscription, made in onCreate, is released in onDestroy.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.commonsware.cwac.merge.MergeAdapter;
import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.TaxiApplication;
import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.model.AddressSearchResult;
import com.quanoria.itf.android.taxibooking.model.Favorite;
import com.quanoria.itf.android.taxibooking.model.Location;
import com.quanoria.itf.android.taxibooking.model.Street;
import com.quanoria.itf.android.taxibooking.ui.callbacks.GoogleAnalyticsTracker;
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnSelectDrawerItemListener;
import com.quanoria.itf.android.taxibooking.ui.view.ClearableEditText;
import com.quanoria.itf.android.taxibooking.util.LogUtils;
import com.quanoria.itf.android.taxibooking.util.OldRetryWithDelay;
import com.quanoria.itf.android.taxibooking.util.StringUtils;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import unnamed.AddressListScrollListener;
import unnamed.AirportSnackbarClickListener;
import unnamed.SearchSearchAnimatorListener1;
import unnamed.SearchSearchAnimatorListener2;
import unnamed.SearchSearchAnimatorListener3;
import unnamed.FavoriteAddSubscriber;

/**
 * Host activities must implement OnSelectDrawerItemListener (see onAttach). The fragment itself is
 * the item-click listener for the list and the click listener for every star button the adapters
 * draw.
 */
public class AddressSearchFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener
{

    /**
     * Log tag used by the LogUtils calls below.
     */
    public static final String TAG = LogUtils.makeLogTag(AddressSearchFragment.class.getSimpleName());

    /**
     * Argument keys: newInstance writes them and onCreate reads them back into the matching
     * fields. The airport code key is written only by the three-argument factory, and the
     * keep-and-return key only when a bundle was given.
     */
    public static final String BUNDLE_KEY_HINT = "BUNDLE_KEY_HINT";
    public static final String BUNDLE_KEY_ADDRESS = "BUNDLE_KEY_ADDRESS";
    public static final String BUNDLE_KEY_PROVIDER_ID = "BUNDLE_KEY_PROVIDER_ID";
    public static final String BUNDLE_KEY_LIMIT_SEARCH = "BUNDLE_KEY_LIMIT_SEARCH";
    public static final String BUNDLE_KEY_REQUEST_CODE = "BUNDLE_KEY_REQUEST_CODE";
    public static final String BUNDLE_KEY_KEEP_AND_RETURN_BUNDLE = "BUNDLE_KEY_KEEP_AND_RETURN_BUNDLE";
    public static final String BUNDLE_KEY_AIRPORT_CODE = "BUNDLE_KEY_AIRPORT_CODE";

    public MaterialDialog.Builder airporttaxiRestrictionsInfoDialog;

    /**
     * Combines the four section adapters and their header views into the single adapter set on the
     * list; built once in onCreateView.
     */
    public MergeAdapter mergeAdapter;
    public AddressResultsAdapter recentsAdapter;
    public AddressResultsAdapter addressesAdapter;
    public AddressResultsAdapter favoritesAdapter;
    public AddressResultsAdapter searchResultsAdapter;
    /**
     * False only between a street tap in onItemClick and the next search result, so the search
     * triggered by setting the field's text is not used to refill the lists; each result sets it
     * back to true.
     */
    public boolean isUserChange = true;
    /**
     * Starts as the address argument and is replaced by the street name when a street is tapped.
     */
    public String currentSearchQuery;

    public OnAddressSelectedListener callback;
    public OnSelectDrawerItemListener mOnSelectDrawerItemListener;
    public View mAddressSearchFragmentView;
    public InputMethodManager inputMethodManager;

    public View listItemAddressesCategoryView;
    public View listItemRecentsCategoryView;
    public View listItemSearchResultsCategoryView;
    public View listItemFavoritesCategoryView;

    public TextInputLayout addressSearchEditTextWrapper;
    public ClearableEditText addressSearchEditText;
    public ListView addressSearchResultListView;
    public LinearLayout emptyResultLinearLayout;

    public LottieAnimationView searchIconAnimation1;
    public LottieAnimationView searchIconAnimation2;
    public LottieAnimationView searchIconAnimation3;

    /**
     * Injected in onCreate through the application's network component; it must be set before
     * onCreateView builds the search pipeline.
     */
    @Inject
    public RestService restService;

    public CompositeSubscription subscriptions;
    /**
     * Handle to the current text-change pipeline, kept so that a later onCreateView can remove it
     * from subscriptions before adding a new one.
     */
    private Subscription textChangeSubscription;
    public String inputHint, inputAddress, providerId, airportCode;
    public boolean limitSearchByProvider;
    public int requestCode;
    public Bundle keepAndReturnBundle;
    /**
     * Computed for each search in the pipeline and read when that search's result arrives. It is
     * true only for a user-typed, non-empty query that differs from the address argument.
     */
    public boolean shouldShowEmptyResultMessage;

    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @param hint            Input hint string
     * @param address         Current input address string
     * @param providerId      Current provider id
     * @param limitSearch     Boolean which limit the search result
     * @param requestCode     Request code for identifying where address should map to
     * @param keepAndReturnBundle Bundle that should be returned by listener callback
     * @return An instance of fragment AddressSearchFragment.
     */
    public static AddressSearchFragment newInstance(String hint, String address, String providerId, boolean limitSearch, int requestCode, Bundle keepAndReturnBundle)
    {
        // The request code and keep-and-return bundle come back unchanged through
        // OnAddressSelectedListener. A null bundle is not stored, so onCreate reads null for it.
        AddressSearchFragment f = new AddressSearchFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_HINT, hint);
        args.putString(BUNDLE_KEY_ADDRESS, address);
        args.putString(BUNDLE_KEY_PROVIDER_ID, providerId);
        args.putBoolean(BUNDLE_KEY_LIMIT_SEARCH, limitSearch);
        args.putInt(BUNDLE_KEY_REQUEST_CODE, requestCode);
        if (keepAndReturnBundle != null)
            args.putBundle(BUNDLE_KEY_KEEP_AND_RETURN_BUNDLE, keepAndReturnBundle);

        f.setArguments(args);
        return f;
    }

    /**
     * Airport variant: no address, provider or limit flag is stored, so onCreate reads null, null
     * and false for them, and the search always goes through getAddresses with this airport code.
     * A non-empty code also shows the airport message bar in onCreateView.
     */
    public static AddressSearchFragment newInstance(String hint, int requestCode, String airportCode)
    {
        AddressSearchFragment f = new AddressSearchFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_HINT, hint);
        args.putInt(BUNDLE_KEY_REQUEST_CODE, requestCode);
        args.putString(BUNDLE_KEY_AIRPORT_CODE, airportCode);
        f.setArguments(args);
        return f;
    }

    /**
     * Each section is a header view followed by its adapter; toggling both together keeps a header
     * from showing above an empty section.
     */
    public final void setAddressesCategoryActive(boolean active)
    {
        mergeAdapter.setActive(listItemAddressesCategoryView, active);
        mergeAdapter.setActive(addressesAdapter, active);

    }

    public final void setFavoritesCategoryActive(boolean active)
    {
        mergeAdapter.setActive(listItemFavoritesCategoryView, active);
        mergeAdapter.setActive(favoritesAdapter, active);

    }

    public final void setRecentsCategoryActive(boolean active)
    {
        mergeAdapter.setActive(listItemRecentsCategoryView, active);
        mergeAdapter.setActive(recentsAdapter, active);

    }

    public final void setSearchResultsCategoryActive(boolean active)
    {
        mergeAdapter.setActive(listItemSearchResultsCategoryView, active);
        mergeAdapter.setActive(searchResultsAdapter, active);
    }

    /**
     * Starting plays only the first animation. Stopping cancels the first and second if they are
     * running and leaves the third alone. The animator listeners attached in onCreateView receive
     * these start and cancel events.
     */
    public final void setSearchAnimating(boolean isAnimating)
    {
        if (isAnimating)
        {
            searchIconAnimation1.playAnimation();
        }
        else
        {
            if (searchIconAnimation1.isAnimating())
            {
                searchIconAnimation1.cancelAnimation();
            }
            if (searchIconAnimation2.isAnimating())
            {
                searchIconAnimation2.cancelAnimation();
            }
        }
    }

    /**
     * The exception is thrown whenever the activity does not implement OnSelectDrawerItemListener.
     * OnAddressSelectedListener is optional here: without it the first try fails, the inner try
     * still accepts the activity, and callback stays null.
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        try
        {
            callback = (OnAddressSelectedListener) activity;
            mOnSelectDrawerItemListener = (OnSelectDrawerItemListener) activity;
        }
        catch (ClassCastException e)
        {
            try
            {
                mOnSelectDrawerItemListener = (OnSelectDrawerItemListener) activity;
            }
            catch (ClassCastException o)
            {
                throw new ClassCastException(activity.toString() + " must implement OnAddressSelectedListener and OnSelectDrawerItemListener");
            }
        }
    }

    /**
     * Handles taps on a row's star button. The tags set in AddressResultsAdapter.getView give the
     * section type and row position, which pick the adapter and the item.
     */
    @Override
    public void onClick(View view)
    {
        Timber.e("onClick: [%s]", view);
        AddressResultsAdapter.AddressType addressType = AddressResultsAdapter.getAddressType(view);
        int addressPosition = AddressResultsAdapter.getAddressPosition(view);
        AddressResultsAdapter adapter = null;
        switch (addressType)
        {
            case Addresses:
                adapter = addressesAdapter;
                break;
            case Recents:
                adapter = recentsAdapter;
                break;
            case Favorites:
                adapter = favoritesAdapter;
                break;
            case SearchResults:
                adapter = searchResultsAdapter;
                break;
        }

        // Street rows hide their star, so only Location items go on.
        if (adapter == null || !(adapter.getItem(addressPosition) instanceof Location))
            return;

        Location location = (Location) adapter.getItem(addressPosition);
        // Locations that are already favorites stop here, so this path only ever turns a star on,
        // and the lines below show the filled star and the "is" wording.
        if (location == null || location.isFavorite())
            return;

        // update icon, description and data
        location.setFavorite(!location.isFavorite());
        ImageButton button = (ImageButton) view;
        button.setImageResource(location.isFavorite() ? R.drawable.ic_star_inverted : R.drawable.ic_star_outline_inverted);
        // Builds the same spoken description that getView builds, refreshed here because the
        // adapter is not notified of the change.
        button.setContentDescription(
                String.format("%s %s, %s",
                        location.isFavorite() ? getContext().getString(R.string.vo_is) : getContext().getString(R.string.vo_is_not),
                        getContext().getString(R.string.vo_favorite),
                        getContext().getString(R.string.vo_activate_to_toggle, getContext().getString(R.string.vo_favorite))));

        // if user added favorite, save in backend
        if (location.isFavorite())
        {
            // Passes the button and shouldReturn false to FavoriteAddSubscriber. The list-tap path
            // in onItemClick instead passes no view and true.
            addFavorite(location, button, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection must come first, because restService is used by the pipeline built in
        // onCreateView and by addFavorite.
        TaxiApplication.getNetComponent().inject(this);
        subscriptions = new CompositeSubscription();

        LogUtils.LOGD(TAG, "onCreate()");
        Bundle args = getArguments();
        if (args != null)
        {
            inputHint = args.getString(BUNDLE_KEY_HINT);
            inputAddress = args.getString(BUNDLE_KEY_ADDRESS);
            providerId = args.getString(BUNDLE_KEY_PROVIDER_ID);
            limitSearchByProvider = args.getBoolean(BUNDLE_KEY_LIMIT_SEARCH);
            requestCode = args.getInt(BUNDLE_KEY_REQUEST_CODE);
            airportCode = args.getString(BUNDLE_KEY_AIRPORT_CODE);
            keepAndReturnBundle = args.getBundle(BUNDLE_KEY_KEEP_AND_RETURN_BUNDLE);
        }

        // The initial query is the address passed in, or null when the airport factory was used.
        currentSearchQuery = inputAddress;

    }

    /**
     * Can run several times for one fragment instance. The views and adapters are built only on
     * the first call and reused afterwards, while the toolbar title, screen tracking and text
     * pipeline are redone on every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        Toolbar toolbar;
        Activity activity = getActivity();
        GoogleAnalyticsTracker tracker;
        if (activity != null)
        {
            // The hint decides which screen this is: pickup, dropoff and favorite search each set
            // their own toolbar title and tracked screen, and any other hint changes neither.
            // inputHint must be non-null here, and the activity must implement
            // GoogleAnalyticsTracker for these three cases.
            if (inputHint.equals(getString(R.string.address_search_pickup_hint)))
            {
                toolbar = (Toolbar) activity.findViewById(com.edb.taxi.bergentaxi.R.id.toolbar);
                toolbar.setTitle(R.string.address_search_pickup_title);
                tracker = (GoogleAnalyticsTracker) activity;
                tracker.trackScreenView(R.string.ga_address_search_from);

            }
            else if (inputHint.equals(getString(R.string.address_search_dropoff_hint)))
            {
                toolbar = (Toolbar) activity.findViewById(com.edb.taxi.bergentaxi.R.id.toolbar);
                toolbar.setTitle(R.string.address_search_dropoff_title);
                tracker = (GoogleAnalyticsTracker) activity;
                tracker.trackScreenView(R.string.ga_address_search_to);

            }
            else if (inputHint.equals(getString(R.string.address_search_favorite_hint)))
            {
                toolbar = (Toolbar) activity.findViewById(com.edb.taxi.bergentaxi.R.id.toolbar);
                toolbar.setTitle(R.string.address_search_title_favorites);
                tracker = (GoogleAnalyticsTracker) activity;
                tracker.trackScreenView(R.string.ga_favorites_search);
            }
        }
        // If this is the first time the fragment has been created (fresh start)
        if (mAddressSearchFragmentView == null)
        {
            // Inflate the layout for the fragment and set up the ListView
            mAddressSearchFragmentView = inflater.inflate(R.layout.fragment_address_search, container, false);
            addressSearchEditTextWrapper = (TextInputLayout) mAddressSearchFragmentView.findViewById(R.id.autocomplete_address_search_wrapper);
            addressSearchEditText = (ClearableEditText) mAddressSearchFragmentView.findViewById(R.id.autocomplete_address_search);
            addressSearchResultListView = (ListView) mAddressSearchFragmentView.findViewById(R.id.address_search_result);
            emptyResultLinearLayout = (LinearLayout) mAddressSearchFragmentView.findViewById(R.id.empty_result_wrapper);
            searchIconAnimation1 = (LottieAnimationView) mAddressSearchFragmentView.findViewById(R.id.search_icon_animation1);
            searchIconAnimation2 = (LottieAnimationView) mAddressSearchFragmentView.findViewById(R.id.search_icon_animation2);
            searchIconAnimation3 = (LottieAnimationView) mAddressSearchFragmentView.findViewById(R.id.search_icon_animation3);
            searchIconAnimation1.addAnimatorListener(new SearchSearchAnimatorListener1(this));
            searchIconAnimation2.addAnimatorListener(new SearchSearchAnimatorListener2(this));
            searchIconAnimation3.addAnimatorListener(new SearchSearchAnimatorListener3(this));

            // All four adapters start with empty lists and share this fragment as the star click
            // listener.
            searchResultsAdapter = new AddressResultsAdapter(activity, new ArrayList<Object>(), AddressResultsAdapter.AddressType.SearchResults, this);
            recentsAdapter = new AddressResultsAdapter(activity, new ArrayList<Object>(), AddressResultsAdapter.AddressType.Recents, this);
            favoritesAdapter = new AddressResultsAdapter(activity, new ArrayList<Object>(), AddressResultsAdapter.AddressType.Favorites, this);
            addressesAdapter = new AddressResultsAdapter(activity, new ArrayList<Object>(), AddressResultsAdapter.AddressType.Addresses, this);

            // We attach the MergeAdapter the ListView
            mergeAdapter = new MergeAdapter();
            listItemRecentsCategoryView = inflater.inflate(R.layout.list_item_address_search_title_recents, null);
            listItemAddressesCategoryView = inflater.inflate(R.layout.list_item_address_search_title_address, null);
            listItemSearchResultsCategoryView = inflater.inflate(R.layout.list_item_address_search_title_results, null);
            listItemFavoritesCategoryView = inflater.inflate(R.layout.list_item_address_search_title_favorites, null);
            // Rows appear in this order: recents, favorites, search results, then a chosen
            // street's addresses, each below its header.
            mergeAdapter.addView(listItemRecentsCategoryView);
            mergeAdapter.addAdapter(recentsAdapter);
            mergeAdapter.addView(listItemFavoritesCategoryView);
            mergeAdapter.addAdapter(favoritesAdapter);
            mergeAdapter.addView(listItemSearchResultsCategoryView);
            mergeAdapter.addAdapter(searchResultsAdapter);
            mergeAdapter.addView(listItemAddressesCategoryView);
            mergeAdapter.addAdapter(addressesAdapter);
            // Every section starts hidden, so the list shows nothing until a search result or a
            // street tap activates one.
            setRecentsCategoryActive(false);
            setAddressesCategoryActive(false);
            setFavoritesCategoryActive(false);
            setSearchResultsCategoryActive(false);

            addressSearchResultListView.setAdapter(mergeAdapter);
            addressSearchResultListView.setOnItemClickListener(this);

            addressSearchEditText.setText(inputAddress);
            // The listener reads inputMethodManager, which is assigned further down, only when
            // focus is lost.
            addressSearchEditText.setOnFocusChangeListener((v, hasFocus) ->
            {
                if (!hasFocus)
                {
                    inputMethodManager.hideSoftInputFromWindow(addressSearchEditText.getWindowToken(), 0);
                }
            });

            addressSearchEditText.setSelection(addressSearchEditText.getText().length());
            if (inputHint != null)
            {
                addressSearchEditTextWrapper.setHint(inputHint);
            }

            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            // The lambda given to ClearableEditText shows the keyboard for the field whenever that
            // listener is invoked.
            addressSearchEditText.setListener(() -> inputMethodManager.showSoftInput(addressSearchEditText, 0));

            addressSearchResultListView.setOnScrollListener(new AddressListScrollListener(this));

            // A non-empty airport code shows the airport message bar, whose action button is
            // handled by AirportSnackbarClickListener.
            if (!StringUtils.isEmpty(airportCode))
            {
                mAddressSearchFragmentView.findViewById(R.id.airport_snackbar_wrapper).setVisibility(View.VISIBLE);
                final TextView snackBarTextView = (TextView) mAddressSearchFragmentView.findViewById(R.id.airport_snackbar_text);
                snackBarTextView.setText(R.string.airporttaxi_location_messageline);
                final TextView snackBarActionButton = (TextView) mAddressSearchFragmentView.findViewById(R.id.airport_snackbar_action);
                snackBarActionButton.setText(R.string.airporttaxi_location_messageline_button);
                snackBarActionButton.setOnClickListener(new AirportSnackbarClickListener(this));
            }
        }
        // The pipeline is subscribed on every onCreateView call, and the previous pipeline is
        // released first. All subscriptions are released in onDestroy.
        if (textChangeSubscription != null)
            subscriptions.remove(textChangeSubscription);
        // An event passes only after 900 ms without typing, and is dropped when shorter than three
        // characters unless recents are empty; an event equal to the previous one is also dropped.
        // Example: typing "ab" and pausing sends nothing while recents are listed, but "abc" sends
        // one search. RxTextView emits the field's current text on subscribe, so the starting
        // address is searched at once, since recents are still empty then.
        subscriptions.add(textChangeSubscription =
                RxTextView.textChangeEvents(addressSearchEditText)
                        .debounce(900, TimeUnit.MILLISECONDS) // default Scheduler is Computation
                        .filter(t -> t.text().length() >= 3 || recentsAdapter.isEmpty())
                        .distinctUntilChanged()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(e -> {
                            // announceForAccessibility exists only from API 16, hence the version
                            // check; getView() is null once the fragment's view is gone.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                if (getView() != null)
                                {
                                    getView().announceForAccessibility(getString(R.string.vo_searching_for, e.text()));
                                }
                            }

                            // The search animation runs from here until the result or error
                            // handler stops it.
                            setSearchAnimating(true);
                        })
                        .flatMap(event ->
                        {
                            // A programmatic change, such as a street tap, still makes a request
                            // but with an empty query, and its answer is then not used for the
                            // lists.
                            String input = event.text().toString();
                            // programmatic text changes search with an empty query
                            String output = isUserChange ? input : "";
                            // Example: with the address argument "Main St 1", searching that same
                            // text or clearing the field gives false, while typing "Main St 2"
                            // gives true.
                            shouldShowEmptyResultMessage = isUserChange && !input.equals(inputAddress) && !input.isEmpty();

                            Timber.d("getAddressSearchResultsAction (input/output): [%s / %s]", input, output);
                            try
                            {

                                Observable<AddressSearchResult> addressSearchResultObservable;

                                // Provider-limited searches use getProviderAddresses and ignore
                                // airportCode. Otherwise getAddresses also receives the airport
                                // code, which is null unless the airport factory was used.
                                if (limitSearchByProvider)
                                {
                                    addressSearchResultObservable = restService.getProviderAddresses(providerId, output, true).retryWhen(new OldRetryWithDelay(3, 300));
                                }
                                else
                                {
                                    addressSearchResultObservable = restService.getAddresses(providerId, output, airportCode, true).retryWhen(new OldRetryWithDelay(3, 300));
                                }

                                // A failed request becomes a null result, so the subscriber shows
                                // the empty message and the pipeline keeps listening for new text.
                                return addressSearchResultObservable.onErrorReturn(throwable -> { Timber.e(throwable, "RxAddress request error"); return null; });
                            }
                            catch (Exception e)
                            {
                                Timber.w("Got exception while trying to search for address. Ignoring problem. Returning empty search result.");
                                return null;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(addressSearchResult ->
                        {
                            Timber.d("RxAddress addressSearchResult: [%s]", addressSearchResult);
                            // Results of programmatic searches skip this block, which leaves a
                            // tapped street's address list in place.
                            if (isUserChange)
                            {
                                // The addresses section is not cleared here; it is only hidden
                                // further down when a non-null result arrives.
                                searchResultsAdapter.clear();
                                recentsAdapter.clear();
                                favoritesAdapter.clear();
                                if (addressSearchResult != null)
                                {
                                    // When a new user query still returns recents, the empty
                                    // message is shown above them; any street results in the same
                                    // answer hide it again below.
                                    if (addressSearchResult.getRecentLocations() != null && addressSearchResult.getRecentLocations().size() > 0)
                                    {
                                        if (shouldShowEmptyResultMessage)
                                            emptyResultLinearLayout.setVisibility(View.VISIBLE);
                                        for (Location l : addressSearchResult.getRecentLocations())
                                        {
                                            recentsAdapter.add(l);
                                        }
                                    }
                                    if (addressSearchResult.getFavorites() != null && addressSearchResult.getFavorites().size() > 0)
                                    {
                                        for (Favorite f : addressSearchResult.getFavorites())
                                        {
                                            // Favorites are marked so that getView draws a filled
                                            // star and onClick ignores taps on it.
                                            f.getLocation().setFavorite(true);
                                            favoritesAdapter.add(f.getLocation());
                                        }
                                    }
                                    if (addressSearchResult.getLocationResults() != null && addressSearchResult.getLocationResults().size() > 0)
                                    {
                                        emptyResultLinearLayout.setVisibility(View.GONE);
                                        for (Street s : addressSearchResult.getLocationResults())
                                        {
                                            // Example: a street with house numbers 1 to 40 stays
                                            // one Street row, while a street with a single address
                                            // becomes that Location row, so tapping it selects the
                                            // address directly.
                                            if (s.getLocations().size() == 1)
                                            {
                                                // Street with only one address. Simplify presentation of street & address search result
                                                Location l = s.getLocations().get(0);
                                                searchResultsAdapter.add(l);
                                            }
                                            else
                                            {
                                                // Street with multiple addresses. Do not simplify
                                                searchResultsAdapter.add(s);
                                            }
                                        }
                                    }

                                    // Activate/deactivate categories based on content
                                    setAddressesCategoryActive(false);
                                    // Each section is shown only if it received rows from this
                                    // answer.
                                    setRecentsCategoryActive(!recentsAdapter.isEmpty());
                                    setFavoritesCategoryActive(!favoritesAdapter.isEmpty());
                                    setSearchResultsCategoryActive(!searchResultsAdapter.isEmpty());
                                }
                                else
                                {
                                    emptyResultLinearLayout.setVisibility(View.VISIBLE);
                                }

                            }
                            // Scrolls back to the top for every result, including programmatic
                            // ones whose answer was not used.
                            addressSearchResultListView.setSelectionAfterHeaderView();
                            // Reset here so that the next search after a street tap counts as
                            // typing again.
                            isUserChange = true;


                            setSearchAnimating(false);
                        }, throwable ->
                        {
                            Timber.e(throwable, "RxAddress onError");
                            // An error also shows the empty message. Request errors are handled
                            // per search above, so only other errors end the subscription here.
                            emptyResultLinearLayout.setVisibility(View.VISIBLE);
                            setSearchAnimating(false);
                        })

        );
        return mAddressSearchFragmentView;
    }




    /**
     * Unsubscribing the composite stops the text pipeline and any pending favorite request.
     * CompositeSubscription unsubscribes anything added afterwards at once.
     */
    @Override
    public void onDestroy()
    {
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    /**
     * Rows from the MergeAdapter come through here. Header rows are neither Location nor Street,
     * so tapping them does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (parent.getItemAtPosition(position) instanceof Location)
        {
            Location selectedItem = (Location) parent.getItemAtPosition(position);

            // With requestCode 600, an address that is not yet a favorite is first saved as one,
            // with no star view and shouldReturn true. Every other address goes straight to the
            // host's callback.
            if (!selectedItem.isFavorite() && requestCode == 600)
            {
                setSearchAnimating(true);
                addFavorite(selectedItem, null, true);
            }
            else
            {
                callback.onAddressSelected(selectedItem, requestCode, keepAndReturnBundle);
            }

            inputMethodManager.hideSoftInputFromWindow(addressSearchEditText.getWindowToken(), 0);
        }
        else if (parent.getItemAtPosition(position) instanceof Street)
        {
            Street street = (Street) parent.getItemAtPosition(position);
            // Must be cleared before setText, whose change event reaches the pipeline later and is
            // then treated as programmatic. The field gets the street name plus a trailing space.
            isUserChange = false;
            addressSearchEditText.setText(street.getStreet() + " ");
            currentSearchQuery = street.getStreet();
            addressesAdapter.clear();
            addressesAdapter.addAll(street.getLocations());

            // Only the street's addresses are shown; the other sections stay hidden until the next
            // user search result.
            setAddressesCategoryActive(!addressesAdapter.isEmpty());
            setRecentsCategoryActive(false);
            setFavoritesCategoryActive(false);
            setSearchResultsCategoryActive(false);

            if (!addressesAdapter.isEmpty())
            {
                emptyResultLinearLayout.setVisibility(View.GONE);
            }

            addressSearchResultListView.setSelectionAfterHeaderView();

            addressSearchEditText.setSelection(addressSearchEditText.getText().length());
            inputMethodManager.hideSoftInputFromWindow(addressSearchEditText.getWindowToken(), 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Writes only this one constant entry and none of the fields; after recreation, onCreate
        // reads them back from the arguments.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
    }

    /**
     * Wraps the location in a new Favorite and posts it. The response is handled on the main
     * thread by FavoriteAddSubscriber, with shouldReturn, the location and the optional view (null
     * from onItemClick). Adding the request to subscriptions lets onDestroy cancel one still in
     * flight.
     */
    public final void addFavorite(final Location selectedItem, ImageView imageView, boolean shouldReturn)
    {
        Favorite favorite = new Favorite();
        favorite.setLocation(selectedItem);
        subscriptions.add(
                restService
                        .addFavorite(favorite)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FavoriteAddSubscriber(this, shouldReturn, selectedItem, imageView)));
    }

    /**
     * One adapter per section, holding Street or Location objects that getView draws with one row
     * layout. getView inflates its own layout, so the superclass gets resource id 0.
     */
    private static class AddressResultsAdapter extends ArrayAdapter<Object> implements Filterable
    {
        private enum AddressType
        {
            Addresses, Recents, Favorites, SearchResults
        }

        public final View.OnClickListener clickListener;
        public final AddressType addressType;

        public AddressResultsAdapter(final Context context, final ArrayList<Object> addresses, AddressType addressType, View.OnClickListener clickListener)
        {
            super(context, 0, addresses);
            this.addressType = addressType;
            this.clickListener = clickListener;
        }

        /**
         * Reads back the tags that getView stores on each star button; the string resource ids
         * serve only as tag keys.
         */
        public static AddressType getAddressType(View v)
        {
            return (AddressType) v.getTag(R.string.address_adapter_tag_type);
        }

        public static int getAddressPosition(View v)
        {
            return (int) v.getTag(R.string.address_adapter_tag_position);
        }

        @NonNull
        @Override
        public View getView(final int position, final View convertView, @NonNull final ViewGroup parent)
        {
            final Object item = getItem(position);

            View view = convertView;
            if (view == null)
            {
                view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_address_search, parent, false);
            }

            final TextView addressStreet = (TextView) view.findViewById(R.id.address_street);
            final TextView addressZipAndCity = (TextView) view.findViewById(R.id.address_zip_city);
            final ImageButton imageButton = (ImageButton) view.findViewById(R.id.imageView_star);


            // Recycled rows keep their old text, so the second line is reset before the append
            // calls build it.
            addressZipAndCity.setText("");

            // Street example: name "Main St", numbers 1 to 40, postal code "1234" and city "Town"
            // give "Main St (1 - 40)" over "1234 Town". Streets show no star.
            if (item instanceof Street)
            {
                Street street = (Street) item;
                addressStreet.setText(street.getStreet() + " (" + street.getMinStreetNo() + " - " + street.getMaxStreetNo() + ")");

                if (!StringUtils.isEmpty(street.getPostalCode()))
                {
                    addressZipAndCity.append(street.getPostalCode() + " ");
                }
                if (!StringUtils.isEmpty(street.getCity()))
                {
                    addressZipAndCity.append(street.getCity());
                }
                imageButton.setVisibility(View.GONE);
            }
            else if (item instanceof Location)
            {
                final Location location = (Location) item;
                if (!StringUtils.isEmpty(location.getPostalCode()))
                {
                    addressZipAndCity.append(location.getPostalCode() + " ");
                }

                if (!StringUtils.isEmpty(location.getCity()))
                {
                    addressZipAndCity.append(location.getCity());
                }

                // A named place takes the first line, and its street moves in front of the postal
                // code and city, for example "Station" over "Main St 1234 Town". Without a place,
                // the first line is the formatted street name and number.
                if (!StringUtils.isEmpty(location.getPlace()))
                {
                    addressStreet.setText(location.getPlace());
                    if (!StringUtils.isEmpty(location.getStreet()))
                    {
                        addressZipAndCity.setText(location.getStreet() + " " + addressZipAndCity.getText()); // Prepend Street before Postal code & city
                    }
                }
                else
                {
                    addressStreet.setText(location.getNiceStreetNameAndNo());
                }

                imageButton.setVisibility(View.VISIBLE);
                // The star is filled for favorites and outlined otherwise, with spoken text that
                // matches what onClick sets.
                imageButton.setImageDrawable(ContextCompat.getDrawable(getContext(), location.isFavorite() ? R.drawable.ic_star_inverted : R.drawable.ic_star_outline_inverted));
                imageButton.setContentDescription(
                        String.format("%s %s, %s",
                                location.isFavorite() ? getContext().getString(R.string.vo_is) : getContext().getString(R.string.vo_is_not),
                                getContext().getString(R.string.vo_favorite),
                                getContext().getString(R.string.vo_activate_to_toggle, getContext().getString(R.string.vo_favorite))));
            }

            // The listener and tags are set on every row, so onClick can find the section adapter
            // and position of a tapped star.
            imageButton.setOnClickListener(clickListener);
            imageButton.setTag(R.string.address_adapter_tag_position, position);
            imageButton.setTag(R.string.address_adapter_tag_type, addressType);

            return view;
        }
    }

    /**
     * Interface for listener in parent activity
     */
    public interface OnAddressSelectedListener
    {
        /**
         * Receives the chosen location along with the request code and keep-and-return bundle
         * given to newInstance, unchanged.
         */
        public abstract void onAddressSelected(Location selectedItem, int requestCode, Bundle keepAndReturnBundle);
    }

}
