/*
 * Shows provider contacts in a RecyclerView below one header row and turns a tap on a row into an
 * emission of that provider's phone number. setItems puts a placeholder first so that each list
 * index equals its adapter position. onBindViewHolder stores that position as the row's tag, and
 * onClick reads it back to find the provider. The caller sets positionForDivider to choose the row
 * that shows a divider.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.contact

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.model.ProviderInfo

import io.reactivex.subjects.PublishSubject

class ProviderContactsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    /**
     * Emits the phone string of a tapped row; a provider with a null phone emits nothing.
     */
    val onClickSubject: PublishSubject<String> = PublishSubject.create<String>()
    val providerContactsList = mutableListOf<ProviderInfo>()

    /**
     * Adapter position of the row that shows a divider; the value 0 never shows one, because the
     * header sits at position 0.
     */
    var positionForDivider: Int = 0

    override fun getItemCount(): Int = providerContactsList.size

    /**
     * Index 0 holds an empty entry for the header row, so list indexes match adapter positions.
     */
    fun setItems(items: List<ProviderInfo>) {
        providerContactsList.clear()
        providerContactsList.add(ProviderInfo())
        providerContactsList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Ignores views that have no Int tag and positions at or beyond the current list size.
     */
    override fun onClick(v: View?) {
        (v?.tag as? Int)?.let { position ->
            providerContactsList
                    .takeIf { position < it.size }
                    ?.let { it[position] }
                    ?.let {
                        it.phone?.run { onClickSubject.onNext(this) }
                    }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VHItem -> {

                // Indexes the list by adapter position directly, because position 0 holds the
                // placeholder.
                val providerInfo = providerContactsList[position]

                providerInfo?.let {
                    with(holder) {
                        // Holders are recycled, so every view that the branches below may change
                        // is cleared first. Without this, a star, marker, letter or divider from
                        // an earlier row would stay visible.
                        reset()
                        name.text = providerInfo.name
                        number.text = holder.itemView.context.getString(R.string.call_button,
                                providerInfo.phone)
                        // A provider at the current location gets the marker even if it is also
                        // preferred. Only rows with neither flag show a first letter.
                        when {
                            providerInfo.providerAtCurrentLocation -> {
                                icon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context,
                                        R.drawable.ic_marker_colored))
                                icon.visibility = View.VISIBLE
                            }
                            providerInfo.preferredProvider -> {
                                icon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context,
                                        R.drawable.ic_star_colored))
                                icon.visibility = View.VISIBLE
                            }
                            else -> {
                                firstLetter.visibility = View.VISIBLE
                                // The letter shows only when it differs from the previous row's
                                // first character, and case counts. For example, "Bravo" then
                                // "Charlie" shows C, while "Charlie" then "Cab" shows nothing. A
                                // null or empty name on either row also shows nothing.
                                val providerName = providerInfo.name?.takeIf { it.isNotEmpty() }
                                        ?.let { it[0].toString() }
                                val previousProviderName = if(position > 0)
                                    providerContactsList[position - 1].run name@{
                                        this?.name?.takeIf { it.isNotEmpty() }?.let {
                                            this@name.name!![0].toString()
                                        }
                                    }
                                else
                                    null
                                firstLetter.text = if (providerName != null && previousProviderName != null && providerName != previousProviderName) providerName else ""

                            }
                        }

                        // Only the row whose position equals positionForDivider shows the divider.
                        if (position > 0 && position == positionForDivider) {
                            divider.visibility = View.VISIBLE
                        }
                        // onClick reads this tag back to find the tapped provider.
                        wrapper.tag = position

                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // View types come from getItemViewType: 0 is the header and 1 is a row. Any other value
        // throws.
        return when (viewType) {
            0 -> {
                LayoutInflater.from(parent.context).inflate(
                        R.layout.include_provider_contacts_header, parent, false).let {
                    VHHeader(it)
                }
            }
            1 -> {
                LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_provider_contact, parent, false).let {
                    VHItem(it, this)
                }
            }
            else -> throw RuntimeException("There is no type that matches the viewType [$viewType]")
        }

    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            HEADER_TYPE
        else
            LIST_ITEM_TYPE
    }

    companion object {
        const val TAG = "ProviderContactsAdapter"
        private const val HEADER_TYPE = 0
        private const val LIST_ITEM_TYPE = 1
    }

    /**
     * Row holder; taps on its wrapper go to the adapter's onClick.
     */
    inner class VHItem(itemView: View, clickListener: View.OnClickListener)
        : RecyclerView.ViewHolder(itemView) {

        val wrapper: RelativeLayout = itemView.findViewById(R.id.provider_contact_wrapper)

        val firstLetter: TextView = itemView.findViewById(R.id.provider_contact_first_letter)
        val name: TextView = itemView.findViewById(R.id.provider_contact_name)
        val number: TextView = itemView.findViewById(R.id.provider_contact_number)
        val icon: ImageView = itemView.findViewById(R.id.provider_contact_icon)
        val divider: View = itemView.findViewById(R.id.provider_contact_divider)

        init {
            wrapper.setOnClickListener(clickListener)
        }

        fun reset() {
            name.text = ""
            number.text = ""
            firstLetter.text = ""
            firstLetter.visibility = View.INVISIBLE
            icon.visibility = View.INVISIBLE
            divider.visibility = View.GONE
        }
    }

    /**
     * Header holder with nothing to bind; onBindViewHolder skips it.
     */
    inner class VHHeader(view: View) : RecyclerView.ViewHolder(view)
}
