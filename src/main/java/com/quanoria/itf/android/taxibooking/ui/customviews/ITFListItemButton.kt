/*
 * Builds a list row from XML attributes: an optional left icon, a left text, an optional right
 * text and a right arrow that marks the row as tappable. All attributes are read once in init, and
 * the TypedArray is recycled before any view is updated. A left-text-only mode hides the right
 * text and lets the left text wrap its content. setLeftText and setRightText allow later updates,
 * and setRightText also toggles visibility.
 */
package com.quanoria.itf.android.taxibooking.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.databinding.ItfListItemButtonBinding

class ITFListItemButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val rightArrow: ImageView
    private val leftTextView: TextView
    private val rightTextView: TextView

    init {
        val binding = ItfListItemButtonBinding.inflate(LayoutInflater.from(context), this, true)
        val leftIcon = binding.listItemButtonLeftIcon
        leftTextView = binding.listItemButtonLeftText
        rightArrow = binding.listItemButtonRightArrow
        rightTextView = binding.listItemButtonRightText

        // Passing 0 for both the default style attribute and the default style resource means only
        // values set directly on the tag or in its style are used.
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.ITFListItemButton,
                DEFAULT_VALUE,
                DEFAULT_VALUE,
            )
        // A resource id of 0 means no icon was given, and it is tested below to hide the icon.
        val leftIconSrc =
            typedArray.getResourceId(R.styleable.ITFListItemButton_listItemButtonLeftIconSrc, DEFAULT_VALUE)
        val leftText = typedArray.getString(R.styleable.ITFListItemButton_listItemButtonLeftText)
        val rightText = typedArray.getString(R.styleable.ITFListItemButton_listItemButtonRightText)
        val isClickable =
            typedArray.getBoolean(R.styleable.ITFListItemButton_listItemButtonIsClickable, false)
        val onlyLeftText =
            typedArray.getBoolean(R.styleable.ITFListItemButton_listItemButtonOnlyLeftText, false)
        // Every value is copied out before recycling, because a recycled TypedArray must not be
        // read again.
        typedArray.recycle()

        if (leftIconSrc != DEFAULT_VALUE) {
            leftIcon.visibility = VISIBLE
            leftIcon.setImageDrawable(ContextCompat.getDrawable(context, leftIconSrc))
        } else {
            leftIcon.visibility = GONE
        }

        // An empty or missing attribute leaves the layout's own left text unchanged.
        if (leftText.isNullOrEmpty().not()) {
            setLeftText(leftText)
        }

        // In this mode the right text attribute is ignored, and the left text width switches to
        // wrap_content, presumably because the right text no longer takes up space.
        if (onlyLeftText) {
            rightTextView.visibility = GONE
            leftTextView.layoutParams.width = LayoutParams.WRAP_CONTENT
        } else {
            if (rightText.isNullOrEmpty().not()) {
                setRightText(rightText)
            }
        }

        setIsClickable(isClickable)
    }

    /**
     * When clickable, no listener is set here, so the caller must attach one for taps to do
     * anything.
     */
    private fun setIsClickable(isClickable: Boolean) {
        rightArrow.visibility = if (isClickable) VISIBLE else GONE
        if (!isClickable) {
            // Consumes clicks so the item does nothing when tapped
            setOnClickListener { }
        }
    }

    fun setLeftText(text: String?) {
        leftTextView.text = text
    }

    /**
     * Null or empty text hides the right text so it takes no space in the row.
     */
    fun setRightText(text: String?) {
        rightTextView.visibility = if (text.isNullOrEmpty().not()) VISIBLE else GONE
        rightTextView.text = text
    }
}
