package com.quanoria.itf.android.taxibooking.ui.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.support.annotation.AttrRes
import android.util.AttributeSet

@Suppress("DEPRECATION")
class ProgressBar : android.widget.ProgressBar {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Replaces indeterminate drawable with empty [ColorDrawable] when
     * [animationDisabled] is true.
     */
    override fun setIndeterminateDrawable(d: Drawable) {
        // The flag is read only when a drawable is set, so bars that got their drawables before
        // disableAnimation() keep them.
        if (animationDisabled) super.setIndeterminateDrawable(ColorDrawable())
        else super.setIndeterminateDrawable(d)
    }

    /**
     * Replaces progress drawable with empty [ColorDrawable] when
     * [animationDisabled] is true.
     */
    override fun setProgressDrawable(d: Drawable) {
        if (animationDisabled) super.setProgressDrawable(ColorDrawable())
        else
            super.setProgressDrawable(d)
    }

    companion object {
        /**
         * Shared by every instance. This class never sets it back to false, so once disabled it
         * stays disabled for the process.
         */
        private var animationDisabled = false

        /**
         * Disables drawable within all new instances of [ProgressBar].
         */
        fun disableAnimation() {
            animationDisabled = true
        }
    }
}
