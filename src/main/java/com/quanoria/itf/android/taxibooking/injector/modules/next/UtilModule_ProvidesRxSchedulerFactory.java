/*
 * Supplies an RxJava Scheduler by calling UtilModule.providesRxScheduler. Because this binding has
 * no dependencies, only the module is kept, and each get() asks the module again.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class UtilModule_ProvidesRxSchedulerFactory implements Factory<Scheduler> {
  public final UtilModule module;

  public UtilModule_ProvidesRxSchedulerFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // A null Scheduler is refused here with a NullPointerException and is never passed on to
    // consumers.
    Scheduler provided = module.providesRxScheduler();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static counterpart of the constructor. The module is its only argument.
   */
  public static UtilModule_ProvidesRxSchedulerFactory create(UtilModule module) {
    return new UtilModule_ProvidesRxSchedulerFactory(module);
  }

  /** Proxies {@link UtilModule#providesRxScheduler()}. */
  public static Scheduler proxyProvidesRxScheduler(UtilModule instance) {
    // Variant that calls the module instance passed in, with the same non-null rule.
    Scheduler provided = instance.providesRxScheduler();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
