/*
 * Backs the profile details page and builds on the registration view model's dial-code and
 * provider selection. It publishes the stored user when created and again after a successful
 * update. Account deletion and update run on the IO scheduler, with progress shown through the
 * inherited loading flag and failures posted as RetryHandler values to viewErrorState. Dial-code
 * and provider lists from the parent are reordered so the current selection comes first.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.lib.data.model.ProviderInfo
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.lib.data.model.UserUpdate
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel

import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ProfileDetailsViewModel @Inject constructor(
    repository: AccountDataRepository,
    appSettings: AppSettings
) : RegistrationViewModel(repository, appSettings) {

    private val mutableUserProfileDetails = MutableLiveData<User?>()
    val userProfileDetails: LiveData<User?> = mutableUserProfileDetails

    private val mutableUserDeleted = MutableLiveData<Boolean>()
    val userDeleted: LiveData<Boolean> = mutableUserDeleted

    val viewErrorState = MutableLiveData<RetryHandler>()

    init {
        resetViewDataFromPrefs()
    }

    /**
     * Loading is set before the request and cleared in both outcomes. postValue is used because
     * the callbacks run off the main thread.
     */
    fun deleteUser() {
        _loadingStatus.postValue(true)
        disposables += repository.deleteAccount()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { mutableUserDeleted.postValue(true); _loadingStatus.postValue(false) },
                { viewErrorState.postValue(RetryHandler(it)); _loadingStatus.postValue(false) }
            )
    }

    override fun fetchDialCodesObs(language: String?): Single<List<DialCode>> {
        return super.fetchDialCodesObs(language)
            .map {
                val selectedDialCode = currentSelectedDialCode
                // sortedWith is stable, so only matching entries move up. With region NO and code
                // 47 selected, an entry with code 47 and region NO goes before all others, while
                // one with code 47 and another region keeps its place. When nothing is selected,
                // NO and 47 are used.
                it.sortedWith(
                    DialCodeRegionComparator(
                        selectedDialCode?.regionCode ?: "NO",
                        selectedDialCode?.code ?: 47
                    )
                )
            }
    }

    override fun fetchProvidersObs(onlyAppProviders: Boolean, defaultValue: String): Single<List<ProviderInfo>> {
        return super.fetchProvidersObs(onlyAppProviders, defaultValue).map {
            // With no provider selected, the id -1 is used, which only moves a provider whose id
            // is -1.
            it.sortedWith(ProviderIdComparator(currentSelectedProvider?.id ?: -1))
        }
    }

    fun resetViewDataFromPrefs() {
        this.mutableUserProfileDetails.postValue(appSettings.currentUser)
    }

    fun updateUser(
        name: String,
        phone: String,
        email: String,
        campaign: String,
        newsletterConsent: Boolean
    ) {
        _loadingStatus.postValue(true)


        // Runs in order: the update call, storing its access token, fetching the user with whoAmI,
        // then storing that user. A failure at any step posts a RetryHandler; if whoAmI fails, the
        // new token is already stored but the user is not.
        this.disposables += repository.updateAccount(
            UserUpdate(
                campaignCode = campaign,
                dialCode = currentSelectedDialCode?.code?.toString()?.toIntOrNull(),
                email = email,
                mobilePhone = phone,
                name = name,
                preferredTaxiProviderId = currentSelectedProvider?.id?.toString() ?: "-1",
                gdprConsent = appSettings.currentUser?.gdprConsent ?: false,
                newsletterConsent = newsletterConsent
            )
        )
            .flatMap { appSettings.accessToken = it.accessToken; repository.whoAmI(currentLocale) }
            .flatMap {
                appSettings.currentUser = it
                Single.just(it)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                resetViewDataFromPrefs()
                _loadingStatus.postValue(false)

            }, {
                viewErrorState.postValue(RetryHandler(it))
                _loadingStatus.postValue(false)
            })
    }

    // Always -1; the campaign code is not checked here.
    fun validateCampaignCode(campaignCode: CharSequence): Int = -1
}
