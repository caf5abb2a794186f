/*
 * Builds a RegisterPaymentHandlerImpl from a CardTransaction provider. create and the constructor
 * only hold the provider.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list;

import com.quanoria.itf.android.taxibooking.lib.data.model.CardTransaction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPaymentHandlerImpl_Factory implements Factory<RegisterPaymentHandlerImpl> {
  public final Provider<CardTransaction> cardTransactionProvider;

  public RegisterPaymentHandlerImpl_Factory(Provider<CardTransaction> cardTransactionProvider) {
    this.cardTransactionProvider = cardTransactionProvider;
  }

  /**
   * Every call constructs a new handler and asks the provider for a transaction each time, so
   * handlers share a transaction only if the provider returns the same one.
   */
  @Override
  public RegisterPaymentHandlerImpl get() {
    return new RegisterPaymentHandlerImpl(cardTransactionProvider.get());
  }

  public static RegisterPaymentHandlerImpl_Factory create(
      Provider<CardTransaction> cardTransactionProvider) {
    return new RegisterPaymentHandlerImpl_Factory(cardTransactionProvider);
  }
}
