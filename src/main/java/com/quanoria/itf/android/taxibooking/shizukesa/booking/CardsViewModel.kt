/*
 * Loads the payment wallet once, when the view model is created: the request runs on an IO thread
 * and its result is delivered on the main thread into a private field. A failed result leaves the
 * field unchanged, so it stays null until a load succeeds.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking

import com.quanoria.itf.android.taxibooking.lib.data.model.Wallet
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CardsViewModel @Inject constructor(val cardRepository: CardDataRepository) : RxAwareViewModel() {

    private var currentWallet: Wallet? = null

    init {


        disposables += cardRepository.getPaymentWallet()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                if (!result.isFailure()) {
                    // Written on the main thread because of observeOn, so main-thread readers see
                    // the wallet once it has loaded.
                    currentWallet = result.value
                }
            }
    }

    fun walletstuff() {
        currentWallet?.cards
    }
}
