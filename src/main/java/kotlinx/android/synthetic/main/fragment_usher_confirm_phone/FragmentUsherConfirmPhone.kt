/*
 * Fragment extension properties for the phone confirmation screen: the dial code button with its
 * flag, arrow and country text, the phone number and confirmation code fields, the descriptive and
 * status texts, the dividers, the send, resend and logout controls, a progress bar and a Lottie
 * animation view. Each read repeats the lookup through view!!, so it throws before the fragment's
 * view exists or after it is gone.
 */
package kotlinx.android.synthetic.main.fragment_usher_confirm_phone

import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatEditText
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.quanoria.itf.android.taxibooking.R

/**
 * Typed LinearLayout, not Button, as is the same id in the phone number package.
 */
val Fragment.button_dial_code: LinearLayout
    get() = view!!.findViewById(R.id.button_dial_code)

val Fragment.dial_code_country_down_arrow: ImageView
    get() = view!!.findViewById(R.id.dial_code_country_down_arrow)

val Fragment.dial_code_country_image: ImageView
    get() = view!!.findViewById(R.id.dial_code_country_image)

val Fragment.divider: View
    get() = view!!.findViewById(R.id.divider)

val Fragment.editText_phone_number: AppCompatEditText
    get() = view!!.findViewById(R.id.editText_phone_number)

val Fragment.phone_animate_ok: LottieAnimationView
    get() = view!!.findViewById(R.id.phone_animate_ok)

val Fragment.phone_code_divider: View
    get() = view!!.findViewById(R.id.phone_code_divider)

val Fragment.phone_code_label: TextView
    get() = view!!.findViewById(R.id.phone_code_label)

/**
 * The confirmation code field is a plain EditText, while the phone field is an AppCompatEditText.
 */
val Fragment.phone_confirmation_code: EditText
    get() = view!!.findViewById(R.id.phone_confirmation_code)

val Fragment.phone_confirmed_desc: TextView
    get() = view!!.findViewById(R.id.phone_confirmed_desc)

val Fragment.phone_desc1: TextView
    get() = view!!.findViewById(R.id.phone_desc1)

val Fragment.phone_desc2: TextView
    get() = view!!.findViewById(R.id.phone_desc2)

val Fragment.phone_resend_code: TextView
    get() = view!!.findViewById(R.id.phone_resend_code)

val Fragment.phone_send: Button
    get() = view!!.findViewById(R.id.phone_send)

val Fragment.progress_bar: ProgressBar
    get() = view!!.findViewById(R.id.progress_bar)

val Fragment.textView_dial_code_country: TextView
    get() = view!!.findViewById(R.id.textView_dial_code_country)

val Fragment.verify_phone_logout: Button
    get() = view!!.findViewById(R.id.verify_phone_logout)
