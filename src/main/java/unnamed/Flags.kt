/*
 * Holds mutable on/off switches that all start false; enableBasics turns on login, darkMode,
 * fullScreen and soundOn and leaves every other switch as it was.
 */
package unnamed

data class Flags(
    var login: Boolean = false,
    var notice: Boolean = false,
    var share: Boolean = false,
    var autoPlay: Boolean = false,

    var darkMode: Boolean = false,
    var fullScreen: Boolean = false,

    var soundOn: Boolean = false,
    var vibrate: Boolean = false,
    var notify: Boolean = false,

    var cacheEnabled: Boolean = false,

    var traceOn: Boolean = false,
    var debugMode: Boolean = false,
    var strictMode: Boolean = false
) {
    fun enableBasics() {
        login = true
        darkMode = true
        fullScreen = true
        soundOn = true
    }
}
