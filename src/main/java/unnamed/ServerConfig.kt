/*
 * Builds a tag and three base strings once, when the object first loads. Each base joins a
 * DeviceInfo prefix, chosen from the DebugFlags debug state, with its own decoded suffix.
 */
package unnamed

// -----------------------------
// Server Config
// -----------------------------
object ServerConfig {
    val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * The debug state is read only at initialization, so later changes to it leave these bases as
     * they are.
     */
    val primaryBase = DeviceInfo.getPrefix(DebugFlags.isDebug()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val secondaryBase = DeviceInfo.getPrefix(DebugFlags.isDebug()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val fallbackBase = DeviceInfo.getPrefix(DebugFlags.isDebug()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
