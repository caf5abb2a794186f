/*
 * Holds the signal that user registration has finished; calling userRegistrationIsFinished posts
 * true to the LiveData the activity observes.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.profile

import android.arch.lifecycle.LiveData

import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import com.quanoria.itf.android.taxibooking.util.ActionLiveData

import javax.inject.Inject

class UserProfileDetailsViewModel @Inject constructor(
): RxAwareViewModel() {

    private val registrationFinishedAction = ActionLiveData<Boolean>()
    val userRegistrationIsFinished: LiveData<Boolean> = registrationFinishedAction

    fun userRegistrationIsFinished() {
        // postValue can be called from any thread; the value reaches observers later on the main
        // thread.
        registrationFinishedAction.postValue(true)
    }

}
