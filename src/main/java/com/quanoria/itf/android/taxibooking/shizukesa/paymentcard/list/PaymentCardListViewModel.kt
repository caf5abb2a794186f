/*
 * Loads the payment wallet, card-registration transaction ids and card verification results from
 * CardDataRepository, and holds the merchant and order data the payment SDK needs. Each request
 * subscribes on the io scheduler and is added to the inherited disposables. Results and errors go
 * to consumer and handler objects that are given this view model. Observers see only read-only
 * LiveData views of the private mutable fields.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.quanoria.itf.android.taxibooking.BuildConfig
import com.quanoria.itf.android.taxibooking.lib.data.model.CardTransaction
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.lib.data.model.Wallet
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel

import eu.quamera.pia.data.model.MerchantInfo
import eu.quamera.pia.data.model.OrderInfo

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import unnamed.CardVerifyConsumer
import unnamed.CardVerifyErrorHandler
import unnamed.PaymentWalletConsumer
import unnamed.PaymentWalletErrorHandler
import unnamed.TransactionIdConsumer
import unnamed.TransactionIdErrorHandler

class PaymentCardListViewModel @Inject constructor(
        private val cardRepository: CardDataRepository
) : RxAwareViewModel() {

    /**
     * Private mutable backing fields; the public LiveData properties below are the same objects,
     * typed read-only.
     */
    private val _paymentWallet: MutableLiveData<Wallet> = MutableLiveData()
    private val _paymentCards: MutableLiveData<List<PaymentCard>> = MutableLiveData()
    private val _transactionId: MutableLiveData<CardTransaction> = MutableLiveData()
    private val _validationStatus: MutableLiveData<Boolean> = MutableLiveData()
    private val _newCard: MutableLiveData<PaymentCard> = MutableLiveData()

    val paymentWallet: LiveData<Wallet> = _paymentWallet
    val paymentCards: LiveData<List<PaymentCard>> = _paymentCards
    val transactionId: LiveData<CardTransaction> = _transactionId
    val validationStatus: LiveData<Boolean> = _validationStatus
    val newCard: LiveData<PaymentCard> = _newCard

    /**
     * Despite its name, this requests the wallet. There is no observeOn, so the consumer and the
     * error handler run on an io thread.
     */
    fun fetchPaymentCards() {
        disposables += cardRepository.getPaymentWallet()
                .subscribeOn(Schedulers.io())
                .subscribe(PaymentWalletConsumer(this), PaymentWalletErrorHandler)
    }

    /**
     * Each call starts a new registration, and repeated calls are not merged, so two calls run two
     * requests.
     */
    fun fetchTransactionId() {
        disposables += cardRepository.initiateCardRegistration()
                .subscribeOn(Schedulers.io())
                .subscribe(TransactionIdConsumer(this), TransactionIdErrorHandler)
    }

    /**
     * Recomputed on every access. isTesting is true only when the build type is exactly "debug";
     * for "release" it is false.
     */
    val merchantInfo: MerchantInfo
        get() {

            val stagingVal = "debug"
            val configuration = BuildConfig.BUILD_TYPE
            val isTesting = configuration.contentEquals(stagingVal)

            return MerchantInfo("MERCHANT_ID", isTesting)
        }

    /**
     * Returns a new order for a fixed amount of 1.0 NOK on every access.
     */
    val orderInfo: OrderInfo
        get() {
            return OrderInfo(1.0, "NOK")
        }

    /**
     * Both the success and the error handler receive the transaction, so either outcome can refer
     * to the card that was checked.
     */
    fun validatePaymentCard(cardTransaction: CardTransaction) {
        disposables += cardRepository.verifyCard(cardTransaction)
                .subscribeOn(Schedulers.io())
                .subscribe(CardVerifyConsumer(this, cardTransaction), CardVerifyErrorHandler(this, cardTransaction))
    }
}
