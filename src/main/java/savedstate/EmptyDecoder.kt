/*
 * Decodes nothing: any structure read through it ends at once with no elements, and its
 * serializers module holds no contextual serializers.
 */
package savedstate

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

@OptIn(ExperimentalSerializationApi::class)
internal class EmptyDecoder : AbstractDecoder() {

    companion object {
        /**
         * Shared instance; the decoder keeps no state of its own.
         */
        val Instance = EmptyDecoder()
        val serializersModule: SerializersModule = EmptySerializersModule()
    }

    /**
     * Returning DECODE_DONE on the first call means a structure's serializer sees no fields at
     * all.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
        CompositeDecoder.DECODE_DONE

    override val serializersModule: SerializersModule
        get() = EmptyDecoder.serializersModule
}
