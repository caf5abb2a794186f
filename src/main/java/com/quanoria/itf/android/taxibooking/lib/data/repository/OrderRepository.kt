/*
 * Declares the order operations of the data layer, which OrderDataRepository implements over
 * TaxiApi. Lookups and creation return a Single of Result. Cancellation, rating, receipt requests
 * and driver calls return a Completable that carries only completion or error. Orders are
 * addressed by URI strings.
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
import io.reactivex.Completable
import io.reactivex.Single

interface OrderRepository {

  fun createOrder(order: Order): Single<Result<Order>>

  fun getOrder(withUri: String): Single<Result<Order>>

  /**
   * Both arguments are optional; OrderDataRepository sends null for a null filter and for a null
   * or empty uri list.
   */
  fun getOrders(filter: OrderCompletionFilter?, uris: List<String>?): Single<Result<List<Order>>>

  fun getCarPosition(withUri: String): Single<Result<CarPosition>>

  fun cancelOrder(withCancellationUri: String): Completable

  fun rateOrder(withUri: String, rating: OrderRating): Completable

  fun requestOrderReceipt(withUri: String): Completable

  fun getPrice(request: PriceCalculationRequest): Single<Result<PriceCalculationResponse>>

  fun providersForPostalCode(postalCode: String): Single<Result<ProviderCollection>>

  fun initiateCallWithDriver(orderUri: String): Completable

}
