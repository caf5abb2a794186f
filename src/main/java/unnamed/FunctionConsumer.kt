/*
 * Adapts a Kotlin function to an RxJava Consumer and discards its return value.
 */
package unnamed

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val function: Function1<T, Any?>) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
