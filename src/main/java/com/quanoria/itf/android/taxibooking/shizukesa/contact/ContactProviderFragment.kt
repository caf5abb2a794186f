/*
 * Shows the list of provider contacts. Once the activity exists, it reads the device's last known
 * location if coarse location permission is granted and asks ContactProviderViewModel to fetch
 * providers for it, or for null coordinates otherwise. Fetched providers go into
 * ProviderContactsAdapter. Any emission on dividerPositionOutput swaps the loading spinner for the
 * list with fades, and tapping a contact opens the dialer with its number. The adapter and its
 * click subscription live from onCreate to onDestroy, while the RecyclerView is attached to the
 * adapter each time a view is created.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.contact

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.ProviderInfo
import com.quanoria.itf.android.taxibooking.ui.view.ProgressBar
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class ContactProviderFragment : Fragment(), Injectable {

    companion object {

        const val TAG = "ContactProviderFragment"

        fun newInstance() = ContactProviderFragment()
    }

    @Inject
    lateinit var analytics: Analytics

    private lateinit var providerContactsAdapter: ProviderContactsAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ContactProviderViewModel

    /**
     * Holds the adapter click subscription until onDestroy clears it.
     */
    private val disposables = CompositeDisposable()

    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Animation lengths in milliseconds, read from the platform config in onCreate and used by
     * showContactsWithAnimation.
     */
    private var mediumAnimationDuration: Int = 0
    private var shortAnimationDuration: Int = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the same view model is returned after a configuration
        // change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ContactProviderViewModel::class.java)

        context!!.let {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(it)
            // Without the permission the client is created but never queried.
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The task can succeed with a null location when none is cached, so both
                // coordinates may be null; the listeners are tied to the activity and are dropped
                // when it stops.
                fusedLocationClient?.lastLocation?.addOnSuccessListener(activity!!) {
                    viewModel.fetchProviders(it?.latitude, it?.longitude)
                }?.addOnFailureListener(activity!!) {
                    viewModel.fetchProviders(null, null)
                } ?: run {
                    viewModel.fetchProviders(null, null)
                }
            } else {
                viewModel.fetchProviders(null, null)
            }
        }


        // The emitted value is ignored; any emission reveals the list.
        viewModel.dividerPositionOutput.observe(this, Observer { isVisible: Int? ->
            run {
                showContactsWithAnimation()
            }
        })

        viewModel.fetchedProvidersOutput.observe(this, Observer { providers: List<ProviderInfo>? ->
            providers.let {
                providerContactsAdapter.setItems(providers!!)
            }
        })
    }

    @SuppressLint("RxSubscribeOnError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mediumAnimationDuration = resources.getInteger(
                android.R.integer.config_mediumAnimTime)
        shortAnimationDuration = resources.getInteger(
                android.R.integer.config_shortAnimTime)

        // Built here, before any view exists, so the adapter and its subscription outlive view
        // recreation.
        providerContactsAdapter = ProviderContactsAdapter()
        // Each emitted value is appended to "tel:"; ACTION_DIAL only prefills the number, so no
        // call permission is needed.
        disposables += providerContactsAdapter.onClickSubject.subscribe {
            // Open the dialer with the clicked provider's phone number
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + it)))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        analytics.trackScreen(R.string.ga_contact)

        return inflater.inflate(R.layout.fragment_contact_provider, container, false)
    }

    override fun onDestroy() {
        // Disposing here stops clicks from starting activities after the fragment is destroyed.
        disposables.clear()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.provider_contacts).also {
            it.layoutManager = LinearLayoutManager(activity)
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = providerContactsAdapter
        }
    }

    /**
     * view!! throws if this runs after the view is destroyed, while the callbacks use view?
     * because the view may be gone by the time an animation ends.
     */
    fun showContactsWithAnimation() {
        // Hide the spinner and show the contact list.
        view!!.findViewById<ProgressBar>(R.id.progress_bar).animate()
                .alpha(0f)
                .setDuration(shortAnimationDuration.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The wrapper is made visible at alpha 0 so it can fade from 0 to 1
                        // instead of popping in.
                        val spinnerWrapper = view?.findViewById<FrameLayout>(R.id.provider_contacts_wrapper)?.also {
                            it.alpha = 0f
                            it.visibility = View.VISIBLE
                        }
                        // Clearing the listener stops one left on this view's animator from firing
                        // at the end of this fade.
                        spinnerWrapper?.animate()?.alpha(1f)?.setDuration(mediumAnimationDuration.toLong())
                                ?.setListener(null)

                        val loadingContainer = view?.findViewById<LinearLayout>(R.id.loadingContainer)
                        loadingContainer?.animate()
                                ?.alpha(0f)
                                ?.setDuration(mediumAnimationDuration.toLong())
                                ?.setListener(object : AnimatorListenerAdapter() {
                                    // Set to GONE after the fade so the hidden container no longer
                                    // takes layout space.
                                    override fun onAnimationEnd(animation: Animator) {
                                        view?.findViewById<LinearLayout>(R.id.loadingContainer)?.visibility = View.GONE
                                    }
                                })
                    }
                })
    }
}
