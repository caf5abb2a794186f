/*
 * Fragment extension properties for the new-booking screen: the map container, the
 * show-my-position button, the payment and provider spinners, and the comment and date-time
 * wrappers. Every read calls findViewById anew through view!!, which throws while the fragment has
 * no view.
 */
package kotlinx.android.synthetic.main.fragment_booking_new

import android.support.v4.app.Fragment
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Spinner
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.ui.view.TouchableMapWrapperView

val Fragment.map_container: TouchableMapWrapperView
    get() = view!!.findViewById(R.id.map_container)

val Fragment.show_my_position: ImageButton
    get() = view!!.findViewById(R.id.show_my_position)

val Fragment.spinner_payment: Spinner
    get() = view!!.findViewById(R.id.spinner_payment)

val Fragment.spinner_provider: Spinner
    get() = view!!.findViewById(R.id.spinner_provider)

val Fragment.wrapper_comment: LinearLayout
    get() = view!!.findViewById(R.id.wrapper_comment)

val Fragment.wrapper_datetime: LinearLayout
    get() = view!!.findViewById(R.id.wrapper_datetime)
