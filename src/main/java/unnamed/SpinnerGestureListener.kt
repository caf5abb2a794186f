package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import com.quanoria.itf.android.taxibooking.ui.fragment.BookingFragment

/**
 * Consumes swipes on the booking sheet's spinners, so sliding the sheet opens no dropdown; taps
 * pass through.
 */
class SpinnerGestureListener(val fragment: BookingFragment) : GestureDetector.SimpleOnGestureListener() {

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean = true
}
