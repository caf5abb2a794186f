/*
 * Fragment extension properties for the registration details form: the name, email, password and
 * phone fields, the password layout, the dial code flag and text, the provider spinner, the
 * conditions checkbox and its text, and the register button. Each read calls findViewById on
 * view!!, which throws while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_user_register_details

import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatEditText
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R

val Fragment.accept_user_conditions_text: TextView
    get() = view!!.findViewById(R.id.accept_user_conditions_text)

val Fragment.button_register: Button
    get() = view!!.findViewById(R.id.button_register)

val Fragment.checkbox_accept_user_conditions: CheckBox
    get() = view!!.findViewById(R.id.checkbox_accept_user_conditions)

val Fragment.dial_code_country_image: ImageView
    get() = view!!.findViewById(R.id.dial_code_country_image)

val Fragment.editText_email: TextInputEditText
    get() = view!!.findViewById(R.id.editText_email)

val Fragment.editText_name: TextInputEditText
    get() = view!!.findViewById(R.id.editText_name)

val Fragment.editText_password: TextInputEditText
    get() = view!!.findViewById(R.id.editText_password)

val Fragment.editText_password_layout: TextInputLayout
    get() = view!!.findViewById(R.id.editText_password_layout)

/**
 * Typed AppCompatEditText, unlike the TextInputEditText fields above. The same name, id and type
 * also appear in the phone confirmation and phone number packages.
 */
val Fragment.editText_phone_number: AppCompatEditText
    get() = view!!.findViewById(R.id.editText_phone_number)

val Fragment.provider_spinner: Spinner
    get() = view!!.findViewById(R.id.provider_spinner)

val Fragment.textView_dial_code_country: TextView
    get() = view!!.findViewById(R.id.textView_dial_code_country)
