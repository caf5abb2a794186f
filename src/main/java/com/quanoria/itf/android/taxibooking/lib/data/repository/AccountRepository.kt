/*
 * Declares the account operations of the data layer: Facebook, Google and phone-plus-password
 * login, registration, phone and SMS verification, password change and reset, profile lookup,
 * provider listings and push registration. Calls that report only success or failure return
 * Completable, and the rest return Single. Phone and account lookups wrap their payload in Result.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository

import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import com.quanoria.itf.android.taxibooking.lib.data.model.ChangePassword
import com.quanoria.itf.android.taxibooking.lib.data.model.DeviceRegistration
import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.lib.data.model.LogonProvider
import com.quanoria.itf.android.taxibooking.lib.data.model.OAuthLoginGoogleIdTokenRequest
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.lib.data.model.ProviderInfo
import com.quanoria.itf.android.taxibooking.lib.data.model.ResetPassword
import com.quanoria.itf.android.taxibooking.lib.data.model.ResetPasswordCodeRequest
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.lib.data.model.UserUpdate
import com.quanoria.itf.android.taxibooking.lib.data.model.UsherAccountProvider

import io.reactivex.Completable
import io.reactivex.Single

interface AccountRepository {
    /**
     * The dial code is a String here but an Int in verifySmsCode, verifyPhoneNumber and
     * fetchAccountsForUser.
     */
    fun requestVerificationCode(dialCode: String, nationalNumber: String): Single<Result<User>>

    fun verifyVerificationCode(code: String): Single<Result<User>>

    fun loginOAuthFacebook(usingToken: AccessTokenEnvelope): Single<AccessTokenEnvelope>

    fun loginOAuthGoogle(usingTokenIdTokenRequest: OAuthLoginGoogleIdTokenRequest): Single<AccessTokenEnvelope>

    fun dialCodes(currentLocale: String): Single<List<DialCode>>

    /**
     * Returns Result<Any>, so callers learn whether the check succeeded but get no typed payload.
     */
    fun verifySmsCode(nationalNumber: String, dialCode: Int, verificationCode: String): Single<Result<Any>>

    fun verifyPhoneNumber(nationalNumber: String, dialCode: Int): Single<Result<PhoneNumber>>

    fun whoAmI(currentLocale: String): Single<User>

    fun changePassword(changePasswordModel: ChangePassword): Single<AccessTokenEnvelope>

    fun updateAccount(account: UserUpdate): Single<AccessTokenEnvelope>

    /**
     * phoneNumber is nullable. The data implementation turns null into an error Single instead of
     * throwing.
     */
    fun loginWithEmailAccount(phoneNumber: PhoneNumber?, password: String, usherAccountProvider: UsherAccountProvider): Single<AccessTokenEnvelope>

    /**
     * Unlike verifyPhoneNumber, this takes the phone number as a Long and puts it first, with the
     * dial code as an Int.
     */
    fun fetchAccountsForUser(phoneNumber: Long, dialCode: Int): Single<Result<List<UsherAccountProvider>>>

    fun validLoginProviders(email: String): Single<LogonProvider>

    fun registerAccount(account: UserRegistration): Single<AccessTokenEnvelope>

    fun providersForApp(onlyCentrals: Boolean): Single<List<ProviderInfo>>

    /**
     * lat and lng are nullable, so callers may ask without a position.
     */
    fun providers(onlyCentrals: Boolean, lat: Double?, lng: Double?): Single<List<ProviderInfo>>

    fun registerDeviceForPush(deviceRegistration: DeviceRegistration): Completable

    fun resetPassword(resetPasswordModel: ResetPassword, currentLocale: String): Single<Boolean>

    fun requestResetPasswordCodeForUser(resetPasswordCodeRequest: ResetPasswordCodeRequest): Completable

    fun ping(): Completable

    fun unregisterPushToken(deviceRegistration: DeviceRegistration): Completable

    fun deleteAccount(): Completable
}
