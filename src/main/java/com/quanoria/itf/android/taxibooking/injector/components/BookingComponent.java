/*
 * Declares the fragment-scoped injector for BookingFragment. It combines BookingModule's bindings
 * with the objects NetComponent exposes, and its one method fills the fragment's fields.
 */
package com.quanoria.itf.android.taxibooking.injector.components;

import com.quanoria.itf.android.taxibooking.injector.PerFragment;
import com.quanoria.itf.android.taxibooking.injector.modules.BookingModule;
import com.quanoria.itf.android.taxibooking.ui.fragment.BookingFragment;

import dagger.Component;

@PerFragment
@Component(
        modules = {BookingModule.class},
        dependencies = {NetComponent.class})
public interface BookingComponent {
    void inject(BookingFragment bookingFragment);
}
