/*
 * Manual card entry screen that lays out the card number, expiry and security code fields and
 * delegates all validation and focus logic to a CardEntryPresenter. The presenter is created in
 * onCreate() and, from onCreateView(), calls back into this fragment to restore the scanned card,
 * bind the views, prefill them and disable paying. Field watchers and focus listeners send input
 * to the presenter, which answers through the EntryView methods here. A card detected by the
 * scanner travels in the fragment arguments, and later in saved state, under one bundle key.
 */
package eu.quamera.pia.ui.manualentry;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.quamera.pia.PiaInterfaceConfiguration;
import eu.quamera.pia.PiaSDK;
import eu.quamera.pia.R;
import eu.quamera.pia.cardio.CreditCard;
import eu.quamera.pia.ui.base.BaseFragment;
import eu.quamera.pia.ui.base.BasePresenter2;
import eu.quamera.pia.ui.card.CardType;
import eu.quamera.pia.ui.main.PaymentHost;
import eu.quamera.pia.utils.CardAction;
import eu.quamera.pia.utils.CardNumbers;
import eu.quamera.pia.utils.KeyboardUtils;
import eu.quamera.pia.utils.SessionState;
import eu.quamera.pia.utils.cvc.CardNumberWatcher;
import eu.quamera.pia.utils.cvc.CvcInputCallback;
import eu.quamera.pia.utils.cvc.ExpiryDateWatcher;
import eu.quamera.pia.utils.cvc.MaxLengthWatcher;

import java.util.Locale;

import unnamed.PayClickListener2;
import unnamed.SaveCardCheckListener;

public final class ManualEntryFragment extends BaseFragment implements EntryView {

	/**
	 * Card detected by the scanner, used only to prefill the fields; may be null.
	 */
	public CreditCard detectedCard;
	public EntryPresenter presenter;
	/**
	 * Set only when the activity implements PaymentHost; the pay flow and the amount label use it.
	 */
	public PaymentHost paymentHost;
	public LinearLayout saveCardLayout;
	public EditText cardNumberField;
	public Button payButton;
	public TextView cvcLabel;
	public EditText expiryDateField;
	public EditText cvcField;
	/**
	 * Kept so showCardType() can change the maximum security code length when the card type
	 * changes.
	 */
	public MaxLengthWatcher cvcWatcher;
	public SwitchCompat saveCardSwitch;

