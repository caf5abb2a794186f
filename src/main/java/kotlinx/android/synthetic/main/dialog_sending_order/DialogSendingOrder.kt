/*
 * Fragment extension properties for the sending-order dialog: the accent line, cab image, cancel
 * button, and the pickup title, pickup subtitle and time texts. Each read repeats the lookup, and
 * view!! throws while the fragment has no view.
 */
package kotlinx.android.synthetic.main.dialog_sending_order

import android.support.v4.app.Fragment
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R

val Fragment.accentLine: View
    get() = view!!.findViewById(R.id.accentLine)

val Fragment.cabImageView: ImageView
    get() = view!!.findViewById(R.id.cabImageView)

val Fragment.cancelButton: Button
    get() = view!!.findViewById(R.id.cancelButton)

val Fragment.pickupSubTitleTextView: TextView
    get() = view!!.findViewById(R.id.pickupSubTitleTextView)

val Fragment.pickupTitleTextView: TextView
    get() = view!!.findViewById(R.id.pickupTitleTextView)

val Fragment.timeTextView: TextView
    get() = view!!.findViewById(R.id.timeTextView)
