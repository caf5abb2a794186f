/*
 * Shows a full-screen dialog that sends one order to the server while a cab animation plays, then
 * closes itself and switches the drawer to bookings once the send succeeds. onCreate reads the
 * order from the arguments, injects the services, builds the retry dialog and subscribes to
 * retrySubject, whose replayed first value starts the request. onViewCreated fills in the pickup
 * place and time and starts the entry animations. A true result sets sendSucceeded and runs the
 * exit animation, whose end dismisses the fragment, while a false result or an error shows the
 * retry dialog instead.
 */
package com.quanoria.itf.android.taxibooking.ui.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.TaxiApplication
import com.quanoria.itf.android.taxibooking.data.RestService
import com.quanoria.itf.android.taxibooking.database.DatabaseAdapter
import com.quanoria.itf.android.taxibooking.model.Order
import com.quanoria.itf.android.taxibooking.model.Result
import com.quanoria.itf.android.taxibooking.ui.callbacks.GoogleAnalyticsTracker
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnSelectDrawerItemListener
import com.quanoria.itf.android.taxibooking.util.DateTimeUtils

import javax.inject.Inject
import javax.inject.Named

import kotlinx.android.synthetic.main.dialog_sending_order.*

import retrofit2.Response
import retrofit2.Retrofit

import rx.subjects.BehaviorSubject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import unnamed.SendOrderResponseMapper

class SendingOrderDialogFragment : DialogFragment() {

    companion object {

        @JvmStatic
        fun newInstance(order: Order): DialogFragment {
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_KEY_ORDER, order)

            val fragment = SendingOrderDialogFragment()
            fragment.arguments = bundle

            return fragment
        }

