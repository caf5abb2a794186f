/*
 * An order's amount and currency code, as PaymentActivity returns them.
 */
package eu.quamera.pia.data.model

data class OrderInfo(val amount: Double, val currency: String)
