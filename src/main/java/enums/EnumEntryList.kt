/*
 * Presents an enum's constants as a read-only list and answers lookups by ordinal instead of
 * scanning.
 */
package enums

import java.io.Serializable
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries

// EnumEntries is sealed in the standard library
@Suppress("SEALED_INHERITOR_IN_DIFFERENT_PACKAGE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE")
class EnumEntryList<E>(private val entries: Array<out E>) : AbstractList<E>(), EnumEntries<E>, Serializable
    where E : Enum<E> {

    override val size: Int get() = entries.size

    // Relies on the array being in ordinal order. An element is counted as absent when its ordinal
    // slot holds a different constant or lies past the end of the array.
    override fun contains(element: E): Boolean = entries.getOrNull(element.ordinal)?.let { it == element } ?: false

    override fun get(index: Int): E {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    // Each constant occurs only once, so its first and last positions are the same.
    override fun lastIndexOf(element: E): Int = indexOf(element)
}
