/*
 * Converts a text-change event into a String copy of the text at the moment of the event.
 */
package unnamed

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent

import io.reactivex.functions.Function

object TextChangeToStringFunction : Function<TextViewTextChangeEvent, String> {

    override fun apply(textViewTextChangeEvent: TextViewTextChangeEvent): String {
        return textViewTextChangeEvent.text().toString()
    }
}
