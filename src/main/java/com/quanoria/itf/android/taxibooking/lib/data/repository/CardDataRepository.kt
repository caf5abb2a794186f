/*
 * Implements CardRepository over TaxiApi. The wallet, card-registration and verification calls
 * pass the API Single through composeResultSingleTransformer to get a Result. The card update is
 * flatMapped through a CardUpdateResponseMapper built with this repository. Card removal hands
 * back the API Completable unchanged. No state is held beyond the injected api and retrofit.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository

import com.quanoria.itf.android.taxibooking.lib.data.model.CardTransaction
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.lib.data.model.Wallet
import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Retrofit
import unnamed.CardUpdateResponseMapper
import unnamed.composeResultSingleTransformer

class CardDataRepository @Inject constructor(private val api: TaxiApi, internal val retrofit: Retrofit) : CardRepository {

  override fun getPaymentWallet(): Single<Result<Wallet>> =
      api.getWallet()
          .composeResultSingleTransformer()

  override fun initiateCardRegistration(): Single<Result<CardTransaction>> =
      api.initiateCardRegistration()
          .composeResultSingleTransformer()

  // The mapper reads this repository's retrofit instance to turn the response into a result
  override fun updatePaymentCard(card: PaymentCard): Single<Result<PaymentCard>> =
          api.updateCard(card.id.toString(), card).flatMap(CardUpdateResponseMapper(this))

  /**
   * Not wrapped in a Result, so a failed removal reaches subscribers as an onError instead of a
   * Result value.
   */
  override fun removePaymentCard(card: PaymentCard): Completable =
          api.removeCard(card.id.toString(), card)

  override fun verifyCard(cardTransaction: CardTransaction): Single<Result<PaymentCard>> =
      api.verifyCard(cardTransaction)
          .composeResultSingleTransformer()

}
