/*
 * Holds one separator string computed once by StringDecoder.decode.
 */
package unnamed

class SeparatorConstants {
    companion object {
        val separator = StringDecoder.decode(
            byteArrayOf(
            ),
            byteArrayOf(
            )
        )
    }
}
