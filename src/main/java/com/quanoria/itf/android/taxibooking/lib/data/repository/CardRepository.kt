/*
 * Lists the card and wallet operations of the data layer, which CardDataRepository implements over
 * TaxiApi. Every operation returns a Single wrapped in Result except removal, which yields a
 * Completable that carries only completion or error.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository

import com.quanoria.itf.android.taxibooking.lib.data.model.CardTransaction
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.lib.data.model.Wallet
import io.reactivex.Completable
import io.reactivex.Single

interface CardRepository {

  fun getPaymentWallet(): Single<Result<Wallet>>

  fun initiateCardRegistration(): Single<Result<CardTransaction>>

  fun updatePaymentCard(card: PaymentCard): Single<Result<PaymentCard>>

  fun removePaymentCard(card: PaymentCard): Completable

  fun verifyCard(cardTransaction: CardTransaction): Single<Result<PaymentCard>>

}
