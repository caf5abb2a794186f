/*
 * Converts PriceCalculationResponse to and from JSON by matching 17 keys to the constructor's 17
 * parameters. Reading loops over the object, and the number returned by reader.M(options) picks
 * which local to fill through the field-held adapter for that type, while -1 stores nothing.
 * Required keys fail at once on an explicit null, and after the loop if they never appeared. The
 * bit mask mask0 records which of the four defaulted fields arrived, and chooses between a direct
 * constructor call and a reflected constructor that applies defaults. Writing visits every
 * property in a fixed order under its JSON key.
 */
package no.ixvera.models.data

import java.lang.reflect.Constructor
import java.time.ZonedDateTime

import no.ixvera.models.enums.PriceCalculationType

import unnamed.Fr0
import unnamed.L41
import unnamed.f10
import unnamed.hM
import unnamed.hr0
import unnamed.mM0
import unnamed.qr0
import unnamed.tr0
import unnamed.uK1

/**
 * Holds one adapter per distinct property type, built from the moshi parameter once when the
 * adapter is created, with several shared by fields of the same type.
 */
class PriceCalculationResponseJsonAdapter(
    moshi: mM0
) : hr0<PriceCalculationResponse>() {
    @Volatile
    private var constructorRef: Constructor<PriceCalculationResponse>? = null

    /**
     * Order matters: each name's position is both its branch number in fromJson and its bit in
     * mask0, so totalPrice is 0 and additionalCharges is 16. Inserting a name shifts both.
     */
    private val options: qr0 = qr0.a("totalPrice", "discountedTotalPrice",
        "priceToken", "estimatedTripDurationSeconds", "totalDistanceMeter",
        "expirationDate", "message", "markUp", "priceMargin", "calculatedPriceMargin",
        "minimumPrice", "decimalRounding", "isPriceDialogRequired", "routePoints",
        "priceType", "priceRates", "additionalCharges")

    /**
     * Primitive double adapter for the required totalPrice; fromJson turns a null result into an
     * error.
     */
    private val doubleAdapter: hr0<Any?> = moshi.c(Double::class.javaPrimitiveType!!, f10.a,
        "totalPrice")

    /**
     * Boxed Double adapter shared by discountedTotalPrice, markUp, priceMargin,
     * calculatedPriceMargin, minimumPrice and decimalRounding, which all keep null.
     */
    private val nullableDoubleAdapter: hr0<Any?> = moshi.c(Double::class.javaObjectType, f10.a,
        "discountedTotalPrice")

    /**
     * Same String type as nullableStringAdapter; only fromJson's null check on priceToken tells
     * the two apart.
     */
    private val stringAdapter: hr0<Any?> = moshi.c(String::class.java, f10.a,
        "priceToken")

    /**
     * Shared by estimatedTripDurationSeconds and totalDistanceMeter, both optional.
     */
    private val nullableIntAdapter: hr0<Any?> = moshi.c(Int::class.javaObjectType, f10.a,
        "estimatedTripDurationSeconds")

    private val zonedDateTimeAdapter: hr0<Any?> = moshi.c(ZonedDateTime::class.java, f10.a,
        "expirationDate")

    private val nullableStringAdapter: hr0<Any?> = moshi.c(String::class.java, f10.a,
        "message")

    private val booleanAdapter: hr0<Any?> = moshi.c(Boolean::class.javaPrimitiveType!!, f10.a,
        "isPriceDialogRequired")

    private val listOfRoutePointAdapter: hr0<Any?> = moshi.c(L41.z(List::class.java,
        RoutePoint::class.java), f10.a, "routePoints")

    private val priceCalculationTypeAdapter: hr0<Any?> = moshi.c(PriceCalculationType::class.java, f10.a,
        "priceType")

    private val listOfPriceRateAdapter: hr0<Any?> = moshi.c(L41.z(List::class.java, PriceRate::class.java), f10.a,
        "priceRates")

    private val listOfAdditionalChargesAdapter: hr0<Any?> = moshi.c(L41.z(List::class.java, AdditionalCharges::class.java), f10.a,
        "additionalCharges")

    override fun toString(): String = hM.g(46, "GeneratedJsonAdapter(PriceCalculationResponse)")

    override fun fromJson(reader: tr0): PriceCalculationResponse? {
        // Starts with all 32 bits set. Reading isPriceDialogRequired, routePoints, priceRates or
        // additionalCharges clears bit 12, 13, 15 or 16, which are their positions in options, so
        // any bits left set mark which of them never appeared.
        var mask0 = -1
        reader.e()

        var totalPrice: Double? = null
        var discountedTotalPrice: Double? = null
        var priceToken: String? = null
        var estimatedTripDurationSeconds: Int? = null
        var totalDistanceMeter: Int? = null
        var expirationDate: ZonedDateTime? = null
        var message: String? = null
        var markUp: Double? = null
        var priceMargin: Double? = null
        var calculatedPriceMargin: Double? = null
        var minimumPrice: Double? = null
        var decimalRounding: Double? = null
        // Starts as false rather than null so that, when the key is absent, newInstance still gets
        // a value for the primitive boolean parameter, which cannot take null.
        var isPriceDialogRequired: Boolean? = false
        var routePoints: List<RoutePoint>? = null
        var priceType: PriceCalculationType? = null
        var priceRates: List<PriceRate>? = null
        var additionalCharges: List<AdditionalCharges>? = null

        while (reader.y()) {
            when (reader.M(options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }
                0 -> {
                    // Required: a JSON null for totalPrice throws here instead of waiting for the
                    // check after the loop.
                    totalPrice = doubleAdapter.fromJson(reader) as Double?
                    if (totalPrice == null) {
                        throw uK1.m("totalPrice", "totalPrice", reader)
                    }
                }
                1 -> {
                    // Optional fields store whatever comes back, null included, and touch no mask
                    // bit.
                    discountedTotalPrice = nullableDoubleAdapter.fromJson(reader) as Double?
                }
                2 -> {
                    priceToken = stringAdapter.fromJson(reader) as String?
                    if (priceToken == null) {
                        throw uK1.m("priceToken", "priceToken", reader)
                    }
                }
                3 -> {
                    estimatedTripDurationSeconds = nullableIntAdapter.fromJson(reader) as Int?
                }
                4 -> {
                    totalDistanceMeter = nullableIntAdapter.fromJson(reader) as Int?
                }
                5 -> {
                    expirationDate = zonedDateTimeAdapter.fromJson(reader) as ZonedDateTime?
                    if (expirationDate == null) {
                        throw uK1.m("expirationDate", "expirationDate", reader)
                    }
                }
                6 -> {
                    message = nullableStringAdapter.fromJson(reader) as String?
                }
                7 -> {
                    markUp = nullableDoubleAdapter.fromJson(reader) as Double?
                }
                8 -> {
                    priceMargin = nullableDoubleAdapter.fromJson(reader) as Double?
                }
                9 -> {
                    calculatedPriceMargin = nullableDoubleAdapter.fromJson(reader) as Double?
                }
                10 -> {
                    minimumPrice = nullableDoubleAdapter.fromJson(reader) as Double?
                }
                11 -> {
                    decimalRounding = nullableDoubleAdapter.fromJson(reader) as Double?
                }
                12 -> {
                    isPriceDialogRequired = booleanAdapter.fromJson(reader) as Boolean?
                    if (isPriceDialogRequired == null) {
                        throw uK1.m("isPriceDialogRequired", "isPriceDialogRequired", reader)
                    }
                    // Marks the field as present; for example, -1 and not 0x1000 gives 0xFFFFEFFF.
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    routePoints = listOfRoutePointAdapter.fromJson(reader) as List<RoutePoint>?
                    if (routePoints == null) {
                        throw uK1.m("routePoints", "routePoints", reader)
                    }
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    // Required but with no mask bit, because it has no default. If the key is
                    // absent, the checks after the loop catch it on both paths.
                    priceType = priceCalculationTypeAdapter.fromJson(reader) as PriceCalculationType?
                    if (priceType == null) {
                        throw uK1.m("priceType", "priceType", reader)
                    }
                }
                15 -> {
                    priceRates = listOfPriceRateAdapter.fromJson(reader) as List<PriceRate>?
                    if (priceRates == null) {
                        throw uK1.m("priceRates", "priceRates", reader)
                    }
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    additionalCharges = listOfAdditionalChargesAdapter.fromJson(reader) as List<AdditionalCharges>?
                    if (additionalCharges == null) {
                        throw uK1.m("additionalCharges", "additionalCharges", reader)
                    }
                    mask0 = mask0 and 0x10000.inv()
                }
            }
        }
        reader.j()

        // 0xfffe4fff is -1 with 0x1000, 0x2000, 0x8000 and 0x10000 cleared, so this branch runs
        // only when all four defaulted fields were read. Any other pattern needs the constructor
        // that fills in defaults.
        if (mask0 == 0xfffe4fff.toInt()) {
            // These catch required keys that never appeared, whereas the checks inside the loop
            // catch explicit nulls.
            if (totalPrice == null) {
                throw uK1.g("totalPrice", "totalPrice", reader)
            }
            if (priceToken == null) {
                throw uK1.g("priceToken", "priceToken", reader)
            }
            if (expirationDate == null) {
                throw uK1.g("expirationDate", "expirationDate", reader)
            }
            if (priceType == null) {
                throw uK1.g("priceType", "priceType", reader)
            }
            // The four !! cannot fail here, because the mask equality proves that each of those
            // locals was assigned a non-null value.
            return PriceCalculationResponse(
                totalPrice, discountedTotalPrice, priceToken, estimatedTripDurationSeconds,
                totalDistanceMeter, expirationDate, message, markUp, priceMargin,
                calculatedPriceMargin, minimumPrice, decimalRounding, isPriceDialogRequired!!,
                routePoints!!, priceType, priceRates!!, additionalCharges!!)
        } else {
            // Reached when at least one of the four defaulted keys was missing. The constructor is
            // fetched before the required checks below, so a response missing totalPrice still
            // triggers the lookup on first use.
            val constructorRef = this.constructorRef ?: run {
                // Besides the 17 property types, this signature ends with an Int parameter and a
                // uK1.c-typed one, which newInstance fills with mask0 and null.
                val newConstructor = PriceCalculationResponse::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType, Double::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    ZonedDateTime::class.java, String::class.java, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Boolean::class.javaPrimitiveType, List::class.java,
                    PriceCalculationType::class.java, List::class.java, List::class.java,
                    Integer.TYPE, uK1.c
                ).also {
                    this.constructorRef = it
                }
                newConstructor
            }
            if (totalPrice == null) {
                throw uK1.g("totalPrice", "totalPrice", reader)
            }
            if (priceToken == null) {
                throw uK1.g("priceToken", "priceToken", reader)
            }
            if (expirationDate == null) {
                throw uK1.g("expirationDate", "expirationDate", reader)
            }
            if (priceType == null) {
                throw uK1.g("priceType", "priceType", reader)
            }
            // Example: a response with only totalPrice, priceToken, expirationDate, priceType,
            // priceRates and additionalCharges gives mask0 = 0xFFFE7FFF. Bits 12 and 13 stay set,
            // so isPriceDialogRequired and routePoints take their declared defaults in place of
            // the false and null passed here.
            return constructorRef.newInstance(
                totalPrice, discountedTotalPrice, priceToken, estimatedTripDurationSeconds,
                totalDistanceMeter, expirationDate, message, markUp, priceMargin,
                calculatedPriceMargin, minimumPrice, decimalRounding, isPriceDialogRequired,
                routePoints, priceType, priceRates, additionalCharges, mask0, null)
        }
    }

    /**
     * Rejects a null value instead of writing JSON null, then writes all 17 keys in options order,
     * passing nullable properties to their adapters unchanged.
     */
    override fun toJson(writer: Fr0, value_: PriceCalculationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.A("totalPrice")
        doubleAdapter.toJson(writer, value_.totalPrice)
        writer.A("discountedTotalPrice")
        nullableDoubleAdapter.toJson(writer, value_.discountedTotalPrice)
        writer.A("priceToken")
        stringAdapter.toJson(writer, value_.priceToken)
        writer.A("estimatedTripDurationSeconds")
        nullableIntAdapter.toJson(writer, value_.estimatedTripDurationSeconds)
        writer.A("totalDistanceMeter")
        nullableIntAdapter.toJson(writer, value_.totalDistanceMeter)
        writer.A("expirationDate")
        zonedDateTimeAdapter.toJson(writer, value_.expirationDate)
        writer.A("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.A("markUp")
        // The JSON key is markUp, while the property read is markup.
        nullableDoubleAdapter.toJson(writer, value_.markup)
        writer.A("priceMargin")
        nullableDoubleAdapter.toJson(writer, value_.priceMargin)
        writer.A("calculatedPriceMargin")
        nullableDoubleAdapter.toJson(writer, value_.calculatedPriceMargin)
        writer.A("minimumPrice")
        nullableDoubleAdapter.toJson(writer, value_.minimumPrice)
        writer.A("decimalRounding")
        nullableDoubleAdapter.toJson(writer, value_.decimalRounding)
        writer.A("isPriceDialogRequired")
        booleanAdapter.toJson(writer, value_.isPriceDialogRequired)
        writer.A("routePoints")
        listOfRoutePointAdapter.toJson(writer, value_.routePoints)
        writer.A("priceType")
        priceCalculationTypeAdapter.toJson(writer, value_.priceType)
        writer.A("priceRates")
        listOfPriceRateAdapter.toJson(writer, value_.priceRates)
        writer.A("additionalCharges")
        listOfAdditionalChargesAdapter.toJson(writer, value_.additionalCharges)
        writer.n()
    }
}
