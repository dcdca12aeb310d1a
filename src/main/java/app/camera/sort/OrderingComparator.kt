/*
 * Implements several unrelated orderings behind one Comparator<Any>, chosen once by the index
 * given at construction. Each call casts both arguments to the type that index expects, so passing
 * any other type throws ClassCastException. Index 0 compares Doubles, 1 ranks CameraX output
 * configs by surface container class, 2 orders Uuids as unsigned 128-bit values, 3 compares
 * colon-prefixed strings, 4 compares config options by id, 5 orders byte arrays by length then
 * content, and 6 orders priority entries. Any index outside 0 to 6 compares Size areas.
 */
package app.camera.sort

import android.media.MediaCodec
import android.util.Size
import androidx.camera.core.Preview
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.internal.compat.workaround.SurfaceSorter
import app.priority.PriorityEntry
import kotlin.math.sign
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

public class OrderingComparator(
    public val index: Int
) : Comparator<Any> {

    // Used by SurfaceSorter: orders output configs by their surface's container class.
    public constructor(sorter: SurfaceSorter) : this(1)

    @OptIn(ExperimentalUuidApi::class)
    override fun compare(first: Any, second: Any): Int {
        when (index) {
            0 -> return (first as Double).compareTo(second as Double)
            // Preview surfaces rank 0, MediaCodec surfaces 2 and all others 1, so previews sort
            // first and encoder surfaces last; e.g. Preview against MediaCodec gives 0 - 2 = -2.
            1 -> return (first as SessionConfig.OutputConfig).run {
                second as SessionConfig.OutputConfig
                val one = if (surface.containerClass == MediaCodec::class.java) 2 else
                    if (surface.containerClass == Preview::class.java) 0 else 1
                val two = if (second.surface.containerClass == MediaCodec::class.java) 2 else
                    if (second.surface.containerClass == Preview::class.java) 0 else 1
                one - two

            }
            2 -> return (first as Uuid).run {
                second as Uuid
                // Unsigned comparison of the most, then the least significant bits.
                toLongs { mostSignificantBits, leastSignificantBits ->
                    second.toLongs { otherMostSignificantBits, otherLeastSignificantBits ->
                        when (mostSignificantBits) {
                            otherMostSignificantBits -> leastSignificantBits.toULong()
                                .compareTo(otherLeastSignificantBits.toULong())

                            else -> mostSignificantBits.toULong()
                                .compareTo(otherMostSignificantBits.toULong())
                        }
                    }
                }
            }
            3 -> return (first as String).run {
                second as String
                val member1 = split(":").toTypedArray()
                val member2 = second.split(":").toTypedArray()
                // Only the integer before the first colon is compared, so "10:x" sorts after "9:y"
                // (10 - 9 = 1) although it would sort first as text.
                member1[0].toInt() - member2[0].toInt()
            }
            4 -> return (first as Config.Option<*>).run {
                second as Config.Option<*>
                id.compareTo(second.id)
            }
            5 -> return (first as ByteArray).run {
                second as ByteArray
                // Put shorter byte arrays first.
                if (size != second.size) {
                    size - second.size
                } else {
                    // For the same length byte arrays, put the array which has a smaller element in a smaller index first.
                    for (i in indices) {
                        if (this[i] != second[i]) {
                            // Bytes are signed, so 0x80 (-128) sorts before 0x01.
                            return this[i] - second[i]
                        }
                    }

                    // Reached only when every byte matches; the lengths are already equal here, so
                    // this yields 0.
                    this.size - second.size
                }
            }
            6 -> return (first as PriorityEntry).run {
                second as PriorityEntry
                // Lower priority sorts first; on equal priority the operands are swapped, so the
                // higher rank comes first.
                when {
                    priority < second.priority -> -1
                    priority > second.priority -> 1
                    else -> second.rank.compareTo(rank)
                }
            }

            else -> return (first as Size).run {
                // Areas are multiplied as Long so large sizes cannot overflow Int, and sign
                // reduces the difference to -1, 0 or 1.
                second as Size
                (width.toLong() * height - second.width.toLong() * second.height).sign
            }
        }

    }
}
