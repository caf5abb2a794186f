/*
 * Shows one order's rating screen and passes user taps to BookingRatingViewModel. onViewCreated
 * builds the sending dialog and the five star buttons and binds Not now and Send.
 * onActivityCreated then gets the view model, observes the order, the selected stars, the loading
 * status and the saved flag, and fetches the order by the uri in the arguments. When the order
 * arrives, showOrder fills in the description and either locks an existing rating or lets the user
 * pick stars.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.RatingObserver
import unnamed.RatingStarsObserver
import unnamed.requireView
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.util.DateTimeUtils
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import javax.inject.Inject

class BookingRatingFragment : Fragment(), Injectable {

    internal lateinit var viewModel: BookingRatingViewModel

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val starLabelIds: List<Int> = listOf(
        R.string.history_rating_1_stars,
        R.string.history_rating_2_stars,
        R.string.history_rating_3_stars,
        R.string.history_rating_4_stars,
        R.string.history_rating_5_stars
    )

    internal lateinit var loadingDialog: MaterialDialog
    internal lateinit var starsViewList: List<ImageButton>

    companion object {
        const val TAG = "BookingRatingFragment"
        // Key of the order in the fragment arguments, written by newInstance and read in
        // onActivityCreated.
        const val BUNDLE_KEY_ORDER = "com.quanoria.itf.android.BUNDLE_KEY_ORDER"

        /**
         * @param order Order behind the rating
         */
        fun newInstance(order: Order): BookingRatingFragment {
            val fragment = BookingRatingFragment()
            val args = Bundle()
            args.putParcelable(BUNDLE_KEY_ORDER, order)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The screen is tracked each time the view is created.
        analytics.trackScreen(R.string.ga_rating)
        return inflater.inflate(R.layout.fragment_rating, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModelProviders.of(this) scopes the view model to this fragment, so the fetched order
        // and selected stars outlive a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BookingRatingViewModel::class.java)

        viewModel.getOrderData().observe(this, Observer { order ->
            order?.let { showOrder(it) }
        })
        viewModel.getNumberOfStarsSelected().observe(this, RatingStarsObserver(this))
        viewModel.getLoadingStatus().observe(this, RatingObserver<Boolean>(0, this))
        viewModel.getRatingSaved().observe(this, RatingObserver<Boolean>(1, this))

        // Only the uri of the passed order is used, and the order is reloaded from the repository;
        // without a uri nothing is fetched and showOrder never runs.
        arguments?.getParcelable<Order>(BUNDLE_KEY_ORDER)?.uri?.let { viewModel.fetchOrder(it) }
    }

    /**
     * Runs before onActivityCreated, so loadingDialog and starsViewList are set before any
     * observer is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On First Creating This View.
        // Initiate all the views
        loadingDialog = MaterialDialog.Builder(context!!)
            .contentGravity(GravityEnum.CENTER)
            .content(R.string.rating_sending)
            .progress(true, 0)
            .build()
        starsViewList = listOf(
            requireView().findViewById<ImageButton>(R.id.star_1),
            requireView().findViewById<ImageButton>(R.id.star_2),
            requireView().findViewById<ImageButton>(R.id.star_3),
            requireView().findViewById<ImageButton>(R.id.star_4),
            requireView().findViewById<ImageButton>(R.id.star_5)
        )

        // Bind listeners
        requireView().findViewById<Button>(R.id.rating_not_now).setOnClickListener { activity?.onBackPressed() }
        // Sending goes through the view model, which does nothing until both a star count and the
        // order's rating uri are known.
        requireView().findViewById<Button>(R.id.rating_send).setOnClickListener { viewModel.saveRating() }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.rating_title)
    }

    /**
     * Called by the order observer with each fetched order. The <b> part bolds the address and
     * time; a null pickup gives an empty address, and a null pickupTimestamp falls back to the
     * time of CalendarUtils.getAppCalendar().
     */
    @Suppress("DEPRECATION")
    fun showOrder(order: Order) {
        // Build description from the pickup address and the pickup time
        val daString = this.getString(R.string.rating_desc, "<b>${order.pickup?.getStreetAddressRepresentation() ?: ""}, " +
            "${DateTimeUtils.formatLocaleDate(activity, (order.pickupTimestamp ?: CalendarUtils.getAppCalendar().time).time, 19)}</b>")
        // From API 24 (N) the flag overload is used; below that, the deprecated one-argument
        // fromHtml is used, hence the suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            requireView().findViewById<TextView>(R.id.rating_desc).text =
                Html.fromHtml(daString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            requireView().findViewById<TextView>(R.id.rating_desc).text = Html.fromHtml(daString)
        }
        requireView().findViewById<TextView>(R.id.rating_desc).visibility = View.VISIBLE

        // A non-zero stored rating, such as 4, is shown read-only: selectStars(4) marks four
        // stars, Send is hidden, Not now reads Back, and the early return leaves the stars without
        // click listeners.
        order.rating?.let {
            if (it != 0) {
                // Don't allow rate again
                // Call View Model to select rating stars
                viewModel.selectStars(it)
                // Setting ‘Not now’ button to ‘Back’ navigation button
                requireView().findViewById<Button>(R.id.rating_not_now).setText(R.string.button_back)
                // Hide rating button
                requireView().findViewById<Button>(R.id.rating_send).visibility = View.GONE
                return
            }
        }
        // With a null or zero rating, each star selects its 1-based position, so tapping star_3
        // (index 2) selects 3.
        starsViewList.forEachIndexed { index, button ->
            button.setOnClickListener { viewModel.selectStars(index + 1) }
        }
        // Both buttons are set explicitly so each call leaves them matching the order just shown.
        requireView().findViewById<Button>(R.id.rating_not_now).setText(R.string.rating_btn_notnow)
        requireView().findViewById<Button>(R.id.rating_send).visibility = View.VISIBLE
    }
}
