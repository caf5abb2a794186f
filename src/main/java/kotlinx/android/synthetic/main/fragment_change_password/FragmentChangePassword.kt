/*
 * Fragment extension properties for the old, new and confirm password fields of the
 * change-password screen, each found by id on the fragment's view at every read.
 */
package kotlinx.android.synthetic.main.fragment_change_password

import android.support.design.widget.TextInputEditText
import android.support.v4.app.Fragment
import com.quanoria.itf.android.taxibooking.R

val Fragment.editText_change_password_confirm: TextInputEditText
    get() = view!!.findViewById(R.id.editText_change_password_confirm)

val Fragment.editText_change_password_new: TextInputEditText
    get() = view!!.findViewById(R.id.editText_change_password_new)

val Fragment.editText_change_password_old: TextInputEditText
    get() = view!!.findViewById(R.id.editText_change_password_old)
