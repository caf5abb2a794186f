/*
 * Reads four drawables from the view's DrawableTextView styleable attributes and sets them as the
 * left, top, right and bottom compound drawables, each sized to its intrinsic bounds. Only the
 * constructors that receive an AttributeSet load them.
 */
package com.quanoria.itf.android.taxibooking.ui.view

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet

import com.quanoria.itf.android.taxibooking.R

@Suppress("DEPRECATION")
/**
 * Adds flexibility to TextView by adding supporting drawable top and bottom.
 */
class DrawableTextView : AppCompatTextView {

    /**
     * Built without attributes, so no drawables are read and the view starts with none.
     */
    constructor(context: Context) : super(context, null, android.R.attr.textViewStyle) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, android.R.attr.textViewStyle) {
        initAttrs(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(context, attrs)
    }

    internal fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView)
        val version = android.os.Build.VERSION.SDK_INT
        // The styleable indices do not run in side order: index 1 feeds left, 3 top, 2 right and 0
        // bottom.
        val left = typedArray.getDrawable(1)
        val top = typedArray.getDrawable(3)
        val right = typedArray.getDrawable(2)
        val bottom = typedArray.getDrawable(0)
        when (version) {
            else -> setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        }
        // Returns the TypedArray to the framework, so it must not be read after this.
        typedArray.recycle()
    }
}
