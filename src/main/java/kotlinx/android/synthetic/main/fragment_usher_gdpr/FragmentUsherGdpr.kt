/*
 * Fragment extension properties for the gdpr step: the continue button, the newsletter checkbox
 * and the list recycler view, each looked up on the fragment's view at every read.
 */
package kotlinx.android.synthetic.main.fragment_usher_gdpr

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.CheckBox
import com.quanoria.itf.android.taxibooking.R

val Fragment.button_gdpr_continue: Button
    get() = view!!.findViewById(R.id.button_gdpr_continue)

val Fragment.checkBox_gdpr_newsletter: CheckBox
    get() = view!!.findViewById(R.id.checkBox_gdpr_newsletter)

val Fragment.gdpr_list_rv: RecyclerView
    get() = view!!.findViewById(R.id.gdpr_list_rv)
