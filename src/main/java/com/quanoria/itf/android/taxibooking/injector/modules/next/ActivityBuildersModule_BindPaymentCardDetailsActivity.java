/*
 * Declares a module whose child subcomponent injects a PaymentCardDetailsActivity, using
 * PaymentCardDetailsFragmentsProviderModule in addition to everything the parent component binds.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.injector.PerActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsFragmentsProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuildersModule_BindPaymentCardDetailsActivity.PaymentCardDetailsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindPaymentCardDetailsActivity {

    /**
     * Each subcomponent instance keeps its own PerActivity-scoped objects, so separate activities
     * get separate ones.
     */
    @PerActivity
    @Subcomponent(modules = PaymentCardDetailsFragmentsProviderModule.class)
    public interface PaymentCardDetailsActivitySubcomponent extends AndroidInjector<PaymentCardDetailsActivity> {
        /**
         * Seed this builder with the activity and call build to get the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentCardDetailsActivity> { }
    }
}
