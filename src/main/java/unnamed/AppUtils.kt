/*
 * Collects small stateless one-line helpers. They cover string building by concatenation or
 * StringBuilder, Rx subscription and Result wrapping, reflection-based toString and class-name
 * text, Gson serialization, map and array utilities, and analytics, logging and Bundle shortcuts.
 * Helpers that take a caller's StringBuilder append into it, so that builder still holds the
 * appended text after the call returns.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.util.SparseArray
import com.quanoria.itf.android.taxibooking.lib.data.rx.ResultSingleTransformer
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import com.quanoria.itf.android.taxibooking.util.analytics.GAEvent
import com.quanoria.itf.android.taxibooking.util.analytics.toEvent
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import retrofit2.Response
import java.io.IOException
import java.io.Writer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

object AppUtils {
    /**
     * The Disposable is added to registry, so clearing or disposing the CompositeDisposable later
     * ends this subscription; items go to next and errors to previous.
     */
    fun<T> subscribeInto(current: Observable<T>, next: Consumer<in T>, previous: Consumer<in Throwable>, type: String, registry: CompositeDisposable) {
        registry.add(current.subscribe(next, previous))
    }

    /**
     * Computes (current - start) * end + precision; for example current 3, start 1, end 2 and
     * precision 0.5 gives 2 * 2 + 0.5 = 4.5.
     */
    fun lerp(current: Float, start: Float, end: Float, precision: Float) = (current - start) * end + precision

    /**
     * A null current becomes the four-character text null, so null with value 1 gives 5.
     */
    fun stringLengthPlus(current: Any?, value: Int) = current.toString().length + value

    fun hashMix(value1: Any, current: Int, value2: Int) = (value1.hashCode() + current) * value2

    /**
     * Stores pair.second under key, replacing any earlier value, and returns count + location.
     */
    fun putPairValue(pair: Pair<*, *>, current: MutableMap<Any?, Any?>, key: Any?, count: Int, location: Int): Int {
        current.put(key, pair.second)
        return count + location
    }

    /**
     * The Parcel is recycled right after the binder is read, so the caller must not read from
     * buffer afterwards.
     */
    fun readObjectWrapper(buffer: Parcel) = IObjectWrapper.Stub.asInterface(buffer.readStrongBinder()).apply { buffer.recycle() }

    /**
     * Turns a stream of Retrofit responses into a stream of Result values through
     * ResultSingleTransformer.
     */
    fun<T> composeResult(current: Single<Response<T>>, type: String): Single<Result<T>> = current.compose(ResultSingleTransformer())

    /**
     * offset must lie inside data, or the index lookup throws before body runs.
     */
    fun applyToChar(data: CharSequence, offset: Int, body: (Char) -> Any?) = body(data[offset])

    /**
     * capacity only presizes the builder; for example 16, id and 7 returns id7.
     */
    fun buildStringWithInt(capacity: Int, value: String, location: Int) = StringBuilder(capacity).append(value).append(location).toString()

    fun buildStringWithInts(capacity: Int, value: String, location: Int, type: String, array: Int) = StringBuilder(capacity).append(value).append(location).append(type).append(array).toString()

    fun buildStringTwo(capacity: Int, value: String, Type: String) = StringBuilder(capacity).append(value).append(Type).toString()

    fun buildStringThree(capacity: Int, value: String, value1: String, value2: String) = StringBuilder(capacity).append(value).append(value1).append(value2).toString()


    @JvmStatic
    fun appendCanonicalName(cls: Class<*>, builder: StringBuilder, separator: String) = builder.append(cls.canonicalName).append(separator).toString()

    /**
     * The simple name is written twice; for example class Foo with separator . and second () gives
     * Foo.Foo().
     */
    fun appendSimpleNames(cls: Class<*>, builder: StringBuilder, separator: String, second: String) = builder.append(cls.simpleName).append(separator).append(cls.simpleName).append(second).toString()

    @JvmStatic
    fun toJson2(value: Any?) = Gson().toJson(value)

    /**
     * The class's simple name followed by its declared fields, e.g. Rating{stars=5, comment=null}.
     */
    @JvmStatic
    fun toStringBuilder(value: Any): String = value.javaClass.declaredFields
            .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && !it.isSynthetic }
            .joinToString(", ", value.javaClass.simpleName + "{", "}") { it.isAccessible = true; it.name + "=" + it.get(value) }

    /**
     * Returns the builder rather than a String so callers can keep appending; a null value is
     * appended as null.
     */
    @JvmStatic
    fun newBuilder(prefix: String, value: Any?, suffix: String) = StringBuilder().append(prefix).append(value).append(suffix)

    /**
     * Appends Class.toString, which carries a class or interface prefix, as in class
     * java.lang.String.
     */
    fun appendClassName(value: Any, builder: StringBuilder) = builder.append(value.javaClass).toString()

    fun concatStringInt(value1: String, container: Int) = StringBuilder(value1).append(container).toString()

    @JvmStatic
    fun concatStringIntSuffix(value1: String, container: Int, value2: String) = StringBuilder(value1).append(container).append(value2).toString()

    fun concatStringLong(value1: String, container: Long) =  value1 + container

    fun concatStringObject(value1: String, container: Any?) = value1 + container

    fun concatStringObjectSuffix(value1: String, container: Any?, value2: String) = value1 + container + value2

    @JvmStatic
    fun concatStrings(value1: String,value2: String) = value1 + value2

    @JvmStatic
    fun concatStringsThree(value1: String, value2: String, value3: String) = value1 + value2 + value3

    fun appendIntAndString(builder: StringBuilder, pathIndex: Int, value1: String) = builder.append(pathIndex).append(value1).toString()

    fun appendObjectAndChar(builder: StringBuilder, pathIndex: Any?, value1: Char) = builder.append(pathIndex).append(value1).toString()

    fun appendObjectAndString(builder: StringBuilder, pathIndex: Any?, value1: String) = builder.append(pathIndex).append(value1).toString()

    fun appendTwoStrings(builder: StringBuilder, pathIndex: String,value1: String) = builder.append(pathIndex).append(value1).toString()

    fun newBuilderOfChar(value: Char) = StringBuilder().append(value)

    @JvmStatic
    fun newBuilderOfString(value: String) = StringBuilder().append(value)

    fun putNewList(current: MutableMap<Any?, Any?>, key: Any?) = ArrayList<Any?>().apply { current.put(key, this) }

    /**
     * Copies index - offset - value1 elements from value2 at value3 into value4 at value5; for
     * example index 10, offset 2 and value1 3 copy 5 elements, while a negative length or an
     * out-of-range position throws.
     */
    fun copyArrayRange(index: Int, offset: Int, value1: Int, value2: Any, value3: Int, value4: Any, value5: Int) = System.arraycopy(value2, value3, value4, value5, index - offset - value1)


    @Throws(IOException::class)
    fun writeConcatenated(box: String, value: String, writer: Writer) = writer.write(box + value)

    fun trackGaEvent(current: String, location: String, Type: String, source: Long?, data: Analytics) {
        // Wraps the four values in a GAEvent, converts it with toEvent and passes the result to
        // the analytics tracker.
        data.trackEvent(GAEvent(current, location, Type, source).toEvent())
    }


    /**
     * Reads one boolean bit field out of the packed flags integer value.
     */
    fun getBooleanFlag(current: Flags.BooleanFlagField, value: Int, body: String): Boolean = current.get(value)

    /**
     * Appends the Kotlin class's text form instead of the Java Class text used by appendClassName.
     */
    fun appendKotlinClassName(value: Any, builder: StringBuilder) = builder.append(Reflection.getOrCreateKotlinClass(value.javaClass)).toString()

    fun concatStringIntPair(value1: String, container: Int) = value1 + container

    fun newBuilderWithIntAndString(pathIndex: String,value1: Int, path: String) = StringBuilder().append(pathIndex).append(value1).append(path)

    fun newBuilderWithObjectAndString(pathIndex: String, value1: Any?, current: String) = StringBuilder().append(pathIndex).append(value1).append(current)

    fun newBuilderWithStrings(value1: String,current: String) = StringBuilder().append(value1).append(current)

    @JvmStatic
    fun bundleOfString(key: String, value: String) = Bundle().apply {
        putString(key, value)
    }

    fun logVerbose(current: String, Type: Any?, Path: String) {
        // Logs at verbose level, with Path as the tag and current followed by Type as the message.
        Log.v(Path, current + Type)
    }


}
