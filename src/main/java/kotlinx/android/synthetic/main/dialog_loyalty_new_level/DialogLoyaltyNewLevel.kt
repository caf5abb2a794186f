/*
 * Extension properties on a Fragment that find the new-loyalty-level dialog's OK button, its card
 * image, and its header, message, level and sublevel texts by id. Each read calls findViewById on
 * the fragment's view again. view!! throws while the fragment has no view, which is before its
 * view is created and after it is destroyed, so reads belong between those two points.
 */
package kotlinx.android.synthetic.main.dialog_loyalty_new_level

import android.support.v4.app.Fragment
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R

val Fragment.b_dialog_loyalty_new_level_ok: Button
    get() = view!!.findViewById(R.id.b_dialog_loyalty_new_level_ok)

val Fragment.iv_dialog_loyalty_new_level_card: ImageView
    get() = view!!.findViewById(R.id.iv_dialog_loyalty_new_level_card)

val Fragment.tv_dialog_loyalty_new_level_header: TextView
    get() = view!!.findViewById(R.id.tv_dialog_loyalty_new_level_header)

val Fragment.tv_dialog_loyalty_new_level_message_header: TextView
    get() = view!!.findViewById(R.id.tv_dialog_loyalty_new_level_message_header)

val Fragment.tv_dialog_loyalty_new_level_message_text: TextView
    get() = view!!.findViewById(R.id.tv_dialog_loyalty_new_level_message_text)

val Fragment.tv_dialog_loyalty_new_level_name: TextView
    get() = view!!.findViewById(R.id.tv_dialog_loyalty_new_level_name)

val Fragment.tv_dialog_loyalty_new_level_sublevel_name: TextView
    get() = view!!.findViewById(R.id.tv_dialog_loyalty_new_level_sublevel_name)
