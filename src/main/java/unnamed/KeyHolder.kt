/*
 * Holds a single companion-level key string computed once by StringDecoder.decode.
 */
package unnamed

class KeyHolder {
    companion object {
        val key = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }
}
