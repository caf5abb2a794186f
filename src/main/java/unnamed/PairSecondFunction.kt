package unnamed

import io.reactivex.functions.Function

// Maps a Pair to its second element
object PairSecondFunction : Function<Pair<*, *>, Any?> {
    /**
     * A null second element passes through as null.
     */
    override fun apply(pair: Pair<*, *>): Any? {
        return pair.second
    }
}
