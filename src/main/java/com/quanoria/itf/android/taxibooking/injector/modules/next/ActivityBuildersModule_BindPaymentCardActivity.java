/*
 * Registers one child subcomponent performing member injection on a PaymentCardListActivity, with
 * PaymentCardListFragmentsProviderModule layered on the bindings of the installing component.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next;

import com.quanoria.itf.android.taxibooking.injector.PerActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListActivity;
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragmentsProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuildersModule_BindPaymentCardActivity.PaymentCardListActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindPaymentCardActivity {

    /**
     * Scoped bindings exist once per subcomponent build, hence once per injected activity.
     */
    @PerActivity
    @Subcomponent(modules = PaymentCardListFragmentsProviderModule.class)
    public interface PaymentCardListActivitySubcomponent extends AndroidInjector<PaymentCardListActivity> {
        /**
         * The parent builds the subcomponent here after seeding it with the activity.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentCardListActivity> { }
    }
}
