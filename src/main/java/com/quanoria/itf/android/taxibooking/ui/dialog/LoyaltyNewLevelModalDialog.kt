/*
 * Full-screen modal that congratulates the user on reaching loyalty level 1, 2 or 3. newInstance
 * packs the level and a list of key/value LoyaltyText entries into arguments. onCreate validates
 * both, stores them and logs an analytics event for the level. onCreateView logs a screen view and
 * inflates the layout, and onViewCreated fills five text views by key suffix and picks the card
 * image for the level. Missing texts leave empty labels, but missing arguments or an out-of-range
 * level throw in onCreate.
 */
package com.quanoria.itf.android.taxibooking.ui.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyText
import com.quanoria.itf.android.taxibooking.util.trackEvent
import com.quanoria.itf.android.taxibooking.util.trackScreenView
import kotlinx.android.synthetic.main.dialog_loyalty_new_level.*

class LoyaltyNewLevelModalDialog : DialogFragment() {

    companion object {
        const val TAG = "LoyaltyNewLevelModalDialog"
        const val LOYALTY_TEXT = "LOYALTY_TEXT_PROFILE"
        const val LOYALTY_LEVEL = "LOYALTY_LEVEL"

        /**
         * Arguments are the only input path; constructing the fragment directly leaves them null,
         * and onCreate throws.
         */
        fun newInstance(loyaltyLevel: Int, loyaltyTextArray : ArrayList<LoyaltyText>): LoyaltyNewLevelModalDialog {
            val fragment = LoyaltyNewLevelModalDialog()
            val args = Bundle()
            args.putInt(LOYALTY_LEVEL, loyaltyLevel)
            args.putParcelableArrayList(LOYALTY_TEXT, loyaltyTextArray)
            fragment.arguments = args
            return fragment
        }
    }


    // Assigned in onCreate; findLoyaltyText only works after that.
    private lateinit var loyaltyTextArray: ArrayList<LoyaltyText>
    private var loyaltyLevel : Int = 0

    private fun findLoyaltyText(id : String) : String{
        // The first match in list order wins. Keys whose part before the id ends in ":MESSAGE"
        // only match ids that include ":MESSAGE". A null key throws, and a missing
        // text yields "".
        val loyaltyText =  this.loyaltyTextArray.find {it.key!!.startsWith("PROFILE:LOYALTY:CONGRATULATIONS") && it.key!!.endsWith(id) && !it.key!!.removeSuffix(id).endsWith(":MESSAGE")}
        return loyaltyText?.value ?: ""
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)

        val args = if (arguments != null){
            arguments!!.getParcelableArrayList<LoyaltyText>(LOYALTY_TEXT) ?:
                    throw IllegalArgumentException("LoyaltyTextArray is required")}
        else {
            throw IllegalArgumentException("LoyaltyTextArray is required")
        }

        loyaltyTextArray = args

        // A missing level reads as 0 from getInt, which then fails the range check below.
        val loyaltyLevel = arguments?.getInt(LOYALTY_LEVEL) ?: 0

        if (1 <= loyaltyLevel && 3 >= loyaltyLevel){
            this.loyaltyLevel = loyaltyLevel
            trackEvent(R.string.ga_event_category_ui_action,
                    R.string.ga_event_action_user_update,
                    R.string.ga_loyalty_level,
                    when(this.loyaltyLevel) {
                        1 -> R.string.ga_event_loyalty_level_member
                        2 -> R.string.ga_event_loyalty_level_silver
                        3 -> R.string.ga_event_loyalty_level_gold
                        else -> -1
                    }.toLong()
            )
        }else{
            // The template renders the range as "1..3", so the message reads "[1..3]".
            throw IllegalArgumentException("LoyaltyLevel is not in range [${1..3}]")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val ga_loyalty_congratulations = R.string.ga_loyalty_congratulations
        trackScreenView(ga_loyalty_congratulations)

        val rootView = inflater.inflate(R.layout.dialog_loyalty_new_level, container, false)
        return rootView

    }

    override fun onStart(){
        super.onStart()
        // Applied in onStart, once the dialog window exists, so the window fills the screen in
        // both directions.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tv_dialog_loyalty_new_level_header.text = findLoyaltyText(":HEADING")
        tv_dialog_loyalty_new_level_name.text = findLoyaltyText(":LEVEL")
        tv_dialog_loyalty_new_level_sublevel_name.text = findLoyaltyText(":SUBLEVEL")
        tv_dialog_loyalty_new_level_message_header.text = findLoyaltyText(":MESSAGE:HEADING")
        tv_dialog_loyalty_new_level_message_text.text = findLoyaltyText(":MESSAGE:TEXT")

        // No else branch is needed, since onCreate only keeps levels 1 to 3.
        when (loyaltyLevel) {
            1 -> iv_dialog_loyalty_new_level_card.setImageResource(R.drawable.ic_loyalty_card_member)
            2 -> iv_dialog_loyalty_new_level_card.setImageResource(R.drawable.ic_loyalty_card_silver)
            3 -> iv_dialog_loyalty_new_level_card.setImageResource(R.drawable.ic_loyalty_card_gold)
        }

        b_dialog_loyalty_new_level_ok.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