	/**
	 * Create a new instance of this fragment with the card detected by Card.io stored in its arguments.
	 * Based on this info, we can fill the input fields with that info so the user will not have to fill
	 * anything.
	 *
	 * @return the new instance of the {@link ManualEntryFragment} with the {@link CreditCard} provided
	 */
	public static ManualEntryFragment newInstance(CreditCard creditCard) {

		ManualEntryFragment fragment = new ManualEntryFragment();
		Bundle arguments = new Bundle();
		// Stored under the same key that onSaveInstanceState() and restoreCard() use.
		arguments.putParcelable("BUNDLE_DETECTED_CREDIT_CARD", creditCard);
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (getActivity() instanceof PaymentHost) {
			paymentHost = (PaymentHost) getActivity();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter must exist before onCreateView(), which hands it the inflated layout.
		presenter = new CardEntryPresenter(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                              Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.pia_fragment_manual_entry, container, false);
		presenter.initView(savedInstanceState, rootView);
		return rootView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saving the detected card lets restoreCard() prefill the fields again after recreation.
		outState.putParcelable("BUNDLE_DETECTED_CREDIT_CARD", detectedCard);
	}

	@Override
	public void restoreCard(@Nullable Bundle savedInstanceState) {
		Bundle bundle = savedInstanceState ;
		// Saved state comes first; the creation arguments are used only on a first start.
		if ( bundle == null )
			bundle = getArguments();

		if ( bundle != null )
			detectedCard = bundle.getParcelable( "BUNDLE_DETECTED_CREDIT_CARD" );
	}

	@Override
	public void initViews(View view) {
		cvcLabel = view.findViewById(R.id.cvc_tv);
		cvcLabel.setText(String.format(getString(R.string.pia_security_code), CardType.getDisplayName(null)));

		saveCardLayout = view.findViewById(R.id.save_card_check_layout);

		saveCardSwitch = view.findViewById(R.id.save_card_check_box);

		cardNumberField = view.findViewById(R.id.card_number_et);
		// The presenter is cast to the listener interfaces it implements, so each watcher and
		// focus change reaches the same presenter state.
		cardNumberField.addTextChangedListener(new CardNumberWatcher((CvcInputCallback)presenter));
		cardNumberField.setOnFocusChangeListener((View.OnFocusChangeListener)presenter);

		payButton = view.findViewById(R.id.action_button);
		// Pay stays disabled until the presenter finds all fields valid.
		payButton.setEnabled(false);

		expiryDateField = view.findViewById(R.id.expiry_date_et);
		expiryDateField.addTextChangedListener(new ExpiryDateWatcher((CvcInputCallback)presenter));
		expiryDateField.setOnFocusChangeListener((View.OnFocusChangeListener)presenter);

		cvcField = view.findViewById(R.id.cvc_et);
		cvcWatcher = new MaxLengthWatcher((CvcInputCallback)presenter);
		cvcField.addTextChangedListener(cvcWatcher);
		cvcField.setOnFocusChangeListener((View.OnFocusChangeListener)presenter);

		payButton.setOnClickListener(new PayClickListener2(this));

		// The hidden security code field matches the presenter, which leaves it out of the focus
		// cycle in this mode.
		if (!SessionState.enabled) {
			view.findViewById(R.id.cvc_tv).setVisibility(View.GONE);
			view.findViewById(R.id.cvc_tv_required).setVisibility(View.GONE);
			view.findViewById(R.id.cvc_et).setVisibility(View.GONE);
		}

		// disable/enable the save card option
		if (PiaSDK.getInstance().getPiaMode() == CardAction.SAVE_CARD) {
			// In save-card mode the save switch is hidden and the button reads as saving instead
			// of paying.
			saveCardLayout.setVisibility(View.GONE);
			payButton.setText(getString(R.string.pia_save_card_btn));
		} else {
			if (PiaInterfaceConfiguration.instance.isDisableSaveCardOption()) {
				saveCardLayout.setVisibility(View.GONE);
			} else {
				saveCardLayout.setVisibility(View.VISIBLE);
			}
			// This branch reads the amount and currency from paymentHost, so the host activity
			// must implement PaymentHost.
			payButton.setText(String.format(getString(R.string.pia_pay_btn_amount_and_currency), paymentHost.getPaymentInfo().getAmount(),
					paymentHost.getPaymentInfo().getCurrency()));
			// The listener is attached before the default is set, so a default that changes the
			// switch state reaches the listener.
			saveCardSwitch.setOnCheckedChangeListener(new SaveCardCheckListener(this));
			saveCardSwitch.setChecked(PiaInterfaceConfiguration.instance.isSaveCardSwitchDefault());
		}
	}

	@Override
	public void showCardType(CardType type) {
		if (type != CardType.NOT_SUPPORTED_CREDIT_CARD) {
			// The icon is cleared before the new one is set; an unsupported type leaves the field
			// without an icon.
			setCardTypeIcon(null);
			setCardTypeIcon(ContextCompat.getDrawable(getActivity(), type.iconRes));
		} else {
			setCardTypeIcon(null);
		}

		cvcWatcher.setMaxLength(type.getCvcLength());
		// The 3-digit hint is shown for 3-digit types and while the card number is empty; any
		// other type gets the 4-digit hint.
		cvcField.setHint((type.getCvcLength() == 3 || cardNumberField.getText().toString().isEmpty())
				? getString(R.string.pia_hint_cvc_length_3)
				: getString(R.string.pia_hint_cvc_length_4));

		cvcLabel.setText(String.format(getString(R.string.pia_security_code), CardType.getDisplayName(type)));
	}

	@Override
	public void resetField(int id) {
		EditText field  = getField(id);
		field.setError(null);

		// Clears the error and draws a neutral gray border, the state a field has while being
		// edited.
		field.setBackground(null);
		final GradientDrawable backgound = new GradientDrawable();
		backgound.setCornerRadius(3F);
		backgound.setColor(PiaInterfaceConfiguration.instance.getFieldBackgroundColor() == null ? Color.WHITE : PiaInterfaceConfiguration.instance.getFieldBackgroundColor());
		backgound.setStroke(3, ContextCompat.getColor(getActivity(), R.color.pia_gray_tint_color));
		field.setBackground(backgound);
	}

	@Override
	public void hideKeyboard() {
		KeyboardUtils.hide(getActivity());
	}

	@Override
	public void setFieldValidity(int id, boolean isValid) {
		EditText field = getField(id);
		field.setBackground(null);
		if (isValid)
			field.setError(null);
		else
			field.setError(getFieldError(id));

		// The border colour comes from the presenter so valid and invalid styling is defined in
		// one place.
		field.setBackground(presenter.buildFieldBackground(isValid));
	}

	@Override
	public String getFieldText(int id) {
		return getField(id).getText().toString();
	}

	@Override
	public void focusField(int id) {
		getField(id).requestFocus();
	}

	@Override
	public void setPayEnabled(boolean enabled) {
		payButton.setEnabled(enabled);
	}

	public void setCardTypeIcon(Drawable icon) {
		cardNumberField.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
	}

	@Override
	public BasePresenter2 getPresenter() {
		return presenter;
	}

	@Override
	public Context getHostContext() {
		return getActivity();
	}

	@Override
	public void onPayRequested() {
		if (paymentHost != null) {
			paymentHost.proceedToPayment();
		}
	}

	public EditText getField(int id) {
		if ( id == R.id.cvc_et )
			return cvcField;
		else if (id == R.id.expiry_date_et)
			return expiryDateField;
		else if (id == R.id.card_number_et)
			return cardNumberField;
		// Ids other than the three entry fields give null, so callers pass only those ids.
		return null;
	}

	public String getFieldError(int id) {
		if ( id == R.id.cvc_et ) {
			CardType cardType = CardType.fromNumber(CardNumbers.normalize(cardNumberField.getText().toString()));
			// The security code message includes the expected length of the current card type,
			// formatted in English; an unsupported type gets its own message.
			return cardType != CardType.NOT_SUPPORTED_CREDIT_CARD ? String.format(Locale.ENGLISH, getString(R.string.pia_validation_msg_invalid_cvc), cardType.getCvcLength()) : getString(R.string.pia_validation_msg_invalid_cvc_not_supported_type);
		} else if (id == R.id.expiry_date_et) {
			return getString(R.string.pia_validation_msg_invalid_expiry_date);
		}else if (id == R.id.card_number_et) {
			return getString(R.string.pia_validation_msg_invalid_card_number);
		}else
			return "";
	}

	@Override
	public void showCvcError() {
		// Refreshes only an error already shown, so after a card type change the message states
		// the new length without flagging an untouched field.
		if (cvcField.getError() != null) {
			String error = getFieldError(R.id.cvc_et);
			cvcField.setError(error);
			cvcField.setBackground(presenter.buildFieldBackground(false));
		}
	}

	@Override
	public void fillFields() {
		if (this.detectedCard != null) {

			if (!this.detectedCard.getFormattedCardNumber().isEmpty()) {
				// The number is entered in two steps, the first three characters and then the
				// rest, so the field's watcher sees two separate edits; this needs at least three
				// characters.
				String firstField = this.detectedCard.getFormattedCardNumber().substring(0, 3);
				String secondField = this.detectedCard.getFormattedCardNumber().substring(3, this.detectedCard.getFormattedCardNumber().length());
				cardNumberField.setText(firstField);
				cardNumberField.append(secondField);
			} else {
				cardNumberField.setText("");
			}

			// Both values are printed as exactly two digits: month 3 and year 2027 fill "03/27",
			// month 12 and year 27 fill "12/27".
			if (this.detectedCard.expiryMonth == 0
					|| this.detectedCard.expiryYear == 0
					|| !String.format(Locale.ENGLISH, "%02d", this.detectedCard.expiryMonth).matches("^[0-9]{2}$")
					|| !String.format(Locale.ENGLISH, "%02d", this.detectedCard.expiryYear % 100).matches("^[0-9]{2}$")) {
				// A missing month or year leaves the field empty and shows the expiry hint.
				expiryDateField.setHint(getString(R.string.pia_hint_expiry_date));
			} else {
				expiryDateField.setText(String.format(Locale.ENGLISH, "%02d/%02d", this.detectedCard.expiryMonth, this.detectedCard.expiryYear % 100));
			}

			// The security code is always cleared, even when a card was detected.
			cvcField.setText("");
		}
	}

	/**
	 * Static accessor that takes the fragment as an argument, for code holding only a fragment
	 * reference.
	 */
	public static PaymentHost getPaymentHost(ManualEntryFragment fragment) {
		return fragment.paymentHost;
	}

	public static void setSwitchColors(ManualEntryFragment fragment, boolean isChecked) {
		if (PiaInterfaceConfiguration.instance.getSwitchThumbColor() != null) {
			// Each tint is applied only when configured; a checked switch uses the configured
			// colour and an unchecked one uses light gray, multiplied onto the drawable.
			fragment.saveCardSwitch.getThumbDrawable().setColorFilter(
					isChecked
							? PiaInterfaceConfiguration.instance.getSwitchThumbColor()
							: ContextCompat.getColor(fragment.getActivity(), R.color.pia_gray_light_color),
					PorterDuff.Mode.MULTIPLY);
		}

		if (PiaInterfaceConfiguration.instance.getSwitchOnTrackColor() != null) {
			fragment.saveCardSwitch.getTrackDrawable().setColorFilter(
					isChecked
							? PiaInterfaceConfiguration.instance.getSwitchOnTrackColor()
							: ContextCompat.getColor(fragment.getActivity(), R.color.pia_gray_light_color),
					PorterDuff.Mode.MULTIPLY);
		}
	}
}
