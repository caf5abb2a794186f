package unnamed

import android.view.View
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragment

/**
 * field 0 is the pickup date and time, 1 the pickup comment.
 */
class BookingFieldClickListener(private val field: Int, private val fragment: BookingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        when (field) {
            0 -> fragment.showDatePicker()
            1 -> fragment.orderCommentWrapperClicked()
        }
    }
}
