/*
 * Implements DrawerComponent by copying three shared objects from a NetComponent into a
 * DrawerActivity. It has no modules of its own. The Builder requires a NetComponent, the
 * constructor keeps it, and each inject call asks it afresh for the settings, database adapter and
 * connection service.
 */
package com.quanoria.itf.android.taxibooking.injector.components;

import com.quanoria.itf.android.taxibooking.ui.activity.DrawerActivity;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerDrawerComponent implements DrawerComponent {
    private NetComponent netComponent;

    private DaggerDrawerComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.netComponent = builder.netComponent;
    }

    @Override
    public void inject(DrawerActivity drawerActivity) {
        // The lookups are null-checked in turn. If a later one returns null, NullPointerException
        // is thrown and the fields already assigned above it stay set.
        drawerActivity.mAppSettings =
                Preconditions.checkNotNull(
                        netComponent.appSettings(),
                        "Cannot return null from a non-@Nullable component method");
        drawerActivity.mDatabaseAdapter =
                Preconditions.checkNotNull(
                        netComponent.databaseAdapter(),
                        "Cannot return null from a non-@Nullable component method");
        drawerActivity.mInternetConnectionService =
                Preconditions.checkNotNull(
                        netComponent.internetConnectionService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        private NetComponent netComponent;

        private Builder() {}

        /**
         * Throws IllegalStateException when netComponent(...) was never called.
         */
        public DrawerComponent build() {
            if (netComponent == null) {
                throw new IllegalStateException(
                        NetComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDrawerComponent(this);
        }

        public Builder netComponent(NetComponent netComponent) {
            this.netComponent = Preconditions.checkNotNull(netComponent);
            return this;
        }
    }
}
