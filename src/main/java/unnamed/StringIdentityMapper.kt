/*
 * Returns its input string unchanged, as a Function1 value.
 */
package unnamed

object StringIdentityMapper : Function1<String, String> {
    override fun invoke(line: String): String {
        return line
    }
}
