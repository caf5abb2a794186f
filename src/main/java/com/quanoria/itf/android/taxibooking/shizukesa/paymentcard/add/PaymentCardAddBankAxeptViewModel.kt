/*
 * Saves the account number onto a copy of the card through the repository on an IO thread and
 * reports the outcome through LiveData streams the fragment observes. Progress is posted true
 * before the call and false on either outcome. Success, refusal and duplicate-account conflicts
 * each go to their own stream.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PaymentCardAddBankAxeptViewModel @Inject constructor(private val cardRepository: CardDataRepository) : RxAwareViewModel() {
    lateinit var card: PaymentCard

    private val _statusSavingCard = MutableLiveData<Boolean>()
    private val _cardSavedSuccess = MutableLiveData<PaymentCard>()
    private val _cardSavedError = MutableLiveData<Boolean>()
    private val _accountAlreadyExistedError = MutableLiveData<Boolean>()

    val statusSavingCard: LiveData<Boolean> = _statusSavingCard

    val cardSaved: LiveData<PaymentCard> = _cardSavedSuccess

    val cardNotSavedError: LiveData<Boolean> = _cardSavedError

    val accountAlreadyExistedError: LiveData<Boolean> = _accountAlreadyExistedError

    fun savePaymentCard(accountNumber: String) {
        _statusSavingCard.postValue(true)

        // card must be set before this call, and the account number goes into copy's first
        // positional parameter.
        val cardUp = card.copy(accountNumber)

        disposables += cardRepository.updatePaymentCard(cardUp)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    _statusSavingCard.postValue(false)
                    // A refused save (a 400) arrives as a Result carrying the error.
                    if (it.isSuccess()) _cardSavedSuccess.postValue(it.value) else _cardSavedError.postValue(true)
                }, {
                    _statusSavingCard.postValue(false)
                    // Only an error whose message contains "409" counts as an existing account.
                    // Every other failure, including one with a null message, goes to the generic
                    // error stream.
                    if (it.message?.contains("409") == true) _accountAlreadyExistedError.postValue(true)
                    else _cardSavedError.postValue(true)
                })
    }
}
