/*
 * Binds the booking screen's view and context, a fresh order, a reverse-geocoding helper and the
 * presenter interface. The view and context arrive through the constructor. The remaining bindings
 * are built per request from those values or from other graph bindings.
 */
package com.quanoria.itf.android.taxibooking.injector.modules;

import android.content.Context;

import com.quanoria.itf.android.taxibooking.injector.PerFragment;
import com.quanoria.itf.android.taxibooking.model.Order;
import com.quanoria.itf.android.taxibooking.mvp.booking.BookingContract;
import com.quanoria.itf.android.taxibooking.mvp.booking.BookingPresenter;
import com.quanoria.itf.android.taxibooking.service.rx.ReverseGeocodeObservable;

import dagger.Module;
import dagger.Provides;

@Module
public class BookingModule {

    public final Context context;
    public final BookingContract.View view;

    public BookingModule(BookingContract.View view, Context context)
    {
        this.view = view;
        this.context = context;
    }

    @PerFragment
    @Provides
    public Context provideActivityContext()
    {
        return context;
    }

    @Provides
    public BookingContract.View provideBookingContractView()
    {
        return view;
    }

    @Provides
    public Order provideOrder() {
        // No scope annotation is present, so each injection gets a new Order with its own freshly
        // generated GUID.
        Order order = new Order();
        order.generateGuid();

        return order;
    }

    @Provides
    public ReverseGeocodeObservable provideReverseGeocodeObservable(Context context) {
        return new ReverseGeocodeObservable(context);
    }

    @Provides
    public BookingContract.Presenter provideBookingContractPresenter (BookingPresenter presenter)
    {
        return presenter;
    }
}
