/*
 * Appends each string it is called with to the shared list, in call order.
 */
package unnamed

class StringCollector(private val list: ArrayList<String>) : Function1<String, Unit> {
    override fun invoke(t: String) {
        list.add(t)
    }
}
