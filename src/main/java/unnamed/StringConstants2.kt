/*
 * Holds a file name and a log tag, each computed once by StringDecoder.decode when the companion
 * is first used.
 */
package unnamed

class StringConstants2 {
    companion object {
        val fileName = StringDecoder.decode(
            byteArrayOf(
            ),
            byteArrayOf(
            )
        )
        val logTag = StringDecoder.decode(
            byteArrayOf(
            ),
            byteArrayOf()
        )
    }
}
