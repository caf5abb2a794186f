/*
 * Fragment extension properties for the loyalty part of the profile: the become-member and opt-out
 * buttons, the card view, the card name text and a ConstraintLayout Group. Setting visibility on
 * the Group changes every view it references at once.
 */
package kotlinx.android.synthetic.main.fragment_profile_loyalty

import android.support.constraint.Group
import android.support.v4.app.Fragment
import android.support.v7.widget.CardView
import android.widget.Button
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R

val Fragment.b_fr_profile_loyalty_become_member: Button
    get() = view!!.findViewById(R.id.b_fr_profile_loyalty_become_member)

val Fragment.b_fr_profile_loyalty_opt_out: Button
    get() = view!!.findViewById(R.id.b_fr_profile_loyalty_opt_out)

val Fragment.cv_fr_profile_loyalty: CardView
    get() = view!!.findViewById(R.id.cv_fr_profile_loyalty)

val Fragment.group_fr_profile_loyalty_on: Group
    get() = view!!.findViewById(R.id.group_fr_profile_loyalty_on)

val Fragment.tv_fr_profile_loyalty_card_name: TextView
    get() = view!!.findViewById(R.id.tv_fr_profile_loyalty_card_name)
