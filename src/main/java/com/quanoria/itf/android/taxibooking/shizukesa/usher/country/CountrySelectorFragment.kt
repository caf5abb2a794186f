/*
 * Shows a list of dial codes in a RecyclerView through a Groupie adapter, loaded by
 * CountrySelectorViewModel for the device's default language. onCreateView inflates the layout and
 * records the screen. onViewCreated puts one Section into the adapter and attaches a click
 * listener given this fragment. onActivityCreated runs after that: it gets the view model,
 * observes dialCodes, starts the fetch and hooks the host's app bar to swap the up arrow. The app
 * bar listener and its host are kept so onDestroyView can remove the listener.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.country

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.util.AppBarStateChangeListener
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder

import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_usher_country_selector.*

import unnamed.CountrySelectedListener
import unnamed.DialCodesObserver

class CountrySelectorFragment : Fragment(), Injectable {

    companion object {
        const val TAG = "CountrySelectorFragment"
        const val BUNDLE_KEY_DIALCODE_RESULT = "com.quanoria.itf.android.taxibooking.BUNDLE_KEY_DIALCODE_RESULT"
        fun newInstance() = CountrySelectorFragment()
    }

    private val adapter = GroupAdapter<ViewHolder>()
    /**
     * Single section that holds the country rows. It is internal, so other code in the module can
     * reach it.
     */
    internal var countryGroup: Section = Section()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analytics: Analytics
    /**
     * Assigned in onActivityCreated, so it must not be read before then.
     */
    lateinit var viewModel: CountrySelectorViewModel
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Kept with its host because the app bar belongs to the activity and outlives this fragment's
     * view, so the listener must be removed from that same AppBarLayout.
     */
    private var offsetListener: AppBarStateChangeListener? = null
    private var offsetListenerHost: AppBarLayout? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The injected factory is set before this point because the fragment is Injectable; the
        // view model is scoped to this fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CountrySelectorViewModel::class.java)
        // Observing with viewLifecycleOwner stops updates after onDestroyView and ties them to the
        // view that now exists.
        viewModel.dialCodes.observe(viewLifecycleOwner, DialCodesObserver(this))
        val locale = Locale.getDefault()
        viewModel.fetchDialCodes(locale.language)

        // Adding toolbar arrow change to state collapsing
        activity?.let {
            // This returns null when the activity layout has no such bar, and then no listener is
            // added.
            val appBarLayout = it.findViewById<AppBarLayout>(R.id.app_bar_layout)
            if (appBarLayout != null) {
                appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                    val upArrowAccent = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_back_color, null)
                    val upArrowWhite = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_back_white, null)
                    // COLLAPSED gets the white arrow and EXPANDED the accent arrow; other states
                    // leave the current icon unchanged.
                    override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                        when (state) {
                            State.COLLAPSED ->  {
                                // The as? cast makes a host that is not an AppCompatActivity, or
                                // one without an action bar, do nothing.
                                val actionBar = (activity as? AppCompatActivity)?.supportActionBar
                                actionBar?.setHomeAsUpIndicator(upArrowWhite);
                            }
                            State.EXPANDED ->  {
                                val actionBar = (activity as? AppCompatActivity)?.supportActionBar
                                actionBar?.setHomeAsUpIndicator(upArrowAccent);
                            }
                            else -> {}
                        }
                    }
                }.also { offsetListener = it; offsetListenerHost = appBarLayout })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This runs on every view creation, so returning from the back stack tracks the screen
        // again.
        analytics.trackScreen(R.string.ga_usher_countrycode_picker)
        return inflater.inflate(R.layout.fragment_usher_country_selector, container, false)
    }

    override fun onDestroyView() {
        // Removal runs before super so the app bar no longer calls into this fragment once its
        // view is gone.
        offsetListener?.let { offsetListenerHost?.removeOnOffsetChangedListener(it) }
        offsetListener = null
        offsetListenerHost = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progress_bar.animate()

        linearLayoutManager = LinearLayoutManager(context)

        countryGroup.setHideWhenEmpty(true)

        adapter.add(countryGroup)

        adapter.setOnItemClickListener(CountrySelectedListener(this))

        recyclerView_countries.apply {
            layoutManager = linearLayoutManager
            adapter = this@CountrySelectorFragment.adapter
        }
    }
}
