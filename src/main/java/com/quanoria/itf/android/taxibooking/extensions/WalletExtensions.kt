/*
 * Formats a number with the default locale's currency pattern but an empty currency symbol, so
 * 1234.5 under a US locale becomes "1,234.50".
 */
package com.quanoria.itf.android.taxibooking.extensions

import com.quanoria.itf.android.taxibooking.lib.data.model.Wallet

import java.text.DecimalFormat
import java.text.NumberFormat

fun Wallet.Companion.formatAsCurrency(number: Double): String {
    val formatter = NumberFormat.getCurrencyInstance() as DecimalFormat
    val symbols = formatter.decimalFormatSymbols
    symbols.currencySymbol = ""
    // The decimalFormatSymbols getter returns a copy, so the edited symbols only take effect once
    // they are assigned back.
    formatter.decimalFormatSymbols = symbols
    return formatter.format(number)
}
