/*
 * Base fragment that attaches its presenter in onResume() and detaches it in onStop(), and hosts a
 * progress dialog through the activity's fragment manager. It also builds modal alert dialogs
 * whose buttons report back through an optional callback. A ProgressDialogHelper is created in
 * onCreate(), so showDialog() and hideDialog() are only usable from then on.
 */
package eu.quamera.pia.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import eu.quamera.pia.PiaInterfaceConfiguration;
import eu.quamera.pia.utils.ProgressDialogHelper;

import unnamed.NegativeClickListener2;
import unnamed.PositiveClickListener;

public abstract class BaseFragment extends Fragment implements DialogHost {

	public ProgressDialogHelper dialogHelper;

	/**
	 * Subclass must provide presenter. It is attached in onResume()
	 * and detached in onStop().
	 */
	public abstract BasePresenter2 getPresenter();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The helper is created per fragment instance, so showDialog() before onCreate() would
		// find it null.
		dialogHelper = new ProgressDialogHelper();
	}

	public final void showAlertDialog(@Nullable String title, @NonNull String message,
	                                  @NonNull String positiveBtnText, @Nullable String negativeBtnText,
	                                  @Nullable BaseActivity2.DialogCallback callback) {
		//show alert dialog
		try {
			// The builder is bound to the host activity, so this must run while the fragment is
			// attached.
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            if (title != null) {
                builder.setTitle(title);
            }
            builder.setMessage(message);
			// With cancelling turned off, back presses and outside touches do not close the
			// dialog, so only the buttons can end it and the callback always gets a button event.
			builder.setCancelable(false);
			builder.setPositiveButton(positiveBtnText, new PositiveClickListener(this, callback));
			// Without negative text the dialog has a single button.
			if (negativeBtnText != null) {
				builder.setNegativeButton(negativeBtnText, new NegativeClickListener2(this, callback));
			}
			AlertDialog dialog = builder.create();
			// The dialog's title, message and button views are created when it is shown, so the
			// font lookups below must come after show().
			dialog.show();

			// The font is applied only when both a window and a configured label font exist;
			// otherwise the platform default typeface stays.
			if (dialog.getWindow() != null && PiaInterfaceConfiguration.instance.getLabelFont() != null){
				TextView mTitle = (TextView) dialog.getWindow().findViewById(android.R.id.title);
				mTitle.setTypeface(PiaInterfaceConfiguration.instance.getLabelFont());
				TextView mMessage = (TextView) dialog.getWindow().findViewById(android.R.id.message);
				mMessage.setTypeface(PiaInterfaceConfiguration.instance.getLabelFont());
                Button positiveButton = dialog.getWindow().findViewById(android.R.id.button1);
				positiveButton.setTypeface(PiaInterfaceConfiguration.instance.getLabelFont());
				Button negativeButton = dialog.getWindow().findViewById(android.R.id.button2);
				negativeButton.setTypeface(PiaInterfaceConfiguration.instance.getLabelFont());
			}
		} catch (Exception e) {
			// failures while building or styling the dialog are ignored
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		// The fragment itself is handed to the presenter as the view, so subclasses must implement
		// whatever view interface their presenter casts to.
		getPresenter().attachView(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Detaching after super.onStop() leaves the presenter's view reference in place until the
		// fragment has fully stopped.
		getPresenter().detachView();
	}

	@Override
	public final void showDialog() {
		// Uses the activity's fragment manager, so this requires the fragment to be attached.
		dialogHelper.showProgress(getActivity().getSupportFragmentManager());
	}

	@Override
	public final void hideDialog() {
		dialogHelper.dismissProgress();
	}
}
