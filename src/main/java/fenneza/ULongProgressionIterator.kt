package fenneza

/**
 * An iterator over a progression of values of type `ULong`.
 * @property step the number by which the value is incremented on each step.
 */
class ULongProgressionIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement = last
    /**
     * The sign of step decides direction. Reversed bounds mean the iterator starts exhausted.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * A negative step wraps, so -1L becomes 2^64-1, and adding it subtracts 1 modulo 2^64.
     */
    private val step = step.toULong()
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw java.util.NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
