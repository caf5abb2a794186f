package com.quanoria.itf.android.taxibooking.util

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.support.annotation.MainThread

import unnamed.ActionObserver

/**
 * A MutableLiveData that will only notify one subscriber.
 */
class ActionLiveData<T> : MutableLiveData<T>() {
    @MainThread
    public override fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        // Only one observer is allowed; a second call throws even if it comes from the same owner.
        if (hasObservers())
            throw Throwable("Only one observer at a time may subscribe to a ActionLiveData")
        super.observe(owner, ActionObserver(this, observer))
    }

    /**
     * This post action will only notify one subscriber
     */
    @MainThread
    fun sendAction(data: T) {
        // Setting value must happen on the main thread; use postValue from other threads.
        value = data
    }
}
