/*
 * Sends a GDPR consent update for a user and reports progress and outcome through LiveData.
 * updateAccountWithGDPR builds a UserUpdate from the user's email, phone and name, a fixed true
 * flag and the newsletter choice, and calls updateAccount. It copies the feature toggles from that
 * response into AppSettings, then fetches the user again with whoAmI. The chain runs on the io
 * scheduler and is held in the inherited disposables. Success goes to GdprConsentConsumer with
 * this view model and the original user; failure sets updateFailed and clears loadingStatus.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.lib.data.model.UserUpdate
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

import unnamed.GdprConsentConsumer

class GDPRViewModel @Inject constructor(
    private val repository: AccountDataRepository,
    internal val appSettings: AppSettings) : RxAwareViewModel() {

    /**
     * These are internal, so other code in the module can post to them; the public LiveData
     * properties are read-only views of the same objects.
     */
    internal val _updateSuccess = MutableLiveData<User>()
    internal val _updateFailed = MutableLiveData<Boolean>()
    internal val _loadingStatus = MutableLiveData<Boolean>()
    val updateSuccess: LiveData<User> = _updateSuccess
    val updateFailed: LiveData<Boolean> = _updateFailed

    private val mutableGdprWasAccepted = MutableLiveData<Boolean>()
    val gdprWasAccepted: LiveData<Boolean> = mutableGdprWasAccepted

    val loadingStatus: LiveData<Boolean>
        get() = _loadingStatus

    /**
     * postValue lets this be called from any thread, and a null consent is posted unchanged.
     */
    fun gdprWasAccepted(gdprConsent: Boolean?) {
        mutableGdprWasAccepted.postValue(gdprConsent)
    }

    fun updateAccountWithGDPR(user: User, newsletterConsent: Boolean) {
        _loadingStatus.postValue(true)
        with(user) {
            // The !! operators throw before any request starts if email, name or the phone's
            // formatted number is null; with no phone at all the number is null, so a phone is
            // required too.
            val userData = UserUpdate(
                null,
                phone?.dialCode,
                email!!,
                phone?.formattedNationalNumber!!,
                name!!,
                null,
                null,
                null,
                true,
                newsletterConsent)

            disposables += repository.updateAccount(userData)
                .flatMap {
                    // Toggles from the update response are stored before whoAmI; missing
                    // toggles are stored as null.
                    appSettings.internalUsher = it.featureToggles?.internalUsher
                    appSettings.sharedFleetEnabled = it.featureToggles?.sharedFleet
                    appSettings.usherEnabled = it.featureToggles?.usherEnabled
                    // Fetches the user again with whoAmI, so success emits the whoAmI user, not
                    // the update result.
                    repository.whoAmI(currentLocale)
                }
                .subscribeOn(Schedulers.io())
                .subscribe(
                        GdprConsentConsumer(this@GDPRViewModel, user),
                        {
                            // Reached when either the update or the follow-up whoAmI fails.
                            _updateFailed.postValue(true)
                            Timber.e(it, "Update UserAccount with GDPR settings failed.")
                            _loadingStatus.postValue(false)
                        })
        }
    }
}
