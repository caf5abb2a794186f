package com.quanoria.itf.android.taxibooking.mvvm

import android.arch.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

open class RxAwareViewModel :  ViewModel() {

    // Falls back to English when the default locale has no language
    val currentLocale : String = Locale.getDefault().getLanguage().let {
        if (it.isEmpty() ) "en" else it
    }
	val disposables = CompositeDisposable()

    override fun onCleared() {
        // Disposes every subscription subclasses added once the ViewModel is destroyed; clear()
        // still lets the container accept new ones.
        disposables.clear()
    }

}
