/*
 * Formats a number as two lowercase hex digits of its low byte: 255 gives "ff", 300 gives "2c".
 */
package device.info

import kotlin.jvm.internal.Lambda

class HexByteFormatter(arity: Int) : Lambda<String>(arity), Function1<Number, String> {
    override fun invoke(value: Number): String {
        return "%02x".format(value.toByte())
    }

    companion object {
        @JvmField
        val instance: HexByteFormatter = HexByteFormatter(1)

    }
}
