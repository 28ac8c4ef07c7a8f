/*
 * Wraps a BufferedReader as an Iterable of lines, reading one line ahead on demand so hasNext and
 * next can be called in any order.
 */
package files

import java.io.BufferedReader

class LineReaderIterable(val reader: BufferedReader) : Iterable<String> {
    override fun iterator(): Iterator<String> {
        // Each iterator draws from the same reader, so a second iterator continues where the first
        // stopped rather than restarting.
        return object : Iterator<String> {
            var nextLine: String? = null
            var done = false
            override fun hasNext(): Boolean {
                if (nextLine == null && !done) {
                    nextLine = reader.readLine()
                    // Once readLine returns null, done stops any further reads, so hasNext keeps
                    // returning false at end of stream.
                    if (nextLine == null) done = true
                }
                return nextLine != null
            }

            override fun next(): String {
                if (!hasNext()) throw NoSuchElementException()
                val out = nextLine
                nextLine = null
                return out!!
            }
        }

    }
}
