package eu.quamera.pia.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A saved (tokenised) card as the token-card screen shows it. */
@Parcelize
data class TokenCardInfo(
        val schemeId: Int,
        val displayTokenCard: String,
        val expiryDate: String,
        val isSystemAuthRequired: Boolean,
        val cVCRequired: Boolean
) : Parcelable
