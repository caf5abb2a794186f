package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragment
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

/**
 * Moves the pickup time to the chosen day, keeping its time of day.
 */
class DatePickerCallback(private val fragment: BookingFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = fragment.viewModel.getPickupTime().clone() as java.util.Calendar
        calendar.set(year, monthOfYear, dayOfMonth)
        fragment.viewModel.setPickupTime(calendar)
    }
}
