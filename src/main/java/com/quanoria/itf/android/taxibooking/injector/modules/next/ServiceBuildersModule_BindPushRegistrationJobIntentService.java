/*
 * Declares a Dagger Android subcomponent that injects members into
 * PushRegistrationJobIntentService, and attaches it to the parent graph.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.PushRegistrationJobIntentService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent in this annotation is what lets the parent component create it.
 */
@Module(
    subcomponents = ServiceBuildersModule_BindPushRegistrationJobIntentService.PushRegistrationJobIntentServiceSubcomponent.class
)
public abstract class ServiceBuildersModule_BindPushRegistrationJobIntentService {
  @Subcomponent
  public interface PushRegistrationJobIntentServiceSubcomponent extends AndroidInjector<PushRegistrationJobIntentService> {
    /**
     * The Builder receives the service instance before it builds the injector for that service.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<PushRegistrationJobIntentService> {}
  }
}
