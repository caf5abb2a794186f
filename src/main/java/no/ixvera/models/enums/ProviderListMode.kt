/*
 * Lists the two provider list modes, with no stored value or lookup.
 */
package no.ixvera.models.enums

enum class ProviderListMode {
    CONTACT_LIST,
    PREFERRED_LIST,
}
