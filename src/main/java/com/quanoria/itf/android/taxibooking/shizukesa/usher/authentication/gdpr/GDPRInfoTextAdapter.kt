/*
 * Shows a plain list of strings in a RecyclerView, one inflated gdpr_info_list_item row per entry,
 * with each row's itemText view set to the string at its position.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.quanoria.itf.android.taxibooking.R

class GDPRInfoTextAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list directly; both the item count and each row's text are read from it,
     * so its contents decide which rows appear.
     */
    val list = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.gdpr_info_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The signature accepts any holder, so the type check guards the cast; holders of another
        // type are left unbound.
        if (holder is ViewHolder) {
            holder.txt.text = list[position]
        }
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txt: TextView = itemView.findViewById(R.id.itemText)
    }
}
