/*
 * Fragment extension properties for email login: the username and password fields, the password's
 * TextInputLayout, the forgot-password button and the floating action button. editText_password
 * and floatingActionButton also exist in other packages under the same ids, so only the import
 * decides which declaration is used.
 */
package kotlinx.android.synthetic.main.fragment_usher_login_using_email

import android.support.design.widget.FloatingActionButton
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v4.app.Fragment
import android.widget.Button
import com.quanoria.itf.android.taxibooking.R

val Fragment.button_forgot_password: Button
    get() = view!!.findViewById(R.id.button_forgot_password)

val Fragment.editText_password: TextInputEditText
    get() = view!!.findViewById(R.id.editText_password)

val Fragment.editText_username: TextInputEditText
    get() = view!!.findViewById(R.id.editText_username)

val Fragment.floatingActionButton: FloatingActionButton
    get() = view!!.findViewById(R.id.floatingActionButton)

val Fragment.input_layout_password: TextInputLayout
    get() = view!!.findViewById(R.id.input_layout_password)
