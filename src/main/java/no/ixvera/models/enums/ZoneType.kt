/*
 * Zone kinds with integer values; the enum has no lookup from a value.
 */
package no.ixvera.models.enums

enum class ZoneType(val value: Int) {
    BLOCKED(0),
    WARNING(1),
    UNAVAILABLE(2),
    ALERT_MESSAGE(3)
}
