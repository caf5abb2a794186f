/*
 * Implements LocationServiceComponent by forwarding to a required NetComponent. Both the exposed
 * RxBus and the LocationService's rxBus field come from NetComponent.rxBus(), which is checked for
 * null on each call.
 */
package com.quanoria.itf.android.taxibooking.injector.components;

import com.quanoria.itf.android.taxibooking.service.LocationService;
import com.quanoria.itf.android.taxibooking.service.rx.RxBus;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLocationServiceComponent implements LocationServiceComponent {
    private NetComponent netComponent;

    private DaggerLocationServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.netComponent = builder.netComponent;
    }

    /**
     * Re-exposes the parent's bus to code using this component. Nothing is cached here, so each
     * call goes back to NetComponent.
     */
    @Override
    public RxBus rxBus() {
        return Preconditions.checkNotNull(
                netComponent.rxBus(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(LocationService locationService) {
        // Makes the same lookup as rxBus() without calling it; a null bus ends injection with
        // NullPointerException.
        locationService.rxBus =
                Preconditions.checkNotNull(
                        netComponent.rxBus(),
                        "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        private NetComponent netComponent;

        private Builder() {}

        /**
         * Fails with IllegalStateException unless a NetComponent was supplied.
         */
        public LocationServiceComponent build() {
            if (netComponent == null) {
                throw new IllegalStateException(
                        NetComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLocationServiceComponent(this);
        }

        public Builder netComponent(NetComponent netComponent) {
            this.netComponent = Preconditions.checkNotNull(netComponent);
            return this;
        }
    }
}
