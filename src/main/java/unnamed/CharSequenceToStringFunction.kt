/*
 * Converts any char sequence to a String through its toString.
 */
package unnamed

internal object CharSequenceToStringFunction : (CharSequence) -> String {
    override fun invoke(chars: CharSequence): String = chars.toString()
}
