/*
 * Connects a BookingFragment to the views of its inflated layout and wires their events, following
 * Butter Knife's Unbinder contract. The constructor looks up each view by id in source, stores
 * typed references in the fragment's fields, and attaches a listener built from this binding and
 * the fragment to each clickable view or spinner. Every view that gets a listener is also kept in
 * a field of this binding, so unbind can detach the listeners after nulling the fragment's fields.
 * unbind may run only once per binding, after the constructor.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.edb.taxi.bergentaxi.R;
import com.quanoria.itf.android.taxibooking.ui.view.TouchableMapWrapperView;

import unnamed.SendOrderListener;
import unnamed.AddPickupContainerListener;
import unnamed.AddPickupWrapperListener;
import unnamed.AddDestinationContainerListener;
import unnamed.GetMyPositionListener;
import unnamed.SelectProviderListener;
import unnamed.AddPickupListener;
import unnamed.AddDestinationListener;
import unnamed.RemoveDestinationListener;
import unnamed.AddDestinationButtonListener;
import unnamed.CalculatePriceListener;
import unnamed.SelectPaymentListener;
import unnamed.PaymentItemSelectedListener;
import unnamed.ProviderItemSelectedListener;
import unnamed.ShowCommentDialogListener;

public class BookingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind, which is how a second unbind is detected.
   */
  public BookingFragment target;

  /**
   * Views that received a listener are kept here as well as in the fragment, because unbind clears
   * the fragment's fields first and still needs these to detach the listeners. The payment and
   * comment wrappers and the five click-only views are not assigned to any fragment field.
   */
  public View pickupAddressSearchView;

  public View destinationAddressSearchView;

  public View removeDestinationView;

  public View addDestinationView;

  public View orderPriceWrapperView;

  public View paymentSpinnerWrapperView;

  public View paymentSpinnerView;

  public View providerSpinnerView;

  public View pickupCommentWrapperView;

  public View orderTaxiView;

  public View pickupAddressSearchContainerView;

  public View pickupAddressSearchWrapperView;

  public View destinationAddressSearchContainerView;

  public View showMyPositionView;

  public View providersWrapperView;

  /**
   * Must run on the UI thread. Every lookup is required: a missing id makes Utils throw
   * IllegalStateException, and the quoted description, such as "field 'mMapContainer'", appears in
   * its message so the broken layout entry can be found.
   */
  @UiThread
  public BookingFragment_ViewBinding(final BookingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup with a checked cast, so a view of another type
    // also throws IllegalStateException naming the field.
    target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMapContainer'", TouchableMapWrapperView.class);
    target.mAddressSearchWrapper = Utils.findRequiredViewAsType(source, com.quanoria.itf.android.taxibooking.R.id.address_search_wrapper, "field 'mAddressSearchWrapper'", LinearLayout.class);
    // A view with both a field and a handler is found once as a plain View, then cast for the
    // field and kept in the binding for unbind. Its description lists both the field and the
    // method, here 'addPickup'.
    view = Utils.findRequiredView(source, R.id.pickup_address_search, "field 'mPickupAddressSearchEditText' and method 'addPickup'");
    target.mPickupAddressSearchEditText = Utils.castView(view, R.id.pickup_address_search, "field 'mPickupAddressSearchEditText'", EditText.class);
    pickupAddressSearchView = view;
    // The listener receives this binding and the fragment, and stays attached until unbind sets it
    // to null.
    view.setOnClickListener(new AddPickupListener(this, target));
    target.mAddressSearchSeparatorView = Utils.findRequiredView(source, com.quanoria.itf.android.taxibooking.R.id.address_search_separator, "field 'mAddressSearchSeparatorView'");
    target.mDestinationSearchWrapperRelativeLayout = Utils.findRequiredViewAsType(source, com.quanoria.itf.android.taxibooking.R.id.destination_address_search_wrapper, "field 'mDestinationSearchWrapperRelativeLayout'", RelativeLayout.class);
    target.mDestinationAddressSearchLayout = Utils.findRequiredViewAsType(source, com.quanoria.itf.android.taxibooking.R.id.destination_address_search_layout, "field 'mDestinationAddressSearchLayout'", TextInputLayout.class);
    // The destination search field and the add-destination button below both name 'addDestination'
    // in their descriptions, but each gets its own listener class.
    view = Utils.findRequiredView(source, com.quanoria.itf.android.taxibooking.R.id.destination_address_search, "field 'mDestinationAddressSearchEditText' and method 'addDestination'");
    target.mDestinationAddressSearchEditText = Utils.castView(view, com.quanoria.itf.android.taxibooking.R.id.destination_address_search, "field 'mDestinationAddressSearchEditText'", EditText.class);
    destinationAddressSearchView = view;
    view.setOnClickListener(new AddDestinationListener(this, target));
    view = Utils.findRequiredView(source, com.quanoria.itf.android.taxibooking.R.id.remove_destination, "field 'mRemoveDestinationButton' and method 'removeDestination'");
    target.mRemoveDestinationButton = Utils.castView(view, com.quanoria.itf.android.taxibooking.R.id.remove_destination, "field 'mRemoveDestinationButton'", ImageButton.class);
    removeDestinationView = view;
    view.setOnClickListener(new RemoveDestinationListener(this, target));
    view = Utils.findRequiredView(source, com.quanoria.itf.android.taxibooking.R.id.action_add_destination, "field 'mAddDestinationButton' and method 'addDestination'");
    target.mAddDestinationButton = Utils.castView(view, com.quanoria.itf.android.taxibooking.R.id.action_add_destination, "field 'mAddDestinationButton'", Button.class);
    addDestinationView = view;
    view.setOnClickListener(new AddDestinationButtonListener(this, target));
    target.mBottomSheet = Utils.findRequiredViewAsType(source, R.id.swipeBottomSheet, "field 'mBottomSheet'", NestedScrollView.class);
    target.mOrderDateTimeWrapper = Utils.findRequiredViewAsType(source, com.quanoria.itf.android.taxibooking.R.id.order_datetime_wrapper, "field 'mOrderDateTimeWrapper'", RelativeLayout.class);
    target.mOrderDateTimeTextView = Utils.findRequiredViewAsType(source, R.id.text_datetime, "field 'mOrderDateTimeTextView'", TextView.class);
    // The whole price row is the click target. The price text and icons inside it are bound below
    // as plain fields with no handlers.
    view = Utils.findRequiredView(source, com.quanoria.itf.android.taxibooking.R.id.order_price_wrapper, "field 'mOrderPriceWrapper' and method 'calculatePrice'");
    target.mOrderPriceWrapper = Utils.castView(view, com.quanoria.itf.android.taxibooking.R.id.order_price_wrapper, "field 'mOrderPriceWrapper'", RelativeLayout.class);
    orderPriceWrapperView = view;
    view.setOnClickListener(new CalculatePriceListener(this, target));
    target.mOrderPriceTitle = Utils.findRequiredViewAsType(source, com.quanoria.itf.android.taxibooking.R.id.text_price_title, "field 'mOrderPriceTitle'", TextView.class);
    target.mOrderPriceAmount = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mOrderPriceAmount'", TextView.class);
    target.mOrderPriceActionIcon = Utils.findRequiredViewAsType(source, com.quanoria.itf.android.taxibooking.R.id.img_price_action, "field 'mOrderPriceActionIcon'", ImageView.class);
    target.mOrderPriceIcon = Utils.findRequiredViewAsType(source, com.quanoria.itf.android.taxibooking.R.id.img_price, "field 'mOrderPriceIcon'", ImageView.class);
    target.mOrderPriceIconAnimation = Utils.findRequiredViewAsType(source, com.quanoria.itf.android.taxibooking.R.id.img_price_animation, "field 'mOrderPriceIconAnimation'", LottieAnimationView.class);
    // The payment wrapper gets a click handler but no fragment field, so the binding's
    // paymentSpinnerWrapperView is its only lasting reference.
    view = Utils.findRequiredView(source, com.quanoria.itf.android.taxibooking.R.id.spinner_payment_wrapper, "field 'mPaymentSpinnerWrapperRelativeLayout' and method 'selectPayment'");
    RelativeLayout paymentSpinnerWrapper = Utils.castView(view, com.quanoria.itf.android.taxibooking.R.id.spinner_payment_wrapper, "field 'mPaymentSpinnerWrapperRelativeLayout'", RelativeLayout.class);
    paymentSpinnerWrapperView = view;
    view.setOnClickListener(new SelectPaymentListener(this, target));
    // Spinners get an item-selected listener instead of a click listener, because AdapterView
    // throws if setOnClickListener is called on it. The cast to AdapterView reaches that setter.
    view = Utils.findRequiredView(source, R.id.spinner_payment, "field 'mPaymentSpinner' and method 'onPaymentItemSelected'");
    target.mPaymentSpinner = Utils.castView(view, R.id.spinner_payment, "field 'mPaymentSpinner'", Spinner.class);
    paymentSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new PaymentItemSelectedListener(this, target));
    target.mPaymentSpinnerIcon = Utils.findRequiredViewAsType(source, com.quanoria.itf.android.taxibooking.R.id.spinner_payment_icon, "field 'mPaymentSpinnerIcon'", ImageView.class);
    // The provider spinner is wired the same way as the payment spinner, through
    // ProviderItemSelectedListener.
    view = Utils.findRequiredView(source, com.quanoria.itf.android.taxibooking.R.id.spinner_providers, "field 'mProviderSpinner' and method 'onProviderItemSelected'");
    target.mProviderSpinner = Utils.castView(view, com.quanoria.itf.android.taxibooking.R.id.spinner_providers, "field 'mProviderSpinner'", Spinner.class);
    providerSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new ProviderItemSelectedListener(this, target));
    target.mProviderSpinnerIcon = Utils.findRequiredViewAsType(source, com.quanoria.itf.android.taxibooking.R.id.spinner_providers_icon, "field 'mProviderSpinnerIcon'", ImageView.class);
    // Like the payment wrapper, the comment wrapper has a handler but no fragment field.
    view = Utils.findRequiredView(source, com.quanoria.itf.android.taxibooking.R.id.pickup_comment_wrapper, "field 'mPickupCommentRelativeLayout' and method 'showCommentDialog'");
    RelativeLayout pickupCommentWrapper = Utils.castView(view, com.quanoria.itf.android.taxibooking.R.id.pickup_comment_wrapper, "field 'mPickupCommentRelativeLayout'", RelativeLayout.class);
    pickupCommentWrapperView = view;
    view.setOnClickListener(new ShowCommentDialogListener(this, target));
    target.mPickupCommentTextView = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'mPickupCommentTextView'", TextView.class);
    view = Utils.findRequiredView(source, com.quanoria.itf.android.taxibooking.R.id.action_order, "field 'mOrderTaxiButton' and method 'sendOrder'");
    target.mOrderTaxiButton = Utils.castView(view, com.quanoria.itf.android.taxibooking.R.id.action_order, "field 'mOrderTaxiButton'", Button.class);
    orderTaxiView = view;
    view.setOnClickListener(new SendOrderListener(this, target));
    target.mLoyaltyLevel = Utils.findRequiredViewAsType(source, com.quanoria.itf.android.taxibooking.R.id.iv_fr_booking_loyalty_level, "field 'mLoyaltyLevel'", ImageView.class);
    target.mLoyaltyLevelLine = Utils.findRequiredViewAsType(source, com.quanoria.itf.android.taxibooking.R.id.iv_fr_booking_loyalty_level_line, "field 'mLoyaltyLevelLine'", ImageView.class);
    // The remaining five views are bound only for their click handlers, so their descriptions name
    // just a method and no fragment field is set. The pickup container and wrapper both name
    // 'addPickup', as the pickup search field does, so a tap on any of the three layers reaches a
    // handler.
    view = Utils.findRequiredView(source, com.quanoria.itf.android.taxibooking.R.id.pickup_address_search_container, "method 'addPickup'");
    pickupAddressSearchContainerView = view;
    view.setOnClickListener(new AddPickupContainerListener(this, target));
    view = Utils.findRequiredView(source, com.quanoria.itf.android.taxibooking.R.id.pickup_address_search_wrapper, "method 'addPickup'");
    pickupAddressSearchWrapperView = view;
    view.setOnClickListener(new AddPickupWrapperListener(this, target));
    view = Utils.findRequiredView(source, com.quanoria.itf.android.taxibooking.R.id.destination_address_search_container, "method 'addDestination'");
    destinationAddressSearchContainerView = view;
    view.setOnClickListener(new AddDestinationContainerListener(this, target));
    view = Utils.findRequiredView(source, R.id.show_my_position, "method 'getMyPosition'");
    showMyPositionView = view;
    view.setOnClickListener(new GetMyPositionListener(this, target));
    view = Utils.findRequiredView(source, com.quanoria.itf.android.taxibooking.R.id.spinner_providers_wrapper, "method 'selectProvider'");
    providersWrapperView = view;
    view.setOnClickListener(new SelectProviderListener(this, target));
  }

  /**
   * Clears everything the constructor set, so the fragment holds no views once its layout is gone.
   * The listeners, which hold both this binding and the fragment, are detached from the views as
   * well.
   */
  @Override
  @CallSuper
  public void unbind() {
    BookingFragment target = this.target;
    // A second call fails here rather than reaching the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is read into a local first so the fragment's fields can still be cleared after
    // this.target is nulled.
    this.target = null;

    target.mMapContainer = null;
    target.mAddressSearchWrapper = null;
    target.mPickupAddressSearchEditText = null;
    target.mAddressSearchSeparatorView = null;
    target.mDestinationSearchWrapperRelativeLayout = null;
    target.mDestinationAddressSearchLayout = null;
    target.mDestinationAddressSearchEditText = null;
    target.mRemoveDestinationButton = null;
    target.mAddDestinationButton = null;
    target.mBottomSheet = null;
    target.mOrderDateTimeWrapper = null;
    target.mOrderDateTimeTextView = null;
    target.mOrderPriceWrapper = null;
    target.mOrderPriceTitle = null;
    target.mOrderPriceAmount = null;
    target.mOrderPriceActionIcon = null;
    target.mOrderPriceIcon = null;
    target.mOrderPriceIconAnimation = null;
    target.mPaymentSpinner = null;
    target.mPaymentSpinnerIcon = null;
    target.mProviderSpinner = null;
    target.mProviderSpinnerIcon = null;
    target.mPickupCommentTextView = null;
    target.mOrderTaxiButton = null;
    target.mLoyaltyLevel = null;
    target.mLoyaltyLevelLine = null;

    // Each listener is detached through the binding's own reference, since the fragment's fields
    // were nulled above. The two spinners are cleared with setOnItemSelectedListener(null) to
    // match how they were wired, because setOnClickListener would throw on an AdapterView.
    pickupAddressSearchView.setOnClickListener(null);
    pickupAddressSearchView = null;
    destinationAddressSearchView.setOnClickListener(null);
    destinationAddressSearchView = null;
    removeDestinationView.setOnClickListener(null);
    removeDestinationView = null;
    addDestinationView.setOnClickListener(null);
    addDestinationView = null;
    orderPriceWrapperView.setOnClickListener(null);
    orderPriceWrapperView = null;
    paymentSpinnerWrapperView.setOnClickListener(null);
    paymentSpinnerWrapperView = null;
    ((AdapterView<?>) paymentSpinnerView).setOnItemSelectedListener(null);
    paymentSpinnerView = null;
    ((AdapterView<?>) providerSpinnerView).setOnItemSelectedListener(null);
    providerSpinnerView = null;
    pickupCommentWrapperView.setOnClickListener(null);
    pickupCommentWrapperView = null;
    orderTaxiView.setOnClickListener(null);
    orderTaxiView = null;
    pickupAddressSearchContainerView.setOnClickListener(null);
    pickupAddressSearchContainerView = null;
    pickupAddressSearchWrapperView.setOnClickListener(null);
    pickupAddressSearchWrapperView = null;
    destinationAddressSearchContainerView.setOnClickListener(null);
    destinationAddressSearchContainerView = null;
    showMyPositionView.setOnClickListener(null);
    showMyPositionView = null;
    providersWrapperView.setOnClickListener(null);
    providersWrapperView = null;
  }
}
