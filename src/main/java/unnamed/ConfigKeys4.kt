/*
 * Holds two string constants, decoded once when the class loads and exposed as static Java fields.
 */
package unnamed

class ConfigKeys4 {

    companion object {
        @JvmField
        val KEY_ONE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_TWO: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
