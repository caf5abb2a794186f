/*
 * Implements BookingComponent by building a BookingPresenter for each BookingFragment it injects.
 * The Builder collects a BookingModule and a NetComponent, both required, and the constructor
 * stores them. Only the activity context is memoized, so it is resolved once per component
 * instance. The view, order and reverse-geocode observable are asked of the module on every inject
 * call. The shared RestService, AppSettings and RxBus are pulled from NetComponent at inject time,
 * each through a null check.
 */
package com.quanoria.itf.android.taxibooking.injector.components;

import android.content.Context;

import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.injector.modules.BookingModule;
import com.quanoria.itf.android.taxibooking.injector.modules.BookingModule_ProvideActivityContextFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.BookingModule_ProvideBookingContractPresenterFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.BookingModule_ProvideBookingContractViewFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.BookingModule_ProvideOrderFactory;
import com.quanoria.itf.android.taxibooking.injector.modules.BookingModule_ProvideReverseGeocodeObservableFactory;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.mvp.booking.BookingContract;
import com.quanoria.itf.android.taxibooking.mvp.booking.BookingPresenter;
import com.quanoria.itf.android.taxibooking.mvp.booking.BookingPresenter_Factory;
import com.quanoria.itf.android.taxibooking.service.rx.RxBus;
import com.quanoria.itf.android.taxibooking.ui.fragment.BookingFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerBookingComponent implements BookingComponent {
    /**
     * Kept so inject can call the module's provide methods directly on every call; it is set once
     * in initialize.
     */
    private BookingModule bookingModule;

    private NetComponent netComponent;

    /**
     * Wrapped in DoubleCheck, so the first get() calls the module and later calls on the same
     * component return that same Context; a second DaggerBookingComponent resolves its own.
     */
    private Provider<Context> provideActivityContextProvider;

    private DaggerBookingComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.bookingModule = builder.bookingModule;
        this.netComponent = builder.netComponent;
        this.provideActivityContextProvider =
                DoubleCheck.provider(
                        new BookingModule_ProvideActivityContextFactory(builder.bookingModule));
    }

    @Override
    public void inject(BookingFragment bookingFragment) {
        // The view handed to the presenter is whatever the module provides; the bookingFragment
        // argument itself is never passed to the presenter.
        BookingContract.View view =
                BookingModule_ProvideBookingContractViewFactory.proxyProvideBookingContractView(
                        bookingModule);
        // Each NetComponent lookup is checked, so a null result throws NullPointerException with
        // this message instead of reaching the presenter's constructor.
        RestService restService =
                Preconditions.checkNotNull(
                        netComponent.restService(),
                        "Cannot return null from a non-@Nullable component method");
        AppSettings appSettings =
                Preconditions.checkNotNull(
                        netComponent.appSettings(),
                        "Cannot return null from a non-@Nullable component method");
        RxBus rxBus =
                Preconditions.checkNotNull(
                        netComponent.rxBus(),
                        "Cannot return null from a non-@Nullable component method");
        // Arguments are evaluated left to right, so the order and the reverse-geocode observable
        // are obtained after the three NetComponent lookups. The geocode provision receives the
        // memoized activity context.
        BookingPresenter bookingPresenter =
                BookingPresenter_Factory.newBookingPresenter(
                        view,
                        restService,
                        appSettings,
                        rxBus,
                        BookingModule_ProvideOrderFactory.proxyProvideOrder(bookingModule),
                        BookingModule_ProvideReverseGeocodeObservableFactory
                                .proxyProvideReverseGeocodeObservable(
                                        bookingModule, provideActivityContextProvider.get()));
        // attachToView runs before the presenter goes to the module's presenter provider, so the
        // fragment already holds the presenter when it receives the provided value.
        bookingPresenter.attachToView();
        // The fragment gets whatever the module's presenter provision returns when handed
        // bookingPresenter, typed as the contract's presenter.
        bookingFragment.presenter =
                BookingModule_ProvideBookingContractPresenterFactory
                        .proxyProvideBookingContractPresenter(bookingModule, bookingPresenter);
        // This is a second, separate call to netComponent.appSettings(); whether it returns the
        // instance the presenter received depends on the NetComponent implementation.
        bookingFragment.appSettings =
                Preconditions.checkNotNull(
                        netComponent.appSettings(),
                        "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        private BookingModule bookingModule;

        private NetComponent netComponent;

        private Builder() {}

        /**
         * Both dependencies are mandatory. A missing one fails here with IllegalStateException
         * naming its class, so no component is built without them.
         */
        public BookingComponent build() {
            if (bookingModule == null) {
                throw new IllegalStateException(
                        BookingModule.class.getCanonicalName() + " must be set");
            }
            if (netComponent == null) {
                throw new IllegalStateException(
                        NetComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBookingComponent(this);
        }

        /**
         * Null is rejected at once with NullPointerException; calling this again replaces the
         * earlier module.
         */
        public Builder bookingModule(BookingModule bookingModule) {
            this.bookingModule = Preconditions.checkNotNull(bookingModule);
            return this;
        }

        public Builder netComponent(NetComponent netComponent) {
            this.netComponent = Preconditions.checkNotNull(netComponent);
            return this;
        }
    }
}
