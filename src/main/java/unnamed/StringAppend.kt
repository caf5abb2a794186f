/*
 * Extension helpers that append several values to an Appendable or StringBuilder in argument order
 * and return the receiver so calls can be chained. appendElement chooses how a single element is
 * written.
 */
package unnamed

fun <T : Appendable> T.append(vararg sequences: CharSequence): T {
    for (sequence in sequences) {
        append(sequence)
    }
    return this
}

fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        // A null element goes to the CharSequence overload, and Appendable writes it as the text
        // "null".
        element == null || element is CharSequence -> append(element as CharSequence?)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

fun StringBuilder.append(vararg strings: String): StringBuilder {
    for (string in strings) {
        append(string)
    }
    return this
}

/**
 * StringBuilder.append(Object) writes each entry through String.valueOf, so null entries also
 * appear as "null".
 */
fun StringBuilder.append(vararg objects: Any?): StringBuilder {
    for (obj in objects) {
        append(obj)
    }
    return this
}
