/*
 * Wraps the identifier of a single card transaction as its only field.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class CardTransaction (val transactionId: String)
