/*
 * Maps integer cancellation codes to statuses.
 */
package no.ixvera.models.enums

enum class OrderCancellationStatus(val status: Int) {
    NO_CANCELLATION(0),
    IN_PROGRESS(1),
    FINISHED(2);

    companion object {
        /**
         * Has no default: an unmatched code, e.g. 3, returns null, so callers must handle null.
         */
        fun from(status: Int): OrderCancellationStatus? {
            return entries.firstOrNull { value -> value.status == status }
        }
    }
}
