/*
 * Declares the singleton application graph built from AppModule and NetModule. Its six provision
 * methods are the only objects that dependent components, such as the booking, drawer and
 * location-service ones, can obtain from it. Its inject methods fill fields of the main and drawer
 * activities, six fragments and two dialogs directly.
 */
package com.quanoria.itf.android.taxibooking.injector.components;

import com.quanoria.itf.android.taxibooking.MainActivity;
import com.quanoria.itf.android.taxibooking.data.GoogleMapsService;
import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.database.DatabaseAdapter;
import com.quanoria.itf.android.taxibooking.injector.modules.AppModule;
import com.quanoria.itf.android.taxibooking.injector.modules.NetModule;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.service.rx.InternetConnectionService;
import com.quanoria.itf.android.taxibooking.service.rx.RxBus;
import com.quanoria.itf.android.taxibooking.ui.activity.DrawerActivity;
import com.quanoria.itf.android.taxibooking.ui.dialog.LoyaltySplashscreenDialog;
import com.quanoria.itf.android.taxibooking.ui.dialog.SendingOrderDialogFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.ATAirportsFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.ATFlightSearchFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.ATFlightsFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.ATSummaryFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.AddressSearchFragment;
import com.quanoria.itf.android.taxibooking.ui.fragment.FavoritesFragment;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton ties each binding to one NetComponent instance; keeping a single instance for the
 * whole app is up to whoever builds it.
 */
@Singleton
@Component(modules = {AppModule.class, NetModule.class})
public interface NetComponent {
    //exposed to sub-graphs.
    AppSettings appSettings();

    DatabaseAdapter databaseAdapter();

    InternetConnectionService internetConnectionService();

    RestService restService();

    GoogleMapsService googleMapsService();

    // The bus is read by the booking presenter and the location service through their own
    // components, and by MainActivity directly.
    RxBus rxBus();

    void inject(MainActivity mainActivity);

    // DrawerActivity can also be injected by DrawerComponent, which assigns the same three fields
    // through these provision methods.
    void inject(DrawerActivity drawerActivity);

    void inject(FavoritesFragment favoritesFragment);

    void inject(AddressSearchFragment addressSearchFragment);

    void inject(ATSummaryFragment atSummaryFragment);

    void inject(ATFlightSearchFragment atFlightSearchFragment);

    void inject(ATFlightsFragment atFlightsFragment);

    void inject(ATAirportsFragment atAirportsFragment);

    void inject(SendingOrderDialogFragment sendingOrderDialogFragment);

    void inject(LoyaltySplashscreenDialog loyaltySplashscreenDialog);

}
