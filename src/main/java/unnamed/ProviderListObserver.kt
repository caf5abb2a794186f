/*
 * Clears and refills the fragment's provider adapter from the list, then works out one position
 * and pushes it to the view model, the spinner and the company label.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.widget.Spinner
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.model.ProviderInfo
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsFragment

/**
 * Fills the provider spinner and selects the user's preferred provider (the first entry when the
 * user has none in the list).
 */
internal class ProviderListObserver(private val fragment: ProfileDetailsFragment) : Observer<List<ProviderInfo>> {
    override fun onChanged(providers: List<ProviderInfo>?) {
        // A null list leaves the adapter, the spinner and the label as they were.
        if (providers == null) return
        fragment.providersAdapter.apply {
            clear()
            // A provider with no name shows as an empty string, so adapter positions still match
            // list positions.
            addAll(providers.map { it.name ?: "" })
            notifyDataSetChanged()
        }
        val preferredId = fragment.viewModel.appSettings.currentUser?.preferredTaxiProviderId
        // Ids are compared as strings. No match gives -1, which becomes 0: a missing preferred id
        // among three providers selects index 0.
        val position = providers.indexOfFirst { it.id?.toString() == preferredId }.coerceAtLeast(0)
        fragment.viewModel.selectProviderAtIndex(position)
        fragment.view?.findViewById<Spinner>(R.id.spinner_profile_provider)?.setSelection(position)
        // The label changes only when the view model has a name for the selection.
        fragment.viewModel.currentSelectedProviderName?.let {
            fragment.view?.findViewById<TextView>(R.id.textView_profile_taxi_company)?.text = it
        }
    }
}
