package unnamed

class ReportKeys {

    companion object {
        @JvmField
        val KEY_ONE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_TWO: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_THREE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }


}
