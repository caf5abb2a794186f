/*
 * One named rate within a price result: optional time and distance texts and their prices, a
 * required total, and three properties renamed from JSON keys.
 */
package no.ixvera.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import unnamed.er0
import unnamed.ir0

@Parcelize
@ir0(generateAdapter = true)
data class PriceRate(
    @er0(name = "rateName") val name: String,
    @er0(name = "timeOnRate") val time: String?,
    @er0(name = "distanceOnRate") val distance: String?,
    val priceForTime: Double?,
    val priceForDistance: Double?,
    val totalPrice: Double,
) : Parcelable
