/*
 * Holds one localized text entry as a key, culture and value that can be passed in a Parcel, and
 * gathers in its companion the string keys for loyalty texts. The keys are colon-separated paths:
 * tier keys are built by templating the info root, not-member keys by templating the not-member
 * root, and short suffix fragments are kept apart so they can be appended to a path.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcel writing and reading; every field is nullable and defaults to
 * null, so an entry can be built with none of them set.
 */
@Parcelize
data class LoyaltyText(
    val key: String? = null,
    val culture: String? = null,
    val value: String? = null
) : Parcelable {
    companion object {
        /**
         * Each suffix fragment begins with a colon so it can be appended directly to a path, for
         * example API_KEY_LOYALTY followed by LEVEL gives PROFILE:LOYALTY:LEVEL.
         */
        const val LEVEL = ":LEVEL"
        const val HEADING = ":HEADING"
        const val MESSAGE_HEADING = ":MESSAGE:HEADING"
        const val MESSAGE_TEXT = ":MESSAGE:TEXT"
        const val SUBLEVEL = ":SUBLEVEL"

        const val API_KEY_LOYALTY = "PROFILE:LOYALTY"
        const val API_KEY_LOYALTY_CONGRATULATIONS = "PROFILE:LOYALTY:CONGRATULATIONS"
        const val API_KEY_LOYALTY_INFO = "PROFILE:LOYALTY:INFO"

        /**
         * Unlike the bare tier names below, this is a full path, and it is the root of the
         * not-member keys further down.
         */
        const val NOT_MEMBER = "PROFILE:LOYALTY:NOTMEMBER"
        const val MEMBER = "MEMBER"
        const val SILVER = "SILVER"
        const val GOLD = "GOLD"

        const val KEY_MEMBER_OPTOUT_DIALOG_TEXT = "PROFILE:LOYALTY:CANCEL:CONFIRM"

        // Text from Loyalty Info in the path PROFILE:LOYALTY:INFO
        const val KEY_SILVER_HEADING1 =
            "$API_KEY_LOYALTY_INFO:SILVER:HEADING1"
        /**
         * Each key expands at compile time, so KEY_SILVER_HEADING2 is
         * PROFILE:LOYALTY:INFO:SILVER:HEADING2; the tier segment is literal text, so editing the
         * SILVER, GOLD or MEMBER constants above does not change these keys.
         */
        const val KEY_SILVER_HEADING2 =
            "$API_KEY_LOYALTY_INFO:SILVER:HEADING2"
        const val KEY_GOLD_HEADING1 =
            "$API_KEY_LOYALTY_INFO:GOLD:HEADING1"
        const val KEY_GOLD_HEADING2 =
            "$API_KEY_LOYALTY_INFO:GOLD:HEADING2"
        const val KEY_MEMBER_HEADING1 =
            "$API_KEY_LOYALTY_INFO:MEMBER:HEADING1"
        const val KEY_MEMBER_HEADING2 =
            "$API_KEY_LOYALTY_INFO:MEMBER:HEADING2"
        const val KEY_SILVER_PARAGRAPH1 =
            "$API_KEY_LOYALTY_INFO:SILVER:PARAGRAPH1"
        const val KEY_SILVER_PARAGRAPH2 =
            "$API_KEY_LOYALTY_INFO:SILVER:PARAGRAPH2"
        const val KEY_GOLD_PARAGRAPH1 =
            "$API_KEY_LOYALTY_INFO:GOLD:PARAGRAPH1"
        const val KEY_GOLD_PARAGRAPH2 =
            "$API_KEY_LOYALTY_INFO:GOLD:PARAGRAPH2"
        const val KEY_MEMBER_PARAGRAPH1 =
            "$API_KEY_LOYALTY_INFO:MEMBER:PARAGRAPH1"
        const val KEY_MEMBER_PARAGRAPH2 =
            "$API_KEY_LOYALTY_INFO:MEMBER:PARAGRAPH2"
        const val KEY_SILVER_LISTITEM1 =
            "$API_KEY_LOYALTY_INFO:SILVER:LISTITEM1"
        const val KEY_SILVER_LISTITEM2 =
            "$API_KEY_LOYALTY_INFO:SILVER:LISTITEM2"
        const val KEY_GOLD_LISTITEM1 =
            "$API_KEY_LOYALTY_INFO:GOLD:LISTITEM1"
        const val KEY_GOLD_LISTITEM2 =
            "$API_KEY_LOYALTY_INFO:GOLD:LISTITEM2"
        const val KEY_MEMBER_LISTITEM1 =
            "$API_KEY_LOYALTY_INFO:MEMBER:LISTITEM1"
        const val KEY_MEMBER_LISTITEM2 =
            "$API_KEY_LOYALTY_INFO:MEMBER:LISTITEM2"
        const val KEY_SILVER_LISTHEADING =
            "$API_KEY_LOYALTY_INFO:SILVER:LISTHEADING"
        const val KEY_GOLD_LISTHEADING =
            "$API_KEY_LOYALTY_INFO:GOLD:LISTHEADING"
        const val KEY_MEMBER_LISTHEADING =
            "$API_KEY_LOYALTY_INFO:MEMBER:LISTHEADING"

        // Not Member texts
        const val KEY_NOT_MEMBER_LISTHEADING =
            "$NOT_MEMBER:LISTHEADING"
        /**
         * These resolve under the not-member root, giving PROFILE:LOYALTY:NOTMEMBER:LISTITEM1
         * rather than a path under PROFILE:LOYALTY:INFO.
         */
        const val KEY_NOT_MEMBER_LISTITEM1 =
            "$NOT_MEMBER:LISTITEM1"
        const val KEY_NOT_MEMBER_LISTITEM2 =
            "$NOT_MEMBER:LISTITEM2"
        const val KEY_NOT_MEMBER_HEADING1 =
            "$NOT_MEMBER:HEADING1"
        const val KEY_NOT_MEMBER_HEADING2 =
            "$NOT_MEMBER:HEADING2"
        const val KEY_NOT_MEMBER_PARAGRAPH1 =
            "$NOT_MEMBER:PARAGRAPH1"
        const val KEY_NOT_MEMBER_PARAGRAPH2 =
            "$NOT_MEMBER:PARAGRAPH2"
    }
}
