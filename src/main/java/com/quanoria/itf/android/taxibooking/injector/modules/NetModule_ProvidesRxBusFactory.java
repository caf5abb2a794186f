/*
 * Supplies the RxBus from NetModule.provideRxBus, which takes no inputs, so get needs only the
 * module. Each get calls the module method again, and a null bus raises a NullPointerException.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import com.quanoria.itf.android.taxibooking.service.rx.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvidesRxBusFactory implements Factory<RxBus> {
  public final NetModule module;

  public NetModule_ProvidesRxBusFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    return Preconditions.checkNotNull(
        module.provideRxBus(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvidesRxBusFactory create(NetModule module) {
    return new NetModule_ProvidesRxBusFactory(module);
  }

  /**
   * Although it is named proxyProvidesRxBus, it calls provideRxBus, the same method get uses.
   */
  public static RxBus proxyProvidesRxBus(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxBus(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
