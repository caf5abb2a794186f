/*
 * Lists the kinds of address search, with no stored value or lookup.
 */
package no.ixvera.models.enums

enum class AddressSearchType {
    PICK_UP,
    DESTINATION,
    WAYPOINT,
    WAYPOINT_EDIT
}
