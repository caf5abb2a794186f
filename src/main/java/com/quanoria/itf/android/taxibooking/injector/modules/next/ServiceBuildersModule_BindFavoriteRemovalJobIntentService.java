/*
 * Declares a Dagger Android subcomponent that injects members into
 * FavoriteRemovalJobIntentService, and attaches it to the parent graph.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.shizukesa.service.FavoriteRemovalJobIntentService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Naming the subcomponent in this list is what makes its Builder available to the parent
 * component.
 */
@Module(
    subcomponents = ServiceBuildersModule_BindFavoriteRemovalJobIntentService.FavoriteRemovalJobIntentServiceSubcomponent.class
)
public abstract class ServiceBuildersModule_BindFavoriteRemovalJobIntentService {
  @Subcomponent
  public interface FavoriteRemovalJobIntentServiceSubcomponent extends AndroidInjector<FavoriteRemovalJobIntentService> {
    /**
     * The Builder receives the service instance first and then builds the injector for it.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<FavoriteRemovalJobIntentService> {}
  }
}
