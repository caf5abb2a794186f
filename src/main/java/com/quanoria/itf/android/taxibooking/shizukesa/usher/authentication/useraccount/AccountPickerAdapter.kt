/*
 * Shows a list of account entries in a RecyclerView and publishes whichever one the user taps.
 * onCreateViewHolder registers the adapter itself as the click listener of every row.
 * onBindViewHolder fills a row from mDataSet and stores the row's position in the view's tag.
 * onClick reads that tag back and emits the matching entry on onClickSubject, so subscribers only
 * receive entries still present in mDataSet.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.useraccount

import android.support.v7.widget.RecyclerView
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.model.LogOnType
import com.quanoria.itf.android.taxibooking.lib.data.model.UsherAccountProvider
import com.quanoria.itf.android.taxibooking.util.DateTimeUtils

import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import timber.log.Timber

class AccountPickerAdapter : RecyclerView.Adapter<AccountPickerAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * A PublishSubject delivers a tap only to subscribers present at that moment, so the
     * subscription must exist before any row can be clicked.
     */
    val onClickSubject: PublishSubject<UsherAccountProvider> = PublishSubject.create();

    /**
     * Backing list for every row; its order is the on-screen order and the index stored in each
     * row's tag.
     */
    val mDataSet: MutableList<UsherAccountProvider> = mutableListOf()

    /**
     * Caches the four text views of a row; the listener passed in is the adapter, so every row
     * click ends in onClick below.
     */
    inner class ViewHolder(itemView: View, clickListener: View.OnClickListener) : RecyclerView.ViewHolder(itemView) {
        val mFullname: TextView = itemView.findViewById(R.id.textView_usher_username)
        val mLastLogontype: TextView = itemView.findViewById(R.id.textView_usher_description)
        val mLastOrderDate: TextView = itemView.findViewById(R.id.textView_usher_last_orderdate)
        val mInitials: TextView = itemView.findViewById(R.id.listitem_account_selector_initials)

        init {
            itemView.setOnClickListener(clickListener)
        }
    }

    /**
     * Appends to the existing entries, so calling it twice shows duplicates; it does not notify,
     * so the caller must call notifyDataSetChanged for new rows to appear.
     */
    fun addAll(usherAccountProviders: List<UsherAccountProvider>) {
        mDataSet.addAll(usherAccountProviders)
    }

    override fun getItemCount(): Int {
        return mDataSet.size
    }

    override fun onClick(v: View?) {
        // The tag is the position written by onBindViewHolder; a missing or non-Int tag gives null
        // and the click is ignored.
        val position = v?.tag as? Int
        position?.let{
            // Ignores a tag that points past the current end of the list.
            if(it < mDataSet.size) {
                onClickSubject.onNext(mDataSet[it])
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val usherAccountProvider = mDataSet[position]

        holder.mFullname.text = usherAccountProvider.fullName

        // Initials: first letter of the name plus the letter after the last space
        val fullname  = usherAccountProvider.fullName
        val shortName = StringBuilder("")
        if (fullname.isNotEmpty()) {
            shortName.append(fullname[0])
        }
        // Example: "Anna van Berg" gives "A" plus "B" = "AB"; "Anna" gives "A"; "Anna " has
        // nothing after its last space, so also "A"; an empty name gives "".
        if (fullname.contains(" ")) {
            val lastSpaceIndex = fullname.lastIndexOf(" ")
            if (fullname.length > lastSpaceIndex + 1) {
                shortName.append(fullname[lastSpaceIndex + 1])
            }
        }
        holder.mInitials.text = shortName.toString()

        val context = holder.itemView.context
        val lastPickup = StringBuilder(context.getString(R.string.login_last_pickup))

        // Expects text of the form yyyy-MM-ddTHH:mm:ss followed by a numeric zone offset. When the
        // value is null or cannot be parsed, the row shows only the label without a date.
        usherAccountProvider.lastPickup?.let { lastOrderDate ->
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
            var parsed: Date? = null
            try {
                parsed = formatter.parse(lastOrderDate)
                parsed?.let {
                    lastPickup.append(" ").append(DateTimeUtils.formatLocaleDate(context, it.time, DateUtils.FORMAT_NUMERIC_DATE))
                }
            } catch (e: Exception) {
                Timber.e(e, "Could not format last order date: $parsed with locale ${Locale.getDefault()}")
                e.printStackTrace()
            }
        }


        holder.mLastOrderDate.text = lastPickup.toString()

        val provider = StringBuilder(context.getString(R.string.login_what_loginprovider))
        // Manual accounts show the email after the label; any other type clears the builder, so
        // the row shows no text at all, not even the label.
        usherAccountProvider.logonProvider.let { loginProvider ->
            when (loginProvider) {
                LogOnType.MANUAL -> provider.append(" ").append(usherAccountProvider.email)
                LogOnType.FACEBOOK -> provider.append(" Facebook")
                LogOnType.GOOGLE -> provider.append(" Google")
                else -> provider.setLength(0)
            }
        }

        holder.mLastLogontype.text = provider.toString()

        // Must be set on every bind because a recycled view still carries the tag of the row it
        // showed before.
        holder.itemView.tag = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_usher_account_picker, parent, false)
        return ViewHolder(view, this)
    }
}
