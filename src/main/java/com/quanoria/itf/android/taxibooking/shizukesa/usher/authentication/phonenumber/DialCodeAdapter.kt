/*
 * Spinner adapter whose selected view shows only the text between the parentheses of each item, at
 * 16 sp.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.quanoria.itf.android.taxibooking.R

class DialCodeAdapter(context: Context) : ArrayAdapter<String>(context, R.layout.spinner_item_usher_country) {

    /**
     * Only getView is overridden, so the dropdown rows keep the full item text.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = super.getView(position, convertView, parent)
        getItem(position)?.let { dialCode ->
            (view as? TextView)?.let {
                // "Japan (+81)" becomes "+81". With no parentheses, both calls return the whole
                // string unchanged.
                it.text = dialCode.substringAfter("(").substringBefore(")")
                it.textSize = 16f
            }
        }
        return view
    }
}
