/*
 * Moshi adapter that reads an AddressType from a JSON integer via AddressType.from and writes the
 * constant's type integer back.
 */
package no.ixvera.models.enums.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import no.ixvera.models.enums.AddressType

@Suppress("UNUSED")
class AddressTypeAdapter {

    @FromJson
    fun fromJson(type: Int): AddressType {
        return AddressType.from(type)
    }

    @ToJson
    fun toJson(addressType: AddressType): Int {
        return addressType.type
    }
}
