/*
 * Centralizes screen navigation for the authentication flow, starting from the FragmentActivity or
 * Fragment the caller passes in. Screens inside the flow are swapped as fragments into
 * R.id.frame_container, and each swap is pushed onto the back stack so navigateBack can undo them
 * one at a time. The country selector, profile details, forgot-password, GDPR and
 * phone-verification screens are separate activities. Most methods take a nullable activity and do
 * nothing when it is null, and the class keeps no state between calls.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication

import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.MainActivity
import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.lib.data.model.LogOnType
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.lib.data.model.UsherAccountProvider
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordResetPasswordFragment
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailFragment
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode.VerifyPinCodeFragment
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerFragment
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.useraccount.AccountPickerFragment
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber.VerifyPhonenumberActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.country.CountrySelectorActivity
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsActivity

import timber.log.Timber

class UsherRouter {

    companion object {
        /**
         * Same string that navigateToVerifyPinCode uses as its back-stack entry name, so callers
         * can refer to that entry by this constant.
         */
        const val FIRST_CHILD_TAG = "VerifyPinCodeFragment"
    }

    /**
     * Pops only the top back-stack entry, undoing the most recent fragment swap. popBackStack is
     * asynchronous, so the previous fragment is not yet shown when this returns.
     */
    fun navigateBack(activity: FragmentActivity?) {
        activity?.let { theActivity ->
            theActivity.supportFragmentManager?.let { fragmentManager ->
                fragmentManager.popBackStack()
            }
        }
    }

    fun navigateToCountrySelectorExpectingResult(fragment: Fragment, requestCode: Int) {
        val intent = Intent(fragment.context, CountrySelectorActivity::class.java)
        // The result comes back to this fragment's onActivityResult under requestCode, so the
        // caller must pick a code it does not use for anything else.
        fragment.startActivityForResult(intent, requestCode)
    }

    fun navigateToForgotPasswordEnterCode(activity: FragmentActivity?,
                                          usherAccountProvider: UsherAccountProvider?,
                                          phoneNumber: PhoneNumber?) {
        activity?.let { theActivity ->
            val enterCodeFragment = ForgotPasswordResetPasswordFragment.newInstance(usherAccountProvider, phoneNumber)
            // Replaces whatever fragment fills frame_container and records the swap under a name,
            // so Back or navigateBack restores the previous screen. commit only schedules the
            // transaction and throws if the activity has already saved its state.
            val transaction = theActivity.supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frame_container, enterCodeFragment)
            transaction.addToBackStack("ForgotPasswordResetPasswordFragment")
            transaction.commit()
        }
    }

    fun navigateToLoggedInActivity(activity: FragmentActivity?) {
        activity?.let { theActivity ->
            val intent = Intent(theActivity, MainActivity::class.java)
            // NEW_TASK together with CLEAR_TOP clears activities above an existing MainActivity
            // instead of stacking another one. The finish() below removes the authentication
            // activity, so Back cannot return to the login flow.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
            theActivity.startActivity(intent)
            theActivity.finish()
        }
    }

    fun navigateToLoginPicker(activity: FragmentActivity?, logOnType: LogOnType) {
        activity?.let { theActivity ->
            Timber.d("Creating a RegistrationPickerFragment loginMode with logontype: $logOnType")
            // Builds the login mode of the shared picker fragment. navigateToRegistrationPicker
            // pushes the registration mode under the same back-stack name, so the name alone does
            // not tell the two apart.
            val userTypePickerFragment = RegistrationPickerFragment.newInstanceOfLoginFlow(logOnType)
            val transaction = theActivity.supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frame_container, userTypePickerFragment)
            transaction.addToBackStack("RegistrationPickerFragment")
            transaction.commit()
        }
    }

    /**
     * Opens email login for one chosen account provider, replacing the current fragment.
     */
    fun navigateToLoginUsingEmail(activity: FragmentActivity?, usherAccountProvider: UsherAccountProvider) {
        activity?.let { theActivity ->
            val loginUsingEmailFragment = LoginUsingEmailFragment.newInstance(usherAccountProvider)
            val transaction = theActivity.supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frame_container, loginUsingEmailFragment)
            transaction.addToBackStack("LoginUsingEmailFragment")
            transaction.commit()
        }
    }

    /**
     * Unlike the fragment swaps, this starts a separate activity and leaves the current one
     * running, so leaving that activity lands back here.
     */
    fun navigateToRegisterUserProfileDetails(activity: FragmentActivity?, userRegistration: UserRegistration, dialCode: DialCode) {
        activity?.let { theActivity ->
            val intent = UserProfileDetailsActivity.newInstance(theActivity, userRegistration, dialCode)
            theActivity.startActivity(intent)
        }
    }

    fun navigateToRegistrationPicker(activity: FragmentActivity?, phoneNumber: PhoneNumber) {
        activity?.let { theActivity ->
            Timber.d("Creating a RegistrationPickerFragment registrationMode with phonenumber: $phoneNumber")
            val registrationPickerFragment = RegistrationPickerFragment.newInstanceOfRegistrationFlow(phoneNumber)
            val transaction = theActivity.supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frame_container, registrationPickerFragment)
            transaction.addToBackStack("RegistrationPickerFragment")
            transaction.commit()
        }
    }

    /**
     * Logs the whole provider list at debug level, then hands it with the phone number to the
     * picker fragment.
     */
    fun navigateToUserAccountPicker(activity: FragmentActivity?, accountProviders: List<UsherAccountProvider>, phoneNumber: PhoneNumber) {
        activity?.let { theActivity ->
            Timber.d("Creating a AccountPickerFragment with accountProviders: $accountProviders")
            val accountPickerFragment = AccountPickerFragment.newInstance(accountProviders, phoneNumber)
            val transaction = theActivity.supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frame_container, accountPickerFragment)
            transaction.addToBackStack("AccountPickerFragment")
            transaction.commit()
        }
    }


    fun navigateToVerifyPinCode(activity: FragmentActivity?, phoneNumber: PhoneNumber) {
        activity?.let { theActivity ->
            val verifyPinCodeFragment = VerifyPinCodeFragment.newInstance(phoneNumber)
            val transaction = theActivity.supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frame_container, verifyPinCodeFragment)
            transaction.addToBackStack("VerifyPinCodeFragment")
            transaction.commit()
        }
    }

    /**
     * Only delegates: how the screen is started and where its result goes is decided inside
     * ForgotPasswordActivity.showForgotPasswordScreen. phoneNumber may be null here.
     */
    fun showForgotPasswordActivityExpectingResult(activity: FragmentActivity, usherAccountProvider: UsherAccountProvider, phoneNumber: PhoneNumber?, verificationPincode: String) {
        ForgotPasswordActivity.showForgotPasswordScreen(activity, usherAccountProvider, phoneNumber, verificationPincode)
    }

    /**
     * Delegates entirely to GDPRActivity.showGDPRscreen with the user.
     */
    fun showGDPRActivityExpectingResult(activity: FragmentActivity, user: User) {
        GDPRActivity.showGDPRscreen(activity, user)
    }

    /**
     * Passes the activity and number to VerifyPhonenumberActivity.newInstance and leaves the rest
     * to it.
     */
    fun showVerifyPhonenumberActivityExpectingResult(activity: FragmentActivity, phoneNumber: PhoneNumber) {
        VerifyPhonenumberActivity.newInstance(activity, phoneNumber)
    }
}
