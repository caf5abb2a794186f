/*
 * Parcelable sort orders for favorites, each carrying a string value, with no lookup.
 */
package no.ixvera.models.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FavoriteSortOrder(val value: String) : Parcelable {
    CUSTOM("custom"),
    ALPHABETICAL("alphabetical");
}
