/*
 * Takes a fetched provider list into the registration view model.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.ProviderInfo
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel
import io.reactivex.functions.Consumer

internal class RegistrationProvidersConsumer(private val viewModel: RegistrationViewModel) : Consumer<List<ProviderInfo>> {
    // Selects the first provider and publishes the provider list
    override fun accept(providersList: List<ProviderInfo>) {
        // An empty list leaves no provider selected (null).
        viewModel.currentSelectedProvider = providersList.firstOrNull()
        // The selection is assigned before the list is posted, so observers of the list find it
        // already set.
        viewModel._currentProviderList.postValue(providersList)
    }
}
