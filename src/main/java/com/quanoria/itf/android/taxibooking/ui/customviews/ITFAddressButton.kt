/*
 * Renders an address picker row for a pickup, waypoint or destination. The row shows a left icon
 * or a Lottie loading animation, a text or hint, and an optional clear cross. Callers drive it
 * through setState, which stores the flags, clears loading and then rebuilds the icon, background,
 * text, hint, content description and cross visibility from those flags. setIsRequired reruns
 * setState with the current values. getText reads back the text only while the row is marked
 * selected. Views are bound once in init from the inflated layout, and the fields are never
 * reassigned.
 */
package com.quanoria.itf.android.taxibooking.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.databinding.ItfAddressButtonBinding

class ITFAddressButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set only by setState, and read by getText and setIsRequired.
     */
    private var isSelected = false
    private val textView: TextView
    private val loadingAnimation: LottieAnimationView
    private val leftIcon: ImageView
    private val crossButton: ImageButton
    private val container: ConstraintLayout
    var isRequired = false
    var isPickup = true
    var isWaypoint = false

    init {
        val binding = ItfAddressButtonBinding.inflate(LayoutInflater.from(context), this, true)
        container = binding.root
        leftIcon = binding.addressButtonLeftIcon
        loadingAnimation = binding.addressButtonLoadingAnimation
        crossButton = binding.addressButtonRightCross
        textView = binding.addressButtonText
    }

    private fun setHint(hint: String) {
        textView.hint = hint
    }

    /**
     * Returns null while unselected, even if the TextView still holds text, so callers treat an
     * unselected row as having no address.
     */
    fun getText(): String? = if (isSelected) textView.text?.toString() else null

    /**
     * Each call replaces the cross's previous listener, because a view holds a single click
     * listener.
     */
    fun setCrossClickListener(listener: () -> Unit) {
        crossButton.setOnClickListener {
            listener.invoke()
        }
    }

    /**
     * Rebuilds the whole row from the stored selection and pickup flags and the current text, but
     * passes isWaypoint as false and ignores the isRequired field's old value.
     */
    fun setIsRequired(isRequired: Boolean) {
        setState(isSelected, isPickup, isRequired, false, getText())
    }

    /**
     * INVISIBLE, not GONE, keeps the icon's space while the animation plays, so the text does not
     * shift when loading starts or stops.
     */
    fun setLoading(isLoading: Boolean) {
        val animation = loadingAnimation
        val leftIcon = leftIcon
        if (isLoading) {
            leftIcon.visibility = View.INVISIBLE
            animation.visibility = View.VISIBLE
        } else {
            leftIcon.visibility = View.VISIBLE
            animation.visibility = View.GONE
        }
    }

    /**
     * Every visual part is recomputed on each call, so the result depends only on the arguments
     * and not on earlier calls.
     */
    fun setState(
        isSelected: Boolean,
        isPickup: Boolean,
        isRequired: Boolean = false,
        isWaypoint: Boolean = false,
        text: String? = null,
    ) {
        this.isSelected = isSelected
        this.isPickup = isPickup
        this.isRequired = isRequired
        this.isWaypoint = isWaypoint

        setLoading(false)

        // The first matching flag wins, so a pickup that is also required gets the required
        // destination marker, and a waypoint shows the flag icon only when it is neither required
        // nor pickup.
        when {
            isRequired ->
                leftIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_map_marker_destination_primary,
                    ),
                )
            isPickup ->
                leftIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_man_big_secondary,
                    ),
                )
            isWaypoint ->
                leftIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.baseline_flag_circle_24,
                    ),
                )
            else ->
                leftIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_map_marker_destination_secondary,
                    ),
                )
        }

        // Only the background differs between the two branches; both apply the Body1 text style.
        if (isRequired) {
            container.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_itf_address_button_required,
                )
            textView.setTextAppearance(R.style.Body1)
        } else {
            container.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_itf_address_button_selected,
                )
            textView.setTextAppearance(R.style.Body1)
        }

        // Here pickup is checked before required, unlike the icon choice above, so a required
        // pickup with no text shows the pickup hint beside the required marker.
        if (text.isNullOrEmpty()) {
            setText(null)
            val hintAndContentDescription =
                when {
                    isPickup -> {
                        val hint = context.getString(R.string.booking_select_address_pickup)
                        val contentDescription = context.getString(R.string.pickup_must_be_selected)
                        Pair(hint, contentDescription)
                    }

                    isRequired -> {
                        val destinationMustBeSelectedText =
                            context.getString(R.string.booking_select_address_destination_must_be_selected)
                        val hint = destinationMustBeSelectedText
                        val contentDescription = destinationMustBeSelectedText
                        Pair(hint, contentDescription)
                    }

                    else -> {
                        val destinationText = context.getString(R.string.booking_select_address_destination)
                        val hint = destinationText
                        val contentDescription = destinationText
                        Pair(hint, contentDescription)
                    }
                }
            setHint(hintAndContentDescription.first)
            contentDescription = hintAndContentDescription.second
        } else {
            // The address is formatted into a pickup or destination description so accessibility
            // services read the role together with the address.
            setText(text)
            contentDescription =
                if (isPickup) {
                    context.getString(R.string.booking_pickup_button_content_description, text)
                } else {
                    context.getString(
                        R.string.booking_destination_button_content_description,
                        text,
                    )
                }
        }

        // The cross is shown only when text is non-null and the row is neither pickup nor
        // waypoint, so only destination rows can be cleared.
        crossButton.visibility =
            if (text == null || isPickup || isWaypoint) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    fun setText(text: String?) {
        textView.text = text
    }
}
