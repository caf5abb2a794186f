/*
 * Maps a start index to the transform of at most windowSize characters. The end is clamped to the
 * length; for example, length 10, window 4 and index 8 take subSequence(8, 10).
 */
package unnamed

class SubSequenceMapper(
    private val sequence: CharSequence,
    private val transform: (CharSequence) -> Any?,
    private val windowSize: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(sequence.subSequence(index,
            (index + windowSize).let({ endIndex: Int ->
                Math.min(endIndex, sequence.length)
            })))
}
