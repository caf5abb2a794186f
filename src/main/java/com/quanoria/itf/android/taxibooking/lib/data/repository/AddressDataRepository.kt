/*
 * Implements address search by handing each TaxiApi search call, with a fixed text label, to
 * AppUtils.composeResult. The Result-wrapped Single it yields goes back to the caller.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository

import com.quanoria.itf.android.taxibooking.lib.data.model.LocationSearchHolder
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi

import io.reactivex.Single

import unnamed.AppUtils

class AddressDataRepository(private val api: TaxiApi) : AddressRepository {
    override fun searchForAddresses(text: String, providerId: String?, airportCode: String?)
        : Single<Result<LocationSearchHolder>> {
        // providerId and airportCode may be null. The API takes providerId before the search text,
        // the reverse of this method's order.
        return AppUtils.composeResult(api.searchForAddresses(providerId, text, airportCode),
            "api.searchForAddresses(p\u2026esultSingleTransformer())")
    }

    override fun searchForProviderAddresses(text: String, providerId: String): Single<Result<LocationSearchHolder>> {
        return AppUtils.composeResult(api.searchForProviderAddresses(providerId, text),
            "api.searchForProviderAdd\u2026esultSingleTransformer())")
    }
}
