/*
 * Base for an ad handed to the app, built around one AdRequest. Each ad kind implements the
 * abstract load, show, close, pause and release steps, and the many alias methods forward to
 * those. The listener, activity and container all live on the request, so every alias that needs
 * an activity reads it from there.
 */
package unnamed

import android.app.Activity
import android.view.View

/**
 * SDK 交给应用的一条广告：由一条 AdRequest 建出，可加载、展示、关闭、暂停与释放，并给出展示信息。
 * 广告种类（RewardAdController）实现抽象成员；调用方的其它叫法落到同一件事上。
 */
abstract class AdInstance(val request: AdRequest) {

    /** 只加载，不展示 */
    abstract fun preload()

    abstract val adInfo: AdInfo3

    abstract fun closeAd(activity: Activity?)

    abstract fun release()

    abstract fun clearCache()

    abstract val isReady: Boolean

    /** 加载，加载好后展示在请求的容器里 */
    abstract fun show()

    /** 展示已加载的广告 */
    abstract fun showAd(activity: Activity?)

    abstract fun showWithConfig(activity: Activity?, request: AdRequest)

    abstract fun pause()

    abstract fun destroy()

    fun getAdRequest(): AdRequest = request

    /**
     * Stores the listener on the request itself, where implementations reading request.listener
     * find it; passing null clears it.
     */
    fun setListener(listener: AdListener6?) {
        request.listener = listener
    }

    fun setAdListener(listener: AdListener6?) = setListener(listener)

    fun load() = preload()

    /** 页内广告：加载并在加载好后自行展示 */
    fun reset() = show()

    fun isLoaded(): Boolean = isReady

    fun show(activity: Activity?) = showAd(activity)

    fun showForResult(activity: Activity?) = showAd(activity)

    fun showLoaded() = showAd(request.activity)

    fun close() = closeAd(request.activity)

    fun dismiss() = closeAd(request.activity)

    fun stop() = pause()

    /** 广告种类没有可恢复、可初始化、可刷新的状态时什么也不做 */
    open fun resume() {
    }

    open fun init() {
    }

    open fun refresh() {
    }

    /** Readies a loaded ad for show: the request's container is made visible. */
    fun prepareShow() {
        request.container?.visibility = View.VISIBLE
    }
}
