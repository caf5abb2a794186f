/*
 * Shows one saved card for payment: the scheme logo, the masked number, the expiry state, an
 * optional CVC field and a pay button labelled with the host's amount and currency. A
 * TokenCardPresenter created in onCreate holds the card info and validation and calls back through
 * the TokenCardView methods, such as setCvcValid and setPayEnabled. The card info arrives through
 * the newInstance arguments or saved state, and restoreState throws without it. For
 * device-credential checks, requestDeviceCredential sets awaitingAuth and opens the lock screen,
 * onActivityResult records the outcome in authResultOk, and onResume acts on both flags and
 * notifies the PaymentHost.
 */
package eu.quamera.pia.ui.tokencard;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import eu.quamera.pia.PiaInterfaceConfiguration;
import eu.quamera.pia.R;
import eu.quamera.pia.data.model.TokenCardInfo;
import eu.quamera.pia.ui.base.BaseFragment;
import eu.quamera.pia.ui.base.BasePresenter2;
import eu.quamera.pia.ui.card.CardType;
import eu.quamera.pia.ui.custom.PiaButton;
import eu.quamera.pia.ui.custom.PiaEditText;
import eu.quamera.pia.ui.custom.PiaTextView;
import eu.quamera.pia.ui.main.PaymentHost;
import eu.quamera.pia.utils.KeyboardUtils;
import eu.quamera.pia.utils.cvc.CvcInputCallback;
import eu.quamera.pia.utils.cvc.MaxLengthWatcher;

import unnamed.AuthFailedListener;
import unnamed.CvcEditorActionListener;
import unnamed.HintDelayRunnable;
import unnamed.AnimatorUpdateListener;
import unnamed.KeyguardSettingsListener;
import unnamed.PayClickListener;

public final class TokenCardFragment extends BaseFragment implements TokenCardView {

    /**
     * newInstance and onSaveInstanceState store the card info under this key, and restoreState
     * reads it back.
     */
    private static final String BUNDLE_TOKENIZED_CARD_INFO = "BUNDLE_TOKENIZED_CARD_INFO";
    /**
     * Request code for the lock-screen confirmation, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_LOCK_SCREEN = 201;

    public TokenCardInfo cardInfo;

    /**
     * Set in onAttach only when the activity implements PaymentHost; proceedToPayment checks it
     * for null.
     */
    @Nullable
    public PaymentHost host;

    public TokenCardPresenterContract presenter;
    public PiaTextView cvcInfoText;
    public LinearLayout secCodeLayout;
    public PiaEditText cvcEditText;
    public PiaButton payButton;

