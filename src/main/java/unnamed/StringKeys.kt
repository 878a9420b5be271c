/*
 * Groups five key strings, each produced by StringDecoder.decode from its own pair of byte arrays.
 * All five are initialised together when StringKeys is first accessed.
 */
package unnamed

object StringKeys {
    val keyOne = StringDecoder.decode(
        byteArrayOf(

        ),
        byteArrayOf(

        )
    )
    val keyTwo = StringDecoder.decode(
        byteArrayOf(

        ),
        byteArrayOf(

        )
    )
    val keyThree = StringDecoder.decode(
        byteArrayOf(

        ),
        byteArrayOf(
        )
    )
    val keyFour = StringDecoder.decode(
        byteArrayOf(

        ),
        byteArrayOf(

        )
    )
    val keyFive = StringDecoder.decode(
        byteArrayOf(
        ),
        byteArrayOf(
        )
    )
}
