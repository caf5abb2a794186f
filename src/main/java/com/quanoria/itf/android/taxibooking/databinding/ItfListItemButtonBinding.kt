/*
 * Wraps an inflated itf_list_item_button layout and resolves its two icons and two text views
 * once, in the constructor, so callers reach them as properties. Construction goes only through
 * inflate, which may add the new view to a parent.
 */
package com.quanoria.itf.android.taxibooking.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R

/** View binding of layout itf_list_item_button. */
class ItfListItemButtonBinding private constructor(private val rootView: LinearLayout) {
    val listItemButtonLeftIcon: ImageView = rootView.findViewById(R.id.list_item_button_left_icon)
    val listItemButtonLeftText: TextView = rootView.findViewById(R.id.list_item_button_left_text)
    val listItemButtonRightArrow: ImageView = rootView.findViewById(R.id.list_item_button_right_arrow)
    val listItemButtonRightText: TextView = rootView.findViewById(R.id.list_item_button_right_text)

    val root: LinearLayout get() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItfListItemButtonBinding {
            // Attaching is done separately with addView, so inflating against the parent still
            // gives the view the parent's layout params. A null parent skips attachment.
            val view: View = inflater.inflate(R.layout.itf_list_item_button, parent, false)
            if (attachToParent) parent?.addView(view)
            // The root must be a LinearLayout, or this cast throws.
            return ItfListItemButtonBinding(view as LinearLayout)
        }
    }
}
