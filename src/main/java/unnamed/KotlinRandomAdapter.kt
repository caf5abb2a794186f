/*
 * Lets a kotlin.random.Random serve where a java.util.Random is expected by forwarding each
 * overridden generation call, with next(bits) going to nextBits, to the wrapped generator.
 */
package unnamed

class KotlinRandomAdapter(val impl: kotlin.random.Random) : java.util.Random() {

    // set by the first call, which comes from the java.util.Random constructor
    var seedSet = false

    override fun nextBoolean(): Boolean = impl.nextBoolean()

    override fun nextBytes(bytes: ByteArray) {
        this.impl.nextBytes(bytes)
    }

    override fun nextDouble(): Double = impl.nextDouble()

    override fun nextFloat(): Float = impl.nextFloat()

    override fun nextInt(): Int = impl.nextInt()

    override fun nextInt(n: Int): Int = impl.nextInt(n)

    override fun nextLong(): Long = impl.nextLong()

    public override fun next(v: Int)= impl.nextBits(v)

    /**
     * The seed value is ignored; after the constructor's call, every further setSeed throws.
     */
    override fun setSeed(value: Long) {
        if (seedSet)
            throw UnsupportedOperationException("Setting seed is not supported.")
        seedSet = true
    }
}
