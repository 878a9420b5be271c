/*
 * Collects decoded string constants: one top-level label, thirty-one numbered labels in Labels,
 * and two integer codes in Codes. Each string is decoded by StringDecoder once, when its companion
 * object first loads. @JvmField lets Java read each one as a plain static field without a getter.
 * The outer class and Labels load separately, so reading one does not decode the other's strings.
 */
package unnamed

/**
 * ---------------------------------------------------
 *  StringConstants3.kt
 *
 *  Centralized store for encoded string constants.
 */

class StringConstants3 {
    companion object {
        @JvmField
        val label = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    // Nested class for additional string labels
    class Labels {
        /**
         * All thirty-one labels decode in declaration order on the first access to any of them. If
         * one decode throws, the whole companion fails to load and none of these labels can be
         * read.
         */
        companion object {
            @JvmField
            val label01 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label02 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label03 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label04 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label05 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label06 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label07 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label08 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label09 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label10 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label11 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label12 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label13 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label14 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label15 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label16 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label17 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label18 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label19 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label20 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label21 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label22 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label23 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label24 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label25 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label26 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label27 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label28 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label29 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label30 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val label31 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    // Nested class for numeric constants
    class Codes {
        /**
         * These values are const, so they are inlined into the code that uses them at compile
         * time. Changing one means recompiling every caller.
         */
        companion object {
            const val valueOne = 1
            const val valueTwo = 2
        }
    }
}
