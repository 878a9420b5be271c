package unnamed

class ReportKeys {

    companion object {
        @JvmField
        val KEY_ONE: String = ilI1.iIiil1(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_TWO: String = ilI1.iIiil1(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_THREE: String = ilI1.iIiil1(byteArrayOf(), byteArrayOf())
    }


}
