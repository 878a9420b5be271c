/*
 * Resolves a channel string, keeps it in memory and in an MMKV store, hands it to callbacks and
 * opens an ARouter route carrying a channel value. subscribe fills the cache from the app info
 * provider only when both memory and store are empty, then calls the callback at once with the
 * result. saveChannel writes memory and store together, so later reads skip the store.
 * navigateToChannel reads the separate channel property, not the cached value.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.ComponentManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class ChannelRouter private constructor() {

    // 监听器列表
    val listeners = CopyOnWriteArrayList<(String) -> Unit>()

    // 初始化标记
    val initialized = AtomicBoolean(false)

    // 获取渠道
    private fun fetchChannel(): String {
        return ComponentManager.Companion.getInstance()
            .appInfoProvider
            .getChannel()
            ?: ""
    }

    fun subscribe(function: (String) -> Unit) {
        // 确保有渠道值
        if (cachedChannel.isEmpty()) {
            // A null provider result becomes empty and saveChannel ignores it, so the next
            // subscribe asks the provider again and the callback receives an empty string.
            val current = fetchChannel()
            saveChannel(current)
        }

        function.invoke(cachedChannel)
    }

    fun unsubscribe(function: (String) -> Unit) {
        listeners.remove(function)
    }

    fun navigateToChannel() {
        // No route is built when channel is empty; otherwise the extras are attached in this order
        // before navigation().
        if (channel.isNotEmpty()) {
            // 渠道不为空，跳转
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    true
                )
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    " "
                )
                .withBoolean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    false
                )
                .withBoolean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    true
                )
                .withString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), channel
                )
                .navigation()
        }
    }

    var cachedChannel: String = ""
        get() {
            // 从存储读取
            if (field.isEmpty()) {
                // While the field stays empty, each access reads the store again; a stored value
                // is kept in the field from then on.
                field = MmkvStore2
                    .openMmkv(storeId)
                    .decodeString(channelKey, "")
                    ?: ""
            }
            return field
        }
        private set

    fun saveChannel(value: String) {
        if (value.isNotEmpty()) {
            cachedChannel = value
            MmkvStore2
                .openMmkv(storeId)
                .encode(channelKey, value)
        }
    }

    // 获取渠道
    var channel: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    object SingletonHolder {
        // Created once, when getInstance first touches SingletonHolder.
        val instance = ChannelRouter()
    }

    companion object {
        @JvmField
        val storeId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val channelKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun getInstance(): ChannelRouter = SingletonHolder.instance
    }
}
