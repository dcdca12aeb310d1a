/*
 * Exposes a BufferedReader's lines as a lazy sequence; each iterator shares the reader, so lines
 * taken by one are gone for the next.
 */
package app.home.ui

import java.io.BufferedReader

class LineSequence(@JvmField val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = object : Iterator<String> {
        private var nextValue: String? = null
        private var done = false

        // Reads the next line lazily and remembers when the reader is exhausted.
        override fun hasNext(): Boolean {
            if (nextValue == null && !done) {
                nextValue = reader.readLine()
                if (nextValue == null) done = true
            }
            return nextValue != null
        }

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val answer = nextValue
            // Clearing the held line makes the next hasNext read a fresh one.
            nextValue = null
            return answer!!
        }
    }
}
