/*
 * Moshi adapter for ProductRequirement that reads a JSON string via ProductRequirement.from and
 * writes a JSON integer.
 */
package no.ixvera.models.enums.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import no.ixvera.models.data.ProductRequirement

@Suppress("UNUSED")
class ProductRequirementAdapter {

    @FromJson
    fun fromJson(requirement: String): ProductRequirement {
        return ProductRequirement.from(requirement)
    }

    @ToJson
    fun toJson(productRequirement: ProductRequirement): Int {
        // The ordinal depends on declaration order, so reordering or inserting constants changes
        // the integers written.
        return productRequirement.ordinal
    }
}
