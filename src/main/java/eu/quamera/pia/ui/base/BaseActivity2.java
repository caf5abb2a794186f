package eu.quamera.pia.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import eu.quamera.pia.utils.ProgressDialogHelper;

/**
 * Abstract Activity containing common logic:
 * - onResume / onPause / onStop attach, notify and detach the presenter
 * - show/hide loading/progress dialog
 */
public abstract class BaseActivity2 extends AppCompatActivity implements DialogHost {

	/**
	 * Created in onCreate(), so showDialog() and hideDialog() work only after onCreate() has run.
	 */
	public ProgressDialogHelper dialogHelper;

	/**
	 * Subclass must provide presenter. It is attached in onResume(),
	 * {@link BasePresenter2#onNoOp()} is called in onPause() and it is
	 * detached in onStop().
	 */
	public abstract BasePresenter2 getPresenter();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dialogHelper = new ProgressDialogHelper();
	}

	@Override
	public void onPause() {
		// Runs before super.onPause(); the presenter stays attached until onStop().
		getPresenter().onNoOp();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		getPresenter().attachView(this);
	}

	@Override
	public void onStop() {
		// Detached before super.onStop(), so the presenter holds no view while the activity is
		// stopped.
		getPresenter().detachView();
		super.onStop();
	}

	@Override
	public final void showDialog() {
		dialogHelper.showProgress(getSupportFragmentManager());
	}

	@Override
	public final void hideDialog() {
		dialogHelper.dismissProgress();
	}

	public interface DialogCallback{
		void onConfirm();
		void onDismiss();
	}
}
