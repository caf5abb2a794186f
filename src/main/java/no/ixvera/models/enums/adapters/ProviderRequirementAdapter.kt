/*
 * Moshi adapter that reads a ProviderRequirement from a JSON integer via ProviderRequirement.from
 * and writes the constant's requirementId integer back.
 */
package no.ixvera.models.enums.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import no.ixvera.models.enums.ProviderRequirement

@Suppress("UNUSED")
class ProviderRequirementAdapter {

    @FromJson
    fun fromJson(requirementId: Int): ProviderRequirement {
        return ProviderRequirement.from(requirementId)
    }

    @ToJson
    fun toJson(providerRequirement: ProviderRequirement): Int {
        return providerRequirement.requirementId
    }
}
