/*
 * Declares free-text address search, either with an optional provider and airport code or limited
 * to one required provider. Both forms give a Result-wrapped LocationSearchHolder.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository

import com.quanoria.itf.android.taxibooking.lib.data.model.LocationSearchHolder
import com.quanoria.itf.android.taxibooking.lib.data.model.Result

import io.reactivex.Single

interface AddressRepository {
    fun searchForAddresses(text: String, providerId: String?, airportCode: String?): Single<Result<LocationSearchHolder>>

    fun searchForProviderAddresses(text: String, providerId: String): Single<Result<LocationSearchHolder>>
}
