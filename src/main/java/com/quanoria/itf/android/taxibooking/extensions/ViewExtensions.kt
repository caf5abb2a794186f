/*
 * Density-based size conversions, a Boolean visibility property for views and a trimmed-text
 * helper for EditText. The setVisible function only forwards to the visible property setter, so
 * both paths share the same VISIBLE/GONE mapping.
 */
package com.quanoria.itf.android.taxibooking.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.EditText

/** =========================================
 *            Float Extensions
 * ========================================== */

fun Float.dpToPx(context: Context): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    )

/** =========================================
 *              Int Extensions
 * ========================================== */

val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Uses the system display metrics, so no Context is needed, and truncates toward zero. With
 * density 2.5, 3.px gives 7 (from 7.5), while the dp property above divides instead, so 5.dp gives
 * 2.
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/** =========================================
 *            View Extensions
 * ========================================== */

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // Hiding uses GONE, so the view also gives up its layout space. The getter reports false
        // for both INVISIBLE and GONE.
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * The visible property's setter already compiles to a JVM method setVisible(View, boolean), so
 * this function needs a different JVM name to avoid a signature clash.
 */
@JvmName("setVisibleTo")
fun View.setVisible(shouldBeVisible: Boolean) {
    this.visible = shouldBeVisible
}

/** =========================================
 *         EditText Extensions
 * ========================================== */

fun EditText.textTrimmed(): String = text.toString().trim { it <= ' ' }
