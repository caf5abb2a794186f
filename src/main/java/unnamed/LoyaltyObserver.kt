/*
 * Fills the loyalty section of a profile screen from one emitted value: a Triple of the user, the
 * loyalty level definitions and a list of keyed display texts. Each call writes the level labels
 * and the progress-bar maximum first. It then switches between member and non-member groups by
 * consent, renders the user's bonus level with card images and an animated bar, and fills in that
 * level's info texts. Last, it stores the cancel-confirmation text on the fragment. Every view is
 * looked up through requireView, so the fragment's view must exist when a value arrives; views no
 * key reaches keep their earlier content.
 */
package unnamed

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.support.constraint.Group
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyLevel
import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyText
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.lib.data.model.UserBonusLevel
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileLoyaltyFragment

/**
 * The type parameter is not checked: onChanged casts whatever arrives to a nullable Triple, and
 * because generic arguments are erased, wrongly typed elements only fail when they are read.
 */
class LoyaltyObserver<T>(val fragment: ProfileLoyaltyFragment) : Observer<T> {

    /**
     * The level labels below are built by string concatenation before being set on TextViews,
     * which is what this lint suppression covers.
     */
    @SuppressLint("SetTextI18n")
    override fun onChanged(it: T?) {
        // A null value still changes the screen. The consent test sees no user, so the non-member
        // groups are shown and the non-member list text is set to an empty string, while the
        // bonus-level, info-text and cancel-text sections are skipped.
        val data = it as Triple<User?, List<LoyaltyLevel>?, List<LoyaltyText>?>?

        data?.second?.forEach { level ->
            run {
                // Puts the name on the first line and the formatted threshold on the second; a
                // missing name leaves the first line empty and a missing threshold is shown as a
                // formatted 0.
                val text = (level.name ?: "") + "\n" + fragment.decimalFormat.format(level.pointsThreshold ?: 0)
                // Only levels 1, 2 and 3 have label views; any other level number is ignored, and
                // a level missing from the list leaves its label unchanged.
                when (level.level) {
                    1 -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_level_1).text = text
                    2 -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_level_2).text = text
                    3 -> {
                        fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_level_3).text = text
                        // The level 3 threshold becomes the bar's maximum, so the bar is full once
                        // current points reach it; without a level 3 entry the maximum keeps its
                        // previous value.
                        fragment.requireView().findViewById<ProgressBar>(R.id.pb_fr_profile_loyalty).max = level.pointsThreshold ?: 0
                    }
                }
            }
        }

        // Only an explicit true counts as consent; a null user or a null flag takes the non-member
        // branch.
        if (data?.first?.loyaltyConsent == true) {
            fragment.requireView().findViewById<Group>(R.id.group_fr_profile_loyalty_on).visibility = View.VISIBLE
            fragment.requireView().findViewById<Group>(R.id.group_fr_profile_loyalty_off).visibility = View.GONE
            // This visibility is not final, because the bonus-level block below sets the points
            // bar again when the user has a bonus level.
            fragment.requireView().findViewById<Group>(R.id.group_fr_profile_loyalty_points_bar).visibility = View.VISIBLE
        } else {
            fragment.requireView().findViewById<Group>(R.id.group_fr_profile_loyalty_on).visibility = View.GONE
            fragment.requireView().findViewById<Group>(R.id.group_fr_profile_loyalty_off).visibility = View.VISIBLE
            fragment.requireView().findViewById<Group>(R.id.group_fr_profile_loyalty_points_bar).visibility = View.GONE

            // Collects the non-member list items, each followed by a newline, in the order they
            // appear in the text list.
            var notMemberTextParagraph = ""

            data?.third?.forEach { loyaltyText ->
                loyaltyText.key?.let {
                    // Keys must match exactly and unknown keys are ignored. If a single-view key
                    // appears twice, the later value wins, while repeated list-item keys are each
                    // appended.
                    when (it) {
                        "PROFILE:LOYALTY:NOTMEMBER:HEADING1" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_not_member_text_header_1).text = loyaltyText.value ?: ""
                        "PROFILE:LOYALTY:NOTMEMBER:HEADING2" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_not_member_text_header_2).text = loyaltyText.value ?: ""
                        "PROFILE:LOYALTY:NOTMEMBER:PARAGRAPH1" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_not_member_text_paragraph_1).text = loyaltyText.value ?: ""
                        "PROFILE:LOYALTY:NOTMEMBER:PARAGRAPH2" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_not_member_text_paragraph_2).text = loyaltyText.value ?: ""
                        "PROFILE:LOYALTY:NOTMEMBER:LISTHEADING" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_not_member_text_header_list).text = loyaltyText.value ?: ""
                        "PROFILE:LOYALTY:NOTMEMBER:LISTITEM1", "PROFILE:LOYALTY:NOTMEMBER:LISTITEM2" -> notMemberTextParagraph = (notMemberTextParagraph + (loyaltyText.value ?: "") + "\n")
                    }
                }
            }

            // Drops the trailing newline. For example, items "A" and "B" build "A\nB\n", which is
            // shown as "A\nB". With no items the text is set to an empty string.
            fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_not_member_text_paragraph_list).text = notMemberTextParagraph.dropLast(1)
        }


        // Runs whether or not consent is set, so for a user with a bonus level the points-bar
        // visibility chosen here overrides the one chosen by consent.
        data?.first?.bonusLevel?.let {
            // A missing point count is formatted as 0.
            val amountString = fragment.decimalFormat.format(it.currentPoints ?: 0)
            // A manually set level shows only its name and hides the points bar, since there is no
            // point progress to display.
            if (it.manuallySet) {
                fragment.requireView().findViewById<Group>(R.id.group_fr_profile_loyalty_points_bar).visibility = View.GONE
                fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_amount).text = (it.name ?: "")
            } else {
                fragment.requireView().findViewById<Group>(R.id.group_fr_profile_loyalty_points_bar).visibility = View.VISIBLE
                // The whole "name, amount" string is passed as a single format argument to the
                // points string resource.
                fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_amount).text = String.format(fragment.getString(com.edb.taxi.bergentaxi.R.string.loyalty_profile_points),
                        (it.name ?: "") + ", $amountString")
            }
            // Sets the final progress at once, and the animator below then replays it from 0.
            fragment.requireView().findViewById<ProgressBar>(R.id.pb_fr_profile_loyalty).progress = it.currentPoints ?: 0
            // Levels outside 1 to 3 leave the card and logo images as they were.
            when (it.level) {
                1 -> {
                    fragment.requireView().findViewById<ImageView>(R.id.iv_fr_profile_loyalty_card).setImageResource(com.edb.taxi.bergentaxi.R.drawable.ic_loyalty_card_member)
                    fragment.requireView().findViewById<ImageView>(R.id.iv_fr_profile_loyalty_logo).setImageResource(com.edb.taxi.bergentaxi.R.drawable.ic_loyalty_pri_member)
                }
                2 -> {
                    fragment.requireView().findViewById<ImageView>(R.id.iv_fr_profile_loyalty_card).setImageResource(com.edb.taxi.bergentaxi.R.drawable.ic_loyalty_card_silver)
                    fragment.requireView().findViewById<ImageView>(R.id.iv_fr_profile_loyalty_logo).setImageResource(com.edb.taxi.bergentaxi.R.drawable.ic_loyalty_pri_silver)
                }
                3 -> {
                    fragment.requireView().findViewById<ImageView>(R.id.iv_fr_profile_loyalty_card).setImageResource(com.edb.taxi.bergentaxi.R.drawable.ic_loyalty_card_gold)
                    fragment.requireView().findViewById<ImageView>(R.id.iv_fr_profile_loyalty_logo).setImageResource(com.edb.taxi.bergentaxi.R.drawable.ic_loyalty_pri_gold)
                }
            }
            // Animates the bar's "progress" property from 0 to the current points over 500 ms.
            // ProgressBar clamps the value to its maximum, so points above the level 3 threshold
            // show a full bar.
            val anim = ObjectAnimator.ofInt(
                    fragment.requireView().findViewById<ProgressBar>(R.id.pb_fr_profile_loyalty), "progress", 0, it.currentPoints ?: 0)
            anim.duration = 500
            anim.start()
        }

        // Picks the info texts by bonus level regardless of consent; a null user, bonus level or
        // level number skips all three branches. Each branch fills the same views and differs only
        // in the key prefix it matches.
        when (data?.first?.bonusLevel?.level) {
            1 -> {
                // Accumulates the level 1 list items with a newline after each; the last one is
                // trimmed when the text is set.
                var bronzeTextParagraph = ""
                data?.third?.forEach { loyaltyText ->
                    loyaltyText.key?.let {
                        when (it) {
                            "PROFILE:LOYALTY:INFO:MEMBER:HEADING1" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_header_1).text = loyaltyText.value
                                    ?: ""
                            "PROFILE:LOYALTY:INFO:MEMBER:HEADING2" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_header_2).text = loyaltyText.value
                                    ?: ""
                            "PROFILE:LOYALTY:INFO:MEMBER:PARAGRAPH1" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_paragraph_1).text = loyaltyText.value
                                    ?: ""
                            "PROFILE:LOYALTY:INFO:MEMBER:PARAGRAPH2" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_paragraph_2).text = loyaltyText.value
                                    ?: ""
                            "PROFILE:LOYALTY:INFO:MEMBER:LISTHEADING" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_header_list).text = loyaltyText.value
                                    ?: ""
                            "PROFILE:LOYALTY:INFO:MEMBER:LISTITEM1", "PROFILE:LOYALTY:INFO:MEMBER:LISTITEM2" -> bronzeTextParagraph = (bronzeTextParagraph + (loyaltyText.value
                                    ?: "") + "\n")
                        }
                    }
                }
                // Removes the final newline, as in the non-member list.
                fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_paragraph_list).text = bronzeTextParagraph.dropLast(1)

            }
            2 -> {
                // Same accumulation for level 2 list items.
                var silverTextParagraph = ""
                data?.third?.forEach { loyaltyText ->
                    loyaltyText.key?.let {
                        when (it) {
                            "PROFILE:LOYALTY:INFO:SILVER:HEADING1" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_header_1).text = loyaltyText.value
                                    ?: ""
                            "PROFILE:LOYALTY:INFO:SILVER:HEADING2" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_header_2).text = loyaltyText.value
                                    ?: ""
                            "PROFILE:LOYALTY:INFO:SILVER:PARAGRAPH1" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_paragraph_1).text = loyaltyText.value
                                    ?: ""
                            "PROFILE:LOYALTY:INFO:SILVER:PARAGRAPH2" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_paragraph_2).text = loyaltyText.value
                                    ?: ""
                            "PROFILE:LOYALTY:INFO:SILVER:LISTHEADING" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_header_list).text = loyaltyText.value
                                    ?: ""
                            "PROFILE:LOYALTY:INFO:SILVER:LISTITEM1", "PROFILE:LOYALTY:INFO:SILVER:LISTITEM2" -> silverTextParagraph = (silverTextParagraph + (loyaltyText.value
                                    ?: "") + "\n")
                        }
                    }
                }
                fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_paragraph_list).text = silverTextParagraph.dropLast(1)

            }
            3 -> {
                // Same accumulation for level 3 list items.
                var goldTextParagraph = ""
                data?.third?.forEach { loyaltyText ->
                    loyaltyText.key?.let {
                        when (it) {
                            "PROFILE:LOYALTY:INFO:GOLD:HEADING1" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_header_1).text = loyaltyText.value
                                    ?: ""
                            "PROFILE:LOYALTY:INFO:GOLD:HEADING2" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_header_2).text = loyaltyText.value
                                    ?: ""
                            "PROFILE:LOYALTY:INFO:GOLD:PARAGRAPH1" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_paragraph_1).text = loyaltyText.value
                                    ?: ""
                            "PROFILE:LOYALTY:INFO:GOLD:PARAGRAPH2" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_paragraph_2).text = loyaltyText.value
                                    ?: ""
                            "PROFILE:LOYALTY:INFO:GOLD:LISTHEADING" -> fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_header_list).text = loyaltyText.value
                                    ?: ""
                            "PROFILE:LOYALTY:INFO:GOLD:LISTITEM1", "PROFILE:LOYALTY:INFO:GOLD:LISTITEM2" -> goldTextParagraph = (goldTextParagraph + (loyaltyText.value
                                    ?: "") + "\n")
                        }
                    }
                }
                fragment.requireView().findViewById<TextView>(R.id.tv_fr_profile_loyalty_text_paragraph_list).text = goldTextParagraph.dropLast(1)
            }
        }

        // If several entries carry the cancel key, the last one wins; if none does,
        // cancelConfirmText keeps whatever value it had before.
        data?.third?.forEach { loyaltyText ->
            if ("PROFILE:LOYALTY:CANCEL:CONFIRM" == loyaltyText.key) {
                fragment.cancelConfirmText = loyaltyText.value ?: ""
            }
        }

    }
}
