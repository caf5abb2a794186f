/*
 * Contract an activity fulfils so airport-taxi screens can read and reset the order being built.
 */
package com.quanoria.itf.android.taxibooking.ui.callbacks;

import com.quanoria.itf.android.taxibooking.model.Order;

public interface OnAirportTaxiOrderChangeListener {

  Order getActiveAirportTaxiOrder();

  void resetActiveAirportTaxiOrderToStep(int step);
}
