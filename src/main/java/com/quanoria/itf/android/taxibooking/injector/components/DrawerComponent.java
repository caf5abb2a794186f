/*
 * Declares an activity-scoped injector for DrawerActivity whose only source of objects is
 * NetComponent's exposed methods.
 */
package com.quanoria.itf.android.taxibooking.injector.components;

import com.quanoria.itf.android.taxibooking.injector.PerActivity;
import com.quanoria.itf.android.taxibooking.ui.activity.DrawerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {NetComponent.class})
public interface DrawerComponent {
    void inject(DrawerActivity drawerActivity);
}
