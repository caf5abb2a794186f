/*
 * Fragment extension properties for the forgot-password email step: the email field, its
 * TextInputLayout and the floating action button, each looked up on the fragment's view at every
 * read.
 */
package kotlinx.android.synthetic.main.fragment_forgot_password_verify_email_adr

import android.support.design.widget.FloatingActionButton
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v4.app.Fragment
import com.quanoria.itf.android.taxibooking.R

val Fragment.editText_email: TextInputEditText
    get() = view!!.findViewById(R.id.editText_email)

val Fragment.editText_email_layout: TextInputLayout
    get() = view!!.findViewById(R.id.editText_email_layout)

val Fragment.floatingActionButton: FloatingActionButton
    get() = view!!.findViewById(R.id.floatingActionButton)
