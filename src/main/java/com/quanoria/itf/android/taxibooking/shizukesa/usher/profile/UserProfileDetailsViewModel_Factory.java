/*
 * Supplies UserProfileDetailsViewModel instances, which take no constructor arguments.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.profile;

import dagger.internal.Factory;

public final class UserProfileDetailsViewModel_Factory implements Factory<UserProfileDetailsViewModel> {
    /**
     * The factory holds no state, so create always returns this instance. get still builds a new
     * view model on each call.
     */
    public static final UserProfileDetailsViewModel_Factory INSTANCE = new UserProfileDetailsViewModel_Factory();

    public static UserProfileDetailsViewModel_Factory create() {
        return INSTANCE;
    }

    @Override
    public UserProfileDetailsViewModel get() {
        return new UserProfileDetailsViewModel();
    }
}
