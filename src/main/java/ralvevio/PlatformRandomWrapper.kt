package ralvevio

import java.io.Serializable
import kotlin.random.AbstractPlatformRandom

/**
 * A [kotlin.random.Random] backed by the given [java.util.Random].
 */
internal class PlatformRandomWrapper(override val impl: java.util.Random) : AbstractPlatformRandom(), Serializable
