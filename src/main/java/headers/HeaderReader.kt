/*
 * Reads header lines from an Okio source until a blank line, pairing names and values into OkHttp
 * Headers.
 */
package headers

import okio.BufferedSource
import okhttp3.Headers

class HeaderReader(val source: BufferedSource) {
    /**
     * One budget shared by every line, so the cap covers the whole header block.
     */
    var headerLimit = 256 * 1024L

    fun readHeaders(): Headers {
        val result = ArrayList<String>(20)
        while (true) {
            val line = readLine()
            when {
                line.isEmpty() -> break // Done reading headers
                else -> {
                    // Searching from index 1 keeps a leading colon in the name: ":path:x" splits
                    // at index 5 into ":path" and "x".
                    val colonIndex = line.indexOf(':', startIndex = 1)
                    if (colonIndex != -1) {
                        result.add(line.substring(0, colonIndex))
                        result.add(line.substring(colonIndex + 1).trim())
                    } else {
                        // No name separator after the first character: empty name, a leading ':' is dropped
                        result.add("")
                        result.add((if (line[0] == ':') line.substring(1) else line).trim())
                    }
                }
            }
        }
        return Headers.headersOf(*result.toTypedArray())
    }

    fun readLine(): String {
        val line = source.readUtf8LineStrict(headerLimit)
        // Subtracts the character count, which for non-ASCII text is less than the UTF-8 bytes
        // read.
        headerLimit -= line.length
        return line
    }
}
