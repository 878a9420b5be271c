/*
 * Exposes four strings as static fields. StringDecoder decodes each one once, in declaration
 * order, when the object first loads.
 */
package unnamed

object TextResources {
     @JvmField
     val textA = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

     @JvmField
     val textB = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

     @JvmField
     val textC = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

     @JvmField
     val textD = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
}
