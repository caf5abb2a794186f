/*
 * Implements the account repository on top of TaxiApi. Each method forwards its arguments to one
 * endpoint and returns the resulting RxJava Single or Completable, sometimes reshaped by a mapper.
 * Mappers passed to map turn the response into a value. Mappers passed to flatMap return a new
 * Single, so they decide what the caller finally receives. A few methods check their input first:
 * two report bad input through the returned Single, but verifySmsCode throws before any request is
 * built. The class keeps no state between calls.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository

import com.quanoria.itf.android.taxibooking.lib.data.exception.AccountCredentialsException
import com.quanoria.itf.android.taxibooking.lib.data.exception.AccountNoMatchException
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
import com.quanoria.itf.android.taxibooking.lib.data.model.UserLoginManual
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.lib.data.model.UserUpdate
import com.quanoria.itf.android.taxibooking.lib.data.model.UsherAccountProvider
import com.quanoria.itf.android.taxibooking.lib.data.model.VerifyPhoneCodeRequest
import com.quanoria.itf.android.taxibooking.lib.data.model.VerifyPhoneRequest
import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Retrofit

import unnamed.AccessTokenLoginMapper
import unnamed.AccessTokenResponseMapper
import unnamed.AccountRegistrationResponseMapper
import unnamed.FacebookLoginMapper
import unnamed.GoogleLoginMapper2
import unnamed.LogonProviderMapper
import unnamed.ResetPasswordResponseMapper
import unnamed.ResponseToEnvelopeMapper
import unnamed.SingleResponseToResultMapper
import unnamed.SmsCodeMapper
import unnamed.UsherAccountsMapper
import unnamed.VerifyPhoneNumberResponseMapper

/**
 * Built by the injector from the API client and a Retrofit instance. The Facebook, Google, phone,
 * SMS-code and profile mappers each receive this repository as a constructor argument.
 */
class AccountDataRepository @Inject constructor(private val api: TaxiApi, internal val retrofit: Retrofit) : AccountRepository {

    /**
     * Like every Completable method here, this returns the API's Completable unchanged, so
     * completion or error comes straight from the call.
     */
    override fun deleteAccount(): Completable {
        return api.deleteAccount()
    }

    override fun ping(): Completable {
        return api.ping()
    }

    override fun registerDeviceForPush(deviceRegistration: DeviceRegistration): Completable {
        return api.registerPushToken(deviceRegistration)
    }

    override fun unregisterPushToken(deviceRegistration: DeviceRegistration): Completable {
        return api.unregisterPushToken(deviceRegistration)
    }

    /**
     * Because this uses flatMap, the mapper chooses which Single, and so which envelope or error,
     * the caller finally sees.
     */
    override fun loginOAuthFacebook(usingToken: AccessTokenEnvelope): Single<AccessTokenEnvelope> {
        return api.loginOAuthFacebook(usingToken).flatMap(FacebookLoginMapper(this))
    }

    override fun loginOAuthGoogle(usingTokenIdTokenRequest: OAuthLoginGoogleIdTokenRequest): Single<AccessTokenEnvelope> {
        return api.loginOAuthGoogle(usingTokenIdTokenRequest).flatMap(GoogleLoginMapper2(this))
    }

    /**
     * The two strings travel in a VerifyPhoneRequest body. A new SingleResponseToResultMapper
     * turns the response into a Result<User> rather than a bare User.
     */
    override fun requestVerificationCode(dialCode: String, nationalNumber: String)
        : Single<Result<User>> {
        return api.sendVerificationCode(VerifyPhoneRequest(dialCode, nationalNumber))
            .map(SingleResponseToResultMapper())
    }

    override fun verifyVerificationCode(code: String): Single<Result<User>> {
        return api.verifyCode(VerifyPhoneCodeRequest(code))
            .map(SingleResponseToResultMapper())
    }

    override fun dialCodes(currentLocale: String): Single<List<DialCode>> {
        return api.dialCodes(currentLocale)
    }

    override fun whoAmI(currentLocale: String): Single<User> {
        return api.whoAmI(currentLocale)
    }

