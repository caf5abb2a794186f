/*
 * Converts PriceRate to and from JSON, mapping the keys rateName, timeOnRate and distanceOnRate
 * onto the properties name, time and distance. Reading fills one local per key through a
 * field-held adapter, then requires name and totalPrice before calling the constructor directly.
 * PriceRate declares no default values, so every parameter is always passed and no mask or
 * reflection is needed. Writing emits the six keys in options order.
 */
package no.ixvera.models.data

import unnamed.Fr0
import unnamed.f10
import unnamed.hM
import unnamed.hr0
import unnamed.mM0
import unnamed.qr0
import unnamed.tr0
import unnamed.uK1

class PriceRateJsonAdapter(
    moshi: mM0
) : hr0<PriceRate>() {
    /**
     * Each key's position is its branch number in fromJson, from 0 for rateName to 5 for
     * totalPrice.
     */
    private val options: qr0 = qr0.a("rateName", "timeOnRate", "distanceOnRate",
        "priceForTime", "priceForDistance", "totalPrice")

    private val stringAdapter: hr0<Any?> = moshi.c(String::class.java, f10.a,
        "name")

    /**
     * Same String type as stringAdapter; only fromJson's null handling separates them, since time
     * and distance keep null.
     */
    private val nullableStringAdapter: hr0<Any?> = moshi.c(String::class.java, f10.a,
        "time")

    private val nullableDoubleAdapter: hr0<Any?> = moshi.c(Double::class.javaObjectType, f10.a,
        "priceForTime")

    /**
     * Primitive double adapter for totalPrice, the only required number.
     */
    private val doubleAdapter: hr0<Any?> = moshi.c(Double::class.javaPrimitiveType!!, f10.a,
        "totalPrice")

    override fun toString(): String = hM.g(31, "GeneratedJsonAdapter(PriceRate)")

    override fun fromJson(reader: tr0): PriceRate? {
        reader.e()

        var name: String? = null
        var time: String? = null
        var distance: String? = null
        var priceForTime: Double? = null
        var priceForDistance: Double? = null
        var totalPrice: Double? = null

        while (reader.y()) {
            when (reader.M(options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }
                0 -> {
                    // An explicit null fails here, naming both the property and the JSON key:
                    // {"rateName": null} is rejected, while a missing rateName is caught after the
                    // loop.
                    name = stringAdapter.fromJson(reader) as String?
                    if (name == null) {
                        throw uK1.m("name", "rateName", reader)
                    }
                }
                1 -> {
                    time = nullableStringAdapter.fromJson(reader) as String?
                }
                2 -> {
                    distance = nullableStringAdapter.fromJson(reader) as String?
                }
                3 -> {
                    priceForTime = nullableDoubleAdapter.fromJson(reader) as Double?
                }
                4 -> {
                    priceForDistance = nullableDoubleAdapter.fromJson(reader) as Double?
                }
                5 -> {
                    totalPrice = doubleAdapter.fromJson(reader) as Double?
                    if (totalPrice == null) {
                        throw uK1.m("totalPrice", "totalPrice", reader)
                    }
                }
            }
        }
        reader.j()

        // Keys never seen leave their locals null, and only name and totalPrice are required. So
        // {"rateName":"Day","totalPrice":120.0} builds a rate with the four optional values null.
        if (name == null) {
            throw uK1.g("name", "rateName", reader)
        }
        if (totalPrice == null) {
            throw uK1.g("totalPrice", "totalPrice", reader)
        }

        return PriceRate(name, time, distance, priceForTime, priceForDistance, totalPrice)
    }

    /**
     * A null value throws instead of being written. Otherwise all six keys are written, and the
     * optional ones pass through the nullable adapters even when null.
     */
    override fun toJson(writer: Fr0, value_: PriceRate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.A("rateName")
        stringAdapter.toJson(writer, value_.name)
        writer.A("timeOnRate")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.A("distanceOnRate")
        nullableStringAdapter.toJson(writer, value_.distance)
        writer.A("priceForTime")
        nullableDoubleAdapter.toJson(writer, value_.priceForTime)
        writer.A("priceForDistance")
        nullableDoubleAdapter.toJson(writer, value_.priceForDistance)
        writer.A("totalPrice")
        doubleAdapter.toJson(writer, value_.totalPrice)
        writer.n()
    }
}
