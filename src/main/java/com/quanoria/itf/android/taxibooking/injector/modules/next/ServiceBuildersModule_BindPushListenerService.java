/*
 * Declares a Dagger Android subcomponent that injects members into PushListenerService, and
 * attaches it to the parent graph.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.PushListenerService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Naming the subcomponent here exposes its Builder to the parent component.
 */
@Module(
    subcomponents = ServiceBuildersModule_BindPushListenerService.PushListenerServiceSubcomponent.class
)
public abstract class ServiceBuildersModule_BindPushListenerService {
  @Subcomponent
  public interface PushListenerServiceSubcomponent extends AndroidInjector<PushListenerService> {
    /**
     * The Builder takes the service instance and then builds its injector.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<PushListenerService> {}
  }
}
