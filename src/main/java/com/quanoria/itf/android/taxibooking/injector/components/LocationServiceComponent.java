/*
 * Declares a service-scoped injector that fills the LocationService's bus and re-exposes
 * NetComponent's RxBus to code holding this component.
 */
package com.quanoria.itf.android.taxibooking.injector.components;

import com.quanoria.itf.android.taxibooking.injector.ServiceScoped;
import com.quanoria.itf.android.taxibooking.service.LocationService;
import com.quanoria.itf.android.taxibooking.service.rx.RxBus;

import dagger.Component;

@ServiceScoped
@Component(
        dependencies = {NetComponent.class})
public interface LocationServiceComponent {
    RxBus rxBus();

    void inject(LocationService locationService);
}
