/*
 * Exposes one shared prefix value, computed once by StringDecoder.decode on first access.
 */
package unnamed

object ConstantsHolder {
    val prefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
