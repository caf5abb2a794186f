/*
 * Prefixes non-blank input, while blank input becomes the prefix if it is shorter than the prefix
 * and otherwise stays unchanged.
 */
package unnamed

class PrefixedStringMapper(private val prefix: String) : (String) -> String {

    override fun invoke(value: String): String {
        return if (value.isBlank())
            if (value.length < prefix.length) prefix else value
        else
            prefix + value
    }
}
