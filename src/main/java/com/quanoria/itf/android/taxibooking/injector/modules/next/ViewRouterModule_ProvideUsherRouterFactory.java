/*
 * Supplies UsherRouter by calling ViewRouterModule.provideUsherRouter. The binding needs nothing
 * from the graph, so only the module is stored.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewRouterModule_ProvideUsherRouterFactory implements Factory<UsherRouter> {
  public final ViewRouterModule module;

  public ViewRouterModule_ProvideUsherRouterFactory(ViewRouterModule module) {
    this.module = module;
  }

  @Override
  public UsherRouter get() {
    // Each call asks the module again. A null router fails here with a NullPointerException.
    UsherRouter provided = module.provideUsherRouter();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ViewRouterModule_ProvideUsherRouterFactory create(ViewRouterModule module) {
    // Static counterpart of the constructor, taking just the module.
    return new ViewRouterModule_ProvideUsherRouterFactory(module);
  }

  /** Proxies {@link ViewRouterModule#provideUsherRouter()}. */
  public static UsherRouter proxyProvideUsherRouter(ViewRouterModule instance) {
    // Variant that calls the given module instance, with the same non-null rule as get().
    UsherRouter provided = instance.provideUsherRouter();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
