/*
 * Wraps an inflated itf_address_button layout and looks up its icon, loading animation, cross
 * button and text view once, while the binding is being built. Callers then reach these views as
 * properties instead of calling findViewById. The private constructor means a binding can only
 * come from inflate, which also decides whether the view is added to a parent.
 */
package com.quanoria.itf.android.taxibooking.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.support.constraint.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.quanoria.itf.android.taxibooking.R

/** View binding of layout itf_address_button. */
class ItfAddressButtonBinding private constructor(private val rootView: ConstraintLayout) {
    /**
     * Each lookup runs in the constructor, so an id missing from the layout fails here, when the
     * binding is created, rather than when the view is first used.
     */
    val addressButtonLeftIcon: ImageView = rootView.findViewById(R.id.address_button_left_icon)
    val addressButtonLoadingAnimation: LottieAnimationView = rootView.findViewById(R.id.address_button_loading_animation)
    val addressButtonRightCross: ImageButton = rootView.findViewById(R.id.address_button_right_cross)
    val addressButtonText: TextView = rootView.findViewById(R.id.address_button_text)

    val root: ConstraintLayout get() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItfAddressButtonBinding {
            // The view is inflated with attachToRoot false, so the parent can still supply layout
            // params. It is then added by hand only when asked. With a null parent it is never
            // attached.
            val view: View = inflater.inflate(R.layout.itf_address_button, parent, false)
            if (attachToParent) parent?.addView(view)
            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return ItfAddressButtonBinding(view as ConstraintLayout)
        }
    }
}
