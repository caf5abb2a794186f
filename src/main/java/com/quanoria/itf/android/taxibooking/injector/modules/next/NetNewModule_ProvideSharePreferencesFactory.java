/*
 * Supplies SharedPreferences by reading a Context from its provider and passing it to
 * NetNewModule.provideSharePreferences. The instance is rebuilt through the module on each get()
 * call, and a null result is refused with a NullPointerException.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetNewModule_ProvideSharePreferencesFactory implements Factory<SharedPreferences> {
  public final NetNewModule module;

  public final Provider<Context> contextProvider;

  public NetNewModule_ProvideSharePreferencesFactory(
      NetNewModule module, 
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is read at call time, not at construction, so the factory can be created before
    // any Context is available in the graph.
    SharedPreferences provided = module.provideSharePreferences(contextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static counterpart of the constructor, taking the module and the Context provider.
   */
  public static NetNewModule_ProvideSharePreferencesFactory create(
      NetNewModule module, 
      Provider<Context> contextProvider) {
    return new NetNewModule_ProvideSharePreferencesFactory(module, contextProvider);
  }

  /** Proxies {@link NetNewModule#provideSharePreferences(Context)}. */
  public static SharedPreferences proxyProvideSharePreferences(NetNewModule instance, Context context) {
    // Variant for callers that already have a Context. It enforces the same non-null result as
    // get().
    SharedPreferences provided = instance.provideSharePreferences(context);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