    /**
     * Lock-screen flow state: awaitingAuth is set before the confirmation launches, authResultOk
     * is written by onActivityResult, and needsKeyguardCheck asks onResume to re-check whether a
     * secure lock screen now exists.
     */
    public boolean authResultOk = false;
    public boolean awaitingAuth = false;
    public boolean needsKeyguardCheck = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof PaymentHost) {
            host = (PaymentHost) getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it already exists when onCreateView hands the inflated view to
        // presenter.init.
        presenter = new TokenCardPresenter(this);
    }

    @Override
    public void restoreState(final Bundle savedInstanceState) {
        // Saved state takes precedence over the original arguments; both carry the card under the
        // same key.
        final Bundle state = savedInstanceState != null ? savedInstanceState : getArguments();
        if (state != null) {
            cardInfo = state.getParcelable(BUNDLE_TOKENIZED_CARD_INFO);
            presenter.setCardInfo(cardInfo);
        }
        // If neither bundle holds the card, the fragment cannot build its views and fails with the
        // localized missing-parameter message.
        if (cardInfo == null) {
            // We cannot continue without this argument
            throw new IllegalArgumentException(getString(R.string.pia_error_msg_missing_tokenized_card_param));
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putParcelable(BUNDLE_TOKENIZED_CARD_INFO, cardInfo);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.pia_fragment_tokenized_card, container, false);
        presenter.init(savedInstanceState, view);
        return view;
    }

    @Override
    public void setupViews(final View view) {
        cvcInfoText = view.findViewById(R.id.cvc_information_tv);
        secCodeLayout = view.findViewById(R.id.sec_code_layout);
        cvcEditText = view.findViewById(R.id.token_cvc_et);
        payButton = view.findViewById(R.id.pay_button);

        // The tint is applied only when a color is configured and the layout already has a
        // background drawable to tint.
        if(PiaInterfaceConfiguration.instance.getTokenCardCVCLayoutBackgroundColor() != null &&
                secCodeLayout.getBackground() != null) {
            secCodeLayout.getBackground().setTint(PiaInterfaceConfiguration.instance.getTokenCardCVCLayoutBackgroundColor());
        }

        final PiaTextView labelExpires = view.findViewById(R.id.label_expires);
        final ImageView schemeLogo = view.findViewById(R.id.scheme_logo_img);
        final PiaTextView expiryDate = view.findViewById(R.id.expiry_date_tv);
        final PiaTextView maskedCard = view.findViewById(R.id.masked_card_tv);
        final ImageView expiredIcon = view.findViewById(R.id.expired_error_icon);

        // The scheme type drives the logo, the CVC length and the display name used in the
        // security-code text.
        final CardType schemeType = CardType.fromSchemeId(cardInfo.getSchemeId());
        schemeLogo.setImageResource(schemeType.drawableId);
        maskedCard.setText(cardInfo.getDisplayTokenCard());
        cvcEditText.setOnEditorActionListener(new CvcEditorActionListener(this));
        payButton.setText(String.format(getString(R.string.pia_pay_btn_amount_and_currency),
                host.getOrderDetails().getAmount(), host.getOrderDetails().getCurrency()));

        ExpiryState expiryState = presenter.getExpiryState();
        ConstraintLayout constraintLayout;
        ConstraintSet constraintSet = new ConstraintSet();
        constraintLayout = view.findViewById(R.id.contentPanel);
        // Cloning copies the layout's current constraints, so the EXPIRES case below changes only
        // the expiry label's anchors.
        constraintSet.clone(constraintLayout);


        switch (expiryState) {
            case EXPIRED:
                labelExpires.setText(getString(R.string.pia_expired));
                expiredIcon.setVisibility(View.VISIBLE);
                payButton.setEnabled(false);
                // An expired card returns here. The pay button stays disabled and no expiry date
                // is shown, and neither the CVC field nor the pay click listener is set up.
                return;
            case EXPIRES_SOON:
                labelExpires.setText(getString(R.string.pia_expires_soon));
                expiredIcon.setVisibility(View.VISIBLE);
                expiryDate.setText(cardInfo.getExpiryDate());
                // Expires soon: the warning icon and date are shown, and the XML constraints stay
                // as they are.
                break;
            case EXPIRES:
                labelExpires.setText(getString(R.string.pia_expires));
                expiredIcon.setVisibility(View.GONE);
                expiryDate.setText(cardInfo.getExpiryDate());
                constraintSet.clear(R.id.label_expires, ConstraintSet.BOTTOM);
                constraintSet.clear(R.id.label_expires, ConstraintSet.START);
                constraintSet.clear(R.id.label_expires, ConstraintSet.TOP);
                // The label's bottom and start are re-anchored to the scheme logo with dp offsets
                // converted to pixels. At density 2.0, 20 dp becomes 40 px and 30 dp becomes 60
                // px, truncated to int.
                constraintSet.connect(R.id.label_expires, ConstraintSet.BOTTOM, R.id.scheme_logo_img, ConstraintSet.BOTTOM,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getActivity().getResources().getDisplayMetrics()));
                constraintSet.connect(R.id.label_expires, ConstraintSet.START, R.id.scheme_logo_img, ConstraintSet.START,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getActivity().getResources().getDisplayMetrics()));
                constraintSet.applyTo((ConstraintLayout) view.findViewById(R.id.contentPanel));
                break;
        }
        if (cardInfo.getCVCRequired()) {
            final int cvcMaxLen = schemeType.getCvcLength();
            // The presenter must also implement CvcInputCallback, since the watcher receives it
            // through a cast.
            final MaxLengthWatcher maxLengthWatcher = new MaxLengthWatcher((CvcInputCallback) presenter);
            maxLengthWatcher.setMaxLength(cvcMaxLen);
            cvcEditText.addTextChangedListener(maxLengthWatcher);
            // A scheme with a 3-digit CVC gets the 3-digit hint; any other length, such as 4, gets
            // the 4-digit hint.
            cvcEditText.setHint(getString(cvcMaxLen == 3 ? R.string.pia_hint_cvc_length_3 : R.string.pia_hint_cvc_length_4));
            cvcInfoText.setText(String.format(getString(R.string.pia_security_code), CardType.getDisplayName(schemeType)));

            final ViewGroup.LayoutParams layoutParams = secCodeLayout.getLayoutParams();
            if (layoutParams != null) {
                // The CVC box takes the measured width of the scheme logo
                layoutParams.width = schemeLogo.getMeasuredWidth();
            }
            // The delayed hint action runs on the main thread one second after setup.
            new Handler(Looper.getMainLooper()).postDelayed(new HintDelayRunnable(this), 1000L);

        } else {
            // Without a CVC the field is hidden and payment is enabled at once; with a CVC the
            // enabled state is left to later calls such as setPayEnabled.
            secCodeLayout.setVisibility(View.GONE);
            payButton.setEnabled(true);
        }
        payButton.setOnClickListener(new PayClickListener(this));
    }

    // Animates an int value from 1 to the given end value for the given view
    public static ValueAnimator createAnimator(TokenCardFragment fragment, View view, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(1, end);
        animator.addUpdateListener(new AnimatorUpdateListener(fragment, view));
        return animator;
    }

    /**
     * The static accessors below expose the fragment's fields and actions to code that is given
     * the fragment instance.
     */
    public static TokenCardInfo getCardInfo(TokenCardFragment fragment) {
        return fragment.cardInfo;
    }

    /**
     * Opens the system lock-screen confirmation only when the device has a secure keyguard;
     * otherwise it shows an alert with settings and OK actions, backed by a listener made for this
     * fragment.
     */
    public static void requestDeviceCredential(TokenCardFragment fragment) {
        final KeyguardManager manager = (KeyguardManager) fragment.getActivity().getSystemService(Context.KEYGUARD_SERVICE);
        if (manager != null && manager.isKeyguardSecure()) {
            // Null title and description leave the system's default confirmation text.
            final Intent confirmIntent = manager.createConfirmDeviceCredentialIntent(null, null);
            // The flag is set before the activity starts, so onResume, which runs after
            // onActivityResult on return, knows to evaluate authResultOk.
            fragment.awaitingAuth = true;
            fragment.startActivityForResult(confirmIntent, REQUEST_CODE_LOCK_SCREEN);
        } else {
            fragment.showAlertDialog(fragment.getString(R.string.pia_protect_your_card),
                    fragment.getString(R.string.pia_no_lock_screen_error),
                    fragment.getString(R.string.pia_alert_settings_action),
                    fragment.getString(R.string.pia_alert_ok_action),
                    new KeyguardSettingsListener(fragment));
        }
    }

    public static PaymentHost getPaymentHost(TokenCardFragment fragment) {
        return fragment.host;
    }

    public static PiaButton getPayButton(TokenCardFragment fragment) {
        return fragment.payButton;
    }

    // Marks that the lock screen state is checked again on resume; always returns true
    public static boolean setNeedsKeyguardCheck(TokenCardFragment fragment) {
        fragment.needsKeyguardCheck = true;
        return true;
    }

    public static LinearLayout getSecCodeLayout(TokenCardFragment fragment) {
        return fragment.secCodeLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The auth result is handled before the keyguard re-check; when both flags are set,
        // needsKeyguardCheck stays set for a later resume.
        if (cardInfo.isSystemAuthRequired() && awaitingAuth) {
            // Cleared first so that later resumes do not repeat the result handling.
            awaitingAuth = false;
            if (authResultOk) {
                payButton.setEnabled(true);
                host.onDeviceCredentialConfirmed();
            } else {
                // A failed or cancelled confirmation disables paying and shows an alert that has
                // only an OK action.
                payButton.setEnabled(false);
                showAlertDialog(getString(R.string.pia_sec_verification_not_complete), getString(R.string.pia_failed_attempt_lock_screen),
                        getString(R.string.pia_alert_ok_action), null, new AuthFailedListener(this));
            }
        } else if (needsKeyguardCheck) {
            // Pay is enabled only if a secure lock screen now exists; otherwise the button state
            // is left unchanged.
            needsKeyguardCheck = false;//reset
            final KeyguardManager manager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            if (manager != null && manager.isKeyguardSecure()) {
                payButton.setEnabled(true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, including a cancel, counts as a failure.
        if (requestCode == REQUEST_CODE_LOCK_SCREEN)
            authResultOk = (resultCode == Activity.RESULT_OK);
    }

    @Override
    public void setCvcValid(boolean valid) {
        if (valid) {
            cvcEditText.setError(null);
            // A valid CVC clears both the error text and any compound drawables on the field.
            cvcEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            String errorMessage = getString(R.string.pia_validation_msg_invalid_cvc_not_supported_type);
            cvcEditText.setError(errorMessage);
        }
        // The presenter chooses the background for both outcomes, so this replaces whatever
        // clearCvcError set.
        cvcEditText.setBackground(presenter.getCvcBackground(valid));
    }

    @Override
    public void setPayEnabled(boolean enabled) {
        payButton.setEnabled(enabled);
    }

    @Override
    public String getCvcText() {
        // Returns the raw field text; an empty field gives an empty string.
        return cvcEditText.getText().toString();
    }

    @Override
    public BasePresenter2 getPresenter() {
        return presenter;
    }

    @Override
    public void proceedToPayment() {
        if (host != null) {
            host.proceedToPayment();
        }
    }

    @Override
    public void clearCvcError() {
        cvcEditText.setError(null);
        // The background is cleared and then set again to the normal input drawable, dropping any
        // error background the presenter set.
        cvcEditText.setBackground(null);
        cvcEditText.setBackground(ContextCompat.getDrawable(cvcEditText.getContext(), R.drawable.pia_form_input_normal));
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public Context getHostContext() {
        return getActivity();
    }

    /**
     * Switched on in setupViews: EXPIRED stops setup early, EXPIRES_SOON shows a warning, and
     * EXPIRES moves the label next to the logo.
     */
    public enum ExpiryState {
        EXPIRED,
        EXPIRES_SOON,
        EXPIRES
    }

    public static TokenCardFragment newInstance(final TokenCardInfo cardInfo) {
        // The card is stored in the arguments so restoreState finds it when there is no saved
        // state; a null card passes here but makes restoreState throw.
        final Bundle arguments = new Bundle();
        arguments.putParcelable(BUNDLE_TOKENIZED_CARD_INFO, cardInfo);
        TokenCardFragment tokenCardFragment = new TokenCardFragment();
        tokenCardFragment.setArguments(arguments);
        return tokenCardFragment;
    }
}
