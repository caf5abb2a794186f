/*
 * Holds the payment card details screen state as LiveData and sends remove, update and wallet
 * requests through CardDataRepository. setPaymentCard must run first, because deleteCard and
 * updateCard only act on the card held in paymentCard. Each request raises a status flag,
 * subscribes on the IO scheduler, passes results to consumer objects built with this view model,
 * and is added to the inherited disposables.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.CardRemoveErrorConsumer
import unnamed.CardRemovedConsumer
import unnamed.CardUpdateErrorConsumer
import unnamed.CardUpdatedConsumer
import unnamed.PaymentWalletConsumer2
import unnamed.PaymentWalletErrorConsumer

class PaymentCardDetailsViewModel @Inject constructor(private val cardRepository: CardDataRepository) : RxAwareViewModel() {

    private val mutablePaymentCard = MutableLiveData<PaymentCard>()
    private val mutableWalletError = MutableLiveData<Boolean>()
    private val mutableStatusUpdatingCards = MutableLiveData<Boolean>()

    private val mutableStatusRemovingCard = MutableLiveData<Boolean>()
    private val mutableCardRemovedSuccess = MutableLiveData<Boolean>()
    private val mutableCardUpdatedSuccess = MutableLiveData<Boolean>()
    private val mutableCardUpdateExistingAccountError = MutableLiveData<Boolean>()


    val paymentCard: LiveData<PaymentCard> = mutablePaymentCard
    val walletError: LiveData<Boolean> = mutableWalletError
    val statusRemovingCard: LiveData<Boolean> = mutableStatusRemovingCard
    val cardRemovedSuccess: LiveData<Boolean> = mutableCardRemovedSuccess
    val statusUpdatingCards: LiveData<Boolean> = mutableStatusUpdatingCards
    val cardUpdatedSuccess: LiveData<Boolean> = mutableCardUpdatedSuccess
    val cardUpdateExistingAccountError: LiveData<Boolean> = mutableCardUpdateExistingAccountError


    fun deleteCard() {
        // postValue is used because it may be called from any thread. The flag is raised before
        // the card check, so it is posted even when no card is set.
        mutableStatusRemovingCard.postValue(true)

        mutablePaymentCard.value?.let {
            // There is no observeOn, so both consumers are invoked on an IO thread, not the main
            // thread.
            disposables += cardRepository.removePaymentCard(it).subscribeOn(Schedulers.io()).subscribe(
                    CardRemovedConsumer(this),
                    CardRemoveErrorConsumer(this)
            )
        }
    }

    fun setPaymentCard(card: PaymentCard) {
        // Without the last digits the card details are fetched from the wallet first
        if (card.lastDigits.isNullOrBlank()) {
            // The updating flag is shared with updateCard, so observers cannot tell a wallet
            // lookup from a card update.
            mutableStatusUpdatingCards.postValue(true)
            disposables += cardRepository.getPaymentWallet()
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            PaymentWalletConsumer2(this,card),
                            PaymentWalletErrorConsumer(this)
                    )
        } else {
            // postValue delivers asynchronously, so paymentCard.value keeps its old value until
            // the main thread handles the post.
            mutablePaymentCard.postValue(card)
        }
    }


    fun updateCard(friendlyName: String?, accountNumber: String?, isPrimary: Boolean) {
        // For example, updateCard("Work", "1234", true) copies the current card with only those
        // three fields changed. If no card has been set, the null copy skips the request and the
        // status flag.
        mutablePaymentCard.value?.copy(
                accountNumber = accountNumber,
                friendlyName = friendlyName,
                primaryCard = isPrimary
        )?.let {
            mutableStatusUpdatingCards.postValue(true)
            disposables += cardRepository.updatePaymentCard(it)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            CardUpdatedConsumer(this),
                            CardUpdateErrorConsumer(this)
                    )
        }
    }
}
