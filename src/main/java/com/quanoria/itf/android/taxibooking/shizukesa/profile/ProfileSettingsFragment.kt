/*
 * Shows three settings switches and keeps them tied to ProfileSettingsViewModel. Android calls
 * onCreateView before onActivityCreated, so the layout exists when onActivityCreated reads stored
 * values from the view model and attaches listeners. The fragment also holds one Rx subscription
 * to the view model's debounced push-registration stream and observes the push-notification
 * LiveData. The subscription lasts until onDestroy, while the LiveData observer ends with the
 * view.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_profile_settings.*

import unnamed.ProfileSettingsCheckedListener
import unnamed.TruePredicate
import unnamed.PushEnableConsumer
import unnamed.NotificationToggleObserver

/**
 * Fragment for showing Profile settings.
 */
class ProfileSettingsFragment : Fragment(), Injectable {

    companion object {
        fun newInstance(): ProfileSettingsFragment = ProfileSettingsFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: Analytics

    /**
     * Owned by the fragment instance rather than its view, so it outlives view rebuilds. Its size
     * also serves as the flag that the push subscription already exists.
     */
    private val disposables = CompositeDisposable()
    lateinit var viewModel: ProfileSettingsViewModel

    @SuppressLint("RxSubscribeOnError", "RxLeakedSubscription")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Built through the injected factory, so viewModelFactory must already be injected here.
        // The same instance comes back for this fragment across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileSettingsViewModel::class.java)

        // Held until onDestroy, when disposables is cleared. Subscribed once, though this runs again
        // each time the view is rebuilt, so a switch to on still pending in the debounce is kept.
        if (disposables.size() == 0) disposables += viewModel.shouldDoPushRegistrationObservable()
                .filter(TruePredicate)
                .subscribe(PushEnableConsumer(this))

        // Each state is set before its listener is attached, so loading stored values does not
        // reach the listeners. Each listener gets this fragment and its own index: 0, 1 or 2.
        switch_profile_settings_pref_fixed_price_offer.isChecked = viewModel.getShouldShowFixedPriceOffer()
        switch_profile_settings_pref_fixed_price_offer.setOnCheckedChangeListener(ProfileSettingsCheckedListener(0, this))

        switch_profile_settings_pref_max_price_dialog.isChecked = viewModel.getShouldShowMaxPriceOfferDialog()
        switch_profile_settings_pref_max_price_dialog.setOnCheckedChangeListener(ProfileSettingsCheckedListener(1, this))

        switch_profile_settings_pref_notifications.isChecked = viewModel.getShouldReceivePushNotifications()
        switch_profile_settings_pref_notifications.setOnCheckedChangeListener(ProfileSettingsCheckedListener(2, this))

        // Bound to the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.getShouldReceivePushNotificationsOutput().observe(viewLifecycleOwner, NotificationToggleObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_profile_settings, container, false)

    override fun onDestroy() {
        // Disposes the push subscription, which holds a reference to this fragment, so it stops
        // delivering after destroy.
        disposables.clear()
        super.onDestroy()
    }
}
