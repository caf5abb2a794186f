/*
 * Collects an email address for a password reset, hands it to ForgotPasswordViewModel and reacts
 * to the LiveData that the view model publishes. The account provider and phone number come in
 * through the arguments bundle built by newInstance. They are written back under the same keys
 * when state is saved, and they are passed to the router once the reset succeeds. The view model
 * is fetched in onActivityCreated, and the observers registered there depend on it. onDestroyView
 * removes those observers, and a progress dialog built in onCreate tracks loadingStatus.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.textTrimmed
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.lib.data.model.UsherAccountProvider
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import kotlinx.android.synthetic.main.fragment_forgot_password_verify_email_adr.*
import javax.inject.Inject

class ForgotPasswordVerifyEmailAdrFragment : Fragment(), Injectable {
  companion object {
    const val TAG: String = "ForgotPasswordVerifyEmailAdrFragment"

    /**
     * Either value may be null. They are stored under the same keys that onCreate and
     * onSaveInstanceState read and write.
     */
    fun newInstance(usherAccountProvider: UsherAccountProvider?,
        phoneNumber: PhoneNumber?): ForgotPasswordVerifyEmailAdrFragment {
      return ForgotPasswordVerifyEmailAdrFragment().apply {
        arguments = Bundle().apply {
          putParcelable("com.quanoria.itf.android.KEY_EMAIL", usherAccountProvider)
          putParcelable("com.quanoria.itf.android.KEY_PHONENUMBER", phoneNumber)
        }
      }
    }
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject
  lateinit var router: UsherRouter
  @Inject
  lateinit var analytics: Analytics

  internal lateinit var viewModel: ForgotPasswordViewModel

  /**
   * Built once in onCreate with an indeterminate progress bar, then shown and dismissed again for
   * every request.
   */
  private lateinit var mSendingCodeDialog: MaterialDialog

  private var mUsherAccountProvider: UsherAccountProvider? = null
  private var mPhoneNumber: PhoneNumber? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.run {
      mUsherAccountProvider = getParcelable("com.quanoria.itf.android.KEY_EMAIL")
    }
    //TODO: handle error if phoneNumber is null
    arguments?.run {
      getParcelable<PhoneNumber?>("com.quanoria.itf.android.KEY_PHONENUMBER")?.let {
        mPhoneNumber = it
      }
    }
    // Built here, before onActivityCreated registers the loadingStatus observer, so the dialog
    // already exists when the first loading event arrives.
    mSendingCodeDialog = MaterialDialog.Builder(context!!)
        .content(R.string.forgot_password_sending_password)
        .progress(true, 0)
        .build()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_forgot_password_verify_email_adr, container, false)
  }

  @SuppressLint("RxSubscribeOnError")
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // On recreation the saved provider takes priority, and the one from the arguments stays if the
    // saved bundle has none. The phone number is read only from the arguments.
    if (savedInstanceState != null) {
      mUsherAccountProvider = savedInstanceState.getParcelable<UsherAccountProvider>("com.quanoria.itf.android.KEY_EMAIL")
          ?: mUsherAccountProvider
    }
    activity?.let {
      // Fetched from the activity's store, so the instance outlives this fragment and is the one
      // any other caller gets from the same activity.
      viewModel = ViewModelProviders.of(it, viewModelFactory).get(ForgotPasswordViewModel::class.java)
    }
    viewModel.emailValidationError.observe(this, Observer { error ->
      Tools.makeErrorToastAlert(this.context, error, R.string.validation_messages_email_format)
    })
    // Dismissing first means a repeated true never stacks dialogs. For example, true dismisses and
    // then shows it, while false or null only dismiss it.
    viewModel.loadingStatus.observe(this, Observer { isLoading ->
      mSendingCodeDialog.dismiss()
      isLoading?.also {
        if (it) {
          mSendingCodeDialog.show()
        }
      }
    })
    // Only true navigates. False or null leave the user on this screen.
    viewModel.resetPasswordSuccess.observe(this, Observer { hasSucceeded ->
      hasSucceeded?.also { succeeded ->
        if (succeeded) {
          router.navigateToForgotPasswordEnterCode(activity, mUsherAccountProvider, mPhoneNumber)
        }
      }
    })
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putParcelable("com.quanoria.itf.android.KEY_EMAIL", mUsherAccountProvider)
    outState.putParcelable("com.quanoria.itf.android.KEY_PHONENUMBER", mPhoneNumber)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    analytics.trackScreen(R.string.ga_forgot_password_send)
    // Shows the known email as a hint, or an empty hint when there is no provider.
    editText_email.hint = mUsherAccountProvider?.email.orEmpty()
    editText_email_layout.visibility = View.VISIBLE
    floatingActionButton.setOnClickListener { sendPasswordResetRequest() }
    // Any editor action triggers the request, not only the done key. Returning true consumes the
    // event.
    editText_email.setOnEditorActionListener { _, _, _ ->
      sendPasswordResetRequest()
      true
    }
  }

  override fun onResume() {
    super.onResume()

    (activity as? AppCompatActivity)?.run {
      supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // These match the three observe calls that used this fragment as owner in onActivityCreated.
    viewModel.resetPasswordSuccess.removeObservers(this)
    viewModel.emailValidationError.removeObservers(this)
    viewModel.loadingStatus.removeObservers(this)
  }

  internal fun sendPasswordResetRequest() {
    val emailField = editText_email
    val email = emailField.textTrimmed()
    // verificationPincode must be assigned on the view model before this runs, or reading it
    // throws UninitializedPropertyAccessException. Email validation happens in the view model.
    viewModel.requestPasswordReset(viewModel.verificationPincode, email)
  }
}
