/*
 * Republishes the stored current user on demand. performUserdataUpdate posts that user, which may
 * be null, to userDataUpdate; observers get it as read-only LiveData, and only this class can post
 * to it.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile

import android.arch.lifecycle.LiveData

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import com.quanoria.itf.android.taxibooking.util.ActionLiveData

import javax.inject.Inject

class ProfileActivityViewModel @Inject constructor(
    private val appSettings: AppSettings
) : RxAwareViewModel() {

    private val userDataUpdateAction = ActionLiveData<User?>()
    val userDataUpdate: LiveData<User?> = userDataUpdateAction

    fun performUserdataUpdate() {
        userDataUpdateAction.postValue(appSettings.currentUser)
    }
}