        private val BUNDLE_KEY_ORDER = "order"
    }
    @Inject
    lateinit var mRestService: RestService
    @Inject
    @field:Named("taxi_api")
    lateinit var mRetrofit: Retrofit
    @Inject
    lateinit var mDatabaseAdapter: DatabaseAdapter

    /**
     * Moves the accent line across the screen; the end of this run, not the network call, decides
     * when a still-unconfirmed send is pushed into retrySubject.
     */
    private lateinit var lineCounterAnim: ObjectAnimator
    private var cabAnimIn: ObjectAnimator? = null

    private var cabAnimOut: ObjectAnimator? = null
    /**
     * Width of the default display in pixels, read in onCreate and used for every animation start
     * and end position.
     */
    private var screenWidth: Int = 0
    private var sendingInProgress: Boolean = false
    private var subscriptionPending: Boolean = false
    /**
     * Set only by a true result; it stops further sends through the subject filter and keeps the
     * line animation from pushing another retry value.
     */
    private var sendSucceeded: Boolean = false
    private lateinit var order: Order
    /**
     * Set to null in onDestroyView, so any later add through the safe call is skipped.
     */
    private var subscriptions: CompositeSubscription? = CompositeSubscription()
    private var drawerCallback: OnSelectDrawerItemListener? = null
    /**
     * Set once the fragment is paused; onResume then closes the dialog, and the exit animation's
     * end listener returns early.
     */
    private var mShouldCancelAnimations: Boolean = false
    private lateinit var retryDialog: MaterialDialog
    private lateinit var retrySubject: BehaviorSubject<Int>
    /**
     * Starts at 1, the value the subject replays to a new subscriber; the line animation raises it
     * by one each time it ends without success.
     */
    private var retryCounter = 1

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        try {
            // A context that does not implement the listener fails this cast and is rethrown with
            // a clearer message; a null context passes as a null callback.
            drawerCallback = context as OnSelectDrawerItemListener?
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnSelectDrawerItemListener.")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TaxiApplication.netComponent.inject(this)

        // Throws if the arguments are missing or hold something other than an Order.
        order = arguments?.getSerializable(BUNDLE_KEY_ORDER) as Order

        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)

        (activity as GoogleAnalyticsTracker).trackScreenView(R.string.ga_booking_animation)

        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        screenWidth = dm.widthPixels

        // A BehaviorSubject replays its latest value to each new subscriber, so subscribing below
        // emits 1 at once and sends the order without waiting for any animation.
        retrySubject = BehaviorSubject.create(retryCounter)

        retryDialog = MaterialDialog.Builder(context!!)
                .title(R.string.order_error_sending_order_failed_title)
                .content(R.string.order_error_sending_order_failed)
                .negativeText(R.string.button_no)
                .positiveText(R.string.order_error_sending_order_failed_retry)
                .onPositive { _, _ -> setupSendOrderSubscription() }
                .onNegative { _, _ -> dialog.cancel() }
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build()

        // Runs before the view exists, so the request can already be under way while the layout is
        // inflated.
        setupSendOrderSubscription()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        return inflater.inflate(R.layout.dialog_sending_order, container, false)
    }

    override fun onDestroyView() {
        subscriptions?.unsubscribe()
        subscriptions = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mShouldCancelAnimations = true
    }

    override fun onResume() {
        super.onResume()
        // Only a resume that follows a pause closes the dialog; after that, the user lands on the
        // bookings drawer item instead of this screen.
        if (mShouldCancelAnimations && isAdded && drawerCallback != null) {
            dismiss()

            drawerCallback?.onSetDrawerItem(R.id.nav_bookings)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pickupTitleTextView.text = order.pickup?.niceAddress

        // Falls back to the airport code when the pickup address text is empty.
        if (pickupTitleTextView.text.isNullOrEmpty() && !order.selectedAirportCode.isNullOrEmpty()) {
            pickupTitleTextView.text = order.selectedAirportCode
        }

        // Without a place the street, postal code and city line is hidden rather than shown as
        // text built from null parts.
        if (order.pickup?.place == null) {
            pickupSubTitleTextView.visibility = View.GONE
        } else {
            pickupSubTitleTextView.text = "${order.pickup?.niceStreetNameAndNo}, ${order.pickup?.postalCode} ${order.pickup?.city}"
        }

        var textFormatFlags = DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE

        var pickupTimestamp = order.pickupTimestamp

        // Flight orders show the flight's departure or arrival day without a time
        if (!order.flightId.isNullOrEmpty()) {
            textFormatFlags = DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE
            pickupTimestamp = order.departureDate
            if (pickupTimestamp == null) {
                pickupTimestamp = order.arrivalDate
            }
        }

        // Every branch ends up with abbreviated names, e.g. a flight order formats with weekday,
        // date and abbreviation but no time.
        textFormatFlags = textFormatFlags or DateUtils.FORMAT_ABBREV_ALL

        timeTextView.text = DateTimeUtils.getRelativeString(activity, pickupTimestamp, textFormatFlags, true)

        cancelButton.setOnClickListener { dismiss() }

        startAnimIn()
    }

    fun setupSendOrderSubscription() {
        synchronized(subscriptionPending as Any) {
            // With retryCounter starting at 1, the replayed 1 passes the first filter, while the
            // first value pushed by the line animation is 2, which that filter drops.
            val sendOrderRetrySub = retrySubject
                    .filter { retryCount -> retryCount < 2 }
                    .filter { _ -> !sendSucceeded }
                    .doOnNext { _ ->
                        if (retryDialog.isShowing) retryDialog.dismiss()
                    }
                    .flatMap { _ ->
                        // TaxiApiInterceptor sends the stored access token; the order reply carries none.
                        mRestService.createOrderResponseObservable(order)
                                .subscribeOn(Schedulers.io())
                    }
                    .map(SendOrderResponseMapper<Response<Order>, Result<Boolean>>(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if (result.data == true) {
                            retryDialog.dismiss()
                            sendSucceeded = true
                            startAnimOut()
                        } else {
                            retryDialog.show()
                        }
                    }) {
                        retryDialog.show()
                    }
            subscriptions?.add(sendOrderRetrySub)
        }
    }

    fun startAnimIn() {
        // The cab starts 200 pixels off the left edge and stops at screenWidth / 2 - 133, e.g. x =
        // 407 on a screen 1080 pixels wide.
        cabAnimIn = ObjectAnimator.ofFloat(cabImageView, "x", -200f, screenWidth / 2f - 133f)
        cabAnimIn?.duration = 3500
        // Starts after 1000 ms and runs for 3500 ms, so it stops at 4500 ms, 500 ms after the line
        // animation ends at 4000 ms.
        cabAnimIn?.startDelay = 1000
        cabAnimIn?.interpolator = DecelerateInterpolator()

        cabAnimIn?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                // The cab only becomes visible when its delayed start fires.
                cabImageView?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator?) {

            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })

        lineCounterAnim = ObjectAnimator.ofFloat(accentLine, "x", 0f, -screenWidth.toFloat())
        lineCounterAnim.duration = 3500
        lineCounterAnim.startDelay = 500
        lineCounterAnim.interpolator = LinearInterpolator()
        lineCounterAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {

                // If the send has not succeeded by the time the line has crossed the screen, the
                // cancel button is removed and the incremented counter is pushed to the subject.
                if (!sendSucceeded) {
                    cancelButton?.isEnabled = false
                    cancelButton?.visibility = View.GONE

                    retrySubject.onNext(++retryCounter)
                }
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {

            }
        })

        lineCounterAnim.start()
        cabAnimIn?.start()
    }

    fun startAnimOut() {
        // Starts from wherever the cab is now, since a success can arrive before or during the
        // entry animation, and ends 200 pixels past the right edge, e.g. 1280 on a 1080-pixel
        // screen.
        cabAnimOut = ObjectAnimator.ofFloat(cabImageView, "x", cabImageView.x, screenWidth + 200f)
        cabAnimOut?.duration = 2000

        cabAnimOut?.interpolator = AccelerateInterpolator()

        cabAnimOut?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                if (mShouldCancelAnimations) {
                    return
                }

                // While the fragment is attached with a callback, it dismisses normally and
                // switches the drawer; otherwise dismissAllowingStateLoss closes it without
                // needing a saveable state.
                if (isAdded && drawerCallback != null) {
                    dismiss()

                    drawerCallback?.onSetDrawerItem(R.id.nav_bookings)
                    return
                }

                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })

        cabAnimOut?.start()
    }

}
