/*
 * Holds a single string that StringDecoder decodes once, when the companion object first loads.
 */
package unnamed

class Messages {
    companion object {
        @JvmField
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
