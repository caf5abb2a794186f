/*
 * Implements OrderRepository over TaxiApi. Query methods pass the API Single through
 * composeResultSingleTransformer to get a Result. Commands return the API Completable directly.
 * createOrder instead maps the response through an OrderResponseMapper built with this repository.
 * Some methods first reshape their arguments, either building the driver-call path or joining
 * order URIs into one query value.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository

import com.quanoria.itf.android.taxibooking.lib.data.model.CarPosition
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderCompletionFilter
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderRating
import com.quanoria.itf.android.taxibooking.lib.data.model.PriceCalculationRequest
import com.quanoria.itf.android.taxibooking.lib.data.model.PriceCalculationResponse
import com.quanoria.itf.android.taxibooking.lib.data.model.ProviderCollection
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Retrofit
import unnamed.OrderResponseMapper
import unnamed.composeResultSingleTransformer

/**
 * retrofit is internal so that OrderResponseMapper, which is handed this repository, can read it.
 */
class OrderDataRepository @Inject constructor(private val api: TaxiApi, internal val retrofit: Retrofit) : OrderRepository {
    override fun initiateCallWithDriver(orderUri: String): Completable {
        // Example: "orders/7" becomes "orders/7/calls" and then "/orders/7/calls". An orderUri
        // that already starts with "/" only gets the suffix appended.
        val callsUri = orderUri + "/calls"
        // The calls sub-resource must be addressed with a leading slash
        val uri = if (!orderUri.startsWith("/")) "/$callsUri" else callsUri
        return api.initiateCallWithDriver(uri)
    }

    override fun providersForPostalCode(postalCode: String): Single<Result<ProviderCollection>> = api.providersForPostalCode(postalCode).composeResultSingleTransformer()

    /**
     * Receipt, rating and cancellation are not wrapped in Result, so their failures reach
     * subscribers as errors.
     */
    override fun requestOrderReceipt(withUri: String): Completable = api.requestOrderReceipt(withUri)

    override fun rateOrder(withUri: String, rating: OrderRating): Completable = api.rateOrder(withUri, rating)

    override fun getCarPosition(withUri: String): Single<Result<CarPosition>> = api.getCarPosition(withUri).composeResultSingleTransformer()


    override fun cancelOrder(withCancellationUri: String) = api.cancelOrder(withCancellationUri)

    // The mapper reads this repository's retrofit instance to turn the response into a result
    @Suppress("UNCHECKED_CAST")
    override fun createOrder(order: Order): Single<Result<Order>> = api.createOrder(order).map(OrderResponseMapper(this)) as Single<Result<Order>>

    override fun getOrder(withUri: String) = api.getOrderByUri(withUri).composeResultSingleTransformer()

    /**
     * A null or empty uris list is sent as null. Otherwise the elements are joined with "&uri=",
     * so ["a", "b"] becomes "a&uri=b". A null filter likewise sends null in place of
     * filter.filter.
     */
    override fun getOrders(filter: OrderCompletionFilter?, uris: List<String>?) =
            api.getOrder(uris?.takeIf { it.isNotEmpty() }?.joinToString("&uri="), filter?.filter)
                    .composeResultSingleTransformer()

    override fun getPrice(request: PriceCalculationRequest) = api.getPrice(request).composeResultSingleTransformer()

}
