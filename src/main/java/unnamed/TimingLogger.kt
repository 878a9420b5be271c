/*
 * Tracks the time between successive logTiming calls using shared, unsynchronized state. The first
 * call only records the current time. Each later call increments a counter and measures the gap
 * since the previous call.
 */
package unnamed

object TimingLogger {
    val tag = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    /**
     * Zero means there has been no call yet; count starts at 1, so the second call raises it to 2.
     */
    private var lastTime = 0L
    private var count = 1

    fun logTiming(message: String) {
        val now = System.currentTimeMillis()
        if (lastTime == 0L) {
            lastTime = now
            "$message" + StringDecoder.decode(
                byteArrayOf(
                ),
                byteArrayOf(
                )
            )
        } else {
            count++
            StringDecoder.decode(
                byteArrayOf(
                ),
                byteArrayOf(
                )
            ) + count + "," + message + StringDecoder.decode(
                byteArrayOf(
                ),
                byteArrayOf(
                )
            ) + (now - lastTime)
        }
        lastTime = now
    }
}
