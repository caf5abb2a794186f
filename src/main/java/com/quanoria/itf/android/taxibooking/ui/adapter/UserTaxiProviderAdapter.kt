/*
 * Spinner adapter that can make its first entry a non-selectable, gray dropdown row when
 * shouldIgnoreFirstElement is set, and renders the closed spinner view in 16sp with adjusted
 * padding.
 */
package com.quanoria.itf.android.taxibooking.ui.adapter

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R

 class UserTaxiProviderAdapter(context: Context) : ArrayAdapter<String>(context, R.layout.spinner_item_inverted) {
    var shouldIgnoreFirstElement = false

    override fun isEnabled(position: Int): Boolean {
        // With the flag off every position is enabled; with it on only position 0 is disabled.
        return !shouldIgnoreFirstElement || position > 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        // The dropdown row layout must have a TextView root, or this cast throws.
        val tv = view as TextView

        if (shouldIgnoreFirstElement && position == 0){
            tv.setTextColor(Color.GRAY)
        }else{
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.textInverted))
        }

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val paddingSmall = context.resources.getDimensionPixelSize(R.dimen.activity_margin_small)
        // Left padding is zeroed and bottom padding is set to minus the small activity margin,
        // keeping top and right as inflated.
        view.setPadding(0, view.paddingTop, view.paddingRight, -paddingSmall)
        (view as? TextView)?.textSize = 16f
        return view
    }
}
