/*
 * Fragment extension properties for the card details screen: the remove and save buttons, the
 * edittext_card_details_bankaxept field and the progress bar. The lookup is repeated at each read
 * and needs the fragment's view to exist.
 */
package kotlinx.android.synthetic.main.fragment_card_details

import android.support.design.widget.TextInputEditText
import android.support.v4.app.Fragment
import android.widget.Button
import android.widget.ProgressBar
import com.quanoria.itf.android.taxibooking.R

val Fragment.btn_card_details_action_remove: Button
    get() = view!!.findViewById(R.id.btn_card_details_action_remove)

val Fragment.btn_card_details_action_save: Button
    get() = view!!.findViewById(R.id.btn_card_details_action_save)

val Fragment.edittext_card_details_bankaxept: TextInputEditText
    get() = view!!.findViewById(R.id.edittext_card_details_bankaxept)

val Fragment.progress_bar: ProgressBar
    get() = view!!.findViewById(R.id.progress_bar)
