/*
 * Builds the list of order URIs to request: the non-blank URIs of the group at 0 in the view
 * model's current orders, followed by the incoming URI when it is not blank.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingListViewModel
import io.reactivex.functions.Function

class OrderUriMapper(val viewModel: BookingListViewModel) : Function<String, List<String>> {
    override fun apply(t: String): List<String> {
        val uri = t as String

        val activeOrders = viewModel.ordersData.value
        // If the orders data or the group at 0 is absent, the list starts empty.
        val activeOrderUris = activeOrders?.get(0)?.filter { !it.uri.isNullOrBlank() }
            ?.map { it.uri!! }

        val uriList = activeOrderUris?.toMutableList() ?: mutableListOf()
        if (uri.isNotBlank()) {
            // Duplicates are not removed, so a URI already in the list is added again.
            uriList.add(uri)
        }
        return uriList
    }
}
