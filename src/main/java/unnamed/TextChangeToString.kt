/*
 * RxJava mapper that converts a text view change event into the String form of its text.
 */
package unnamed

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import io.reactivex.functions.Function

object TextChangeToString : Function<TextViewTextChangeEvent, String> {
    override fun apply(tvtce: TextViewTextChangeEvent): String {
        return tvtce.text().toString()
    }
}
