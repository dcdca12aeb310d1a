/*
 * Presents a Kotlin Random as a java.util.Random by forwarding each generator call to impl, so
 * Java APIs that take java.util.Random draw from the Kotlin generator.
 */
package ralvevio

import kotlin.random.Random

internal class RandomAdapter(val impl: Random) : java.util.Random() {

    var seeded = false

    override fun next(bits: Int): Int = impl.nextBits(bits)
    override fun nextBoolean(): Boolean = impl.nextBoolean()
    override fun nextBytes(bytes: ByteArray) {
        impl.nextBytes(bytes)
    }
    override fun nextDouble(): Double = impl.nextDouble()
    override fun nextFloat(): Float = impl.nextFloat()
    override fun nextInt(): Int = impl.nextInt()
    override fun nextInt(bound: Int): Int = impl.nextInt(bound)
    override fun nextLong(): Long = impl.nextLong()

    // Don't allow setting the seed twice: it can only be done once.
    override fun setSeed(seed: Long) {
        // The first call only raises the flag and leaves impl unseeded; any later call throws.
        if (!seeded) {
            seeded = true
        } else {
            throw UnsupportedOperationException("Setting seed is not supported.")
        }
    }
}
