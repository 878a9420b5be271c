package unnamed

/**
 * Stores one nullable Boolean for the whole process. notifyFlag invokes the callback only when a
 * value is set.
 */
object FlagHolder {
    private var pendingFlag: Boolean? = null

    fun setPendingFlag(value: Boolean?) {
        pendingFlag = value
    }

    fun getPendingFlag(): Boolean? = pendingFlag

    fun notifyFlag(callback: (Boolean) -> Unit) {
        pendingFlag?.let {
            callback(it)
        }
    }
}
