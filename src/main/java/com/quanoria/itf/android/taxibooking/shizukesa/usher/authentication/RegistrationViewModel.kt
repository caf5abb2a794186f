/*
 * Backs the registration form with observable state. It loads dial codes and taxi providers on the
 * io scheduler into LiveData and keeps the user's index-based picks. It then submits the
 * registration and, on success, fetches the logged-in user. fetchDialCodes and fetchProviders must
 * deliver lists before selectDialCodeAtIndex and selectProviderAtIndex can return anything.
 * setLoginProviderFromOAuthRegistration must run before registerUserAndLogin for its ids to be
 * sent. Every subscription is added to disposables, and the validators return VALID or a string
 * resource id.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.support.annotation.VisibleForTesting

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.lib.data.model.ProviderInfo
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel

import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import java.util.Collections

import javax.inject.Inject

import timber.log.Timber

open class RegistrationViewModel @Inject constructor(
	val repository: AccountDataRepository,
	val appSettings: AppSettings
) : RxAwareViewModel() {
	@VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
	val _currentProviderList = MutableLiveData<List<ProviderInfo>>()
	val currentProviderList: LiveData<List<ProviderInfo>> = _currentProviderList

	// OUTPUT LDs ========================================
	val _formattedDialCodes = MutableLiveData<List<String>>()
	val formattedDialCodes: LiveData<List<String>> = _formattedDialCodes

	val _loadingStatus = MutableLiveData<Boolean>()
	val loadingStatus: LiveData<Boolean> = _loadingStatus

	val _loginError = MutableLiveData<Int>()
	val loginError: LiveData<Int> = _loginError

	val _loginSuccess = MutableLiveData<User>()
	val loginSuccess: LiveData<User> = _loginSuccess

	/**
	 * Holds the same sorted list that formattedDialCodes was built from, so a position picked from
	 * the formatted strings maps to the same DialCode.
	 */
	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	var currentDialCodeList: List<DialCode>? = null
	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	var oAuthProviderName: String? = null
	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	var oAuthProviderUserId: String? = null
	@VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
	var currentSelectedDialCode: DialCode? = null
	@VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
	var currentSelectedProvider: ProviderInfo? = null

	val currentSelectedProviderName: String?
		get() = currentSelectedProvider?.name

	// PUBLIC API ========================================
	fun fetchDialCodes(language: String?) {
		// fetchDialCodes always passes a non-null value on, so the "en" fallback in
		// fetchDialCodesObs only applies to other callers.
		val safeLang = language ?: "no"
		// The pipeline keeps codes marked inUse, sorts them by country and formats each one;
		// country "Norway" with code 47 becomes "Norway (+47)". Errors turn into an empty list,
		// which leaves both the LiveData and currentDialCodeList as they were.
		val disposable = fetchDialCodesObs(safeLang)
			.onErrorReturnItem(Collections.emptyList<DialCode>())
			.map { list -> list.sortedBy { it.country } }
			.subscribeOn(Schedulers.io())
			.subscribe({ dialCodes ->
				if (dialCodes.isNotEmpty()) {
					_formattedDialCodes.postValue(
						dialCodes.map { dialCode ->
							"${dialCode.country} (+${dialCode.code})"
						}
					)
					currentDialCodeList = dialCodes
				}
			}, {
				Timber.e(it, "Failed to fetch dial codes for %s", safeLang)
			})

		disposables += disposable
	}

	open fun fetchDialCodesObs(language: String?): Single<List<DialCode>> {
		val safeLang = language ?: "en"
		return repository.dialCodes(safeLang)
			.onErrorReturnItem(Collections.emptyList())
			.map { list -> list.filter { it.inUse } }
	}

	fun fetchProviders(onlyAppProviders: Boolean, defaultValue: String) {
		val disposable = fetchProvidersObs(onlyAppProviders, defaultValue)
			.subscribeOn(Schedulers.io())
			.subscribe({
				if (it.isNotEmpty()) {
					_currentProviderList.postValue(it)
				}
			}, {
				Timber.d(it)
			})

		disposables += disposable
	}

	open fun fetchProvidersObs(onlyAppProviders: Boolean, defaultValue: String): Single<List<ProviderInfo>> {
		// onlyAppProviders picks between the two repository endpoints.
		val apiResponse = if (onlyAppProviders) repository.providersForApp(false) else repository.providers(false, null, null)
		return apiResponse
			.onErrorReturnItem(Collections.emptyList())
			.map { list ->
				val items = ArrayList(list)
				// The default entry with id -1 is always appended last, so an error still yields a
				// list holding only that entry.
				items.add(ProviderInfo(id = -1, name = defaultValue))
				items
			}
	}

	fun registerUserAndLogin(name: String, phone: String, email: String, password: String) {
		_loadingStatus.postValue(true)

		val phonePrefix = currentSelectedDialCode?.code?.toString()
		// If no provider is selected, "-1" is sent, the same id as the default entry. If no dial
		// code is selected, the prefix is sent as null.
		val phoneCarrier = currentSelectedProvider?.id?.toString() ?: "-1"

		// A blank password is sent as null. The access token is stored in appSettings before
		// whoAmI is requested. Either step failing goes to the error handler.
		val disposable = repository.registerAccount(
			UserRegistration(
				email = email,
				fullName = name,
				password = if (password.isBlank()) null else password,
				phoneNo = phone,
				phoneNoRegionCode = phonePrefix,
				preferredTaxiProviderId = phoneCarrier,
				provider = oAuthProviderName,
				providerId = oAuthProviderUserId
			)
		)
			.flatMap { appSettings.accessToken = it.accessToken; repository.whoAmI(currentLocale) }
			.subscribeOn(Schedulers.io())
			.subscribe({ user ->
				appSettings.currentUser = user
				_loadingStatus.postValue(false)
				_loginSuccess.postValue(user)
			}, {
				Timber.d(it)
				// loadingStatus stays true here and is cleared by loginFailedFindProviders on both
				// of its outcomes.
				_loginError.postValue(R.string.login_error_general_problem)
				loginFailedFindProviders(email)
			})

		disposables += disposable
	}

	/**
	 * Replaces the provider list with the full repository list, without the appended default
	 * entry. Indices chosen afterwards refer to this list.
	 */
	private fun loginFailedFindProviders(username: String) {
		val disposable = Single.just(username)
			.flatMap { repository.providers(false, null, null) }
			.subscribeOn(Schedulers.io())
			.subscribe({ providers ->
				_loadingStatus.postValue(false)
				_currentProviderList.postValue(providers)
			}, {
				Timber.e(it, "Finding providers for %s failed", username)
				_loadingStatus.postValue(false)
			})

		disposables += disposable
	}

	// SELECTION ========================================
	fun selectDialCodeAtIndex(position: Int): DialCode? {
		// Returns null and keeps the previous selection when no list has loaded yet or the
		// position is out of range.
		val localDialCodes = currentDialCodeList ?: return null
		val dialCode = localDialCodes.getOrNull(position) ?: return null

		currentSelectedDialCode = dialCode
		return dialCode
	}

	fun selectProviderAtIndex(position: Int): ProviderInfo? {
		// Reads the LiveData value, which a postValue from a background thread only updates once
		// the main thread has applied it.
		val localProviders = _currentProviderList.value ?: return null
		val localProvider = localProviders.getOrNull(position) ?: return null

		currentSelectedProvider = localProvider
		return localProvider
	}

	// MISC. ========================================
	fun setLoginProviderFromOAuthRegistration(registration: UserRegistration) {
		oAuthProviderName = registration.provider
		oAuthProviderUserId = registration.providerId
	}

	// VALIDATION ========================================
	fun validateEmail(email: CharSequence) = if (email.isNotEmpty() && Regex("^[A-Z0-9a-z._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,64}$").matches(email)) VALID else R.string.register_error_email_required
	/**
	 * OAuth registrations skip the checks and are always VALID. Otherwise "   " is reported as
	 * required and "12345" as too short.
	 */
	fun validatePassword(password: CharSequence, oAuthRegistration: Boolean): Int {
		var errorMessageResId = VALID
		if (!oAuthRegistration) {
			if (password.isBlank()) {
				errorMessageResId = R.string.register_error_password_required
			} else if (password.length < 6) {
				errorMessageResId = R.string.register_error_password_too_short
			}
		}

		return errorMessageResId
	}

	/**
	 * The whole input must match: "+4712345678" passes, while "1234567" or anything with spaces
	 * fails.
	 */
	fun validatePhoneNumber(phoneNumber: CharSequence) = if (phoneNumber.isNotEmpty() && Regex("(\\+)?(\\d{8,22})").matches(phoneNumber)) VALID else R.string.register_error_phone_number_required

	/**
	 * "Ola Nordmann" passes; " Ola " trims to "Ola", which has no inner space, so it needs both
	 * names.
	 */
	fun validateProfileName(name: CharSequence) = when {
		name.isBlank() -> R.string.register_error_full_name_required
		!name.trim().contains(" ") -> R.string.register_error_need_both_names
		else -> VALID
	}

	companion object {
		/**
		 * -1 marks the no-error result that the validators return instead of a string resource id.
		 */
		const val VALID = -1
	}
}
