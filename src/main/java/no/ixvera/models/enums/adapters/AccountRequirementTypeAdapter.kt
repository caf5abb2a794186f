/*
 * Moshi adapter between AccountRequirementType and its JSON string form: reading is delegated to
 * AccountRequirementType.from, and writing emits the constant's type string.
 */
package no.ixvera.models.enums.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import no.ixvera.models.enums.AccountRequirementType

@Suppress("UNUSED")
class AccountRequirementTypeAdapter {

    @FromJson
    fun fromJson(type: String): AccountRequirementType {
            return AccountRequirementType.from(type)
    }

    @ToJson
    fun toJson(accountRequirementType: AccountRequirementType): String {
        return accountRequirementType.type
    }
}
