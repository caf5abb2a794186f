package eu.quamera.pia.data.model

/** The merchant's registration transaction and where the terminal redirects when done. */
data class TransactionInfo(val transactionId: String, val redirectUrl: String)
