/*
 * Loads the loyalty tab's data as a chain of three requests on the io scheduler: the current user,
 * then the loyalty levels, then the loyalty texts, each started from the previous success
 * callback. appSettings.currentUser is the state the steps share: the first step writes it, and
 * the second reads it to build the user, levels and texts triple. username and
 * setLoyaltyParticipationForUser also read it. loadingStatus goes true when the chain starts and
 * false when the texts arrive or any step fails; a failure also sets errorStatus. A participation
 * change updates the account and then runs the whole chain again.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyLevel
import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyText
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.lib.data.model.UserUpdate
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountRepository
import com.quanoria.itf.android.taxibooking.lib.data.repository.LoyaltyRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Triple
import timber.log.Timber

class ProfileLoyaltyViewModel @Inject constructor(private val accountRepository: AccountRepository,
                                                   private val loyaltyRepository: LoyaltyRepository,
                                                   private val appSettings: AppSettings) : RxAwareViewModel() {

    private val _loadingStatus = MutableLiveData<Boolean>()
    private val _errorStatus = MutableLiveData<Boolean>()
    /**
     * Holds the user, levels and texts. It is posted twice per load: first after the levels, with
     * an empty text list, then as a copy with the texts filled in.
     */
    private val _loyaltyData = MutableLiveData<Triple<User, List<LoyaltyLevel>, List<LoyaltyText>>> ()

    val loadingStatus: LiveData<Boolean>
        get() = _loadingStatus

    val errorStatus: LiveData<Boolean>
        get() = _errorStatus

    val loyaltyData: LiveData<Triple<User, List<LoyaltyLevel>, List<LoyaltyText>>>
        get() = _loyaltyData

    val username: String
        get() = appSettings.currentUser?.name ?: ""

    /**
     * Set by the first updateData call and never reset here, so later calls do not reload.
     * setLoyaltyParticipationForUser reloads by calling updateCurrentUser directly instead.
     */
    private var dataRequested = false

    private fun updateCurrentUser() {
        // postValue is used throughout because these methods are also called from io-thread
        // callbacks. The error is cleared before loading starts so that a retry hides an old
        // error.
        _errorStatus.postValue(false)
        _loadingStatus.postValue(true)

        // The whoAmI result is stored in appSettings, where the next step reads the user.
        disposables.add(
                accountRepository.whoAmI(currentLocale)
                        .subscribeOn(Schedulers.io())
                        .subscribe({ user ->
                            appSettings.currentUser = user
                            // The levels are requested only after the user is stored. A failure in
                            // this step stops the chain before levels or texts are loaded.
                            updateLoyaltyLevels()
                        }, { error ->
                            Timber.e(error)
                            _loadingStatus.postValue(false)
                            _errorStatus.postValue(true)
                        })
        )
    }

    private fun updateLoyaltyLevels() {
        disposables.add(
                loyaltyRepository.getLoyaltyLevels(currentLocale)
                        .subscribeOn(Schedulers.io())
                        .subscribe({ levels ->
                            appSettings.currentUser?.let { user ->
                                _loyaltyData.postValue(Triple(user, levels.value ?: emptyList(), emptyList()))
                            }
                            updateLoyaltyText()
                        }, { error ->
                            Timber.e(error)
                            _loadingStatus.postValue(false)
                            _errorStatus.postValue(true)
                        })
        )
    }

    private fun updateLoyaltyText() {
        disposables.add(
                loyaltyRepository.getLoyaltyText(currentLocale, "PROFILE:LOYALTY")
                        .subscribeOn(Schedulers.io())
                        // On the main thread the levels posted before this request have landed in
                        // _loyaltyData, so the texts are not dropped.
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ texts ->
                            _loyaltyData.value?.let { data ->
                                _loyaltyData.postValue(data.copy(third = texts.value ?: emptyList()))
                            }
                            // Only this success path ends loading without an error; every failure
                            // callback in the chain ends it with errorStatus set to true.
                            _loadingStatus.postValue(false)
                        }, { error ->
                            Timber.e(error)
                            _loadingStatus.postValue(false)
                            _errorStatus.postValue(true)
                        })
        )
    }

    /**
     * Updates the current user's participation in the loyalty program.
     *
     * @param participate participates in the loyalty program (true) or not (false).
     */
    fun setLoyaltyParticipationForUser(participate: Boolean) {
        _errorStatus.postValue(false)
        _loadingStatus.postValue(true)

        appSettings.currentUser.let { currentUser ->

            val email = currentUser?.email
            val phone = currentUser?.mobilePhone
            val name = currentUser?.name

            // The update is sent only when there is a user whose email, phone and name are all
            // non-null. Otherwise the method logs and reports an error without contacting the
            // server.
            if ( currentUser != null && email != null && phone != null && name != null ) {

                // Only the loyalty consent changes; the GDPR and newsletter consents are sent back
                // exactly as the current user has them.
                val user = UserUpdate(
                        gdprConsent = currentUser.gdprConsent,
                        newsletterConsent = currentUser.newsletterConsent,
                        loyaltyConsent = participate)

                // On success the whole chain runs again from updateCurrentUser, which sets loading
                // and clears the error once more.
                disposables.add(
                        accountRepository.updateAccount(user)
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                        // cache user data from server.
                                        { updateCurrentUser() },

                                        // failed to update user data.
                                        { error ->
                                            Timber.e(error, "setLoyaltyParticipationForUser($participate) failed")
                                            _loadingStatus.postValue(false)
                                            _errorStatus.postValue(true)
                                        })
                )
            }
            else {
                Timber.e("setLoyaltyParticipationForUser(): Failed to update current user: ${currentUser}")
                _loadingStatus.postValue(false)
                _errorStatus.postValue(true)
            }
        }
    }

    fun updateData() {
        // Starts the chain only on the first call. For example, if the host calls this every time
        // the tab is shown, the data still loads once per view model.
        if (!dataRequested) {
            dataRequested = true

            // update and observe full data
            updateCurrentUser()
        }
    }


}
