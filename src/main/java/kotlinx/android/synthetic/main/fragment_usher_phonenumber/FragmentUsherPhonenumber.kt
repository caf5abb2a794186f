/*
 * Fragment extension properties for the phone number step: the dial code button, country flag and
 * text, the phone field, a description text and the floating action button. Apart from
 * textView_usher_phone_desc, every name here is also declared in at least one other package with
 * the same id and type.
 */
package kotlinx.android.synthetic.main.fragment_usher_phonenumber

import android.support.design.widget.FloatingActionButton
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatEditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R

val Fragment.button_dial_code: LinearLayout
    get() = view!!.findViewById(R.id.button_dial_code)

val Fragment.dial_code_country_image: ImageView
    get() = view!!.findViewById(R.id.dial_code_country_image)

val Fragment.editText_phone_number: AppCompatEditText
    get() = view!!.findViewById(R.id.editText_phone_number)

val Fragment.floatingActionButton: FloatingActionButton
    get() = view!!.findViewById(R.id.floatingActionButton)

val Fragment.textView_dial_code_country: TextView
    get() = view!!.findViewById(R.id.textView_dial_code_country)

val Fragment.textView_usher_phone_desc: TextView
    get() = view!!.findViewById(R.id.textView_usher_phone_desc)
