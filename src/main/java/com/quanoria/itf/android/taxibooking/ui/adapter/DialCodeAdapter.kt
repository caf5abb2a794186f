/*
 * Shows dial-code spinner entries in 16sp, keeping only the text between the first "(" and the
 * following ")"; for example "Germany (+49)" displays "+49", while an entry without parentheses is
 * shown whole.
 */
package com.quanoria.itf.android.taxibooking.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R

    class DialCodeAdapter(context: Context) : ArrayAdapter<String>(context, R.layout.spinner_item_medium_text) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view = super.getView(position, convertView, parent)

            val text = getItem(position)
            if (text != null){
                (view as? TextView)?.let {
                    it.text = text.substringAfter("(").substringBefore(")")
                    it.textSize = 16f
                }
            }
            return view
        }
    }
