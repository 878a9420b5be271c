package unnamed

class ConfigKeys4 {

    companion object {
        @JvmField
        val KEY_ONE: String = ilI1.iIiil1(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_TWO: String = ilI1.iIiil1(byteArrayOf(), byteArrayOf())
    }
}