    /**
     * The API takes the dial code first and as text, so 47 is sent as "47" ahead of the national
     * number.
     */
    override fun verifyPhoneNumber(nationalNumber: String, dialCode: Int): Single<Result<PhoneNumber>> {
        return api.verifyPhoneNumber(dialCode.toString(), nationalNumber)
            .map(VerifyPhoneNumberResponseMapper(this))
    }

    override fun verifySmsCode(nationalNumber: String, dialCode: Int, verificationCode: String): Single<Result<Any>> {
        // Blank covers empty and whitespace-only codes such as "  ". The exception is thrown while
        // the request is being set up, not emitted by a Single, so callers must catch it at the
        // call site.
        if (verificationCode.isBlank()) {
            throw IllegalArgumentException("Verification code cant be empty")
        }
        return api.verifyPhoneNumberWithSmsCode(dialCode.toString(), nationalNumber, verificationCode).map(SmsCodeMapper(this))
    }

    override fun changePassword(changePasswordModel: ChangePassword): Single<AccessTokenEnvelope> {
        return api.changePassword(changePasswordModel).flatMap(ResponseToEnvelopeMapper)
    }

    override fun updateAccount(account: UserUpdate): Single<AccessTokenEnvelope> {
        return api.updateAccount(account).flatMap(AccessTokenResponseMapper.instance)
    }

    override fun loginWithEmailAccount(phoneNumber: PhoneNumber?, password: String, usherAccountProvider: UsherAccountProvider): Single<AccessTokenEnvelope> {
        // A missing phone number fails through the returned Single with
        // AccountCredentialsException, so subscribers see it in onError rather than as a thrown
        // exception.
        if (phoneNumber == null) return Single.error(AccountCredentialsException("Missing phonenumber or dialcode"))
        // The login body pairs the chosen provider account's userId with the password, while dial
        // code and national number go separately as strings.
        val login = UserLoginManual(usherAccountProvider.userId, password)
        return api.loginWithEmailAccount(phoneNumber.dialCode.toString(), phoneNumber.nationalNumber.toString(), login)
            .flatMap(AccessTokenLoginMapper)
    }

    /**
     * Both numbers are sent as decimal text: dial code 47 and number 12345678 become "47" and
     * "12345678". A Long holds no leading zeros.
     */
    override fun fetchAccountsForUser(phoneNumber: Long, dialCode: Int): Single<Result<List<UsherAccountProvider>>> {
        return api.getProfiles(dialCode.toString(), phoneNumber.toString())
            .map(UsherAccountsMapper(this))
    }

    override fun validLoginProviders(email: String): Single<LogonProvider> {
        // Only an empty string stops here. A whitespace-only address such as " " is still sent to
        // the API.
        if (email.isEmpty()) {
            return Single.error(AccountNoMatchException("Email was missing from registration object, assumed to be new user.."))
        }
        return api.validLoginProviders(email)
            .flatMap(LogonProviderMapper)
    }

    override fun registerAccount(account: UserRegistration): Single<AccessTokenEnvelope> {
        return api.registerAccount(account).flatMap(AccountRegistrationResponseMapper)
    }

    override fun providersForApp(onlyCentrals: Boolean): Single<List<ProviderInfo>> {
        return api.providersForApp(onlyCentrals)
    }

    override fun providers(onlyCentrals: Boolean, lat: Double?, lng: Double?): Single<List<ProviderInfo>> {
        return api.providers(onlyCentrals, lat, lng)
    }

    /**
     * The locale comes first in the API call, and the mapper's instance turns the response into a
     * Single<Boolean> via flatMap.
     */
    override fun resetPassword(resetPasswordModel: ResetPassword, currentLocale: String): Single<Boolean> {
        return api.resetPassword(currentLocale, resetPasswordModel).flatMap(ResetPasswordResponseMapper.instance)
    }

    override fun requestResetPasswordCodeForUser(resetPasswordCodeRequest: ResetPasswordCodeRequest): Completable {
        return api.requestResetPasswordCodeForUser(resetPasswordCodeRequest)
    }

}
