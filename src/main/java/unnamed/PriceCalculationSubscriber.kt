/*
 * Subscribes to an RxJava 1 price calculation and routes both outcomes to the summary fragment's
 * one display method.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.model.PriceCalculation
import com.quanoria.itf.android.taxibooking.ui.fragment.ATSummaryFragment
import rx.Subscriber
import timber.log.Timber

/**
 * Shows the airport order's price, or the failure text when the calculation fails.
 */
class PriceCalculationSubscriber(private val fragment: ATSummaryFragment) : Subscriber<PriceCalculation>() {

    override fun onNext(calculation: PriceCalculation?) {
        ATSummaryFragment.showPriceCalculation(fragment, calculation)
    }

    override fun onError(e: Throwable?) {
        Timber.e(e, "Price calculation failed")
        // Null stands for failure here; onNext may also pass a null through.
        ATSummaryFragment.showPriceCalculation(fragment, null)
    }

    /**
     * Completion needs no work; the last price stays shown.
     */
    override fun onCompleted() {}
}
