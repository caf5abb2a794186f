/*
 * Supplies PaymentCardRouter by reading a Context from its provider and passing it to
 * ViewRouterModule.providePaymentCardRouter. Each get() resolves the Context and calls the module
 * again, and a null router is refused.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import android.content.Context;

import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.PaymentCardRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewRouterModule_ProvidePaymentCardRouterFactory implements Factory<PaymentCardRouter> {
  public final ViewRouterModule module;

  public final Provider<Context> contextProvider;

  public ViewRouterModule_ProvidePaymentCardRouterFactory(
      ViewRouterModule module, 
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentCardRouter get() {
    // The Context is read per call, so each router is built with the Context the provider returns
    // at that time.
    PaymentCardRouter provided = module.providePaymentCardRouter(contextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ViewRouterModule_ProvidePaymentCardRouterFactory create(
      ViewRouterModule module, 
      Provider<Context> contextProvider) {
    // Static counterpart of the constructor, taking the module and the Context provider.
    return new ViewRouterModule_ProvidePaymentCardRouterFactory(module, contextProvider);
  }

  /** Proxies {@link ViewRouterModule#providePaymentCardRouter(Context)}. */
  public static PaymentCardRouter proxyProvidePaymentCardRouter(ViewRouterModule instance, Context context) {
    // Variant for callers that already hold a Context, enforcing the same non-null result.
    PaymentCardRouter provided = instance.providePaymentCardRouter(context);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
