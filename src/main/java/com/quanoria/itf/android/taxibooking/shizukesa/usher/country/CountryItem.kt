/*
 * Renders one country row in a Groupie list: the country name with its dial code, an optional
 * leading letter, and a flag drawable looked up by region code. bind only ever makes the flag
 * visible, so unbind hides it again and clears the texts before the recycled view shows another
 * country.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.country

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.visible
import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder
import kotlinx.android.synthetic.main.list_item_country_item.view.*

class CountryItem(val dialCode: DialCode, private val shouldShowLetter: Boolean) : Item() {

    override fun bind(viewHolder: ViewHolder, position: Int) {
        // A null country becomes an empty name, which is blank, so no letter is shown for it.
        val name: String = dialCode.country ?: ""

        if (shouldShowLetter && !name.isBlank()) {
            viewHolder.itemView.textView_country_first_letter.text = name.first().toString()
            viewHolder.itemView.textView_country_first_letter.visible = true
        } else {
            viewHolder.itemView.textView_country_first_letter.visible = false
        }

        viewHolder.itemView.textView_country.text = viewHolder.itemView.context.getString(R.string.usher_country_selector_item_name_format, name, dialCode.formattedCode ?: "")

        val country = dialCode.regionCode?.toLowerCase()
        if (country != null) {
            // A region code of "SE" becomes the name ic_flag_se; getIdentifier returns 0 when no
            // such drawable exists, so the flag stays hidden.
            val mDrawableName: String = "ic_flag_" + country
            val resId: Int = viewHolder.itemView.context.getResources().getIdentifier(mDrawableName, "drawable", viewHolder.itemView.context.getPackageName());

            if (resId > 0) {
                viewHolder.itemView.imageView_flag.setImageResource(resId)
                viewHolder.itemView.imageView_flag.visible = true
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        holder.unbind()

        holder.itemView.imageView_flag.visible = false

        holder.itemView.textView_country_first_letter.text = ""
        holder.itemView.textView_country_first_letter.visible = false

        holder.itemView.textView_country.text = ""
    }

    override fun getLayout(): Int {
        return R.layout.list_item_country_item
    }

}
